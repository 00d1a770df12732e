/*
 * Types the 0/1 integer flags of parsed messages as two constants, TUP_FALSE and TUP_TRUE.
 */
package common;

public enum TupBool {
    TUP_FALSE(0),
    TUP_TRUE(1);

    private final int index;

    TupBool(int index) {
        this.index = index;
    }

    /**
     * Only 0 and 1 match; every other int yields null.
     */
    public static TupBool getByIndex(int index) {
        for (TupBool value : values()) {
            if (value.index == index) {
                return value;
            }
        }
        return null;
    }
}
