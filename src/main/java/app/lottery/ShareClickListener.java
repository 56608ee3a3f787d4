/*
 * Builds and launches the share chooser for ShareFragment's buttons. Text kinds rebuild the four
 * share texts on every click and pick one or all of them. Image kinds render the ticket through
 * ShareFragment.drawTicketText, save it as a PNG in the app's files folder and share that file.
 */
package app.lottery;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import com.quarino.loterianavidad.R;
import com.google.android.gms.internal.play_billing.AppHelpers;

import java.io.File;

/**
 * The share buttons of ShareFragment, chosen by kind: 0 every text, 1 the number, 2 the draw
 * date, 3 the greeting, all built from the row fields; 4 the ticket image with the row fields
 * drawn on it, 5 the image with the number and amount typed below it.
 */
public final class ShareClickListener implements View.OnClickListener {
    public final ShareFragment fragment;
    public final int kind;

    public ShareClickListener(ShareFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        ShareFragment f = this.fragment;
        switch (kind) {
            case 4:
                // Image kinds return here, so the fragment's four text fields are not rebuilt for
                // them.
                shareImage(f, f.numberEdit.getText().toString(), f.playedEdit.getText().toString());
                return;
            case 5:
                shareImage(f, f.numberInput.getText().toString(), f.playedInput.getText().toString());
                return;
        }
        // The texts are rebuilt on each click, so edits made to the number and amount fields since
        // the last share are used.
        f.ticketNumber = f.p().getString(R.string.texto_compartir_numero, f.numberEdit.getText().toString());
        f.ticketPlayed = f.p().getString(R.string.texto_compartir_jugado, f.playedEdit.getText().toString());
        f.ticketDate = f.p().getString(R.string.texto_compartir_fecha, f.currentYear);
        f.ticketText = f.p().getString(R.string.texto_compartir_texto);
        // Kind 0 joins the four texts with line breaks, for example number, amount, date and
        // greeting on four lines. Any kind other than 0, 1 or 2 gets the greeting alone.
        String text = kind == 0 ? f.ticketNumber + "\n" + f.ticketPlayed + "\n" + f.ticketDate + "\n" + f.ticketText
                : kind == 1 ? f.ticketNumber : kind == 2 ? f.ticketDate : f.ticketText;
        Intent intent = new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text);
        f.b0(Intent.createChooser(intent, f.p().getString(R.string.texto_compartir_con)));
    }

    // Draws number and amount on the ticket image, saves it in the files folder and shares that file.
    private static void shareImage(ShareFragment f, String number, String played) {
        // A euro sign is appended to the amount, so "20" is drawn as "20€".
        Bitmap ticket = ShareFragment.drawTicketText(f, f.botePapel, number, played + "€");
        if (ticket == null) {
            AppHelpers.showToast(Toast.LENGTH_SHORT, f.activity, f.p().getString(R.string.ticket_image_background_error));
            return;
        }
        // The name saved here and the file in the Uri below must match, since the shared Uri
        // points at the saved file.
        ShareFragment.saveBitmap(f, ticket, "compartir.png");
        Intent intent = new Intent(Intent.ACTION_SEND).setType("image/png")
                .putExtra(Intent.EXTRA_STREAM, Uri.fromFile(new File(f.activity.getFilesDir(), "compartir.png")))
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        f.b0(Intent.createChooser(intent, f.p().getString(R.string.texto_compartir_con)));
    }
}
