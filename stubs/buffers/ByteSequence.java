// Stand-in for an okio-like immutable byte string (ByteString).
package buffers;

import java.util.Arrays;

public final class ByteSequence {
    public final byte[] data;

    /**
     * Keeps the caller's array without copying, unlike okio's ByteString.of, so later writes to
     * that array show through.
     */
    public ByteSequence(byte[] data) {
        this.data = data;
    }

    public ByteSequence toAsciiLowercase() {
        for (int i = 0; i < data.length; i++) {
            if (data[i] >= 'A' && data[i] <= 'Z') {
                byte[] lower = data.clone();
                for (int j = i; j < lower.length; j++) {
                    if (lower[j] >= 'A' && lower[j] <= 'Z') lower[j] += 'a' - 'A';
                }
                return new ByteSequence(lower);
            }
        }
        return this;
    }

    // True when the first byteCount bytes of this and of prefix are the same.
    public boolean startsWith(ByteSequence prefix, int byteCount) {
        return data.length >= byteCount && prefix.data.length >= byteCount
                && Arrays.equals(data, 0, byteCount, prefix.data, 0, byteCount);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ByteSequence && Arrays.equals(data, ((ByteSequence) o).data);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(data);
    }
}
