// Stand-in for the AppCompat AlertController: its three buttons, their messages and the handler that runs them.
package dialogs;

import android.content.DialogInterface;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.widget.Button;

import app.ui.ClickDispatcher;

public class AlertController {
    public final DialogInterface dialogInterface;
    public Button firstButton;
    public Button secondButton;
    public Button thirdButton;
    public Message firstButtonMessage;
    public Message secondButtonMessage;
    public Message thirdButtonMessage;
    public final Handler handler;

    public AlertController(DialogInterface dialog) {
        this.dialogInterface = dialog;
        this.handler = new Handler(Looper.getMainLooper(), msg -> {
            if (msg.what == 1) {
                ((DialogInterface) msg.obj).dismiss();
            } else {
                ((DialogInterface.OnClickListener) msg.obj).onClick(this.dialogInterface, msg.what);
            }
            return true;
        });
    }

    public void setButton(int whichButton, Button button, DialogInterface.OnClickListener listener) {
        Message message = listener == null ? null : this.handler.obtainMessage(whichButton, listener);
        if (whichButton == DialogInterface.BUTTON_POSITIVE) {
            this.firstButton = button;
            this.firstButtonMessage = message;
        } else if (whichButton == DialogInterface.BUTTON_NEGATIVE) {
            this.secondButton = button;
            this.secondButtonMessage = message;
        } else {
            // Any whichButton other than positive or negative ends up here, where AppCompat's
            // AlertController throws IllegalArgumentException unless it is BUTTON_NEUTRAL.
            this.thirdButton = button;
            this.thirdButtonMessage = message;
        }
        button.setOnClickListener(new ClickDispatcher(5, this));
    }
}
