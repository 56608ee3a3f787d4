/*
 * Writes HTTP/2 frames to a ByteSink. headers HPACK-encodes a header list into hpackBuffer through
 * hpackWriter, using static-table, dynamic-table or literal forms. It then sends the block as one
 * HEADERS frame followed by CONTINUATION frames, none longer than maxFrameSize. Each frame is
 * preceded by frameHeader. close sets closed, after which headers throws.
 */
package http2;

import java.io.Closeable;
import java.io.IOException;
import java.util.List;
import java.util.logging.Level;

import buffers.ByteSequence;
import buffers.ByteSink;
import buffers.SegmentBuffer;
import okhttp3.internal.http2.Http2;

public final class Http2Writer implements Closeable {
    public final ByteSink sink;
    public final HeaderBlockWriter hpackWriter;
    public final SegmentBuffer hpackBuffer;
    public int maxFrameSize;
    public boolean closed;

    public Http2Writer(ByteSink sink) {
        this.sink = sink;
        this.hpackBuffer = new SegmentBuffer();
        this.hpackWriter = new HeaderBlockWriter(hpackBuffer);
        // 0x4000 is 16384 bytes, the HTTP/2 default maximum frame size.
        this.maxFrameSize = 0x4000; // initial maximum frame size
    }

    /**
     * Writes the 9-byte frame header: a 24-bit length, then type, flags and a 31-bit stream id.
     * For example, length 300 is written as 0x00 0x01 0x2C.
     */
    public final void frameHeader(int streamId, int length, byte type, byte flags) {
        if (Http2Util.logger.isLoggable(Level.FINE)) Http2Util.logger.fine(Http2.INSTANCE.frameLog(false, streamId, length, type, flags));
        if (length > maxFrameSize) {
            throw new IllegalArgumentException(
                    "FRAME_SIZE_ERROR length > " + maxFrameSize + ": " + length);
        }
        // The top bit of the stream id is reserved, so an id with it set is rejected instead of
        // being silently masked.
        if ((0x80000000 & streamId) != 0)
            throw new IllegalArgumentException("reserved bit set: " + streamId);
        ByteSink s = this.sink;
        s.writeByte((length >>> 16) & 0xff);
        s.writeByte((length >>> 8) & 0xff);
        s.writeByte(length & 0xff);
        s.writeByte(type & 0xff);
        s.writeByte(flags & 0xff);
        s.writeInt(streamId & 0x7fffffff);
    }

    public final void headers(boolean outFinished, int streamId, List<HeaderField> headerBlock) throws IOException {
        if (closed) throw new IOException("closed");
        int headerBlockSize = headerBlock.size();
        for (int i = 0; i < headerBlockSize; i++) {
            HeaderField header = headerBlock.get(i);
            // Names are lowercased before lookup because HTTP/2 field names are lowercase. The
            // value is compared exactly.
            ByteSequence name = header.name.toAsciiLowercase();
            ByteSequence value = header.value;

            int headerIndex = -1;
            int headerNameIndex = -1;

            // Look the header up in the static table first.
            Integer staticIndex = HpackTables.NAME_TO_FIRST_INDEX.get(name);
            if (staticIndex != null) {
                // HPACK indices are 1-based. For a name at array position 1, headerNameIndex is 2.
                // Its value is checked against that entry and then against the next one, so a
                // match on STATIC_TABLE[2] gives headerIndex 3.
                headerNameIndex = staticIndex+1;
                if (headerNameIndex >= 2 && headerNameIndex <= 7) {
                    if (HpackTables.STATIC_TABLE[staticIndex].value.equals(value)) {
                        headerIndex = headerNameIndex;
                    } else if (HpackTables.STATIC_TABLE[headerNameIndex].value.equals(value)) {
                        headerIndex = headerNameIndex+1;
                    }
                }
            }

            // Then search the dynamic table.
            if (headerIndex == -1) {
                // Occupied dynamic slots run from nextHeaderIndex+1 to the end of the array. Slot
                // nextHeaderIndex+1 maps to index STATIC_TABLE.length+1, the first index after the
                // static table.
                for (int j = hpackWriter.nextHeaderIndex+1; j < hpackWriter.dynamicTable.length; j++) {
                    if (hpackWriter.dynamicTable[j].name.equals(name)) {
                        if (hpackWriter.dynamicTable[j].value.equals(value)) {
                            headerIndex = j - hpackWriter.nextHeaderIndex + HpackTables.STATIC_TABLE.length;
                            break;
                        } else if (headerNameIndex == -1) {
                            headerNameIndex = j - hpackWriter.nextHeaderIndex + HpackTables.STATIC_TABLE.length;
                        }
                    }
                }
            }
            if (headerIndex != -1) {
                // Full match: an indexed field is written with the high bit set and a 7-bit index
                // prefix.
                hpackWriter.writeInt(headerIndex, 0x7f, 0x80);
            }
            else {
                if (headerNameIndex == -1) {
                    // Unknown name: a literal with incremental indexing, written as the 0x40 byte
                    // followed by name and value strings. The field is then added to the dynamic
                    // table.
                    hpackWriter.out.writeByte(0x40);
                    hpackWriter.writeByteString(name);
                    hpackWriter.writeByteString(value);
                    hpackWriter.insertIntoDynamicTable(header);
                }
                else if (name.startsWith(HpackTables.PSEUDO_PREFIX, HpackTables.PSEUDO_PREFIX.data.length) && !HeaderField.TARGET_AUTHORITY.equals(name)) {
                    // Pseudo-headers are written without indexing.
                    hpackWriter.writeInt(headerNameIndex, 0x0f, 0x00);
                    hpackWriter.writeByteString(value);
                }
                else {
                    // Known name, new value: a literal with incremental indexing under a 6-bit
                    // name-index prefix. The pair is then added to the dynamic table.
                    hpackWriter.writeInt(headerNameIndex,0x3f, 0x40);
                    hpackWriter.writeByteString(value);
                    hpackWriter.insertIntoDynamicTable(header);
                }
            }
        }

        SegmentBuffer hpackBuffer = this.hpackBuffer;
        long byteCount = hpackBuffer.size;
        // Only the first frame is HEADERS, and END_STREAM can be set only there. END_HEADERS goes
        // on whichever frame ends the block. For example, a 40000-byte block with maxFrameSize
        // 16384 is sent as a 16384-byte HEADERS frame, a 16384-byte CONTINUATION frame, and a
        // 7232-byte CONTINUATION frame carrying END_HEADERS.
        int length = (int) Math.min(this.maxFrameSize, byteCount);
        byte type = 0x1; // TYPE_HEADERS
        byte flags = (byte) (byteCount == length ? 0x4 /* FLAG_END_HEADERS */ : 0);
        if (outFinished) flags |= 0x1; // FLAG_END_STREAM
        frameHeader(streamId, length, type, flags);
        ByteSink sink = this.sink;
        sink.write(hpackBuffer, length);

        if (byteCount > length) {
            long l = byteCount - length;
            while (l > 0) {
                length = (int) Math.min(this.maxFrameSize, l);
                flags = (byte) (l == length ? 0x4 /* FLAG_END_HEADERS */ : 0);
                type = 0x9; /* TYPE_CONTINUATION */
                frameHeader(streamId, length, type, flags);
                sink.write(hpackBuffer, length);
                l -= length;
            }
        }
    }

    @Override
    public final synchronized void close() {
        this.closed = true;
        this.sink.close();
    }
}
