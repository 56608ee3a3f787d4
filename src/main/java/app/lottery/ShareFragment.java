/*
 * Shows a form for sharing a lottery number and its played amount, and can draw those values onto
 * a ticket image. A reads the strings "numero" and "jugado" from C when it is non-null, records
 * the current year and starts a DecimoLoadTask with this fragment. P binds the views, prefills the
 * two list fields from those strings and gives each of six buttons a ShareClickListener with its
 * own index from 0 to 5. drawTicketText paints both values onto a mutable copy of a bitmap, and
 * saveBitmap writes a bitmap as a PNG into the activity's files directory. Both static methods
 * take the fragment as a parameter and use its k() or activity field.
 */
package app.lottery;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import com.quarino.loterianavidad.MainActivity;
import com.quarino.loterianavidad.R;
import com.google.android.material.textfield.TextInputEditText;

import app.callbacks.DecimoLoadTask;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Calendar;

public class ShareFragment extends l0.r_2
{
    public TextInputEditText numberEdit;
    public TextInputEditText playedEdit;
    public Button shareAllButton;
    public Button shareNumberButton;
    public Button shareDateButton;
    public Button shareTextButton;
    public Button shareTicketButton;
    public Button shareImageButton;
    public TextInputEditText numberInput;
    public TextInputEditText playedInput;
    public ImageView ticketImage;
    public String number;
    public String played;
    /**
     * True only when C held values when A ran.
     */
    public boolean hasArguments = false;
    public Activity activity;
    public String ticketNumber;
    public String ticketPlayed;
    public String ticketDate;
    public String ticketText;
    public Bitmap botePapel;
    /**
     * Set in both A and P from Calendar, so it holds the year at which the view was last created.
     */
    public int currentYear;

    public ShareFragment()
    {

    }

    @Override
    public void z(Context context)
    {
        super.z(context);
        MainActivity.logScreen("Compartir décimo");

        if(context != null)
        {
            activity = (Activity) context;
        }
        else
        {
            activity = k();
        }
    }
    @Override
    public void A(Bundle savedInstanceState)
    {
        super.A(savedInstanceState);

        if(C != null)
        {
            this.number = C.getString("numero");
            this.played = C.getString("jugado");

            hasArguments = true;
        }

        Calendar c = Calendar.getInstance();
        currentYear = c.get(Calendar.YEAR);

        // Started only after the arguments and year are stored, and given this fragment to work
        // on.
        AsyncTask<Void, Void, Void> task = new DecimoLoadTask(this);
        task.execute();
    }

    public static Bitmap drawTicketText(ShareFragment fragment, Bitmap resource, String num, String decimo_jugado)
    {
        try
        {
            Bitmap.Config bitmapConfig = resource.getConfig();
            // getConfig can return null for some bitmap formats, so ARGB_8888 is used as the
            // fallback.
            if (bitmapConfig == null) {
                bitmapConfig = Bitmap.Config.ARGB_8888;
            }
            // A mutable copy is needed for Canvas to draw on it, and the caller's bitmap is left
            // untouched.
            resource = resource.copy(bitmapConfig, true);
            Canvas canvas = new Canvas(resource);


            // NUMERO
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            paint.setColor(Color.rgb(110, 110, 110));
            paint.setTextSize(160);
            Typeface tf = Typeface.createFromAsset(fragment.k().getAssets(), "fonts/numlae.ttf");
            paint.setTypeface(tf);

            Rect textRect = new Rect();
            paint.getTextBounds(num, 0, num.length(), textRect);
            int textWidth = textRect.width();
            int textHeight = textRect.height();

            // The x offset subtracts the text width over 2.77 rather than 2, and the baseline sits
            // at a quarter of the height plus text height; for a 1000x600 image and 400x120 text,
            // x = 500 - 144.4 = 355.6 and y = 720 / 4 = 180.
            canvas.drawText(num, (float) ((resource.getWidth() / 2) - (textWidth / 2.77)), (float) (((resource.getHeight() + textHeight) / 4)), paint);

            // JUGADO
            Paint paint2 = new Paint(Paint.ANTI_ALIAS_FLAG);
            paint2.setColor(Color.rgb(110, 110, 110));
            paint2.setTextSize(70);
            paint2.setShadowLayer(1f, 0f, 1f, Color.DKGRAY);

            Rect textRect2 = new Rect();
            paint2.getTextBounds(decimo_jugado, 0, decimo_jugado.length(), textRect2);
            int textWidth2 = textRect2.width();
            int textHeight2 = textRect2.height();

            // The integer divisions run before the scaling: width 1000 gives 125 * 7.08 = 885
            // minus half the text width, and height 600 gives 100 * 3.95 = 395 plus half the text
            // height.
            canvas.drawText(decimo_jugado, (float) (((resource.getWidth() / 8) * 7.08) - (textWidth2 / 2)), (float) (((resource.getHeight() / 6) * 3.95) + (textHeight2 / 2)), paint2);

            return resource;
        }
        catch(Exception e)
        {
            // Any failure, a missing font asset included, makes the method return null, so callers
            // get either a drawn bitmap or null.
            e.printStackTrace();
            return null;
        }
    }

    @Override
    public View C(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        ((MainActivity) k()).o().v0(R.string.fragment_compartir_title);

        View v = inflater.inflate(R.layout.fragment_share, container, false);

        return v;
    }

    @Override
    public void P(View view, Bundle savedInstanceState)
    {
        Log.i("CompartirFragment", "PARAMS: " + number + " - " + played);

        numberEdit = view.findViewById(R.id.tsy_lista_share_number);
        playedEdit = view.findViewById(R.id.tsy_lista_share_jugado);
        shareAllButton = view.findViewById(R.id.b_lista_share_all);
        shareNumberButton = view.findViewById(R.id.b_lista_share_numero);
        shareDateButton = view.findViewById(R.id.b_lista_share_fecha);
        shareTextButton = view.findViewById(R.id.b_lista_share_texto);
        numberInput = view.findViewById(R.id.tsy_share_number);
        playedInput = view.findViewById(R.id.tsy_share_jugado);
        shareImageButton = view.findViewById(R.id.b_share_share);
        shareTicketButton = view.findViewById(R.id.b_share_share_decimo);
        ticketImage = view.findViewById(R.id.tsy_share_imagen_decimo);


        Calendar c = Calendar.getInstance();
        currentYear = c.get(Calendar.YEAR);

        ticketImage.setEnabled(false);

        // Each field is filled only for a non-null value, so a fragment opened without arguments
        // shows empty inputs.
        if(number != null)
        {
            numberEdit.setText(number);
        }

        if(played != null)
        {
            playedEdit.setText(played);
        }

        // The same listener class serves all six buttons, and the index passed here is what tells
        // them apart.
        shareAllButton.setOnClickListener(new ShareClickListener(this, 0));

        shareNumberButton.setOnClickListener(new ShareClickListener(this, 1));

        shareDateButton.setOnClickListener(new ShareClickListener(this, 2));

        shareTextButton.setOnClickListener(new ShareClickListener(this, 3));

        shareTicketButton.setOnClickListener(new ShareClickListener(this, 4));

        shareImageButton.setOnClickListener(new ShareClickListener(this, 5));
    }

    @Override
    public void F()
    {
        b0 = true;
        // Drop the Activity reference. saveBitmap must not run after this point because it
        // dereferences activity.
        activity = null;
    }

    public static void saveBitmap(ShareFragment dialog, Bitmap bm, String imageFileName)
    {
        FileOutputStream fos = null;
        try
        {
            // Saves into the app's private files directory; mkdirs does nothing when the directory
            // already exists.
            File file = dialog.activity.getFilesDir();
            file.mkdirs();

            File storagePath = new File(file, imageFileName);

            fos = new FileOutputStream(storagePath);
            // PNG is lossless, so the quality value 100 has no effect on the output.
            bm.compress(Bitmap.CompressFormat.PNG, 100, fos);

            Log.i("saveToInternalStorage","Guardando archivo " + imageFileName + " en fos");
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
        finally
        {
            try
            {
                // fos stays null when getFilesDir or the stream constructor throws, so close is
                // only attempted on a stream that was opened.
                if(fos != null)
                {
                    fos.close();
                    Log.i("saveToInternalStorage","Cerrando archivo " + imageFileName);
                }
            }
            catch(IOException ioe)
            {
                ioe.printStackTrace();
            }
        }
    }
}
