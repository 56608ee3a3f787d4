// Stand-in for the AdMob banner base view (BaseAdView): a load shows a plain placeholder and tells the listener.
package h2;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import ads.AdEvents;

public class i_2 extends FrameLayout {
    public f_2 size;
    public AdEvents listener;

    public i_2(Context context) {
        super(context);
    }

    public void setAdSize(f_2 adSize) {
        this.size = adSize;
    }

    /**
     * The id is dropped, and a load never checks it, whereas AdMob requires ad size and unit id to
     * be set first.
     */
    public void setAdUnitId(String id) {
    }

    public void setAdListener(AdEvents adListener) {
        this.listener = adListener;
    }

    public void a(e_2 request) {
        new Handler(Looper.getMainLooper()).post(() -> {
            removeAllViews();
            TextView placeholder = new TextView(getContext());
            placeholder.setText("Anuncio");
            placeholder.setGravity(Gravity.CENTER);
            placeholder.setBackgroundColor(Color.LTGRAY);
            addView(placeholder, new LayoutParams(size.a < 0 ? LayoutParams.MATCH_PARENT : Math.round(size.a * getResources().getDisplayMetrics().density),
                    Math.round(size.b * getResources().getDisplayMetrics().density)));
            if (listener != null) {
                listener.onAdLoaded();
            }
        });
    }
}
