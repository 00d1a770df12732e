/*
 * Pairs a call id with the kind of media that decoded. The test expects enMeidaType 2 to give
 * CALL_E_DECODE_SUCCESS_VIDEO.
 */
package object;

import common.MediaType;

public class DecodeSuccessInfo {
    private int callId;
    private MediaType mediaType;

    public int getCallId() {
        return callId;
    }

    public void setCallId(int callId) {
        this.callId = callId;
    }

    public MediaType getMediaType() {
        return mediaType;
    }

    public void setMediaType(MediaType mediaType) {
        this.mediaType = mediaType;
    }
}
