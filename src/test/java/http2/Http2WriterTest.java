/*
 * Writes HTTP/2 frames through Http2Writer into an in-memory buffer and parses the bytes back by
 * hand. headersDecodeBack collects HEADERS and CONTINUATION payloads into one header block per
 * stream and decodes both blocks with a single HPACK Decoder, so dynamic-table entries from the
 * first block serve the second. The other tests check frame-header limits and exact bytes, the
 * closed writer, and Http2Util's padding arithmetic and connection preface.
 */
package http2;

import static org.junit.Assert.*;

import buffers.ByteSink;
import buffers.ByteSource;
import com.twitter.hpack.Decoder;
import java.io.*;
import java.util.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class Http2WriterTest {
    /**
     * JUnit builds a new instance for each test method, so every test starts with an empty buffer
     * and its own writer.
     */
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    Http2Writer w = new Http2Writer(new ByteSink(out));

    // Two blocks (the second all indexed after evictions) over HEADERS/CONTINUATION decode back with a served HPACK decoder.
    @Test public void headersDecodeBack() throws Exception {
        List<HeaderField> in = new ArrayList<>();
        String[] h = {":method", "GET", ":path", "/index.html", ":scheme", "https", ":path", "/x", ":authority", "a.es",
                "Accept-Encoding", "br", "cookie", "c"};
        for (int i = 0; i < h.length; i += 2) in.add(new HeaderField(h[i], h[i + 1]));
        // Only 20 distinct names for 25 fields, so x-k0 to x-k4 repeat with the same values; the
        // 200-character values push the first block past the 1000-byte frame limit.
        for (int i = 0; i < 25; i++) in.add(new HeaderField("x-k" + i % 20, "v".repeat(200) + i % 20));
        // subList(15, 32) is the last 17 fields: x-k8 to x-k19, then the repeated x-k0 to x-k4.
        List<List<HeaderField>> sent = List.of(in, in.subList(15, 32));
        w.maxFrameSize = 1000;
        w.headers(true, 3, sent.get(0));
        w.headers(false, 5, sent.get(1));
        ByteSource src = new ByteSource(new ByteArrayInputStream(out.toByteArray()));
        // One decoder for both blocks, with a 4096-byte dynamic table and a 1 << 20 byte
        // header-size limit.
        Decoder dec = new Decoder(1 << 20, 4096);
        for (int s = 0; s < 2; s++) {
            ByteArrayOutputStream block = new ByteArrayOutputStream();
            int type = 1, flags, frames = 0;
            do {
                // Frame header: 3-byte length, type, flags, 4-byte stream id; the type must be 1
                // (HEADERS) on the first frame and 9 (CONTINUATION) on every later one.
                int len = Http2Util.readMedium(src);
                assertEquals(type, src.readByte());
                flags = src.readByte();
                assertEquals(3 + 2 * s, src.readByte() << 24 | src.readByte() << 16 | src.readByte() << 8 | src.readByte());
                // END_STREAM (flag 1) appears only on the HEADERS frame of stream 3, the block
                // written with true.
                assertEquals(type == 1 && s == 0, (flags & 1) != 0);
                assertTrue(len <= 1000);
                for (int i = 0; i < len; i++) block.write(src.readByte());
                type = 9;
                frames++;
            } while ((flags & 4) == 0);
            List<String> got = new ArrayList<>();
            dec.decode(new ByteArrayInputStream(block.toByteArray()), (n, v, x) -> got.add(new String(n) + "=" + new String(v)));
            // False means the decoder did not truncate the block for exceeding its size limit.
            assertFalse(dec.endHeaderBlock());
            List<String> want = new ArrayList<>();
            // Names are expected in lowercase, so "Accept-Encoding" must come back as
            // "accept-encoding".
            for (HeaderField f : sent.get(s)) want.add(new String(f.name.data).toLowerCase() + "=" + new String(f.value.data));
            assertEquals(want, got);
            assertEquals(s == 0, frames > 1);
            // 17 bytes for 17 fields means each field went out as a one-byte index.
            assertEquals(s == 1, block.size() == 17);
        }
    }

    @Test public void frameHeaderChecksAndClosedWriter() throws Exception {
        // Arguments are stream id, length, type and flags; length 0x4001 is one over 0x4000.
        assertThrows(IllegalArgumentException.class, () -> w.frameHeader(1, 0x4001, (byte) 0, (byte) 0));
        // A stream id with its top, reserved bit set is refused.
        assertThrows(IllegalArgumentException.class, () -> w.frameHeader(0x80000001, 0, (byte) 0, (byte) 0));
        w.frameHeader(0x7fffffff, 0x4000, (byte) 8, (byte) 1);
        // Trace: length 0x4000 gives 0, 0x40, 0; then type 8 and flags 1; stream id 0x7fffffff
        // gives 0x7f and three 0xff bytes, which read -1 as signed bytes.
        assertArrayEquals(new byte[]{0, 0x40, 0, 8, 1, 0x7f, -1, -1, -1}, out.toByteArray());
        w.close();
        assertThrows(IOException.class, () -> w.headers(false, 1, List.of(new HeaderField("a", "b"))));
    }

    @Test public void unpaddedLengthAndPreface() {
        // Flag 8 is PADDED: 10, minus 1 pad-length byte, minus 9 bytes of padding, leaves 0.
        assertEquals(0, Http2Util.unpaddedLength(10, (byte) 8, (short) 9));
        // Without flag 8 the length comes back unchanged, even above 0x4000.
        assertEquals(40000, Http2Util.unpaddedLength(40000, (byte) 0, (short) 0));
        IOException e = assertThrows(IOException.class, () -> Http2Util.unpaddedLength(10, (byte) 8, (short) 10));
        assertEquals("PROTOCOL_ERROR padding 10 > remaining length 9", e.getMessage());
        assertEquals("PRI * HTTP/2.0\r\n\r\nSM\r\n\r\n", new String(Http2Util.connectionPreface.data));
    }
}
