/*
 * Holds one message-waiting entry: a type code, new and old counts of two kinds, and a subscriber
 * string. TupParserTest fills each field from a tag with the entry number appended, e.g.
 * newMsgNum0. When a tag is missing, the test expects the field to hold TupParser.BUTT instead of
 * 0.
 */
package object;

public class TupMsgWaitInfo {
    private int msgType;
    /**
     * Counts are stored exactly as read; nothing checks them against each other or rejects
     * negative values.
     */
    private int newMsgNum;
    private int oldMsgNum;
    private int newEmgMsgNum;
    private int oldEmgMsgNum;
    private String subscriber;

    public int getMsgType() {
        return msgType;
    }

    public void setMsgType(int msgType) {
        this.msgType = msgType;
    }

    public int getNewMsgNum() {
        return newMsgNum;
    }

    public void setNewMsgNum(int newMsgNum) {
        this.newMsgNum = newMsgNum;
    }

    public int getOldMsgNum() {
        return oldMsgNum;
    }

    public void setOldMsgNum(int oldMsgNum) {
        this.oldMsgNum = oldMsgNum;
    }

    public int getNewEmgMsgNum() {
        return newEmgMsgNum;
    }

    public void setNewEmgMsgNum(int newEmgMsgNum) {
        this.newEmgMsgNum = newEmgMsgNum;
    }

    public int getOldEmgMsgNum() {
        return oldEmgMsgNum;
    }

    public void setOldEmgMsgNum(int oldEmgMsgNum) {
        this.oldEmgMsgNum = oldEmgMsgNum;
    }

    public String getSubscriber() {
        return subscriber;
    }

    public void setSubscriber(String subscriber) {
        this.subscriber = subscriber;
    }
}
