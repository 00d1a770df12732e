/*
 * Holds the state of one call as a flat bean of ints, strings and three MediaSendMode values. Each
 * field has one getter and one setter, with no validation and no derived state. TupParserTest
 * shows TupParser.paserCallInfo filling it from one tag per field, and the tag names do not always
 * match the field names. Unset ints read as 0 and unset strings and enums as null, so an absent
 * value cannot be told apart from an explicit 0.
 */
package mimenia;

import common.MediaSendMode;

public class TupCall {
    /**
     * Filled from the callId tag. The test expects a non-numeric value there to make paserCallInfo
     * throw NumberFormatException rather than fall back to a default.
     */
    private int callId;
    private int sipAccountID;
    private int callType;
    /**
     * Kept as the raw int that was read; nothing in this class maps it to a named state. The test
     * reads 3 back unchanged.
     */
    private int callState;
    /**
     * The test fills this from a telNum tag, not one named telNumber, so renaming either side
     * silently breaks the mapping.
     */
    private String telNumber;
    private String fromDisplayName;
    private int reasonCode;
    /**
     * This field and the other is-prefixed values are ints, not booleans. Their setters store any
     * value, so code that tests for 1 cannot assume only 0 or 1 ever arrive.
     */
    private int isIn;
    private int isPassiveEnd;
    private int alertType;
    private int isAccept;
    private int isTimeout;
    private int isInLocalConf;
    private int isInBridgeConf;
    private int completedElsewhere;
    private int isAutoAnswer;
    /**
     * Stored unchanged; no unit or range is enforced here, so zero and negative values are kept as
     * given.
     */
    private int autoAnswerTime;
    private int cause;
    /**
     * Null until set, and the setter accepts null as well.
     */
    private String presetMsg;
    private int isPaging;
    private int haveSDP;
    private int uriType;
    private int isFwdCallForbidden;
    private int isFwdCall;
    /**
     * Strings kept as given, with no format or emptiness check; both stay null on calls where they
     * are never set.
     */
    private String fwdFromNum;
    private String fwdFromName;
    private String telNumTel;
    /**
     * The test fills this from a disPlayNameTel tag with that capitalisation, while telNumTel has
     * its own separate source.
     */
    private String displayNameTel;
    private int isShareLine;
    /**
     * These line and replace identifiers are raw ints stored without range checks. A 0 here may
     * mean either unset or the value 0.
     */
    private int scaLineId;
    private int bossLineId;
    private int isReplace;
    private int replaceId;
    private String bossNum;
    private int rmtCtrl;
    private int switchId;
    private int isFocus;
    /**
     * Both are kept as text, so no numeric parsing happens and no NumberFormatException can come
     * from them.
     */
    private String serverConfType;
    private String serverConfID;
    private int orientType;
    /**
     * Address strings are held verbatim, with no check of their format or address family.
     */
    private String localAddr;
    private String remoteAddr;
    /**
     * The name is spelled reinvieType in the field, getter and setter alike. TupParserTest shows
     * parseToString writing field names as tags, so a rename changes the serialised output.
     */
    private int reinvieType;
    /**
     * Three separate per-media modes that stay null until set. They are also null when
     * MediaSendMode.getByIndex is given a code outside 0 to 3. The test expects enAudioSendMode 1
     * to produce SENDONLY here.
     */
    private MediaSendMode audioSendMode;
    private MediaSendMode videoSendMode;
    private MediaSendMode dataSendMode;
    /**
     * Plain string with no URI parsing or validation.
     */
    private String remoteURI;

    public int getCallId() {
        return callId;
    }

    public void setCallId(int callId) {
        this.callId = callId;
    }

    public int getSipAccountID() {
        return sipAccountID;
    }

    public void setSipAccountID(int sipAccountID) {
        this.sipAccountID = sipAccountID;
    }

    public int getCallType() {
        return callType;
    }

    public void setCallType(int callType) {
        this.callType = callType;
    }

    public int getCallState() {
        return callState;
    }

    public void setCallState(int callState) {
        this.callState = callState;
    }

    public String getTelNumber() {
        return telNumber;
    }

    public void setTelNumber(String telNumber) {
        this.telNumber = telNumber;
    }

    public String getFromDisplayName() {
        return fromDisplayName;
    }

    public void setFromDisplayName(String fromDisplayName) {
        this.fromDisplayName = fromDisplayName;
    }

    public int getReasonCode() {
        return reasonCode;
    }

    public void setReasonCode(int reasonCode) {
        this.reasonCode = reasonCode;
    }

    public int getIsIn() {
        return isIn;
    }

    public void setIsIn(int isIn) {
        this.isIn = isIn;
    }

    public int getIsPassiveEnd() {
        return isPassiveEnd;
    }

    public void setIsPassiveEnd(int isPassiveEnd) {
        this.isPassiveEnd = isPassiveEnd;
    }

    public int getAlertType() {
        return alertType;
    }

    public void setAlertType(int alertType) {
        this.alertType = alertType;
    }

    public int getIsAccept() {
        return isAccept;
    }

    public void setIsAccept(int isAccept) {
        this.isAccept = isAccept;
    }

    public int getIsTimeout() {
        return isTimeout;
    }

    public void setIsTimeout(int isTimeout) {
        this.isTimeout = isTimeout;
    }

    public int getIsInLocalConf() {
        return isInLocalConf;
    }

    public void setIsInLocalConf(int isInLocalConf) {
        this.isInLocalConf = isInLocalConf;
    }

    public int getIsInBridgeConf() {
        return isInBridgeConf;
    }

    public void setIsInBridgeConf(int isInBridgeConf) {
        this.isInBridgeConf = isInBridgeConf;
    }

    public int getCompletedElsewhere() {
        return completedElsewhere;
    }

    public void setCompletedElsewhere(int completedElsewhere) {
        this.completedElsewhere = completedElsewhere;
    }

    public int getIsAutoAnswer() {
        return isAutoAnswer;
    }

    public void setIsAutoAnswer(int isAutoAnswer) {
        this.isAutoAnswer = isAutoAnswer;
    }

    public int getAutoAnswerTime() {
        return autoAnswerTime;
    }

    public void setAutoAnswerTime(int autoAnswerTime) {
        this.autoAnswerTime = autoAnswerTime;
    }

    public int getCause() {
        return cause;
    }

    public void setCause(int cause) {
        this.cause = cause;
    }

    public String getPresetMsg() {
        return presetMsg;
    }

    public void setPresetMsg(String presetMsg) {
        this.presetMsg = presetMsg;
    }

    public int getIsPaging() {
        return isPaging;
    }

    public void setIsPaging(int isPaging) {
        this.isPaging = isPaging;
    }

    public int getHaveSDP() {
        return haveSDP;
    }

    public void setHaveSDP(int haveSDP) {
        this.haveSDP = haveSDP;
    }

    public int getUriType() {
        return uriType;
    }

    public void setUriType(int uriType) {
        this.uriType = uriType;
    }

    public int getIsFwdCallForbidden() {
        return isFwdCallForbidden;
    }

    public void setIsFwdCallForbidden(int isFwdCallForbidden) {
        this.isFwdCallForbidden = isFwdCallForbidden;
    }

    public int getIsFwdCall() {
        return isFwdCall;
    }

    public void setIsFwdCall(int isFwdCall) {
        this.isFwdCall = isFwdCall;
    }

    public String getFwdFromNum() {
        return fwdFromNum;
    }

    public void setFwdFromNum(String fwdFromNum) {
        this.fwdFromNum = fwdFromNum;
    }

    public String getFwdFromName() {
        return fwdFromName;
    }

    public void setFwdFromName(String fwdFromName) {
        this.fwdFromName = fwdFromName;
    }

    public String getTelNumTel() {
        return telNumTel;
    }

    public void setTelNumTel(String telNumTel) {
        this.telNumTel = telNumTel;
    }

    public String getDisplayNameTel() {
        return displayNameTel;
    }

    public void setDisplayNameTel(String displayNameTel) {
        this.displayNameTel = displayNameTel;
    }

    public int getIsShareLine() {
        return isShareLine;
    }

    public void setIsShareLine(int isShareLine) {
        this.isShareLine = isShareLine;
    }

    public int getScaLineId() {
        return scaLineId;
    }

    public void setScaLineId(int scaLineId) {
        this.scaLineId = scaLineId;
    }

    public int getBossLineId() {
        return bossLineId;
    }

    public void setBossLineId(int bossLineId) {
        this.bossLineId = bossLineId;
    }

    public int getIsReplace() {
        return isReplace;
    }

    public void setIsReplace(int isReplace) {
        this.isReplace = isReplace;
    }

    public int getReplaceId() {
        return replaceId;
    }

    public void setReplaceId(int replaceId) {
        this.replaceId = replaceId;
    }

    public String getBossNum() {
        return bossNum;
    }

    public void setBossNum(String bossNum) {
        this.bossNum = bossNum;
    }

    public int getRmtCtrl() {
        return rmtCtrl;
    }

    public void setRmtCtrl(int rmtCtrl) {
        this.rmtCtrl = rmtCtrl;
    }

    public int getSwitchId() {
        return switchId;
    }

    public void setSwitchId(int switchId) {
        this.switchId = switchId;
    }

    public int getIsFocus() {
        return isFocus;
    }

    public void setIsFocus(int isFocus) {
        this.isFocus = isFocus;
    }

    public String getServerConfType() {
        return serverConfType;
    }

    public void setServerConfType(String serverConfType) {
        this.serverConfType = serverConfType;
    }

    public String getServerConfID() {
        return serverConfID;
    }

    public void setServerConfID(String serverConfID) {
        this.serverConfID = serverConfID;
    }

    public int getOrientType() {
        return orientType;
    }

    public void setOrientType(int orientType) {
        this.orientType = orientType;
    }

    public String getLocalAddr() {
        return localAddr;
    }

    public void setLocalAddr(String localAddr) {
        this.localAddr = localAddr;
    }

    public String getRemoteAddr() {
        return remoteAddr;
    }

    public void setRemoteAddr(String remoteAddr) {
        this.remoteAddr = remoteAddr;
    }

    public int getReinvieType() {
        return reinvieType;
    }

    public void setReinvieType(int reinvieType) {
        this.reinvieType = reinvieType;
    }

    public MediaSendMode getAudioSendMode() {
        return audioSendMode;
    }

    public void setAudioSendMode(MediaSendMode audioSendMode) {
        this.audioSendMode = audioSendMode;
    }

    public MediaSendMode getVideoSendMode() {
        return videoSendMode;
    }

    public void setVideoSendMode(MediaSendMode videoSendMode) {
        this.videoSendMode = videoSendMode;
    }

    public MediaSendMode getDataSendMode() {
        return dataSendMode;
    }

    public void setDataSendMode(MediaSendMode dataSendMode) {
        this.dataSendMode = dataSendMode;
    }

    public String getRemoteURI() {
        return remoteURI;
    }

    public void setRemoteURI(String remoteURI) {
        this.remoteURI = remoteURI;
    }
}
