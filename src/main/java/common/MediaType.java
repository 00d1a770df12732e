/*
 * These constants have no numeric code. The test expects enMeidaType 2 and 3 to map to the decode
 * constants.
 */
package common;

public enum MediaType {
    NotSet,
    CALL_E_DECODE_SUCCESS_VIDEO,
    CALL_E_DECODE_SUCCESS_DATA
}
