// Stand-in for OkHttp's HTTP/2 header (a name and a value, as bytes).
package http2;

import buffers.ByteSequence;
import encoding.Utf8Bytes;

public final class HeaderField {
    public static final ByteSequence TARGET_AUTHORITY = Utf8Bytes.encode(":authority");

    public final ByteSequence name;
    public final ByteSequence value;

    public HeaderField(ByteSequence name, ByteSequence value) {
        this.name = name;
        this.value = value;
    }

    public HeaderField(String name, String value) {
        this(Utf8Bytes.encode(name), Utf8Bytes.encode(value));
    }
}
