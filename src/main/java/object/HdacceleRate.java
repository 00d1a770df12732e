/*
 * Records a software or hardware choice for decoding and for encoding. The test fills decode from
 * ulHdDecoder and encode from ulHdEncoder.
 */
package object;

import common.HdacceleType;

public class HdacceleRate {
    private HdacceleType decode;
    private HdacceleType encode;

    public HdacceleType getDecode() {
        return decode;
    }

    public void setDecode(HdacceleType decode) {
        this.decode = decode;
    }

    public HdacceleType getEncode() {
        return encode;
    }

    public void setEncode(HdacceleType encode) {
        this.encode = encode;
    }
}
