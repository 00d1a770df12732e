/*
 * Pairs software and hardware processing with the integer codes 0 and 1.
 */
package common;

public enum HdacceleType {
    SOFTWARE(0),
    HARDWARE(1);

    private final int index;

    HdacceleType(int index) {
        this.index = index;
    }

    /**
     * Linear scan over values(); an unknown code such as 5 gives null, so callers must check
     * before use.
     */
    public static HdacceleType getByIndex(int index) {
        for (HdacceleType value : values()) {
            if (value.index == index) {
                return value;
            }
        }
        return null;
    }
}
