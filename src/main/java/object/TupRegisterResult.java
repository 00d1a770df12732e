/*
 * Carries the outcome of one registration for a SIP account as raw ints and strings, with no
 * interpretation of the codes.
 */
package object;

public class TupRegisterResult {
    /**
     * Filled from an accountId tag, not from one named sipAccountID.
     */
    private int sipAccountID;
    private int regState;
    /**
     * Kept as the raw numeric code; the test reads 403 back unchanged.
     */
    private int reasonCode;
    private String userNum;
    private String telNum;
    /**
     * Filled from a tag named server, e.g. ims.
     */
    private String serverType;

    public int getSipAccountID() {
        return sipAccountID;
    }

    public void setSipAccountID(int sipAccountID) {
        this.sipAccountID = sipAccountID;
    }

    public int getRegState() {
        return regState;
    }

    public void setRegState(int regState) {
        this.regState = regState;
    }

    public int getReasonCode() {
        return reasonCode;
    }

    public void setReasonCode(int reasonCode) {
        this.reasonCode = reasonCode;
    }

    public String getUserNum() {
        return userNum;
    }

    public void setUserNum(String userNum) {
        this.userNum = userNum;
    }

    public String getTelNum() {
        return telNum;
    }

    public void setTelNum(String telNum) {
        this.telNum = telNum;
    }

    public String getServerType() {
        return serverType;
    }

    public void setServerType(String serverType) {
        this.serverType = serverType;
    }
}
