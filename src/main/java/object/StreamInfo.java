/*
 * Aggregates a call's channel-level values with one audio record and two video-shaped records, as
 * TupParser.parseChannelInfo fills them in the test.
 */
package object;

import common.TupBool;

public class StreamInfo {
    /**
     * Filled from bIsIn and bIsEndCall: 1 gives TUP_TRUE and 0 gives TUP_FALSE.
     */
    private TupBool isIn;
    private TupBool isEndCall;
    /**
     * Read from aclocalIp, acRemoteNum and acLocalNum, and kept as text without format checks.
     */
    private String localIP;
    private String remoteNum;
    private String localNum;
    /**
     * Each sub-record is null until set; this class never creates them itself.
     */
    private AudioStreamInfo audioStreamInfo;
    private VideoStreamInfo videoStreamInfo;
    /**
     * Reuses VideoStreamInfo but is filled from dataStreamInfo_ tags independently of the video
     * stream. The test gives it a width of 1280 against the video's 640 to show the two are kept
     * separate.
     */
    private VideoStreamInfo dataStreamInfo;

    public TupBool getIsIn() {
        return isIn;
    }

    public void setIsIn(TupBool isIn) {
        this.isIn = isIn;
    }

    public TupBool getIsEndCall() {
        return isEndCall;
    }

    public void setIsEndCall(TupBool isEndCall) {
        this.isEndCall = isEndCall;
    }

    public String getLocalIP() {
        return localIP;
    }

    public void setLocalIP(String localIP) {
        this.localIP = localIP;
    }

    public String getRemoteNum() {
        return remoteNum;
    }

    public void setRemoteNum(String remoteNum) {
        this.remoteNum = remoteNum;
    }

    public String getLocalNum() {
        return localNum;
    }

    public void setLocalNum(String localNum) {
        this.localNum = localNum;
    }

    public AudioStreamInfo getAudioStreamInfo() {
        return audioStreamInfo;
    }

    public void setAudioStreamInfo(AudioStreamInfo audioStreamInfo) {
        this.audioStreamInfo = audioStreamInfo;
    }

    public VideoStreamInfo getVideoStreamInfo() {
        return videoStreamInfo;
    }

    public void setVideoStreamInfo(VideoStreamInfo videoStreamInfo) {
        this.videoStreamInfo = videoStreamInfo;
    }

    public VideoStreamInfo getDataStreamInfo() {
        return dataStreamInfo;
    }

    public void setDataStreamInfo(VideoStreamInfo dataStreamInfo) {
        this.dataStreamInfo = dataStreamInfo;
    }
}
