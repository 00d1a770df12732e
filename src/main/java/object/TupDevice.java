/*
 * Names one media device and its position. The test fills strName from strNameN and index from N.
 */
package object;

public class TupDevice {
    private String strName;
    private int index;

    public String getStrName() {
        return strName;
    }

    public void setStrName(String strName) {
        this.strName = strName;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }
}
