/*
 * Holds an immutable 128-bit identifier as two longs. Equality compares both halves, and the hash
 * folds them into one int. toString writes a 36-byte buffer with dashes at offsets 8, 13, 18 and
 * 23. The spans between them are filled by f_2.d calls on shifted parts of the halves.
 */
package uuid;

import com.bumptech.glide.f_2;

import java.io.Serializable;
import java.nio.charset.StandardCharsets;

public final class Uuid implements Serializable {
    public final long mostSigBits;
    public final long leastSigBits;

    public static final Uuid NIL = new Uuid(0, 0);

    public Uuid(long mostSigBits, long leastSigBits) {
        this.mostSigBits = mostSigBits;
        this.leastSigBits = leastSigBits;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (!(obj instanceof Uuid))
            return false;
        Uuid other = (Uuid) obj;
        return (mostSigBits == other.mostSigBits && leastSigBits == other.leastSigBits);
    }

    @Override
    public final int hashCode() {
        // XOR-ing the halves and then the two 32-bit words of the result means two equal halves
        // always hash to 0.
        long hilo = mostSigBits ^ leastSigBits;
        return ((int) (hilo >> Integer.SIZE)) ^ (int) hilo;
    }

    @Override
    public final String toString() {
        // The spans are filled right to left: offset 24 from the low half, 19 from its top 16
        // bits, 14 from the high half, 9 from the high half shifted 16, and 0 from its top 32
        // bits.
        final byte[] buf = new byte[36];
        f_2.d(leastSigBits, buf, 24, 6);
        buf[23] = '-';
        f_2.d(leastSigBits >>> 48, buf, 19, 2);
        buf[18] = '-';
        f_2.d(mostSigBits, buf, 14, 2);
        buf[13] = '-';
        f_2.d(mostSigBits >>> 16, buf, 9, 2);
        buf[8] = '-';
        f_2.d(mostSigBits >>> 32, buf, 0, 4);
        return new String(buf, StandardCharsets.UTF_8);
    }
}
