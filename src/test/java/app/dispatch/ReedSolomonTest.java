/*
 * Checks TaggedHolder.correctErrors against zxing's encoder in three fields: 30-symbol words with
 * 10 check symbols are damaged at random distinct positions and must come back whole for up to 5
 * errors, or throw F5.b_2 for 6 to 12. The fixed seed makes every run use the same words and
 * damage.
 */
package app.dispatch;

import static org.junit.Assert.*;

import com.google.zxing.common.reedsolomon.GenericGF;
import com.google.zxing.common.reedsolomon.ReedSolomonEncoder;
import java.util.Random;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ReedSolomonTest {
    Random r = new Random(3);

    /**
     * Symbols 1 to 19 get random data, c[0] stays 0, and encode writes the 10 check symbols into
     * c[20] to c[29].
     */
    int[] code(GenericGF g, int size) {
        int[] c = new int[30];
        for (int i = 1; i < 20; i++) c[i] = r.nextInt(size);
        new ReedSolomonEncoder(g).encode(c, 10);
        return c;
    }

    int[] damage(int[] c, int n, int size) {
        int[] d = c.clone();
        // XOR with a value from 1 to size-1 is never 0, so each of the n distinct positions really
        // changes.
        for (int p : r.ints(0, c.length).distinct().limit(n).toArray()) d[p] ^= 1 + r.nextInt(size - 1);
        return d;
    }

    // zxing-encoded words with up to 5 damaged symbols of 10 check symbols come back whole, in three fields.
    @Test public void correctsDamage() throws Exception {
        GenericGF[] g = {GenericGF.QR_CODE_FIELD_256, GenericGF.DATA_MATRIX_FIELD_256, GenericGF.AZTEC_DATA_6};
        // Each F5.a_2 is paired with the zxing field at the same index, and f[k].e is passed
        // wherever the symbol range is expected.
        F5.a_2[] f = {F5.a_2.h, new F5.a_2(0x12D, 256, 1), new F5.a_2(0x43, 64, 1)};
        for (int k = 0; k < 3; k++) {
            for (int n = 0; n <= 5; n++) {
                int[] c = code(g[k], f[k].e), d = damage(c, n, f[k].e);
                new TaggedHolder(0, f[k]).correctErrors(d, 10);
                assertArrayEquals(c, d);
            }
        }
    }

    @Test public void tooMuchDamageFails() {
        for (int n = 6; n <= 12; n++) {
            int[] d = damage(code(GenericGF.QR_CODE_FIELD_256, 256), n, 256);
            assertThrows(F5.b_2.class, () -> new TaggedHolder(0, F5.a_2.h).correctErrors(d, 10));
        }
    }
}
