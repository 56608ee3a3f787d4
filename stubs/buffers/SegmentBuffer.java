// Stand-in for an okio-like in-memory buffer (Buffer): bytes are written at the tail and read from the head.
package buffers;

import java.io.EOFException;
import java.io.UncheckedIOException;

public final class SegmentBuffer {
    public long size;
    private byte[] bytes = new byte[256];
    private int head;

    public void writeByte(int b) {
        room(1);
        bytes[head + (int) size++] = (byte) b;
    }

    public void write(byte[] source) {
        room(source.length);
        System.arraycopy(source, 0, bytes, head + (int) size, source.length);
        size += source.length;
    }

    public byte[] readByteArray(int byteCount) {
        // A short buffer throws UncheckedIOException around EOFException, where okio's Buffer
        // throws the EOFException itself.
        if (byteCount > size) throw new UncheckedIOException(new EOFException());
        byte[] out = new byte[byteCount];
        System.arraycopy(bytes, head, out, 0, byteCount);
        head += byteCount;
        size -= byteCount;
        return out;
    }

    private void room(int n) {
        if (head + size + n <= bytes.length) return;
        byte[] grown = size + n <= bytes.length ? bytes : new byte[(int) Math.max(2L * bytes.length, size + n)];
        System.arraycopy(bytes, head, grown, 0, (int) size);
        bytes = grown;
        head = 0;
    }
}
