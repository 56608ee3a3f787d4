// Stand-in for a shrunk cache-folder layout: a pairs the root folder with its settings, b..f the sub-folders (made on creation).
package B4;

import java.io.File;

import A3.t_2;

public final class d_2 {
    public final t_2 a;
    public final File b;
    public final File c;
    public final File d;
    public final File e;
    public final File f;

    public d_2(File root, u4.q0_2 settings) {
        a = new t_2(root, settings);
        b = folder(root, "b");
        c = folder(root, "c");
        d = folder(root, "d");
        e = folder(root, "e");
        f = folder(root, "f");
    }

    private static File folder(File root, String name) {
        File dir = new File(root, name);
        dir.mkdirs();
        return dir;
    }
}
