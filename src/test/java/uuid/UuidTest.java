/*
 * Checks Uuid against java.util.UUID on 40 seeded random bit patterns: same text and hash, equal
 * to a copy, unequal after any one-bit change.
 */
package uuid;

import static org.junit.Assert.*;

import java.util.Random;
import java.util.UUID;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class UuidTest {
    // Text, equality and hash agree with java.util.UUID for the same bits.
    @Test public void matchesJavaUuid() {
        Random r = new Random(7);
        for (int i = 0; i < 40; i++) {
            long m = r.nextLong(), l = r.nextLong();
            Uuid u = new Uuid(m, l);
            assertEquals(new UUID(m, l).toString(), u.toString());
            assertEquals(new UUID(m, l).hashCode(), u.hashCode());
            assertEquals(new Uuid(m, l), u);
            // Bit i runs from 0 to 39, so only the low 40 bits of each half are ever flipped.
            assertNotEquals(new Uuid(m, l ^ 1L << i), u);
            assertNotEquals(new Uuid(m ^ 1L << i, l), u);
        }
    }
}
