// Stand-in for a shrunk hex helper: d writes the low byteCount bytes of a long as lowercase hex digits.
package com.bumptech.glide;

public final class f_2 {
    private static final byte[] DIGITS = "0123456789abcdef".getBytes();

    // Writes 2 * byteCount digits at offset, most significant first.
    public static void d(long value, byte[] buf, int offset, int byteCount) {
        for (int i = offset + 2 * byteCount - 1; i >= offset; i--) {
            buf[i] = DIGITS[(int) (value & 0xf)];
            value >>>= 4;
        }
    }
}
