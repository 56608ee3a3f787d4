/*
 * Holds shared HTTP/2 helpers: a logger, the fixed connection preface bytes, a 24-bit big-endian
 * reader and padding-length arithmetic. ioError throws a formatted IOException unchecked, so
 * callers need no throws clause.
 */
package http2;

import java.io.IOException;
import java.util.Locale;
import java.util.logging.Logger;

import buffers.ByteSequence;
import buffers.ByteSource;
import encoding.Utf8Bytes;
import okhttp3.internal.http2.Http2;

public final class Http2Util {
    public static final Logger logger = Logger.getLogger(Http2.class.getName());
    public static final ByteSequence connectionPreface = Utf8Bytes.encode("PRI * HTTP/2.0\r\n\r\nSM\r\n\r\n");

    /**
     * Builds an unsigned 24-bit big-endian value from three bytes. For example, 0x00 0x40 0x00
     * gives 16384.
     */
    public static int readMedium(ByteSource source) {
        return (source.readByte() & 0xff) << 16
                | (source.readByte() & 0xff) << 8
                | (source.readByte() & 0xff);
    }

    /**
     * This never returns normally. The IOException is caught and rethrown through sneakyThrow, so
     * it escapes as a checked exception while the method declares none.
     */
    public static void ioError(String message, Object... args) {
        try {
            throw new IOException(String.format(Locale.US, message, args));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * When the padded flag is set, one byte of the length is the pad-length field. For example,
     * length 10 with padding 3 leaves 9 - 3 = 6. If padding exceeds what remains, ioError throws.
     */
    public static int unpaddedLength(int length, byte flags, short padding) {
        if ((flags & 0x8 /* FLAG_PADDED */) != 0) length--;
        if (padding > length) {
            ioError("PROTOCOL_ERROR padding %s > remaining length %s", padding, length);
        }
        return length - padding;
    }
}
