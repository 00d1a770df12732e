/*
 * Holds one stream's video statistics: codec names, sizes, frame and bit rates, profiles, loss,
 * jitter, delay, resolution and a transport flag. StreamInfo uses it for both the video stream and
 * the data stream. The test fills those from videoStreamInfo_ and dataStreamInfo_ tags that share
 * the same suffixes.
 */
package object;

import common.TransportType;

public class VideoStreamInfo {
    /**
     * Tag and field names differ: encodeName comes from encodeProtocol, decodeName from
     * decodeProtocol, encoderSize from encodeSize and decoderSize from decodeSize.
     */
    private String encodeName;
    private String decodeName;
    /**
     * Sizes stay as text such as CIF or QCIF. Nothing converts them into the separate height and
     * width fields.
     */
    private String encoderSize;
    private String decoderSize;
    /**
     * Rates are ints stored as read. The test expects frame rates of 30 and 25 and bit rates of
     * 512 and 384 to come back unchanged.
     */
    private int sendFrameRate;
    private int recvFrameRate;
    private int videoSendBitRate;
    private int videoRecvBitRate;
    /**
     * Profiles are kept as short text such as BP and HP, not as codes.
     */
    private String encoderProfile;
    private String decoderProfile;
    /**
     * Unlike AudioStreamInfo, these floats have no f prefix, so their accessors take the plain
     * getVideoSendLossFraction form. The test compares them with a zero delta, e.g. 0.75.
     */
    private float videoSendLossFraction;
    private float videoSendJitter;
    private float videoSendDelay;
    private float videoRecvLossFraction;
    private float videoRecvJitter;
    private float videoRecvDelay;
    /**
     * Filled from ulHeight and ulWidth. The test expects parseChannelInfo to throw
     * NumberFormatException when dataStreamInfo_ulHeight is missing, so these numeric fields get
     * no default.
     */
    private int height;
    private int width;
    /**
     * bIsSRTP 0 gives RTP here and 1 gives SRTP.
     */
    private TransportType isSRTP;

    public String getEncodeName() {
        return encodeName;
    }

    public void setEncodeName(String encodeName) {
        this.encodeName = encodeName;
    }

    public String getDecodeName() {
        return decodeName;
    }

    public void setDecodeName(String decodeName) {
        this.decodeName = decodeName;
    }

    public String getEncoderSize() {
        return encoderSize;
    }

    public void setEncoderSize(String encoderSize) {
        this.encoderSize = encoderSize;
    }

    public String getDecoderSize() {
        return decoderSize;
    }

    public void setDecoderSize(String decoderSize) {
        this.decoderSize = decoderSize;
    }

    public int getSendFrameRate() {
        return sendFrameRate;
    }

    public void setSendFrameRate(int sendFrameRate) {
        this.sendFrameRate = sendFrameRate;
    }

    public int getRecvFrameRate() {
        return recvFrameRate;
    }

    public void setRecvFrameRate(int recvFrameRate) {
        this.recvFrameRate = recvFrameRate;
    }

    public int getVideoSendBitRate() {
        return videoSendBitRate;
    }

    public void setVideoSendBitRate(int videoSendBitRate) {
        this.videoSendBitRate = videoSendBitRate;
    }

    public int getVideoRecvBitRate() {
        return videoRecvBitRate;
    }

    public void setVideoRecvBitRate(int videoRecvBitRate) {
        this.videoRecvBitRate = videoRecvBitRate;
    }

    public String getEncoderProfile() {
        return encoderProfile;
    }

    public void setEncoderProfile(String encoderProfile) {
        this.encoderProfile = encoderProfile;
    }

    public String getDecoderProfile() {
        return decoderProfile;
    }

    public void setDecoderProfile(String decoderProfile) {
        this.decoderProfile = decoderProfile;
    }

    public float getVideoSendLossFraction() {
        return videoSendLossFraction;
    }

    public void setVideoSendLossFraction(float videoSendLossFraction) {
        this.videoSendLossFraction = videoSendLossFraction;
    }

    public float getVideoSendJitter() {
        return videoSendJitter;
    }

    public void setVideoSendJitter(float videoSendJitter) {
        this.videoSendJitter = videoSendJitter;
    }

    public float getVideoSendDelay() {
        return videoSendDelay;
    }

    public void setVideoSendDelay(float videoSendDelay) {
        this.videoSendDelay = videoSendDelay;
    }

    public float getVideoRecvLossFraction() {
        return videoRecvLossFraction;
    }

    public void setVideoRecvLossFraction(float videoRecvLossFraction) {
        this.videoRecvLossFraction = videoRecvLossFraction;
    }

    public float getVideoRecvJitter() {
        return videoRecvJitter;
    }

    public void setVideoRecvJitter(float videoRecvJitter) {
        this.videoRecvJitter = videoRecvJitter;
    }

    public float getVideoRecvDelay() {
        return videoRecvDelay;
    }

    public void setVideoRecvDelay(float videoRecvDelay) {
        this.videoRecvDelay = videoRecvDelay;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public TransportType getIsSRTP() {
        return isSRTP;
    }

    public void setIsSRTP(TransportType isSRTP) {
        this.isSRTP = isSRTP;
    }
}
