/*
 * Pairs plain and secure transport with codes 0 and 1, so bIsSRTP 1 reads as SRTP.
 */
package common;

public enum TransportType {
    RTP(0),
    SRTP(1);

    private final int index;

    TransportType(int index) {
        this.index = index;
    }

    /**
     * Scans values(); an unmatched code, for example -1, returns null instead of a default.
     */
    public static TransportType getByIndex(int index) {
        for (TransportType value : values()) {
            if (value.index == index) {
                return value;
            }
        }
        return null;
    }
}
