// Stand-in for Kotlin's ByteArray.decodeToString() (UTF-8).
package text;

import java.nio.charset.StandardCharsets;

public final class ByteText {
    public static String decode(byte[] bytes) {
        return new String(bytes, StandardCharsets.UTF_8);
    }
}
