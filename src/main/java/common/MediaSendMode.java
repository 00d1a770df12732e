/*
 * Four send modes keyed by codes 0 to 3. TupParserTest expects code 1 from enAudioSendMode to
 * yield SENDONLY.
 */
package common;

public enum MediaSendMode {
    SENDRECV(0),
    SENDONLY(1),
    RECVONLY(2),
    INACTIVE(3);

    private final int index;

    MediaSendMode(int index) {
        this.index = index;
    }

    /**
     * Any code outside 0 to 3 falls through the loop and yields null.
     */
    public static MediaSendMode getByIndex(int index) {
        for (MediaSendMode value : values()) {
            if (value.index == index) {
                return value;
            }
        }
        return null;
    }
}
