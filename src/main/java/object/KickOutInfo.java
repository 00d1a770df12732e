/*
 * Holds the four values of one kick-out message: an address string, its IP family, a 0/1 flag and
 * an account number. TupParserTest expects ipType 1 to give IPV6 and isKickOff 1 to give TUP_TRUE.
 */
package object;

import common.IpType;
import common.TupBool;

public class KickOutInfo {
    /**
     * Kept as text, so an IPv6 literal passes through without any parsing.
     */
    private String ipAddress;
    private IpType ipType;
    private TupBool isKickOff;
    private int sipAccountId;

    public String getIpAddress() {
        return ipAddress;
    }

    public void setIpAddress(String ipAddress) {
        this.ipAddress = ipAddress;
    }

    public IpType getIpType() {
        return ipType;
    }

    public void setIpType(IpType ipType) {
        this.ipType = ipType;
    }

    public TupBool getIsKickOff() {
        return isKickOff;
    }

    public void setIsKickOff(TupBool isKickOff) {
        this.isKickOff = isKickOff;
    }

    public int getSipAccountId() {
        return sipAccountId;
    }

    public void setSipAccountId(int sipAccountId) {
        this.sipAccountId = sipAccountId;
    }
}
