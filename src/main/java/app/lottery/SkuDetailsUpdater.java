/*
 * Copies store product details into RemoveAdsFragment's views. Mode 0 fills the coffee title,
 * price, description and a fixed supporting message; any other mode fills the remove-ads title,
 * price and description and hides the note. The holder's fragment must be a RemoveAdsFragment
 * whose views are bound and whose matching details field is non-null. Because it calls setText, it
 * has to run on the UI thread.
 */
package app.lottery;

import android.util.Log;
import android.view.View;

import callbacks.FragmentHolder;

public final class SkuDetailsUpdater implements Runnable {
    /**
     * 0 selects the coffee branch; every other value, not just 1, selects remove-ads.
     */
    public final int mode;
    /**
     * Its fragment field is cast to RemoveAdsFragment on every access, so any other fragment type
     * throws ClassCastException.
     */
    public final FragmentHolder holder;

    public SkuDetailsUpdater(FragmentHolder fragmentHolder, int i) {
        this.mode = i;
        this.holder = fragmentHolder;
    }

    @Override
    public final void run() {
        String string;
        switch (this.mode) {
            case 0:
                // The price shown is the price field of the object returned by offer() on the
                // details.
                Log.i("EliminarAnunciosFragment", "onSkuDetailsResponse SKU_COFFEE");

                // Coffee
                ((RemoveAdsFragment) this.holder.fragment).coffeeTitle.setText(((RemoveAdsFragment) this.holder.fragment).coffeeDetails.title);
                ((RemoveAdsFragment) this.holder.fragment).coffeeTitle.postInvalidate();
                ((RemoveAdsFragment) this.holder.fragment).coffeePrice.setText(((RemoveAdsFragment) this.holder.fragment).coffeeDetails.offer().price);
                ((RemoveAdsFragment) this.holder.fragment).coffeePrice.postInvalidate();
                ((RemoveAdsFragment) this.holder.fragment).coffeeDescription.setText(((RemoveAdsFragment) this.holder.fragment).coffeeDetails.description);
                ((RemoveAdsFragment) this.holder.fragment).coffeeDescription.postInvalidate();
                // The coffee message is a fixed Spanish text, not taken from the store details.
                string = "Invitarnos a un café no te aporta ningún beneficio en la aplicación, solo estarás apoyando a la aplicación permitiendo que sigamos año tras año mejorando.";
                ((RemoveAdsFragment) this.holder.fragment).coffeeMessage.setText(string);
                ((RemoveAdsFragment) this.holder.fragment).coffeeMessage.postInvalidate();
                break;
            default:
                // The remove-ads details are shown the same way as coffee, with each setText
                // followed by postInvalidate.
                Log.i("EliminarAnunciosFragment", "onSkuDetailsResponse SKU_REMOVE_ADS");

                // Remove ads
                ((RemoveAdsFragment) this.holder.fragment).removeAdsTitle.setText(((RemoveAdsFragment) this.holder.fragment).removeAdsDetails.title);
                ((RemoveAdsFragment) this.holder.fragment).removeAdsTitle.postInvalidate();
                ((RemoveAdsFragment) this.holder.fragment).removeAdsPrice.setText(((RemoveAdsFragment) this.holder.fragment).removeAdsDetails.offer().price);
                ((RemoveAdsFragment) this.holder.fragment).removeAdsPrice.postInvalidate();
                ((RemoveAdsFragment) this.holder.fragment).removeAdsDescription.setText(((RemoveAdsFragment) this.holder.fragment).removeAdsDetails.description);
                ((RemoveAdsFragment) this.holder.fragment).removeAdsDescription.postInvalidate();
                // The note is cleared and then hidden, so it takes no layout space.
                string = "";
                ((RemoveAdsFragment) this.holder.fragment).removeAdsNote.setText(string);
                ((RemoveAdsFragment) this.holder.fragment).removeAdsNote.postInvalidate();
                ((RemoveAdsFragment) this.holder.fragment).removeAdsNote.setVisibility(View.GONE);
                break;
        }
    }
}
