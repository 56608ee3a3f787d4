// Stand-in for an okio-like buffered sink (BufferedSink) writing to an OutputStream.
package buffers;

import java.io.Closeable;
import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;

/**
 * Writes go straight to the stream with no buffering, and failures throw UncheckedIOException,
 * where okio throws IOException.
 */
public class ByteSink implements Closeable {
    private final OutputStream out;

    public ByteSink(OutputStream out) {
        this.out = out;
    }

    public void writeByte(int b) {
        try {
            out.write(b);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public void writeInt(int i) {
        writeByte(i >>> 24);
        writeByte(i >>> 16);
        writeByte(i >>> 8);
        writeByte(i);
    }

    // Moves byteCount bytes from the head of source to this sink.
    public void write(SegmentBuffer source, int byteCount) {
        try {
            out.write(source.readByteArray(byteCount));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    @Override
    public void close() {
        try {
            out.close();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
