/*
 * Holds one call's audio statistics, read from tags with the audioStreamInfo_ prefix. It covers
 * codec names, a channel number, bit rates, and loss, jitter and delay in each direction, plus a
 * transport flag. StreamInfo nests it beside the two video-shaped records, and it has only plain
 * accessors.
 */
package object;

import common.TransportType;
import common.TupBool;

public class AudioStreamInfo {
    /**
     * Typed as TupBool, not boolean. The test expects bIsCalling 1 to read back as TUP_TRUE.
     */
    private TupBool isCalling;
    /**
     * Codec names held as text, e.g. G711 and G729 in the test.
     */
    private String encodeProtocol;
    private String decodeProtocol;
    private int channelID;
    /**
     * Bit rates are ints stored exactly as read; no unit conversion happens here, and the test
     * reads 64 and 32 back unchanged.
     */
    private int sendBitRate;
    private int recvBitRate;
    /**
     * Float fields carry an f prefix, and their accessors keep it in lower case, e.g.
     * getfSendLossFraction. Callers must use that spelling.
     */
    private float fSendLossFraction;
    private float fSendJitter;
    private float fSendDelay;
    /**
     * An int despite the ul prefix. It is filled from recvTotalLostPacket, and the test expects 7
     * back.
     */
    private int ulRecvTotalLostPacket;
    private float fRecvLossFraction;
    private float fRecvJitter;
    private float fRecvDelay;
    /**
     * Typed as TransportType despite the is prefix: bIsSRTP 1 reads as SRTP and 0 as RTP.
     */
    private TransportType isSRTP;

    public TupBool getIsCalling() {
        return isCalling;
    }

    public void setIsCalling(TupBool isCalling) {
        this.isCalling = isCalling;
    }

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

    public int getChannelID() {
        return channelID;
    }

    public void setChannelID(int channelID) {
        this.channelID = channelID;
    }

    public int getSendBitRate() {
        return sendBitRate;
    }

    public void setSendBitRate(int sendBitRate) {
        this.sendBitRate = sendBitRate;
    }

    public int getRecvBitRate() {
        return recvBitRate;
    }

    public void setRecvBitRate(int recvBitRate) {
        this.recvBitRate = recvBitRate;
    }

    public float getfSendLossFraction() {
        return fSendLossFraction;
    }

    public void setfSendLossFraction(float fSendLossFraction) {
        this.fSendLossFraction = fSendLossFraction;
    }

    public float getfSendJitter() {
        return fSendJitter;
    }

    public void setfSendJitter(float fSendJitter) {
        this.fSendJitter = fSendJitter;
    }

    public float getfSendDelay() {
        return fSendDelay;
    }

    public void setfSendDelay(float fSendDelay) {
        this.fSendDelay = fSendDelay;
    }

    public int getUlRecvTotalLostPacket() {
        return ulRecvTotalLostPacket;
    }

    public void setUlRecvTotalLostPacket(int ulRecvTotalLostPacket) {
        this.ulRecvTotalLostPacket = ulRecvTotalLostPacket;
    }

    public float getfRecvLossFraction() {
        return fRecvLossFraction;
    }

    public void setfRecvLossFraction(float fRecvLossFraction) {
        this.fRecvLossFraction = fRecvLossFraction;
    }

    public float getfRecvJitter() {
        return fRecvJitter;
    }

    public void setfRecvJitter(float fRecvJitter) {
        this.fRecvJitter = fRecvJitter;
    }

    public float getfRecvDelay() {
        return fRecvDelay;
    }

    public void setfRecvDelay(float fRecvDelay) {
        this.fRecvDelay = fRecvDelay;
    }

    public TransportType getIsSRTP() {
        return isSRTP;
    }

    public void setIsSRTP(TransportType isSRTP) {
        this.isSRTP = isSRTP;
    }
}
