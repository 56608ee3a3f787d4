/*
 * Starts a number check on the owning CheckFragment when the keyboard's search action fires and
 * returns true to consume it; any other action returns false, so default handling continues.
 */
package app.lottery;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

public final class EnterKeyListener implements TextView.OnEditorActionListener
{
    public final CheckFragment fragment;

    @Override
    public final boolean onEditorAction(TextView view, int actionId, KeyEvent event)
    {
        if(actionId == EditorInfo.IME_ACTION_SEARCH)
        {
            this.fragment.checkNumber();
            return true;
        }

        return false;
    }

    public EnterKeyListener(CheckFragment fragment)
    {
        this.fragment = fragment;
    }
}
