// Stand-in for ContentInfoCompat's implementation interface: d clip, w source, q flags, s the framework ContentInfo.
package S;

import android.content.ClipData;
import android.view.ContentInfo;

public interface e_2 {
    ClipData d();

    int w();

    int q();

    ContentInfo s();
}
