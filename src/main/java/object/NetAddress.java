/*
 * Holds one server address with credentials, a file path, a version string and an EUA setting, all
 * stored as parsed with no cross-field checks.
 */
package object;

import common.EUAType;

public class NetAddress {
    private String address;
    private String userName;
    /**
     * Holds already-decoded text, since the test expects Base64 input to come back readable. When
     * no password tag is present it is an empty string, not null.
     */
    private String password;
    /**
     * Read from its own passwordLen tag and never derived from password, so the two can disagree.
     * The test sees 0 beside a non-empty password, and 6 beside an empty one.
     */
    private int passwordLen;
    private String filePath;
    private String version;
    /**
     * Capitalised as DNValue and filled from an acDNValue tag.
     */
    private String DNValue;
    /**
     * The test expects NONE when eEUAType is absent and EUA when it is 1.
     */
    private EUAType euaType;

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public int getPasswordLen() {
        return passwordLen;
    }

    public void setPasswordLen(int passwordLen) {
        this.passwordLen = passwordLen;
    }

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getDNValue() {
        return DNValue;
    }

    public void setDNValue(String DNValue) {
        this.DNValue = DNValue;
    }

    public EUAType getEuaType() {
        return euaType;
    }

    public void setEuaType(EUAType euaType) {
        this.euaType = euaType;
    }
}
