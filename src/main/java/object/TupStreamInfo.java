/*
 * Holds only the two audio codec names, read from audioStreamInfo_encodeProtocol and
 * audioStreamInfo_decodeProtocol. It carries none of AudioStreamInfo's statistics.
 */
package object;

public class TupStreamInfo {
    private String encodeProtocol;
    private String decodeProtocol;

    public String getEncodeProtocol() {
        return encodeProtocol;
    }

    public void setEncodeProtocol(String encodeProtocol) {
        this.encodeProtocol = encodeProtocol;
    }

    public String getDecodeProtocol() {
        return decodeProtocol;
    }

    public void setDecodeProtocol(String decodeProtocol) {
        this.decodeProtocol = decodeProtocol;
    }
}
