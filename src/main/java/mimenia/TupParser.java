/*
 * Turns XML text exchanged with the call layer into model objects, and builds XML text to send
 * back to it. Three readers walk the document with an XmlPullParser and copy the text of known
 * elements into setters. The other readers find each value by plain substring search between start
 * and end markers, using the string constants here, and convert it with stringToInt, stringToFloat
 * or direct parsing. Outgoing text comes from a reflective serialiser that writes an object's
 * declared fields as tags, and from fixed builders for video and port settings, all wrapped in a
 * tupCall root. Every member is static and no mutable state is shared between calls.
 */
package mimenia;

import android.util.Log;

import common.Base64;
import common.EUAType;
import common.HdacceleType;
import common.IpType;
import common.MediaSendMode;
import common.MediaType;
import common.TransportType;
import common.TupBool;

import java.io.IOException;
import java.io.StringReader;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import object.AudioStreamInfo;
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
import object.VideoStreamInfo;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlPullParserFactory;

/**
 * Holds only static members, so each method depends only on its arguments and the constants
 * declared here.
 */
public final class TupParser {
    /**
     * This is the default for numeric fields missing from the message-wait list. It is also the
     * "no count" marker for the device, message-wait and history lists.
     */
    public static final int BUTT = -1;

    /**
     * Reads a call event into a TupCall by walking pull-parser events. The object is created on
     * START_DOCUMENT, which a freshly set input reports first, so every START_TAG branch finds it
     * non-null. A tag is matched by exact, case-sensitive local name wherever it sits in the tree,
     * and a repeated tag leaves its last value. Numeric tags go through new Integer, so empty or
     * non-numeric text throws NumberFormatException, which is not caught here and reaches the
     * caller. A null xmlInfo makes the StringReader constructor throw NullPointerException.
     */
    public static TupCall paserCallInfo(String xmlInfo) {
        TupCall call = null;
        try {
            XmlPullParserFactory fac = XmlPullParserFactory.newInstance();
            // Namespace awareness makes getName return the local name without any prefix, which is
            // the form the comparisons below expect.
            fac.setNamespaceAware(true);
            XmlPullParser xmlPullParser = fac.newPullParser();
            xmlPullParser.setInput(new StringReader(xmlInfo));
            // After each pass the loop calls next(). The branches below call nextText, which
            // leaves the parser on the element's END_TAG, so the loop's next() steps past that
            // element.
            for (int eventType = xmlPullParser.getEventType(); eventType != XmlPullParser.END_DOCUMENT; eventType = xmlPullParser.next()) {
                switch (eventType) {
                    case XmlPullParser.START_DOCUMENT:
                        call = new TupCall();
                        break;
                    case XmlPullParser.START_TAG:
                        if ("callId".equals(xmlPullParser.getName())) {
                            // Here break leaves only the switch, so the loop goes on to the next
                            // event. Text "17" gives callId 17, while " 17" or an empty element
                            // throws NumberFormatException because Integer parsing does not trim.
                            call.setCallId(new Integer(xmlPullParser.nextText()));
                            break;
                        }
                        if ("sipaccountId".equals(xmlPullParser.getName())) {
                            // Matching is case-sensitive, so the element must be spelled
                            // sipaccountId exactly, with a lower-case a, for the account id to be
                            // set.
                            call.setSipAccountID(new Integer(xmlPullParser.nextText()));
                            break;
                        }
                        if ("callType".equals(xmlPullParser.getName())) {
                            call.setCallType(new Integer(xmlPullParser.nextText()));
                            break;
                        }
                        if ("callState".equals(xmlPullParser.getName())) {
                            call.setCallState(new Integer(xmlPullParser.nextText()));
                            break;
                        }
                        if ("telNum".equals(xmlPullParser.getName())) {
                            // nextText throws XmlPullParserException when the element holds child
                            // elements. That is caught below and ends parsing with the fields read
                            // so far.
                            call.setTelNumber(xmlPullParser.nextText());
                            break;
                        }
                        if ("displayName".equals(xmlPullParser.getName())) {
                            // The displayName element feeds setFromDisplayName; there is no setter
                            // with the element's own name.
                            call.setFromDisplayName(xmlPullParser.nextText());
                            break;
                        }
                        if ("reasonCode".equals(xmlPullParser.getName())) {
                            call.setReasonCode(new Integer(xmlPullParser.nextText()));
                            break;
                        }
                        if ("isIn".equals(xmlPullParser.getName())) {
                            call.setIsIn(new Integer(xmlPullParser.nextText()));
                            break;
                        }
                        if ("isPassiveEnd".equals(xmlPullParser.getName())) {
                            call.setIsPassiveEnd(new Integer(xmlPullParser.nextText()));
                            break;
                        }
                        if ("alertType".equals(xmlPullParser.getName())) {
                            call.setAlertType(new Integer(xmlPullParser.nextText()));
                            break;
                        }
                        if ("isAccept".equals(xmlPullParser.getName())) {
                            call.setIsAccept(new Integer(xmlPullParser.nextText()));
                            break;
                        }
                        if ("isTimeout".equals(xmlPullParser.getName())) {
                            call.setIsTimeout(new Integer(xmlPullParser.nextText()));
                            break;
                        }
                        if ("isInLocalConf".equals(xmlPullParser.getName())) {
                            call.setIsInLocalConf(new Integer(xmlPullParser.nextText()));
                            break;
                        }
                        if ("isInBridgeConf".equals(xmlPullParser.getName())) {
                            call.setIsInBridgeConf(new Integer(xmlPullParser.nextText()));
                            break;
                        }
                        if ("completedElsewhere".equals(xmlPullParser.getName())) {
                            call.setCompletedElsewhere(new Integer(xmlPullParser.nextText()));
                            break;
                        }
                        if ("isAutoAnswer".equals(xmlPullParser.getName())) {
                            call.setIsAutoAnswer(new Integer(xmlPullParser.nextText()));
                            break;
                        }
                        if ("autoAnswerTime".equals(xmlPullParser.getName())) {
                            call.setAutoAnswerTime(new Integer(xmlPullParser.nextText()));
                            break;
                        }
                        if ("cause".equals(xmlPullParser.getName())) {
                            call.setCause(new Integer(xmlPullParser.nextText()));
                            break;
                        }
                        if ("presetMsg".equals(xmlPullParser.getName())) {
                            call.setPresetMsg(xmlPullParser.nextText());
                            break;
                        }
                        if ("isPaging".equals(xmlPullParser.getName())) {
                            call.setIsPaging(new Integer(xmlPullParser.nextText()));
                            break;
                        }
                        if ("haveSDP".equals(xmlPullParser.getName())) {
                            call.setHaveSDP(new Integer(xmlPullParser.nextText()));
                            break;
                        }
                        if ("uriType".equals(xmlPullParser.getName())) {
                            call.setUriType(new Integer(xmlPullParser.nextText()));
                            break;
                        }
                        if ("isFwdCallForbidden".equals(xmlPullParser.getName())) {
                            call.setIsFwdCallForbidden(new Integer(xmlPullParser.nextText()));
                            break;
                        }
                        if ("isFwdCall".equals(xmlPullParser.getName())) {
                            call.setIsFwdCall(new Integer(xmlPullParser.nextText()));
                            break;
                        }
                        if ("fwdFromNum".equals(xmlPullParser.getName())) {
                            call.setFwdFromNum(xmlPullParser.nextText());
                            break;
                        }
                        if ("fwdFromName".equals(xmlPullParser.getName())) {
                            call.setFwdFromName(xmlPullParser.nextText());
                            break;
                        }
                        if ("telNumTel".equals(xmlPullParser.getName())) {
                            call.setTelNumTel(xmlPullParser.nextText());
                            break;
                        }
                        // The element is matched with its mixed-case spelling disPlayNameTel,
                        // while the setter is setDisplayNameTel.
                        if ("disPlayNameTel".equals(xmlPullParser.getName())) {
                            call.setDisplayNameTel(xmlPullParser.nextText());
                            break;
                        }
                        if ("isShareLine".equals(xmlPullParser.getName())) {
                            call.setIsShareLine(new Integer(xmlPullParser.nextText()));
                            break;
                        }
                        if ("scaLineId".equals(xmlPullParser.getName())) {
                            call.setScaLineId(new Integer(xmlPullParser.nextText()));
                            break;
                        }
                        if ("bossLineId".equals(xmlPullParser.getName())) {
                            call.setBossLineId(new Integer(xmlPullParser.nextText()));
                            break;
                        }
                        if ("isReplace".equals(xmlPullParser.getName())) {
                            call.setIsReplace(new Integer(xmlPullParser.nextText()));
                            break;
                        }
                        if ("replaceId".equals(xmlPullParser.getName())) {
                            call.setReplaceId(new Integer(xmlPullParser.nextText()));
                            break;
                        }
                        if ("bossNum".equals(xmlPullParser.getName())) {
                            call.setBossNum(xmlPullParser.nextText());
                            break;
                        }
                        if ("rmtCtrl".equals(xmlPullParser.getName())) {
                            call.setRmtCtrl(new Integer(xmlPullParser.nextText()));
                            break;
                        }
                        if ("switchId".equals(xmlPullParser.getName())) {
                            call.setSwitchId(new Integer(xmlPullParser.nextText()));
                            break;
                        }
                        if ("isFocus".equals(xmlPullParser.getName())) {
                            call.setIsFocus(new Integer(xmlPullParser.nextText()));
                            break;
                        }
                        if ("serverConfType".equals(xmlPullParser.getName())) {
                            // The two server conference values are kept as text, so they never
                            // throw on non-numeric content, unlike their numeric neighbours.
                            call.setServerConfType(xmlPullParser.nextText());
                            break;
                        }
                        if ("serverConfID".equals(xmlPullParser.getName())) {
                            call.setServerConfID(xmlPullParser.nextText());
                            break;
                        }
                        if ("orientType".equals(xmlPullParser.getName())) {
                            call.setOrientType(new Integer(xmlPullParser.nextText()));
                            break;
                        }
                        if ("localAddr".equals(xmlPullParser.getName())) {
                            call.setLocalAddr(xmlPullParser.nextText());
                            break;
                        }
                        if ("remoteAddr".equals(xmlPullParser.getName())) {
                            call.setRemoteAddr(xmlPullParser.nextText());
                            break;
                        }
                        // The element name reinvieType must arrive with exactly this spelling for
                        // the value to be read.
                        if ("reinvieType".equals(xmlPullParser.getName())) {
                            call.setReinvieType(new Integer(xmlPullParser.nextText()));
                            break;
                        }
                        if ("enAudioSendMode".equals(xmlPullParser.getName())) {
                            // The text must parse as an integer first; that number is then mapped
                            // to a MediaSendMode by MediaSendMode.getByIndex.
                            call.setAudioSendMode(MediaSendMode.getByIndex(new Integer(xmlPullParser.nextText())));
                            break;
                        }
                        if ("enVideoSendMode".equals(xmlPullParser.getName())) {
                            call.setVideoSendMode(MediaSendMode.getByIndex(new Integer(xmlPullParser.nextText())));
                            break;
                        }
                        if ("enDataSendMode".equals(xmlPullParser.getName())) {
                            call.setDataSendMode(MediaSendMode.getByIndex(new Integer(xmlPullParser.nextText())));
                            break;
                        }
                        // When none of the names above match, control falls out of this case into
                        // default, so unknown tags and all other event types are ignored.
                        if ("remoteURI".equals(xmlPullParser.getName())) {
                            call.setRemoteURI(xmlPullParser.nextText());
                            break;
                        }
                    default:
                        break;
                }
            }
        } catch (XmlPullParserException e) {
            // A malformed document stops parsing here. The stack trace is printed and the method
            // still returns the call with the fields filled so far.
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        // This is null only when the failure came before START_DOCUMENT was handled, for example
        // when XmlPullParserFactory.newInstance throws.
        return call;
    }

    /**
     * Reads only the audio encode and decode protocol names into a TupStreamInfo, using the same
     * event walk as paserCallInfo. Every other tag, including the other audioStreamInfo_ elements,
     * is skipped. Both values are kept as text, so no NumberFormatException can arise here.
     */
    public static TupStreamInfo paserStreamInfo(String xmlInfo) {
        TupStreamInfo info = null;
        try {
            XmlPullParserFactory fac = XmlPullParserFactory.newInstance();
            fac.setNamespaceAware(true);
            XmlPullParser xmlPullParser = fac.newPullParser();
            xmlPullParser.setInput(new StringReader(xmlInfo));
            // The loop advances at its bottom rather than in the for header, with the same effect:
            // every event, matched or not, is followed by next().
            for (int i = xmlPullParser.getEventType(); i != XmlPullParser.END_DOCUMENT; ) {
                switch (i) {
                    case XmlPullParser.START_DOCUMENT:
                        info = new TupStreamInfo();
                        break;
                    case XmlPullParser.START_TAG:
                        if ("audioStreamInfo_encodeProtocol".equals(xmlPullParser.getName())) {
                            info.setEncodeProtocol(xmlPullParser.nextText());
                            break;
                        }
                        if ("audioStreamInfo_decodeProtocol".equals(xmlPullParser.getName())) {
                            info.setDecodeProtocol(xmlPullParser.nextText());
                            break;
                        }
                    default:
                        break;
                }
                // This is reached after every exit from the switch, including the breaks inside
                // the tag branches.
                i = xmlPullParser.next();
            }
        } catch (XmlPullParserException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        // The result is null if parsing failed before START_DOCUMENT. Otherwise it is the info
        // object, possibly with neither protocol set.
        return info;
    }

    /**
     * Reads a registration acknowledgement into a TupRegisterResult with the same pull-parser
     * walk. The accountId, regState and reasonCode elements are numeric and throw
     * NumberFormatException on empty or non-numeric text; the other three are kept as text. Parser
     * errors are printed, and the partly filled result is returned.
     */
    public static TupRegisterResult parserRegisterAck(String xmlInfo) {
        TupRegisterResult result = null;
        try {
            XmlPullParserFactory fac = XmlPullParserFactory.newInstance();
            fac.setNamespaceAware(true);
            XmlPullParser xmlPullParser = fac.newPullParser();
            xmlPullParser.setInput(new StringReader(xmlInfo));
            for (int i = xmlPullParser.getEventType(); i != XmlPullParser.END_DOCUMENT; ) {
                switch (i) {
                    case XmlPullParser.START_DOCUMENT:
                        result = new TupRegisterResult();
                        break;
                    case XmlPullParser.START_TAG:
                        // The incoming element is accountId, while the setter it feeds is
                        // setSipAccountID.
                        if ("accountId".equals(xmlPullParser.getName())) {
                            result.setSipAccountID(new Integer(xmlPullParser.nextText()));
                            break;
                        }
                        if ("regState".equals(xmlPullParser.getName())) {
                            result.setRegState(new Integer(xmlPullParser.nextText()));
                            break;
                        }
                        if ("reasonCode".equals(xmlPullParser.getName())) {
                            result.setReasonCode(new Integer(xmlPullParser.nextText()));
                            break;
                        }
                        if ("userNum".equals(xmlPullParser.getName())) {
                            result.setUserNum(xmlPullParser.nextText());
                            break;
                        }
                        if ("telNum".equals(xmlPullParser.getName())) {
                            result.setTelNum(xmlPullParser.nextText());
                            break;
                        }
                        if ("server".equals(xmlPullParser.getName())) {
                            String server = xmlPullParser.nextText();
                            // The server value is logged at verbose level before it is stored as
                            // the server type.
                            Log.v("MimeNia", "serverType = " + server);
                            result.setServerType(server);
                            break;
                        }
                    default:
                        break;
                }
                i = xmlPullParser.next();
            }
        } catch (XmlPullParserException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Markers for findStringElement: each pair is an opening and a closing tag, searched for as
     * plain substrings with no XML parsing. An attribute or a space inside a tag therefore stops
     * that tag from matching.
     */
    public static final String AUDIO_END_FILE_STA = "<handle>";
    public static final String AUDIO_END_FILE_END = "</handle>";
    /**
     * Substring search with these finds only the first callId element in the text, whatever its
     * depth.
     */
    public static final String CALLID_STA = "<callId>";
    public static final String CALLID_END = "</callId>";

    public static final String STARTCALL_RESULT_STA = "<startResult>";
    public static final String STARTCALL_RESULT_END = "</startResult>";

    public static final String MODIFY_VIDEO_RESULT_STA = "<videoResult>";
    public static final String MODIFY_VIDEO_RESULT_END = "</videoResult>";
    public static final String MODIFY_VIDEO_ISVIDEO_STA = "<isVideo>";
    public static final String MODIFY_VIDEO_ISVIDEO_END = "</isVideo>";

    public static final String VIDEO_ORIENTTYPE_STA = "<orientType>";
    public static final String VIDEO_ORIENTTYPE_END = "</orientType>";

    /**
     * REFRESH_VIEW_MEDIATYPE_* and SESSION_CODEC_MEDIATYPE_* hold the same text, so either pair
     * finds the same first mediaType element.
     */
    public static final String REFRESH_VIEW_MEDIATYPE_STA = "<mediaType>";
    public static final String REFRESH_VIEW_MEDIATYPE_END = "</mediaType>";
    public static final String REFRESH_VIEW_EVENT_STA = "<event>";
    public static final String REFRESH_VIEW_EVENT_END = "</event>";

    public static final String MOBILE_ROUTE_CHANGE_ROUTE_STA = "<route>";
    public static final String MOBILE_ROUTE_CHANGE_ROUTE_END = "</route>";

    public static final String NETQUALITY_CHANGE_NETERROR_STA = "<netError>";
    public static final String NETQUALITY_CHANGE_NETERROR_END = "</netError>";
    public static final String NETQUALITY_CHANGE_NETLEVEL_STA = "<netLevel>";
    public static final String NETQUALITY_CHANGE_NETLEVEL_END = "</netLevel>";

    /**
     * Because the closing bracket is part of each marker, <lost> does not match inside <lostval>,
     * so the net-info and QoS pairs select different elements.
     */
    public static final String STATISTIC_NETINFO_LOST_STA = "<lost>";
    public static final String STATISTIC_NETINFO_LOST_END = "</lost>";
    public static final String STATISTIC_NETINFO_DELAY_STA = "<delay>";
    public static final String STATISTIC_NETINFO_DELAY_END = "</delay>";
    public static final String STATISTIC_NETINFO_JITTER_STA = "<jitter>";
    public static final String STATISTIC_NETINFO_JITTER_END = "</jitter>";

    public static final String STATISTIC_QOSINFO_MOS_STA = "<mosval>";
    public static final String STATISTIC_QOSINFO_MOS_END = "</mosval>";
    public static final String STATISTIC_QOSINFO_LOST_STA = "<lostval>";
    public static final String STATISTIC_QOSINFO_LOST_END = "</lostval>";
    public static final String STATISTIC_QOSINFO_DELAY_STA = "<delayval>";
    public static final String STATISTIC_QOSINFO_DELAY_END = "</delayval>";
    public static final String STATISTIC_QOSINFO_JITTER_STA = "<jitterval>";
    public static final String STATISTIC_QOSINFO_JITTER_END = "</jitterval>";
    public static final String STATISTIC_QOSINFO_ABNORMITYTIME_STA = "<abnormityTime>";
    public static final String STATISTIC_QOSINFO_ABNORMITYTIME_END = "</abnormityTime>";
    /**
     * These markers keep their capital letters, and indexOf is case-sensitive, so only tags
     * written exactly like this match.
     */
    public static final String STATISTIC_QOSINFO_AUDIOCODEC_STA = "<AudioCodec>";
    public static final String STATISTIC_QOSINFO_AUDIOCODEC_END = "</AudioCodec>";
    public static final String STATISTIC_QOSINFO_LOCALIP_STA = "<LocalIP>";
    public static final String STATISTIC_QOSINFO_LOCALIP_END = "</LocalIP>";
    public static final String STATISTIC_QOSINFO_REMOTEIP_STA = "<RemoteIP>";
    public static final String STATISTIC_QOSINFO_REMOTEIP_END = "</RemoteIP>";
    public static final String STATISTIC_QOSINFO_HMEVERSION_STA = "<HMEVersion>";
    public static final String STATISTIC_QOSINFO_HMEVERSION_END = "</HMEVersion>";

    public static final String STATISTIC_MOS_MOS_STA = "<mos>";
    public static final String STATISTIC_MOS_MOS_END = "</mos>";

    public static final String VIDEO_OPERATION_OPERATION_STA = "<operation>";
    public static final String VIDEO_OPERATION_OPERATION_END = "</operation>";
    public static final String VIDEO_OPERATION_RENDERHANLE_STA = "<renderHanle>";
    public static final String VIDEO_OPERATION_RENDERHANLE_END = "</renderHanle>";

    /**
     * VIDEO_OPERATION_TYPE_* and SERVICE_CALL_TYPE_* are the same <type> text, so both return the
     * first type element of a message.
     */
    public static final String VIDEO_OPERATION_TYPE_STA = "<type>";
    public static final String VIDEO_OPERATION_TYPE_END = "</type>";

    public static final String VIDEO_FRAMESIZE_CHANGE_WIDTH_STA = "<width>";
    public static final String VIDEO_FRAMESIZE_CHANGE_WIDTH_END = "</width>";
    public static final String VIDEO_FRAMESIZE_CHANGE_HEIGHT_STA = "<height>";
    public static final String VIDEO_FRAMESIZE_CHANGE_HEIGHT_END = "</height>";

    /**
     * These markers have no closing bracket. Used bare, as in parserTupmediaDevices, the pair
     * finds the first tag that starts with <index. With an index and ">" appended, they address
     * one numbered tag: "<strName" + 2 + ">" is "<strName2>".
     */
    public static final String MEDIA_GET_DEVICES_INDEX_STA = "<index";
    public static final String MEDIA_GET_DEVICES_INDEX_END = "</index";
    public static final String MEDIA_GET_DEVICES_STRNAME_STA = "<strName";
    public static final String MEDIA_GET_DEVICES_STRNAME_END = "</strName";

    public static final String SESSION_CODEC_MEDIATYPE_STA = "<mediaType>";
    public static final String SESSION_CODEC_MEDIATYPE_END = "</mediaType>";
    public static final String SESSION_CODEC_CODECTYPE_STA = "<codecType>";
    public static final String SESSION_CODEC_CODECTYPE_END = "</codecType>";
    public static final String SESSION_CODEC_CODECNAME_STA = "<codecName>";
    public static final String SESSION_CODEC_CODECNAME_END = "</codecName>";

    /**
     * These are also open-ended, for numbered message-wait tags such as <newMsgNum0>;
     * parserMsgWaitInfo appends the index and ">" to each one.
     */
    public static final String MSG_WAIT_INFOS_MSGTYPE_STA = "<msgType";
    public static final String MSG_WAIT_INFOS_MSGTYPE_END = "</msgType";
    public static final String MSG_WAIT_INFOS_NEWMSGNUM_STA = "<newMsgNum";
    public static final String MSG_WAIT_INFOS_NEWMSGNUM_END = "</newMsgNum";
    public static final String MSG_WAIT_INFOS_OLDMSGNUM_STA = "<oldMsgNum";
    public static final String MSG_WAIT_INFOS_OLDMSGNUM_END = "</oldMsgNum";
    public static final String MSG_WAIT_INFOS_NEWEMGMSGNUM_STA = "<newEmgMsgNum";
    public static final String MSG_WAIT_INFOS_NEWEMGMSGNUM_END = "</newEmgMsgNum";
    public static final String MSG_WAIT_INFOS_OLDEMGMSGNUM_STA = "<oldEmgMsgNum";
    public static final String MSG_WAIT_INFOS_OLDEMGMSGNUM_END = "</oldEmgMsgNum";
    public static final String MSG_WAIT_INFOS_SUBSCRIBER_STA = "<subscriber";
    public static final String MSG_WAIT_INFOS_SUBSCRIBER_END = "</subscriber";

    /**
     * This pair is open-ended like the ones above. In parserHistoryInfo the bare prefix yields the
     * count, and "<historyNum" + i + ">" addresses one entry.
     */
    public static final String IMS_FORWARD_RESULT_HISTORYNUM_STA = "<historyNum";
    public static final String IMS_FORWARD_RESULT_HISTORYNUM_END = "</historyNum";

    public static final String SERVICE_CALL_TYPE_STA = "<type>";
    public static final String SERVICE_CALL_TYPE_END = "</type>";

    /**
     * These markers carry closing brackets, so each matches only its exact tag.
     */
    public static final String DMRESULT_RESULT_STA = "<result>";
    public static final String DMRESULT_RESULT_END = "</result>";
    public static final String DMRESULT_LENGTH_STA = "<length>";
    public static final String DMRESULT_LENGTH_END = "</length>";
    public static final String DMRESULT_PSZNUM_STA = "<pszNum>";
    public static final String DMRESULT_PSZNUM_END = "</pszNum>";

    public static final String RSAPUBLICENCRYPT_ENCRYPTDATA_STA = "<encryptData>";
    public static final String RSAPUBLICENCRYPT_ENCRYPTDATA_END = "</encryptData>";

    /**
     * Markers for NetAddress fields. parserNetAddress uses the address, user name, file path and
     * version pairs, and writes the password, passwordLen, acDNValue and eEUAType tags inline.
     */
    public static final String NET_ADDRESS_MSGID_STA = "<msgID>";
    public static final String NET_ADDRESS_MSGID_END = "</msgID>";
    public static final String NET_ADDRESS_SUBMSGID_STA = "<subMsgID>";
    public static final String NET_ADDRESS_SUBMSGID_END = "</subMsgID>";
    public static final String NET_ADDRESS_ADDRESSTYPE_STA = "<addressType>";
    public static final String NET_ADDRESS_ADDRESSTYPE_END = "</addressType>";
    public static final String NET_ADDRESS_ADDRESS_STA = "<address>";
    public static final String NET_ADDRESS_ADDRESS_END = "</address>";
    public static final String NET_ADDRESS_USERNAMELEN_STA = "<userNameLen>";
    public static final String NET_ADDRESS_USERNAMELEN_END = "</userNameLen>";
    public static final String NET_ADDRESS_USERNAME_STA = "<userName>";
    public static final String NET_ADDRESS_USERNAME_END = "</userName>";
    public static final String NET_ADDRESS_COMMANDLEN_STA = "<commandLen>";
    public static final String NET_ADDRESS_COMMANDLEN_END = "</commandLen>";
    public static final String NET_ADDRESS_COMMAND_STA = "<command>";
    public static final String NET_ADDRESS_COMMAND_END = "</command>";
    public static final String NET_ADDRESS_FILEPATHLEN_STA = "<filePathLen>";
    public static final String NET_ADDRESS_FILEPATHLEN_END = "</filePathLen>";
    public static final String NET_ADDRESS_FILEPATH_STA = "<filePath>";
    public static final String NET_ADDRESS_FILEPATH_END = "</filePath>";
    public static final String NET_ADDRESS_VERSIONLEN_STA = "<versionLen>";
    public static final String NET_ADDRESS_VERSIONLEN_END = "</versionLen>";
    public static final String NET_ADDRESS_VERSION_STA = "<version>";
    public static final String NET_ADDRESS_VERSION_END = "</version>";
    public static final String NET_ADDRESS_ISMODIFY_STA = "<isModify>";
    public static final String NET_ADDRESS_ISMODIFY_END = "</isModify>";
    public static final String NET_ADDRESS_FTPADDRLEN_STA = "<FTPAddrLen>";
    public static final String NET_ADDRESS_FTPADDRLEN_END = "</FTPAddrLen>";
    public static final String NET_ADDRESS_FTPADDR_STA = "<FTPAddr>";
    public static final String NET_ADDRESS_FTPADDR_END = "</FTPAddr>";

    /**
     * Builds the device list from numbered tags. The count is the number written inside the first
     * tag that starts with <index. For text beginning "<index2>", findStringElement returns
     * "2>..." up to the first </index, split keeps "2", and counts is 2. The loop then reads
     * <strName0> to <strName2>. With no <index tag the text is "", stringToInt returns BUTT and
     * the method returns null.
     */
    public static List<TupDevice> parserTupmediaDevices(String xmlInfo) {
        String devices = findStringElement(xmlInfo, MEDIA_GET_DEVICES_INDEX_STA, MEDIA_GET_DEVICES_INDEX_END, "");
        Log.v("MimeNia", devices);
        // Splitting on ">" keeps the digits that follow the tag name. A plain "<index>5</index>"
        // yields ">5", whose first part is "", so the count is BUTT and the result is null.
        int counts = stringToInt(devices.split(">")[0], BUTT);
        if (counts != BUTT) {
            List<TupDevice> tupDevices = new ArrayList<TupDevice>();
            // The bound is inclusive, so a count of n yields n + 1 entries. A negative count other
            // than BUTT, such as -3, gives an empty list.
            for (int i = 0; i <= counts; i++) {
                TupDevice tupDevice = new TupDevice();
                // A missing <strNamei> tag leaves the name as "", and the device is still added.
                tupDevice.setStrName(findStringElement(xmlInfo, MEDIA_GET_DEVICES_STRNAME_STA + i + ">", MEDIA_GET_DEVICES_STRNAME_END + i + ">", ""));
                // The index is the loop position, not a value read from the text.
                tupDevice.setIndex(i);
                tupDevices.add(tupDevice);
            }
            return tupDevices;
        }
        // Returning null rather than an empty list signals that no count was found.
        return null;
    }

    /**
     * Builds message-wait entries from numbered tags. The count is taken from the number in the
     * first tag that starts with <msgType, so <msgType1> gives 1 and entries 0 and 1 are read.
     * Each entry is filled from <msgTypei>, <newMsgNumi>, <oldMsgNumi>, <newEmgMsgNumi>,
     * <oldEmgMsgNumi> and <subscriberi>.
     */
    public static List<TupMsgWaitInfo> parserMsgWaitInfo(String xmlInfo) {
        String msgWaitInfos = findStringElement(xmlInfo, MSG_WAIT_INFOS_MSGTYPE_STA, MSG_WAIT_INFOS_MSGTYPE_END, "");
        Log.v("MimeNia", msgWaitInfos);
        int counts = stringToInt(msgWaitInfos.split(">")[0], BUTT);
        if (counts != BUTT) {
            List<TupMsgWaitInfo> tupMsgWaitInfos = new ArrayList<TupMsgWaitInfo>();
            for (int i = 0; i <= counts; i++) {
                TupMsgWaitInfo info = new TupMsgWaitInfo();
                // Missing or non-numeric numbers fall back to BUTT, so a -1 in an entry means the
                // value was absent rather than zero.
                int msgType = stringToInt(findStringElement(xmlInfo, MSG_WAIT_INFOS_MSGTYPE_STA + i + ">", MSG_WAIT_INFOS_MSGTYPE_END + i + ">", ""), BUTT);
                int newMsgNum = stringToInt(findStringElement(xmlInfo, MSG_WAIT_INFOS_NEWMSGNUM_STA + i + ">", MSG_WAIT_INFOS_NEWMSGNUM_END + i + ">", ""), BUTT);
                int oldMsgNum = stringToInt(findStringElement(xmlInfo, MSG_WAIT_INFOS_OLDMSGNUM_STA + i + ">", MSG_WAIT_INFOS_OLDMSGNUM_END + i + ">", ""), BUTT);
                int newEmgMsgNum = stringToInt(findStringElement(xmlInfo, MSG_WAIT_INFOS_NEWEMGMSGNUM_STA + i + ">", MSG_WAIT_INFOS_NEWEMGMSGNUM_END + i + ">", ""), BUTT);
                int oldEmgMsgNum = stringToInt(findStringElement(xmlInfo, MSG_WAIT_INFOS_OLDEMGMSGNUM_STA + i + ">", MSG_WAIT_INFOS_OLDEMGMSGNUM_END + i + ">", ""), BUTT);
                // subscriber stays text and defaults to "".
                String subscriber = findStringElement(xmlInfo, MSG_WAIT_INFOS_SUBSCRIBER_STA + i + ">", MSG_WAIT_INFOS_SUBSCRIBER_END + i + ">", "");
                info.setMsgType(msgType);
                info.setNewMsgNum(newMsgNum);
                info.setOldMsgNum(oldMsgNum);
                info.setNewEmgMsgNum(newEmgMsgNum);
                info.setOldEmgMsgNum(oldEmgMsgNum);
                info.setSubscriber(subscriber);
                // Entries are appended in index order, so list position i matches tag suffix i.
                tupMsgWaitInfos.add(info);
            }
            return tupMsgWaitInfos;
        }
        // Returned when the first msgType tag carries no number after its name.
        return null;
    }

    /**
     * Collects the text of numbered <historyNumi> tags as strings. The same prefix gives the
     * count: the number after <historyNum in its first occurrence becomes counts. Indices 0 to
     * counts inclusive are then read, and missing entries are added as "".
     */
    public static List<String> parserHistoryInfo(String xmlInfo) {
        String historyInfos = findStringElement(xmlInfo, IMS_FORWARD_RESULT_HISTORYNUM_STA, IMS_FORWARD_RESULT_HISTORYNUM_END, "");
        Log.v("MimeNia", historyInfos);
        int counts = stringToInt(historyInfos.split(">")[0], BUTT);
        if (counts != BUTT) {
            List<String> tupHistoryInfos = new ArrayList<String>();
            for (int i = 0; i <= counts; i++) {
                String historyInfo = findStringElement(xmlInfo, IMS_FORWARD_RESULT_HISTORYNUM_STA + i + ">", IMS_FORWARD_RESULT_HISTORYNUM_END + i + ">", "");
                tupHistoryInfos.add(historyInfo);
            }
            return tupHistoryInfos;
        }
        return null;
    }

    /**
     * Fills a NetAddress from flat tags found by substring search. Text fields default to "".
     * passwordLen and the eEUAType index default to 0 through stringToInt, so no step here throws
     * NumberFormatException on a missing tag.
     */
    public static NetAddress parserNetAddress(String xmlInfo) {
        NetAddress info = new NetAddress();
        info.setAddress(findStringElement(xmlInfo, NET_ADDRESS_ADDRESS_STA, NET_ADDRESS_ADDRESS_END, ""));
        info.setUserName(findStringElement(xmlInfo, NET_ADDRESS_USERNAME_STA, NET_ADDRESS_USERNAME_END, ""));
        // The raw password text is stored first and read back on the next line. The two steps must
        // stay in this order, because the decoded value then replaces the stored one.
        info.setPassword(findStringElement(xmlInfo, "<password>", "</password>", ""));
        info.setPassword(Base64.decode(info.getPassword()));
        // passwordLen is read from its own tag rather than worked out from the decoded password,
        // so the two values are independent.
        info.setPasswordLen(stringToInt(findStringElement(xmlInfo, "<passwordLen>", "</passwordLen>", ""), 0));
        info.setFilePath(findStringElement(xmlInfo, NET_ADDRESS_FILEPATH_STA, NET_ADDRESS_FILEPATH_END, ""));
        info.setVersion(findStringElement(xmlInfo, NET_ADDRESS_VERSION_STA, NET_ADDRESS_VERSION_END, ""));
        info.setDNValue(findStringElement(xmlInfo, "<acDNValue>", "</acDNValue>", ""));
        // The eEUAType text becomes an index for EUAType.getByIndex; missing or non-numeric text
        // gives index 0.
        info.setEuaType(EUAType.getByIndex(stringToInt(findStringElement(xmlInfo, "<eEUAType>", "</eEUAType>", ""), 0)));
        return info;
    }

    /**
     * Converts text to int without throwing. null, "", text with spaces such as " 5", non-numeric
     * text and values outside the int range such as "2147483648" all return iDefaultValue. "-7"
     * parses to -7 and "+7" to 7.
     */
    public static int stringToInt(String str, int iDefaultValue) {
        if (str == null || str.equals("")) {
            return iDefaultValue;
        }
        int temp = iDefaultValue;
        try {
            temp = Integer.parseInt(str);
        } catch (NumberFormatException nfe) {
            temp = iDefaultValue;
        }
        return temp;
    }

    /**
     * Float counterpart of stringToInt: null, "" and unparsable text return fDefaultValue.
     * Float.parseFloat trims surrounding whitespace and accepts forms such as "1e3", "NaN" and
     * "Infinity", so " 2.5 " gives 2.5f.
     */
    public static float stringToFloat(String str, float fDefaultValue) {
        if (str == null || str.equals("")) {
            return fDefaultValue;
        }
        float temp = fDefaultValue;
        try {
            temp = Float.parseFloat(str);
        } catch (NumberFormatException nfe) {
            temp = fDefaultValue;
        }
        return temp;
    }

    // Returns the text between the first start marker and the next end marker, or the default.
    public static String findStringElement(String sXmlFile, String sSta, String sEnd, String sDefault) {
        // null or empty input returns the default before any search is made.
        if (sXmlFile == null || sXmlFile.equals("")) {
            return sDefault;
        }
        // Both searches find the first occurrence only. The end search starts at the start
        // marker's position, so an end marker earlier in the text is ignored. When the start
        // marker is missing, indexOf treats the negative start as 0, and the check below still
        // returns the default.
        int nStaIndex = sXmlFile.indexOf(sSta);
        int nEndIndex = sXmlFile.indexOf(sEnd, nStaIndex);
        // In "<a>5</a>" with markers "<a>" and "</a>", the start is at 0 and the end at 4, so the
        // text from 3 to 4, "5", is returned. "<a></a>" gives "" rather than the default.
        if (nStaIndex == -1 || nEndIndex == -1 || nEndIndex <= nStaIndex) {
            return sDefault;
        }
        // The content is returned untrimmed and with any inner tags intact. The first end marker
        // after the start closes it, so nested elements of the same name are not balanced.
        return sXmlFile.substring(nStaIndex + sSta.length(), nEndIndex);
    }

    /**
     * Reads an online-state message and its contact entries. Each numeric value uses
     * Integer.parseInt directly, so a missing or empty tag throws NumberFormatException and the
     * caller gets no state. contactCount decides how many entries are read. For 2 contacts, <d0>,
     * <a0>, <c0>, <d1>, <a1> and <c1> are read; a count of 0 or below reads none.
     */
    public static OnLineState parserOnlineStateInfo(String xmlInfo) {
        OnLineState state = new OnLineState();
        state.setSipAccountId(Integer.parseInt(findStringElement(xmlInfo, "<sipAccountId>", "</sipAccountId>", "")));
        state.setContactCount(Integer.parseInt(findStringElement(xmlInfo, "<contactCount>", "</contactCount>", "")));
        state.setIsLastPack(Integer.parseInt(findStringElement(xmlInfo, "<isLastPack>", "</isLastPack>", "")));
        state.setErrCode(Integer.parseInt(findStringElement(xmlInfo, "<errorCode>", "</errorCode>", "")));
        // Contacts are added to the list getContactInfos returns, after the header fields,
        // including the count, have been set.
        List<ContactInfo> infos = state.getContactInfos();
        for (int i = 0; i < state.getContactCount(); i++) {
            ContactInfo info = new ContactInfo();
            // Each tag here is a single letter plus the index, such as <d0>. Because the closing
            // bracket is included, <d1> does not match <d10>.
            info.setContactName(findStringElement(xmlInfo, "<d" + i + ">", "</d" + i + ">", ""));
            info.setUcOnlineState(Integer.parseInt(findStringElement(xmlInfo, "<a" + i + ">", "</a" + i + ">", "")));
            info.setUcProtocolType(Integer.parseInt(findStringElement(xmlInfo, "<c" + i + ">", "</c" + i + ">", "")));
            infos.add(info);
        }
        return state;
    }

    /**
     * Reads the call id and media type of a decode-success event. Values 2 and 3 of enMeidaType
     * map to the video and data constants; any other number is logged and leaves MediaType.NotSet.
     * Both values go through Integer.parseInt, so a missing tag throws NumberFormatException.
     */
    public static DecodeSuccessInfo getDecodeSuccessInfo(String xmlInfo) {
        DecodeSuccessInfo decodeSuccessInfo = new DecodeSuccessInfo();
        MediaType mediaType = MediaType.NotSet;
        decodeSuccessInfo.setCallId(Integer.parseInt(findStringElement(xmlInfo, "<callId>", "</callId>", "")));
        // The tag is spelled enMeidaType and must arrive that way for the substring search to find
        // it.
        switch (Integer.parseInt(findStringElement(xmlInfo, "<enMeidaType>", "</enMeidaType>", ""))) {
            case 2:
                mediaType = MediaType.CALL_E_DECODE_SUCCESS_VIDEO;
                break;
            case 3:
                mediaType = MediaType.CALL_E_DECODE_SUCCESS_DATA;
                break;
            default:
                Log.v("MimeNia", "error mediaType!");
                break;
        }
        decodeSuccessInfo.setMediaType(mediaType);
        return decodeSuccessInfo;
    }

    /**
     * Callers here pass names from Class.getName and Field.getName, which are never null; a null
     * name would make lastIndexOf throw NullPointerException.
     */
    private static String getName(String name) {
        String value = name;

        // This keeps the part after the last dot, so "object.TupDevice" becomes "TupDevice". A
        // name without a dot, such as a field name, is returned unchanged. A nested class keeps
        // its "$" part: "mimenia.TupParser$X" becomes "TupParser$X".
        int index = name.lastIndexOf(".");
        if (index != -1) {
            value = name.substring(index + 1);
        }
        return value;
    }

    // Serialises the declared fields of obj as tags; index is appended to tag names for list elements (-1 for none).
    private static String process(Object obj, int index) {
        StringBuilder xml = new StringBuilder();
        Class<?> aClass;
        try {
            aClass = obj.getClass();
            // getDeclaredFields returns the class's own fields only, not inherited ones, and
            // includes static fields. Reflection gives no guaranteed order, so the order of tags
            // in the output is not fixed.
            Field[] declaredFields = aClass.getDeclaredFields();
            String indexSuffix = "";
            // -1 marks the top-level object; list elements are called with their position, which
            // becomes the suffix.
            if (index == -1) {
                indexSuffix = "";
            } else {
                indexSuffix = String.valueOf(index);
            }
            for (int i = 0; i < declaredFields.length; i++) {

                // This lets private fields be read. Without it, get throws IllegalAccessException,
                // and the catch below would end the loop.
                declaredFields[i].setAccessible(true);

                String fieldName = getName(declaredFields[i].getName());
                // Only fields declared exactly as String or Integer take this branch. A primitive
                // int field goes to the last branch and is written through its boxed toString,
                // which gives the same digits.
                if (declaredFields[i].getType() == String.class
                        || declaredFields[i].getType() == Integer.class) {
                    // With indexSuffix "1", a field "name" is written as "<name1>...</name1>". A
                    // null value still writes the empty pair.
                    xml.append("<" + fieldName + indexSuffix + ">");
                    if (declaredFields[i].get(obj) != null) {
                        xml.append(String.valueOf(declaredFields[i].get(obj)));
                    }
                    xml.append("</" + fieldName + indexSuffix + ">");
                } else if (declaredFields[i].getType() == List.class) {
                    List list = (List) declaredFields[i].get(obj);
                    if (list != null) {
                        // A field items with two elements writes <itemsSize>2</itemsSize>, then
                        // each element's fields with suffixes 0 and 1, such as
                        // <id0>..</id0><id1>..</id1>. Element tags get no wrapper and do not carry
                        // the outer suffix.
                        xml.append("<" + fieldName + indexSuffix + "Size>");
                        xml.append(String.valueOf(list.size()));
                        xml.append("</" + fieldName + indexSuffix + "Size>");
                        for (int j = 0; j < list.size(); j++) {
                            // A null element throws NullPointerException out of the method, since
                            // only IllegalAccessException is caught.
                            xml.append(process(list.get(j), j));
                        }
                    }
                } else {
                    // Other field types, including enums and nested objects, are written with
                    // toString inside the tag; a null value leaves the tag pair empty.
                    xml.append("<" + fieldName + indexSuffix + ">");
                    if (declaredFields[i].get(obj) != null) {
                        xml.append(declaredFields[i].get(obj).toString());
                    }
                    xml.append("</" + fieldName + indexSuffix + ">");
                }
            }
        } catch (IllegalAccessException e) {
            // The text built before the failing field is still returned.
            e.printStackTrace();
        }
        return xml.toString();
    }

    /**
     * Wraps the serialised fields in the short class name and a tupCall root. For a TupDevice
     * instance the result starts "<tupCall><TupDevice>" and ends "</TupDevice></tupCall>". A null
     * obj throws NullPointerException.
     */
    public static String parseToString(Object obj) {
        String name = getName(obj.getClass().getName());
        StringBuilder xml = new StringBuilder();
        xml.append("<tupCall>").append("<" + name + ">");
        xml.append(process(obj, -1));
        xml.append("</" + name + ">").append("</tupCall>");
        return xml.toString();
    }

    /**
     * Reads a flat statistics message into a StreamInfo with audio, video and data parts, told
     * apart by the tag prefixes audioStreamInfo_, videoStreamInfo_ and dataStreamInfo_. Every
     * numeric and flag value is parsed without a default, so one missing or empty numeric tag
     * throws NumberFormatException and nothing is returned. Text values default to "".
     */
    public static StreamInfo parseChannelInfo(String xmlInfo) {
        StreamInfo streamInfo = new StreamInfo();
        AudioStreamInfo audioStreamInfo = new AudioStreamInfo();
        VideoStreamInfo videoStreamInfo = new VideoStreamInfo();
        // The data part reuses VideoStreamInfo and is filled with the same setters as the video
        // part, only from dataStreamInfo_ tags.
        VideoStreamInfo dataStreamInfo = new VideoStreamInfo();
        streamInfo.setIsIn(TupBool.getByIndex(Integer.valueOf(findStringElement(xmlInfo, "<bIsIn>", "</bIsIn>", ""))));
        streamInfo.setIsEndCall(TupBool.getByIndex(Integer.valueOf(findStringElement(xmlInfo, "<bIsEndCall>", "</bIsEndCall>", ""))));
        // The local IP tag is spelled aclocalIp, with a lower-case l, unlike acRemoteNum and
        // acLocalNum.
        streamInfo.setLocalIP(findStringElement(xmlInfo, "<aclocalIp>", "</aclocalIp>", ""));
        streamInfo.setRemoteNum(findStringElement(xmlInfo, "<acRemoteNum>", "</acRemoteNum>", ""));
        streamInfo.setLocalNum(findStringElement(xmlInfo, "<acLocalNum>", "</acLocalNum>", ""));
        audioStreamInfo.setIsCalling(TupBool.getByIndex(Integer.valueOf(findStringElement(xmlInfo, "<audioStreamInfo_bIsCalling>", "</audioStreamInfo_bIsCalling>", ""))));
        audioStreamInfo.setEncodeProtocol(findStringElement(xmlInfo, "<audioStreamInfo_encodeProtocol>", "</audioStreamInfo_encodeProtocol>", ""));
        audioStreamInfo.setDecodeProtocol(findStringElement(xmlInfo, "<audioStreamInfo_decodeProtocol>", "</audioStreamInfo_decodeProtocol>", ""));
        audioStreamInfo.setChannelID(Integer.valueOf(findStringElement(xmlInfo, "<audioStreamInfo_channelId>", "</audioStreamInfo_channelId>", "")));
        audioStreamInfo.setSendBitRate(Integer.valueOf(findStringElement(xmlInfo, "<audioStreamInfo_sendBitRate>", "</audioStreamInfo_sendBitRate>", "")));
        audioStreamInfo.setRecvBitRate(Integer.valueOf(findStringElement(xmlInfo, "<audioStreamInfo_recvBitRate>", "</audioStreamInfo_recvBitRate>", "")));
        // Float.valueOf trims spaces, unlike the Integer parsing on nearby lines, so " 0.5" works
        // here while " 5" fails there.
        audioStreamInfo.setfSendLossFraction(Float.valueOf(findStringElement(xmlInfo, "<audioStreamInfo_sendLossFraction>", "</audioStreamInfo_sendLossFraction>", "")));
        audioStreamInfo.setfSendJitter(Float.valueOf(findStringElement(xmlInfo, "<audioStreamInfo_sendJitter>", "</audioStreamInfo_sendJitter>", "")));
        audioStreamInfo.setfSendDelay(Float.valueOf(findStringElement(xmlInfo, "<audioStreamInfo_sendDelay>", "</audioStreamInfo_sendDelay>", "")));
        audioStreamInfo.setUlRecvTotalLostPacket(Integer.valueOf(findStringElement(xmlInfo, "<audioStreamInfo_recvTotalLostPacket>", "</audioStreamInfo_recvTotalLostPacket>", "")));
        audioStreamInfo.setfRecvLossFraction(Float.valueOf(findStringElement(xmlInfo, "<audioStreamInfo_recvLossFraction>", "</audioStreamInfo_recvLossFraction>", "")));
        audioStreamInfo.setfRecvJitter(Float.valueOf(findStringElement(xmlInfo, "<audioStreamInfo_recvJitter>", "</audioStreamInfo_recvJitter>", "")));
        audioStreamInfo.setfRecvDelay(Float.valueOf(findStringElement(xmlInfo, "<audioStreamInfo_recvDelay>", "</audioStreamInfo_recvDelay>", "")));
        // The transport type comes from TransportType.getByIndex applied to the integer in the
        // bIsSRTP tag.
        audioStreamInfo.setIsSRTP(TransportType.getByIndex(Integer.valueOf(findStringElement(xmlInfo, "<audioStreamInfo_bIsSRTP>", "</audioStreamInfo_bIsSRTP>", ""))));
        streamInfo.setAudioStreamInfo(audioStreamInfo);

        // The video encode and decode names come from the _encodeProtocol and _decodeProtocol
        // tags, while sizes and profiles stay as raw text.
        videoStreamInfo.setEncodeName(findStringElement(xmlInfo, "<videoStreamInfo_encodeProtocol>", "</videoStreamInfo_encodeProtocol>", ""));
        videoStreamInfo.setDecodeName(findStringElement(xmlInfo, "<videoStreamInfo_decodeProtocol>", "</videoStreamInfo_decodeProtocol>", ""));
        videoStreamInfo.setEncoderSize(findStringElement(xmlInfo, "<videoStreamInfo_encodeSize>", "</videoStreamInfo_encodeSize>", ""));
        videoStreamInfo.setDecoderSize(findStringElement(xmlInfo, "<videoStreamInfo_decodeSize>", "</videoStreamInfo_decodeSize>", ""));
        videoStreamInfo.setSendFrameRate(Integer.parseInt(findStringElement(xmlInfo, "<videoStreamInfo_sendFrameRate>", "</videoStreamInfo_sendFrameRate>", "")));
        videoStreamInfo.setRecvFrameRate(Integer.parseInt(findStringElement(xmlInfo, "<videoStreamInfo_recvFrameRate>", "</videoStreamInfo_recvFrameRate>", "")));
        videoStreamInfo.setVideoSendBitRate(Integer.parseInt(findStringElement(xmlInfo, "<videoStreamInfo_videoSendBitRate>", "</videoStreamInfo_videoSendBitRate>", "")));
        videoStreamInfo.setVideoRecvBitRate(Integer.parseInt(findStringElement(xmlInfo, "<videoStreamInfo_videoRecvBitRate>", "</videoStreamInfo_videoRecvBitRate>", "")));
        videoStreamInfo.setEncoderProfile(findStringElement(xmlInfo, "<videoStreamInfo_encoderProfile>", "</videoStreamInfo_encoderProfile>", ""));
        videoStreamInfo.setDecoderProfile(findStringElement(xmlInfo, "<videoStreamInfo_decoderProfile>", "</videoStreamInfo_decoderProfile>", ""));
        videoStreamInfo.setVideoSendLossFraction(Float.parseFloat(findStringElement(xmlInfo, "<videoStreamInfo_sendLossFraction>", "</videoStreamInfo_sendLossFraction>", "")));
        videoStreamInfo.setVideoSendJitter(Float.parseFloat(findStringElement(xmlInfo, "<videoStreamInfo_sendJitter>", "</videoStreamInfo_sendJitter>", "")));
        videoStreamInfo.setVideoSendDelay(Float.parseFloat(findStringElement(xmlInfo, "<videoStreamInfo_sendDelay>", "</videoStreamInfo_sendDelay>", "")));
        videoStreamInfo.setVideoRecvLossFraction(Float.parseFloat(findStringElement(xmlInfo, "<videoStreamInfo_recvLossFraction>", "</videoStreamInfo_recvLossFraction>", "")));
        videoStreamInfo.setVideoRecvJitter(Float.parseFloat(findStringElement(xmlInfo, "<videoStreamInfo_recvJitter>", "</videoStreamInfo_recvJitter>", "")));
        videoStreamInfo.setVideoRecvDelay(Float.parseFloat(findStringElement(xmlInfo, "<videoStreamInfo_recvDelay>", "</videoStreamInfo_recvDelay>", "")));
        videoStreamInfo.setHeight(Integer.parseInt(findStringElement(xmlInfo, "<videoStreamInfo_ulHeight>", "</videoStreamInfo_ulHeight>", "")));
        videoStreamInfo.setWidth(Integer.parseInt(findStringElement(xmlInfo, "<videoStreamInfo_ulWidth>", "</videoStreamInfo_ulWidth>", "")));
        videoStreamInfo.setIsSRTP(TransportType.getByIndex(Integer.valueOf(findStringElement(xmlInfo, "<videoStreamInfo_bIsSRTP>", "</videoStreamInfo_bIsSRTP>", ""))));
        streamInfo.setVideoStreamInfo(videoStreamInfo);

        dataStreamInfo.setEncodeName(findStringElement(xmlInfo, "<dataStreamInfo_encodeProtocol>", "</dataStreamInfo_encodeProtocol>", ""));
        dataStreamInfo.setDecodeName(findStringElement(xmlInfo, "<dataStreamInfo_decodeProtocol>", "</dataStreamInfo_decodeProtocol>", ""));
        dataStreamInfo.setEncoderSize(findStringElement(xmlInfo, "<dataStreamInfo_encodeSize>", "</dataStreamInfo_encodeSize>", ""));
        dataStreamInfo.setDecoderSize(findStringElement(xmlInfo, "<dataStreamInfo_decodeSize>", "</dataStreamInfo_decodeSize>", ""));
        dataStreamInfo.setSendFrameRate(Integer.parseInt(findStringElement(xmlInfo, "<dataStreamInfo_sendFrameRate>", "</dataStreamInfo_sendFrameRate>", "")));
        dataStreamInfo.setRecvFrameRate(Integer.parseInt(findStringElement(xmlInfo, "<dataStreamInfo_recvFrameRate>", "</dataStreamInfo_recvFrameRate>", "")));
        dataStreamInfo.setVideoSendBitRate(Integer.parseInt(findStringElement(xmlInfo, "<dataStreamInfo_videoSendBitRate>", "</dataStreamInfo_videoSendBitRate>", "")));
        dataStreamInfo.setVideoRecvBitRate(Integer.parseInt(findStringElement(xmlInfo, "<dataStreamInfo_videoRecvBitRate>", "</dataStreamInfo_videoRecvBitRate>", "")));
        dataStreamInfo.setEncoderProfile(findStringElement(xmlInfo, "<dataStreamInfo_encoderProfile>", "</dataStreamInfo_encoderProfile>", ""));
        dataStreamInfo.setDecoderProfile(findStringElement(xmlInfo, "<dataStreamInfo_decoderProfile>", "</dataStreamInfo_decoderProfile>", ""));
        dataStreamInfo.setVideoSendLossFraction(Float.parseFloat(findStringElement(xmlInfo, "<dataStreamInfo_sendLossFraction>", "</dataStreamInfo_sendLossFraction>", "")));
        dataStreamInfo.setVideoSendJitter(Float.parseFloat(findStringElement(xmlInfo, "<dataStreamInfo_sendJitter>", "</dataStreamInfo_sendJitter>", "")));
        dataStreamInfo.setVideoSendDelay(Float.parseFloat(findStringElement(xmlInfo, "<dataStreamInfo_sendDelay>", "</dataStreamInfo_sendDelay>", "")));
        dataStreamInfo.setVideoRecvLossFraction(Float.parseFloat(findStringElement(xmlInfo, "<dataStreamInfo_recvLossFraction>", "</dataStreamInfo_recvLossFraction>", "")));
        dataStreamInfo.setVideoRecvJitter(Float.parseFloat(findStringElement(xmlInfo, "<dataStreamInfo_recvJitter>", "</dataStreamInfo_recvJitter>", "")));
        dataStreamInfo.setVideoRecvDelay(Float.parseFloat(findStringElement(xmlInfo, "<dataStreamInfo_recvDelay>", "</dataStreamInfo_recvDelay>", "")));
        dataStreamInfo.setHeight(Integer.parseInt(findStringElement(xmlInfo, "<dataStreamInfo_ulHeight>", "</dataStreamInfo_ulHeight>", "")));
        dataStreamInfo.setWidth(Integer.parseInt(findStringElement(xmlInfo, "<dataStreamInfo_ulWidth>", "</dataStreamInfo_ulWidth>", "")));
        dataStreamInfo.setIsSRTP(TransportType.getByIndex(Integer.valueOf(findStringElement(xmlInfo, "<dataStreamInfo_bIsSRTP>", "</dataStreamInfo_bIsSRTP>", ""))));
        streamInfo.setDataStreamInfo(dataStreamInfo);

        return streamInfo;
    }

    /**
     * Builds a KickOutInfo from four flat tags. The object is local, so when a numeric parse
     * throws, the caller receives only the exception, never a partly filled result.
     */
    public static KickOutInfo parseKickOutInfo(String xmlInfo) {
        KickOutInfo kickOutInfo = new KickOutInfo();
        kickOutInfo.setIpAddress(findStringElement(xmlInfo, "<ipAddress>", "</ipAddress>", ""));

        // ipType, isKickOff and sipAccountId must be numeric, and a missing tag throws
        // NumberFormatException.
        // ipAddress defaults to "".
        kickOutInfo.setIpType(IpType.getByIndex(Integer.parseInt(findStringElement(xmlInfo, "<ipType>", "</ipType>", ""))));

        kickOutInfo.setIsKickOff(TupBool.getByIndex(Integer.parseInt(findStringElement(xmlInfo, "<isKickOff>", "</isKickOff>", ""))));
        kickOutInfo.setSipAccountId(Integer.parseInt(findStringElement(xmlInfo, "<sipAccountId>", "</sipAccountId>", "")));

        return kickOutInfo;
    }

    /**
     * Builds a fixed video-level payload, writing each value as decimal digits exactly as given.
     * Every inner element and the closing videoLevel tag end with CRLF, while the opening tags do
     * not. getVideoLevelData(3, 1, 2, 4) gives <level>3</level>, <maxMBPS>1</maxMBPS>,
     * <maxFS>2</maxFS> and <maxBR>4</maxBR>, each followed by CRLF.
     */
    public static String getVideoLevelData(int level, int maxMBPS, int maxFS, int maxBR) {
        StringBuilder xml = new StringBuilder();
        xml.append("<tupCall>")
                .append("<videoLevel>")

                .append("<level>").append(level).append("</level>\r\n")
                .append("<maxMBPS>").append(maxMBPS).append("</maxMBPS>\r\n")
                .append("<maxFS>").append(maxFS).append("</maxFS>\r\n")
                .append("<maxBR>").append(maxBR).append("</maxBR>\r\n")

                .append("</videoLevel>\r\n")
                .append("</tupCall>");
        return xml.toString();
    }

    /**
     * Rejects only the empty string and logs desc at debug level; null and whitespace such as " "
     * both return true.
     */
    public static boolean checkString(String str, String desc) {
        if ("".equals(str)) {
            Log.d("MimeNia", desc + " param is wrong");
            return false;
        } else {
            return true;
        }
    }

    /**
     * Uses the same layout as getVideoLevelData. Tag names differ from parameter names:
     * minframeSize is written under minFrameSize, and decodeSize under decodeFrameSize.
     */
    public static String getVideoFramesizeData(int frameSize, int minframeSize, int decodeSize) {
        StringBuilder xml = new StringBuilder();
        xml.append("<tupCall>")
                .append("<videoFrameSize>")

                .append("<frameSize>").append(frameSize).append("</frameSize>\r\n")
                .append("<minFrameSize>").append(minframeSize).append("</minFrameSize>\r\n")
                .append("<decodeFrameSize>").append(decodeSize).append("</decodeFrameSize>\r\n")

                .append("</videoFrameSize>\r\n")
                .append("</tupCall>");
        return xml.toString();
    }

    /**
     * Values are written as given, so (30, 15) gives <frameRate>30</frameRate> and
     * <minFrameRate>15</minFrameRate>, each followed by CRLF.
     */
    public static String getVideoFramerateData(int frameRate, int minframerate) {
        StringBuilder xml = new StringBuilder();
        xml.append("<tupCall>")
                .append("<videoFrameRate>")

                .append("<frameRate>").append(frameRate).append("</frameRate>\r\n")
                .append("<minFrameRate>").append(minframerate).append("</minFrameRate>\r\n")

                .append("</videoFrameRate>\r\n")
                .append("</tupCall>");
        return xml.toString();
    }

    /**
     * Accepts BUTT itself and anything above it: -2 fails and is logged, while -1 and 0 pass.
     */
    public static boolean checkInt(int value, String desc) {
        if (value < BUTT) {
            Log.d("MimeNia", desc + " param is wrong");
            return false;
        } else {
            return true;
        }
    }

    /**
     * (10000, 20000) gives <tupCall><rtpPortRange><minPort>10000</minPort> and
     * <maxPort>20000</maxPort>, then the closing tags, with each inner element followed by CRLF.
     * The values are written in whatever order they are passed.
     */
    public static String getPortRangeData(int minport, int maxport) {
        StringBuilder xml = new StringBuilder();
        xml.append("<tupCall>")
                .append("<rtpPortRange>")

                .append("<minPort>").append(minport).append("</minPort>\r\n")
                .append("<maxPort>").append(maxport).append("</maxPort>\r\n")

                .append("</rtpPortRange>\r\n")
                .append("</tupCall>");
        return xml.toString();
    }

    /**
     * Writes four values in a videoDatarate element. minDataRate and maxDataRate go under
     * minDatarate and maxDatarate, with a lower-case r.
     */
    public static String getVideoDatarateData(int dataRate, int minDataRate, int maxDataRate, int maxBw) {
        StringBuilder xml = new StringBuilder();
        xml.append("<tupCall>")
                .append("<videoDatarate>")

                .append("<dataRate>").append(dataRate).append("</dataRate>\r\n")
                .append("<minDatarate>").append(minDataRate).append("</minDatarate>\r\n")
                .append("<maxDatarate>").append(maxDataRate).append("</maxDatarate>\r\n")
                .append("<maxBw>").append(maxBw).append("</maxBw>\r\n")

                .append("</videoDatarate>\r\n")
                .append("</tupCall>");
        return xml.toString();
    }

    /**
     * Writes six integers under videoArs, in parameter order, with the same CRLF layout as the
     * other builders.
     */
    public static String getVideoArsData(int ars, int arsCtrlFec, int maxFecProFac, int arsCtrlBitRate, int arsCtrlFrameRate, int arsCtrlFrameSize) {
        StringBuilder xml = new StringBuilder();
        xml.append("<tupCall>")
                .append("<videoArs>")

                .append("<ars>").append(ars).append("</ars>\r\n")
                .append("<arsCtrlFec>").append(arsCtrlFec).append("</arsCtrlFec>\r\n")
                .append("<maxFecProFac>").append(maxFecProFac).append("</maxFecProFac>\r\n")
                .append("<arsCtrlBitRate>").append(arsCtrlBitRate).append("</arsCtrlBitRate>\r\n")
                .append("<arsCtrlFrameRate>").append(arsCtrlFrameRate).append("</arsCtrlFrameRate>\r\n")
                .append("<arsCtrlFrameSize>").append(arsCtrlFrameSize).append("</arsCtrlFrameSize>\r\n")

                .append("</videoArs>\r\n")
                .append("</tupCall>");
        return xml.toString();
    }

    /**
     * Reads the decoder and encoder values from ulHdDecoder and ulHdEncoder and maps each through
     * HdacceleType.getByIndex. A missing or empty tag throws NumberFormatException.
     */
    public static HdacceleRate parseHdacceleRate(String xmlInfo) {
        HdacceleRate hdacceleRate = new HdacceleRate();

        hdacceleRate.setDecode(HdacceleType.getByIndex(Integer.parseInt(findStringElement(xmlInfo, "<ulHdDecoder>", "</ulHdDecoder>", ""))));
        hdacceleRate.setEncode(HdacceleType.getByIndex(Integer.parseInt(findStringElement(xmlInfo, "<ulHdEncoder>", "</ulHdEncoder>", ""))));
        return hdacceleRate;
    }
}
