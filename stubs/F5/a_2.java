// Stand-in for a Galois field GF(size) (GenericGF): a exp table, b log table, e size, g generator base, c zero, d one.
package F5;

import A3.t_2;

public final class a_2 {
    // GF(256) over x^8 + x^4 + x^3 + x^2 + 1, generator base 0.
    public static final a_2 h = new a_2(0x011D, 256, 0);

    public final int[] a;
    public final int[] b;
    public final t_2 c;
    public final t_2 d;
    public final int e;
    public final int g;

    public a_2(int primitive, int size, int generatorBase) {
        e = size;
        g = generatorBase;
        a = new int[size];
        b = new int[size];
        int x = 1;
        for (int i = 0; i < size; i++) {
            a[i] = x;
            x <<= 1;
            if (x >= size) {
                x ^= primitive;
            }
        }
        for (int i = 0; i < size - 1; i++) {
            b[a[i]] = i;
        }
        c = new t_2(this, new int[]{0});
        d = new t_2(this, new int[]{1});
    }

    public int a(int value) {
        if (value == 0) {
            throw new ArithmeticException();
        }
        return a[e - 1 - b[value]];
    }

    public int b(int x, int y) {
        if (x == 0 || y == 0) {
            return 0;
        }
        return a[(b[x] + b[y]) % (e - 1)];
    }
}
