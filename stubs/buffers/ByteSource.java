// Stand-in for an okio-like buffered source (BufferedSource) reading from an InputStream.
package buffers;

import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;

public class ByteSource {
    private final InputStream in;

    public ByteSource(InputStream in) {
        this.in = in;
    }

    public byte readByte() {
        try {
            int b = in.read();
            // The end of the stream surfaces as an UncheckedIOException wrapping EOFException,
            // where okio throws the EOFException itself.
            if (b < 0) throw new EOFException();
            return (byte) b;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
