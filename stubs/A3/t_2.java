// Stand-in for a shrunk pair that doubles as a polynomial over F5.a_2 (GenericGFPoly): y the field, z the coefficients, highest degree first.
package A3;

import F5.a_2;

public final class t_2 {
    public final Object y;
    public final Object z;

    public t_2(Object first, Object second) {
        y = first;
        z = second;
    }

    public t_2(a_2 field, int[] coefficients) {
        if (coefficients.length == 0) {
            throw new IllegalArgumentException();
        }
        int lead = 0;
        while (lead < coefficients.length - 1 && coefficients[lead] == 0) {
            lead++;
        }
        int[] kept = new int[coefficients.length - lead];
        System.arraycopy(coefficients, lead, kept, 0, kept.length);
        y = field;
        z = kept;
    }

    public int n() {
        return ((int[]) z).length - 1;
    }

    public boolean x() {
        return ((int[]) z)[0] == 0;
    }

    public int m(int degree) {
        int[] c = (int[]) z;
        return c[c.length - 1 - degree];
    }

    public int j(int point) {
        int[] c = (int[]) z;
        int result = 0;
        for (int coefficient : c) {
            result = ((a_2) y).b(point, result) ^ coefficient;
        }
        return result;
    }

    /**
     * No check that both polynomials share a field; the public GenericGFPoly throws
     * IllegalArgumentException when they differ.
     */
    public t_2 b(t_2 other) {
        if (x()) return other;
        if (other.x()) return this;
        int[] mine = (int[]) z;
        int[] theirs = (int[]) other.z;
        int[] sum = new int[Math.max(mine.length, theirs.length)];
        for (int i = 0; i < sum.length; i++) {
            int ai = i - (sum.length - mine.length);
            int bi = i - (sum.length - theirs.length);
            sum[i] = (ai >= 0 ? mine[ai] : 0) ^ (bi >= 0 ? theirs[bi] : 0);
        }
        return new t_2((a_2) y, sum);
    }

    public t_2 z(int scalar) {
        if (scalar == 0) return ((a_2) y).c;
        int[] c = (int[]) z;
        int[] product = new int[c.length];
        for (int i = 0; i < c.length; i++) {
            product[i] = ((a_2) y).b(c[i], scalar);
        }
        return new t_2((a_2) y, product);
    }
}
