/*
 * Pairs the IPv4 and IPv6 families with the integer codes 0 and 1.
 */
package common;

public enum IpType {
    IPV4(0),
    IPV6(1);

    private final int index;

    IpType(int index) {
        this.index = index;
    }

    /**
     * A code other than 0 or 1 matches no constant and returns null.
     */
    public static IpType getByIndex(int index) {
        for (IpType value : values()) {
            if (value.index == index) {
                return value;
            }
        }
        return null;
    }
}
