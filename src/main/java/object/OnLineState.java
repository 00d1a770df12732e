/*
 * Collects an account's contact presence list together with a count, a last-pack flag and an error
 * code, all as raw ints.
 */
package object;

import java.util.ArrayList;
import java.util.List;

public class OnLineState {
    private int sipAccountId;
    /**
     * Stored apart from contactInfos.size(), and nothing here keeps the two equal. The test
     * expects parsing without a contactCount tag to throw NumberFormatException.
     */
    private int contactCount;
    private int isLastPack;
    /**
     * Filled from an errorCode tag; 0 is both the default and a valid parsed value.
     */
    private int errCode;
    /**
     * Starts as an empty ArrayList, so a fresh object never returns null. The getter hands out
     * this same list, so changes made by callers alter the object, and setContactInfos can still
     * store null.
     */
    private List<ContactInfo> contactInfos = new ArrayList<ContactInfo>();

    public int getSipAccountId() {
        return sipAccountId;
    }

    public void setSipAccountId(int sipAccountId) {
        this.sipAccountId = sipAccountId;
    }

    public int getContactCount() {
        return contactCount;
    }

    public void setContactCount(int contactCount) {
        this.contactCount = contactCount;
    }

    public int getIsLastPack() {
        return isLastPack;
    }

    public void setIsLastPack(int isLastPack) {
        this.isLastPack = isLastPack;
    }

    public int getErrCode() {
        return errCode;
    }

    public void setErrCode(int errCode) {
        this.errCode = errCode;
    }

    public List<ContactInfo> getContactInfos() {
        return contactInfos;
    }

    public void setContactInfos(List<ContactInfo> contactInfos) {
        this.contactInfos = contactInfos;
    }
}
