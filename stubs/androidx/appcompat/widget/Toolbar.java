// Stand-in for the AppCompat Toolbar over the framework Toolbar; l0 holds its expanded action view state.
package androidx.appcompat.widget;

import android.content.Context;
import android.util.AttributeSet;

import widgets.ToolbarMenuState;

public class Toolbar extends android.widget.Toolbar {
    public ToolbarMenuState l0;

    public Toolbar(Context context) {
        super(context);
    }

    public Toolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
