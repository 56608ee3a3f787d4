// Stand-in for a shrunk string helper: a StringBuilder of three strings.
package com.google.android.gms.internal.ads;

public final class C6 {
    public static StringBuilder p(String a, String b, String c) {
        StringBuilder sb = new StringBuilder(a);
        sb.append(b);
        sb.append(c);
        return sb;
    }
}
