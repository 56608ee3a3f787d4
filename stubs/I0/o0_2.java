// Stand-in for the RecyclerView bounds-check callback (ViewBoundsCheck.Callback): child end/start, parent end/start, child at.
package I0;

import android.view.View;

public interface o0_2 {
    int x(View view);

    int f(View view);

    int p();

    int m();

    View u(int index);
}
