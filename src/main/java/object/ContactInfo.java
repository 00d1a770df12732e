/*
 * One contact entry inside an OnLineState list: a name plus two raw int codes. TupParserTest fills
 * them from d, a and c tags with the entry index appended, e.g. d0, a0 and c0.
 */
package object;

public class ContactInfo {
    private String contactName;
    private int ucOnlineState;
    private int ucProtocolType;

    public String getContactName() {
        return contactName;
    }

    public void setContactName(String contactName) {
        this.contactName = contactName;
    }

    public int getUcOnlineState() {
        return ucOnlineState;
    }

    public void setUcOnlineState(int ucOnlineState) {
        this.ucOnlineState = ucOnlineState;
    }

    public int getUcProtocolType() {
        return ucProtocolType;
    }

    public void setUcProtocolType(int ucProtocolType) {
        this.ucProtocolType = ucProtocolType;
    }
}
