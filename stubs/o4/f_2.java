// Stand-in for a shrunk file-store interface: the root folder, its sub-folders and the settings it carries.
package o4;

import java.io.File;

public interface f_2 {
    File t();

    File y();

    File v();

    File b();

    File h();

    File c();

    u4.q0_2 i();
}
