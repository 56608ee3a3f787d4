// Stand-in for AndroidX AppCompatActivity, over the framework Activity.
package base;

import android.app.Activity;

import fragments.FragmentManager;
import l0.F_2;

public class CompatActivity extends Activity {
    public FragmentManager a;

    public final F_2 p() {
        return getSupportFragmentManager();
    }

    /**
     * Wraps the framework fragment manager rather than running AndroidX's own fragment manager.
     */
    public final FragmentManager getSupportFragmentManager() {
        if (this.a == null) {
            this.a = new FragmentManager(getFragmentManager());
        }
        return this.a;
    }
}
