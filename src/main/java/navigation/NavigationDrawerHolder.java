/*
 * Runs a row action chosen by kind. Kind 5 treats value as a MyNumbersFragment and puts a
 * ShareFragment, seeded from the tapped row, in fragment_container; every other kind returns at
 * once.
 */
package navigation;

import android.os.Bundle;

import app.lottery.MyNumbersFragment;
import app.lottery.ShareFragment;

import com.quarino.loterianavidad.R;

import model.DecimoItem;

// Holds a fragment for a row action chosen by kind; kind 5 opens the share screen for a row of My numbers.
public final class NavigationDrawerHolder {
    public final int kind;
    public final Object value;

    public NavigationDrawerHolder(int kind, Object value) {
        this.kind = kind;
        this.value = value;
    }

    public final void a(DecimoItem item) {
        switch (this.kind) {
            case 5:
                MyNumbersFragment fragment = (MyNumbersFragment) this.value;
                Bundle args = new Bundle();
                // Only numero and jugado are passed; ShareFragmentTest checks that they fill the
                // number and amount fields of the share screen.
                args.putString("numero", item.numero);
                args.putString("jugado", item.jugado);
                ShareFragment shareFragment = new ShareFragment();
                shareFragment.setArguments(args);
                l0.a_2 transaction = new l0.a_2(fragment.k().p());
                transaction.h(R.id.fragment_container, shareFragment, null);
                transaction.e(false);
                return;
            default:
                return;
        }
    }
}
