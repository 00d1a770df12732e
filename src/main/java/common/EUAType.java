/*
 * Pairs each constant with a fixed integer code, NONE 0 and EUA 1.
 */
package common;

public enum EUAType {
    NONE(0),
    EUA(1);

    private final int index;

    EUAType(int index) {
        this.index = index;
    }

    /**
     * Walks values() in order; a code with no constant, such as 2, returns null rather than
     * throwing.
     */
    public static EUAType getByIndex(int index) {
        for (EUAType value : values()) {
            if (value.index == index) {
                return value;
            }
        }
        return null;
    }
}
