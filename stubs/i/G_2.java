// Stand-in for the AppCompat action bar over a toolbar (ToolbarActionBar): e is the toolbar wrapper.
package i;

import androidx.appcompat.widget.Toolbar;

import o.b1_2;

public final class G_2 {
    public final Object e;

    public G_2(Toolbar toolbar) {
        this.e = new b1_2(toolbar);
    }

    public final void v0(int resId) {
        b1_2 wrapper = (b1_2) this.e;
        // Id 0 goes to getText here; AppCompat sets a null title.
        CharSequence title = wrapper.a.getContext().getText(resId);
        wrapper.g = true;
        wrapper.h = title;
        if ((wrapper.b & 8) != 0) {
            wrapper.a.setTitle(title);
        }
    }

    public final void setTitle(int resId) {
        v0(resId);
    }
}
