// Stand-in for the AndroidX RecyclerView: a vertical scroll view holding one row view per adapter item.
package androidx.recyclerview.widget;

import android.content.Context;
import android.database.Observable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import java.util.ArrayList;

public class RecyclerView extends ScrollView {
    public final LinearLayout rows;
    public final ArrayList<OnScrollListener> scrollListeners = new ArrayList<>();
    public Adapter adapter;

    public RecyclerView(Context context) {
        this(context, null);
    }

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        rows = new LinearLayout(context);
        rows.setOrientation(LinearLayout.VERTICAL);
        addView(rows, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void setAdapter(Adapter adapter) {
        // A null adapter is not accepted here, unlike AndroidX, where setAdapter(null) clears the
        // list.
        if (this.adapter != null) {
            this.adapter.a.unregisterObserver(this);
        }
        this.adapter = adapter;
        adapter.a.registerObserver(this);
        bind();
    }

    public Adapter getAdapter() {
        return adapter;
    }

    public void setLayoutManager(LinearLayoutManager layoutManager) {
        layoutManager.attach(this);
    }

    // Adds a scroll listener.
    public void j(OnScrollListener listener) {
        scrollListeners.add(listener);
    }

    public void bind() {
        // Every row view is made anew on each rebuild, whereas AndroidX creates and recycles views
        // only for visible items.
        rows.removeAllViews();
        for (int i = 0; i < adapter.a(); i++) {
            rows.addView(adapter.getView(rows, i));
        }
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        for (OnScrollListener listener : scrollListeners) {
            listener.onScrolled(this, l - oldl, t - oldt);
        }
    }

    public interface OnScrollListener {
        void onScrolled(RecyclerView recyclerView, int dx, int dy);
    }

    public abstract static class Adapter {
        // Observers of the data: b() rebuilds their rows.
        public final DataObservable a = new DataObservable();

        // Item count.
        public abstract int a();

        public abstract View getView(ViewGroup parent, int position);
    }

    public static final class DataObservable extends Observable<RecyclerView> {
        public final void b() {
            for (RecyclerView view : mObservers) {
                view.bind();
            }
        }
    }
}
