/*
 * Shows the online results screen. On attach it keeps the host activity, and on view creation it
 * shows a status line chosen from MainActivity.drawState. Only within the results dates does it
 * work out the draw year and start a PrizeFetchTask; outside them the action button is disabled.
 * The activity reference lives from onAttach to onDetach.
 */
package app.lottery;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import app.ui.ClickDispatcher;

import com.quarino.loterianavidad.MainActivity;
import com.quarino.loterianavidad.R;
import com.google.android.gms.internal.play_billing.AppHelpers;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import fragments.BaseFragment;

public class OfficialListFragment extends BaseFragment {
    public String yearLabel;
    public Button actionButton;
    public TextView statusText;
    /**
     * Set in onAttach and cleared in onDetach, so it is null whenever the fragment is detached.
     */
    public Activity activity;
    public String officialListUrl;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        ((MainActivity) getActivity()).titleBar().setTitle(R.string.check_online);
        // getActivity() was cast to MainActivity above, so this fragment must be hosted by
        // MainActivity.
        return inflater.inflate(R.layout.fragment_list_official, container, false);
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        MainActivity.logScreenView("Lista oficial");

        if (context != null) {
            // The cast throws ClassCastException if the context is not an Activity; a null context
            // falls back to getActivity().
            this.activity = (Activity) context;
        } else {
            this.activity = getActivity();
        }

    }


    @Override
    public final void onDetach() {
        super.onDetach();

        this.activity = null;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {

        // Both views must exist in fragment_list_official, or findViewById returns null and the
        // calls below throw.
        this.statusText = view.findViewById(R.id.tv_status);
        this.actionButton = view.findViewById(R.id.btn_how);
        establecerEstado(this.statusText);
        // yearLabel is assigned before the task is created, so the fragment already holds it when
        // PrizeFetchTask(1, this) starts.
        if (AppHelpers.inResultsDates()) {
            this.yearLabel = comprobarAno();
            new PrizeFetchTask(1, this).execute(new Void[0]);
        } else {
            this.actionButton.setEnabled(false);
        }

        // The listener is attached in both branches; while the button is disabled it receives no
        // clicks.
        this.actionButton.setOnClickListener(new ClickDispatcher(2, this));
    }

    // Year of the draw whose results apply at the current date
    private String comprobarAno() {
        String str;
        Date parse;
        Date parse2;
        Date parse3;
        Date parse4;
        // i is the current calendar year, and all four dates below are built in that same year
        // from dd/MM/yyyy HH:mm:ss strings.
        int i = Calendar.getInstance().get(Calendar.YEAR);
        long j = 0;
        try {
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss");
            StringBuilder sb = new StringBuilder();
            sb.append("22/12/");
            sb.append(String.valueOf(i));
            sb.append(" 00:00:00");
            parse = simpleDateFormat.parse(sb.toString());
            StringBuilder sb2 = new StringBuilder();
            sb2.append("31/12/");
            sb2.append(String.valueOf(i));
            sb2.append(" 23:59:59");
            parse2 = simpleDateFormat.parse(sb2.toString());
            StringBuilder sb3 = new StringBuilder();
            sb3.append("01/01/");
            sb3.append(String.valueOf(i));
            sb3.append(" 00:00:00");
            parse3 = simpleDateFormat.parse(sb3.toString());
            StringBuilder sb4 = new StringBuilder();
            sb4.append("01/04/");
            sb4.append(String.valueOf(i));
            sb4.append(" 23:59:59");
            parse4 = simpleDateFormat.parse(sb4.toString());
            long currentTimeMillis = System.currentTimeMillis();
            // The current year is returned only strictly between 22/12 00:00:00 and 31/12
            // 23:59:59; every other moment gives the year before. Example: on 25/12/2024 the
            // result is "2024", and on 10/01/2025 it is also "2024".
            if (currentTimeMillis <= parse.getTime() || currentTimeMillis >= parse2.getTime()) {
                str = currentTimeMillis > parse3.getTime() && currentTimeMillis < parse4.getTime() ? String.valueOf(i - 1) : String.valueOf(i - 1);
            } else {
                str = String.valueOf(i);
            }
        } catch (ParseException unused) {
            // If any date fails to parse, the result is "0" instead of a year.
            Log.i("comprobarAno()", "ParseException - " + j);
            str = "0";
        }
        return str;
    }

    private void establecerEstado(TextView textView) {
        StringBuilder sb = new StringBuilder();
        sb.append(MainActivity.drawState);
        Log.d("establecerEstado", sb.toString());
        // Draw states 0 to 3 each get their own string; any other value, including a negative
        // one, gets the last string.
        int state = MainActivity.drawState;
        String str = state == 0 ? getResources().getString(R.string.estado_lista_0)
                : state == 1 ? getResources().getString(R.string.estado_lista_1)
                : state == 2 ? getResources().getString(R.string.estado_lista_2)
                : state == 3 ? getResources().getString(R.string.estado_lista_3)
                : getResources().getString(R.string.estado_lista_otro);
        textView.setText(str);
    }


}
