/*
 * Turns Base64 text back into readable characters. Malformed input surfaces as the JDK decoder's
 * IllegalArgumentException.
 */
package common;

import java.nio.charset.StandardCharsets;

public final class Base64 {
    // Decodes standard Base64 text into a UTF-8 string; "" gives "".
    public static String decode(String str) {
        return new String(java.util.Base64.getDecoder().decode(str), StandardCharsets.UTF_8);
    }
}
