/*
 * Exercises TupParser's string-based readers, its object-to-XML writer, the fixed request builders
 * and its text-to-number helpers. Each test feeds literal tag strings and compares every resulting
 * field. The readers accept fragments with no single root element and even an unclosed tag,
 * because they pick out fields by tag name. Several cases pin down edge behaviour: null versus
 * empty results, defaults for missing tags, and exceptions for non-numeric required values.
 */
package mimenia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import common.EUAType;
import common.HdacceleType;
import common.IpType;
import common.MediaSendMode;
import common.MediaType;
import common.TransportType;
import common.TupBool;

import java.util.List;

import object.ContactInfo;
import object.DecodeSuccessInfo;
import object.HdacceleRate;
import object.KickOutInfo;
import object.NetAddress;
import object.OnLineState;
import object.StreamInfo;
import object.TupDevice;
import object.TupMsgWaitInfo;
import object.TupRegisterResult;
import object.TupStreamInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TupParserTest {

    @Test
    public void paserCallInfoFillsTheCall() {
        // A namespaced root element is accepted. The fields come from callId, callState, telNum,
        // disPlayNameTel and enAudioSendMode, whose code 1 maps to SENDONLY.
        TupCall call = TupParser.paserCallInfo("<ns:tupCall xmlns:ns=\"urn:tup\"><callId>12</callId>"
                + "<callState>3</callState><telNum>5551234</telNum><disPlayNameTel>Ann</disPlayNameTel>"
                + "<enAudioSendMode>1</enAudioSendMode></ns:tupCall>");
        assertEquals(12, call.getCallId());
        assertEquals(3, call.getCallState());
        assertEquals("5551234", call.getTelNumber());
        assertEquals("Ann", call.getDisplayNameTel());
        assertEquals(MediaSendMode.SENDONLY, call.getAudioSendMode());

        // A non-numeric callId propagates NumberFormatException instead of falling back to a
        // default value.
        assertThrows(NumberFormatException.class, () -> TupParser.paserCallInfo("<tupCall><callId>x</callId></tupCall>"));

        // The telNum element is never closed, yet callId is still read, so one broken tag does not
        // stop other fields from parsing.
        TupCall partial = TupParser.paserCallInfo("<tupCall><callId>4</callId><telNum>1</tupCall>");
        assertEquals(4, partial.getCallId());
    }

    @Test
    public void paserStreamInfoReadsAudioProtocols() {
        // The root element name is arbitrary; only the two audioStreamInfo_ protocol tags are
        // read.
        TupStreamInfo info = TupParser.paserStreamInfo("<a><audioStreamInfo_encodeProtocol>G711</audioStreamInfo_encodeProtocol>"
                + "<audioStreamInfo_decodeProtocol>G729</audioStreamInfo_decodeProtocol></a>");
        assertEquals("G711", info.getEncodeProtocol());
        assertEquals("G729", info.getDecodeProtocol());
    }

    @Test
    public void parserRegisterAckFillsTheResult() {
        // accountId fills sipAccountID and server fills serverType; the other four tags map by
        // matching names.
        TupRegisterResult result = TupParser.parserRegisterAck("<r><accountId>2</accountId><regState>1</regState>"
                + "<reasonCode>403</reasonCode><userNum>100</userNum><telNum>200</telNum><server>ims</server></r>");
        assertEquals(2, result.getSipAccountID());
        assertEquals(1, result.getRegState());
        assertEquals(403, result.getReasonCode());
        assertEquals("100", result.getUserNum());
        assertEquals("200", result.getTelNum());
        assertEquals("ims", result.getServerType());
    }

    @Test
    public void parserTupmediaDevicesCountsFromTheFirstIndexTag() {
        // One index tag with value 1 yields two devices, indices 0 and 1, named from strName0 and
        // strName1 in suffix order.
        List<TupDevice> devices = TupParser.parserTupmediaDevices(
                "<index1>1</index1><strName0>cam</strName0><strName1>mic</strName1>");
        assertEquals(2, devices.size());
        assertEquals("cam", devices.get(0).getStrName());
        assertEquals(0, devices.get(0).getIndex());
        assertEquals("mic", devices.get(1).getStrName());
        assertEquals(1, devices.get(1).getIndex());
        // With no index tag the reader returns null, not an empty list, even though strName0 is
        // present.
        assertNull(TupParser.parserTupmediaDevices("<strName0>cam</strName0>"));
    }

    @Test
    public void parserMsgWaitInfoReadsEachEntry() {
        // Entry 1's tags come first in the text, and entry 1 lacks oldMsgNum, newEmgMsgNum and
        // oldEmgMsgNum.
        List<TupMsgWaitInfo> infos = TupParser.parserMsgWaitInfo("<msgType1>2</msgType1><newMsgNum1>5</newMsgNum1>"
                + "<subscriber1>bob</subscriber1><msgType0>1</msgType0><newMsgNum0>3</newMsgNum0><oldMsgNum0>4</oldMsgNum0>"
                + "<newEmgMsgNum0>6</newEmgMsgNum0><oldEmgMsgNum0>7</oldEmgMsgNum0><subscriber0>amy</subscriber0>");
        assertEquals(2, infos.size());
        // The list is ordered by suffix, not by position in the text, so entry 0 comes first even
        // though its tags appear last.
        TupMsgWaitInfo first = infos.get(0);
        assertEquals(1, first.getMsgType());
        assertEquals(3, first.getNewMsgNum());
        assertEquals(4, first.getOldMsgNum());
        assertEquals(6, first.getNewEmgMsgNum());
        assertEquals(7, first.getOldEmgMsgNum());
        assertEquals("amy", first.getSubscriber());
        assertEquals(2, infos.get(1).getMsgType());
        assertEquals("bob", infos.get(1).getSubscriber());
        // The missing oldMsgNum1 tag leaves that field at TupParser.BUTT rather than 0.
        assertEquals(TupParser.BUTT, infos.get(1).getOldMsgNum());
    }

    @Test
    public void parserHistoryInfoReadsEachEntry() {
        // historyNum1 precedes historyNum0 in the text, yet the list comes back ordered by suffix.
        List<String> history = TupParser.parserHistoryInfo("<historyNum1>5552</historyNum1><historyNum0>5551</historyNum0>");
        assertEquals(2, history.size());
        assertEquals("5551", history.get(0));
        assertEquals("5552", history.get(1));
        // With no historyNum tag at all, the result is null rather than an empty list.
        assertNull(TupParser.parserHistoryInfo("<other>1</other>"));
    }

    @Test
    public void parserNetAddressDecodesThePassword() {
        // The password tag holds Base64, and the object is expected to hold the decoded text.
        NetAddress address = TupParser.parserNetAddress("<address>ftp.example.org</address><userName>u</userName>"
                + "<password>c2VjcmV0</password><filePath>/up</filePath><version>2</version><acDNValue>dn</acDNValue>");
        assertEquals("ftp.example.org", address.getAddress());
        assertEquals("u", address.getUserName());
        assertEquals("secret", address.getPassword());
        assertEquals("/up", address.getFilePath());
        assertEquals("2", address.getVersion());
        assertEquals("dn", address.getDNValue());
        // With no passwordLen tag the length stays 0, and with no eEUAType tag the type is NONE,
        // even though a password is present.
        assertEquals(0, address.getPasswordLen());
        assertEquals(EUAType.NONE, address.getEuaType());

        // Only a length and an EUA code are given. The length is taken as given, and the missing
        // password becomes an empty string rather than null.
        NetAddress eua = TupParser.parserNetAddress("<passwordLen>6</passwordLen><eEUAType>1</eEUAType>");
        assertEquals(6, eua.getPasswordLen());
        assertEquals(EUAType.EUA, eua.getEuaType());
        assertEquals("", eua.getPassword());
    }

    /**
     * Two contacts with suffixes 0 and 1, where d, a and c give name, online state and protocol
     * type. contactCount 2 matches the number of entries.
     */
    private static final String ONLINE_STATE = "<sipAccountId>1</sipAccountId><contactCount>2</contactCount>"
            + "<isLastPack>1</isLastPack><errorCode>0</errorCode><d0>amy</d0><a0>1</a0><c0>2</c0><d1>bob</d1><a1>0</a1><c1>3</c1>";

    @Test
    public void parserOnlineStateInfoFillsTheContacts() {
        OnLineState state = TupParser.parserOnlineStateInfo(ONLINE_STATE);
        assertEquals(1, state.getSipAccountId());
        assertEquals(1, state.getIsLastPack());
        assertEquals(0, state.getErrCode());
        List<ContactInfo> contacts = state.getContactInfos();
        assertEquals(2, contacts.size());
        assertEquals("amy", contacts.get(0).getContactName());
        assertEquals(1, contacts.get(0).getUcOnlineState());
        assertEquals(2, contacts.get(0).getUcProtocolType());
        assertEquals("bob", contacts.get(1).getContactName());
        assertEquals(3, contacts.get(1).getUcProtocolType());
        // Dropping contactCount makes the parse throw NumberFormatException instead of reading
        // zero contacts.
        assertThrows(NumberFormatException.class,
                () -> TupParser.parserOnlineStateInfo(ONLINE_STATE.replace("<contactCount>2</contactCount>", "")));
    }

    @Test
    public void getDecodeSuccessInfoMapsTheMediaType() {
        // enMeidaType 2 maps to the video constant and 3 to the data constant.
        DecodeSuccessInfo video = TupParser.getDecodeSuccessInfo("<callId>9</callId><enMeidaType>2</enMeidaType>");
        assertEquals(9, video.getCallId());
        assertEquals(MediaType.CALL_E_DECODE_SUCCESS_VIDEO, video.getMediaType());
        assertEquals(MediaType.CALL_E_DECODE_SUCCESS_DATA,
                TupParser.getDecodeSuccessInfo("<callId>9</callId><enMeidaType>3</enMeidaType>").getMediaType());
        // Code 1 matches neither decode constant and falls back to NotSet.
        assertEquals(MediaType.NotSet,
                TupParser.getDecodeSuccessInfo("<callId>9</callId><enMeidaType>1</enMeidaType>").getMediaType());
    }

    /**
     * Builds an element as start tag, value and end tag by string concatenation, so an int 480
     * becomes the text 480. Tests use the identical string to remove an exact element with
     * replace.
     */
    private static String tag(String name, Object value) {
        return "<" + name + ">" + value + "</" + name + ">";
    }

    /**
     * Builds a channel-info fragment. It starts with five channel tags, then adds audioStreamInfo_
     * tags from name/value pairs. The same video pairs follow twice, under the videoStreamInfo_
     * prefix and then the dataStreamInfo_ prefix.
     */
    private static String channelInfo() {
        StringBuilder xml = new StringBuilder(tag("bIsIn", 1) + tag("bIsEndCall", 0) + tag("aclocalIp", "10.1.1.1")
                + tag("acRemoteNum", "200") + tag("acLocalNum", "100"));
        // The arrays alternate tag suffix and value, so the loops step by 2 and read i and i + 1.
        // An odd-length array would index past the end.
        String[] audio = {"bIsCalling", "1", "encodeProtocol", "G711", "decodeProtocol", "G729", "channelId", "3",
            "sendBitRate", "64", "recvBitRate", "32", "sendLossFraction", "0.5", "sendJitter", "1.5", "sendDelay", "2.5",
            "recvTotalLostPacket", "7", "recvLossFraction", "0.25", "recvJitter", "3.5", "recvDelay", "4.5", "bIsSRTP", "1"};
        for (int i = 0; i < audio.length; i += 2) {
            xml.append(tag("audioStreamInfo_" + audio[i], audio[i + 1]));
        }
        String[] video = {"encodeProtocol", "H264", "decodeProtocol", "H263", "encodeSize", "CIF", "decodeSize", "QCIF",
            "sendFrameRate", "30", "recvFrameRate", "25", "videoSendBitRate", "512", "videoRecvBitRate", "384",
            "encoderProfile", "BP", "decoderProfile", "HP", "sendLossFraction", "0.5", "sendJitter", "1.5",
            "sendDelay", "2.5", "recvLossFraction", "0.75", "recvJitter", "3.5", "recvDelay", "4.5", "ulHeight", "480",
            "ulWidth", "640", "bIsSRTP", "0"};
        for (String prefix : new String[] {"videoStreamInfo_", "dataStreamInfo_"}) {
            for (int i = 0; i < video.length; i += 2) {
                // Only the data stream's ulWidth becomes 1280. A reader that confused the two
                // prefixes would therefore report 640 from getDataStreamInfo().getWidth().
                String value = prefix.startsWith("data") && video[i].equals("ulWidth") ? "1280" : video[i + 1];
                xml.append(tag(prefix + video[i], value));
            }
        }
        return xml.toString();
    }

    @Test
    public void parseChannelInfoFillsAllThreeStreams() {
        StreamInfo info = TupParser.parseChannelInfo(channelInfo());
        assertEquals(TupBool.TUP_TRUE, info.getIsIn());
        assertEquals(TupBool.TUP_FALSE, info.getIsEndCall());
        assertEquals("10.1.1.1", info.getLocalIP());
        assertEquals("200", info.getRemoteNum());
        assertEquals("100", info.getLocalNum());
        assertEquals(TupBool.TUP_TRUE, info.getAudioStreamInfo().getIsCalling());
        assertEquals("G711", info.getAudioStreamInfo().getEncodeProtocol());
        assertEquals("G729", info.getAudioStreamInfo().getDecodeProtocol());
        assertEquals(3, info.getAudioStreamInfo().getChannelID());
        assertEquals(64, info.getAudioStreamInfo().getSendBitRate());
        assertEquals(32, info.getAudioStreamInfo().getRecvBitRate());
        // Float checks use a delta of 0, so the parsed value must be exact. The chosen values 1.5,
        // 0.25, 4.5 and 0.75 are exactly representable in binary.
        assertEquals(1.5f, info.getAudioStreamInfo().getfSendJitter(), 0f);
        assertEquals(7, info.getAudioStreamInfo().getUlRecvTotalLostPacket());
        assertEquals(0.25f, info.getAudioStreamInfo().getfRecvLossFraction(), 0f);
        assertEquals(4.5f, info.getAudioStreamInfo().getfRecvDelay(), 0f);
        assertEquals(TransportType.SRTP, info.getAudioStreamInfo().getIsSRTP());
        assertEquals("H264", info.getVideoStreamInfo().getEncodeName());
        assertEquals("QCIF", info.getVideoStreamInfo().getDecoderSize());
        assertEquals(25, info.getVideoStreamInfo().getRecvFrameRate());
        assertEquals(384, info.getVideoStreamInfo().getVideoRecvBitRate());
        assertEquals("HP", info.getVideoStreamInfo().getDecoderProfile());
        assertEquals(0.75f, info.getVideoStreamInfo().getVideoRecvLossFraction(), 0f);
        assertEquals(480, info.getVideoStreamInfo().getHeight());
        assertEquals(640, info.getVideoStreamInfo().getWidth());
        assertEquals(TransportType.RTP, info.getVideoStreamInfo().getIsSRTP());
        assertEquals("H263", info.getDataStreamInfo().getDecodeName());
        assertEquals(1280, info.getDataStreamInfo().getWidth());
        // Removing only the data stream's ulHeight element makes the whole parse fail with
        // NumberFormatException.
        assertThrows(NumberFormatException.class,
                () -> TupParser.parseChannelInfo(channelInfo().replace(tag("dataStreamInfo_ulHeight", 480), "")));
    }

    @Test
    public void parseKickOutInfoReadsAllFourValues() {
        // An IPv6 literal passes through unchanged, and ipType 1 selects IPV6.
        KickOutInfo info = TupParser.parseKickOutInfo("<ipAddress>fe80::1</ipAddress><ipType>1</ipType>"
                + "<isKickOff>1</isKickOff><sipAccountId>7</sipAccountId>");
        assertEquals("fe80::1", info.getIpAddress());
        assertEquals(IpType.IPV6, info.getIpType());
        assertEquals(TupBool.TUP_TRUE, info.getIsKickOff());
        assertEquals(7, info.getSipAccountId());
    }

    @Test
    public void parseHdacceleRateReadsBothTypes() {
        // Decoder code 1 means HARDWARE and encoder code 0 means SOFTWARE, which checks that the
        // two tags are not swapped.
        HdacceleRate rate = TupParser.parseHdacceleRate("<ulHdDecoder>1</ulHdDecoder><ulHdEncoder>0</ulHdEncoder>");
        assertEquals(HdacceleType.HARDWARE, rate.getDecode());
        assertEquals(HdacceleType.SOFTWARE, rate.getEncode());
    }

    @Test
    public void parseToStringWritesFieldsAndLists() {
        // The exact expected output shows a tupCall wrapper, then the class's simple name, then
        // one tag per field in declaration order: strName before index.
        TupDevice device = new TupDevice();
        device.setStrName("cam");
        device.setIndex(2);
        assertEquals("<tupCall><TupDevice><strName>cam</strName><index>2</index></TupDevice></tupCall>",
                TupParser.parseToString(device));

        // A parsed OnLineState serialises its list as a contactInfosSize tag. Each ContactInfo
        // field follows with its element index appended, e.g. contactName1 and ucProtocolType1.
        String xml = TupParser.parseToString(TupParser.parserOnlineStateInfo(ONLINE_STATE));
        assertTrue(xml.startsWith("<tupCall><OnLineState>"));
        // A null default is passed, which would make these asserts fail if a tag were missing.
        assertEquals("2", TupParser.findStringElement(xml, "<contactInfosSize>", "</contactInfosSize>", null));
        assertEquals("1", TupParser.findStringElement(xml, "<sipAccountId>", "</sipAccountId>", null));
        assertEquals("amy", TupParser.findStringElement(xml, "<contactName0>", "</contactName0>", null));
        assertEquals("bob", TupParser.findStringElement(xml, "<contactName1>", "</contactName1>", null));
        assertEquals("3", TupParser.findStringElement(xml, "<ucProtocolType1>", "</ucProtocolType1>", null));
    }

    @Test
    public void requestBuildersWriteTheExactXml() {
        // These are exact string comparisons. Each inner element and the closing block tag end
        // with \r\n, while the opening tupCall and block tags have none, so changing line endings
        // breaks every case.
        assertEquals("<tupCall><videoLevel><level>1</level>\r\n<maxMBPS>2</maxMBPS>\r\n<maxFS>3</maxFS>\r\n"
                + "<maxBR>4</maxBR>\r\n</videoLevel>\r\n</tupCall>", TupParser.getVideoLevelData(1, 2, 3, 4));
        assertEquals("<tupCall><videoFrameSize><frameSize>1</frameSize>\r\n<minFrameSize>2</minFrameSize>\r\n"
                + "<decodeFrameSize>3</decodeFrameSize>\r\n</videoFrameSize>\r\n</tupCall>", TupParser.getVideoFramesizeData(1, 2, 3));
        assertEquals("<tupCall><videoFrameRate><frameRate>30</frameRate>\r\n<minFrameRate>15</minFrameRate>\r\n"
                + "</videoFrameRate>\r\n</tupCall>", TupParser.getVideoFramerateData(30, 15));
        assertEquals("<tupCall><rtpPortRange><minPort>1000</minPort>\r\n<maxPort>2000</maxPort>\r\n"
                + "</rtpPortRange>\r\n</tupCall>", TupParser.getPortRangeData(1000, 2000));
        assertEquals("<tupCall><videoDatarate><dataRate>1</dataRate>\r\n<minDatarate>2</minDatarate>\r\n"
                + "<maxDatarate>3</maxDatarate>\r\n<maxBw>4</maxBw>\r\n</videoDatarate>\r\n</tupCall>",
                TupParser.getVideoDatarateData(1, 2, 3, 4));
        assertEquals("<tupCall><videoArs><ars>1</ars>\r\n<arsCtrlFec>2</arsCtrlFec>\r\n<maxFecProFac>3</maxFecProFac>\r\n"
                + "<arsCtrlBitRate>4</arsCtrlBitRate>\r\n<arsCtrlFrameRate>5</arsCtrlFrameRate>\r\n"
                + "<arsCtrlFrameSize>6</arsCtrlFrameSize>\r\n</videoArs>\r\n</tupCall>", TupParser.getVideoArsData(1, 2, 3, 4, 5, 6));
    }

    @Test
    public void checkStringAndCheckIntRejectOnlyTheirEdges() {
        // Only the empty string is rejected; null passes, and so does any non-empty text.
        assertFalse(TupParser.checkString("", "name"));
        assertTrue(TupParser.checkString(null, "name"));
        assertTrue(TupParser.checkString("a", "name"));
        // -1 is the lowest accepted value and -2 is rejected, so -1 stays usable as a sentinel.
        assertTrue(TupParser.checkInt(-1, "port"));
        assertFalse(TupParser.checkInt(-2, "port"));
    }

    @Test
    public void findStringElementAndNumberHelpers() {
        // An absent tag or a null source string returns the supplied default.
        assertEquals("def", TupParser.findStringElement("<b>1</b>", "<a>", "</a>", "def"));
        assertEquals("def", TupParser.findStringElement(null, "<a>", "</a>", "def"));
        // The search begins at the first start tag and takes the next end tag after it. The stray
        // leading end tag is therefore ignored, and the first of two elements wins.
        assertEquals("1", TupParser.findStringElement("</a><a>1</a><a>2</a>", "<a>", "</a>", "def"));
        // A present but empty element returns an empty string, not the default.
        assertEquals("", TupParser.findStringElement("<a></a>", "<a>", "</a>", "def"));
        // There is no trimming, so a leading space falls back to the default, as does empty text.
        assertEquals(5, TupParser.stringToInt("5", -1));
        assertEquals(-1, TupParser.stringToInt(" 5", -1));
        // 2147483648 is Integer.MAX_VALUE + 1, so the overflow returns the default instead of
        // wrapping around.
        assertEquals(-1, TupParser.stringToInt("2147483648", -1));
        assertEquals(-1, TupParser.stringToInt("", -1));
        // Unlike stringToInt, stringToFloat accepts surrounding spaces, and it returns the default
        // for non-numeric text and for null.
        assertEquals(1.5f, TupParser.stringToFloat(" 1.5 ", 0f), 0f);
        assertEquals(9f, TupParser.stringToFloat("x", 9f), 0f);
        assertEquals(9f, TupParser.stringToFloat(null, 9f), 0f);
    }
}
