// Stand-in for okio's String.encodeUtf8() (a ByteSequence of the UTF-8 bytes).
package encoding;

import java.nio.charset.StandardCharsets;

import buffers.ByteSequence;

public final class Utf8Bytes {
    public static ByteSequence encode(String s) {
        return new ByteSequence(s.getBytes(StandardCharsets.UTF_8));
    }
}
