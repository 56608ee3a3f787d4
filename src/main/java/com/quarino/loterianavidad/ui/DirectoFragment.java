/*
 * Shows the live draw results. On attach, z logs the screen and keeps the activity. P looks up the
 * status text and the five prize lists, then starts the fetch task with this fragment. F drops the
 * activity reference.
 */
package com.quarino.loterianavidad.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import app.lottery.PrizeFetchTask;

import com.quarino.loterianavidad.MainActivity;
import com.quarino.loterianavidad.R;

/**
 * Directo tab: the live results. PrizeFetchTask mode 0 downloads them into primerosData and
 * pedreaData and fills the five prize lists and the state text.
 */
public class DirectoFragment extends l0.r_2 {
    public String primerosData;
    public String pedreaData;
    public Activity activity;
    public TextView statusText;
    public ListView firstPrizeList;
    public ListView secondPrizeList;
    public ListView thirdPrizeList;
    public ListView fourthPrizesList;
    public ListView fifthPrizesList;

    @Override
    public final void z(Context context) {
        super.z(context);
        MainActivity.logScreenView("Directo");
        this.activity = (Activity) context;
    }

    @Override
    public final View C(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ((MainActivity) k()).o().v0(R.string.title_directo);
        return inflater.inflate(R.layout.fragment_directo, container, false);
    }

    @Override
    public final void P(View view, Bundle savedInstanceState) {
        this.statusText = view.findViewById(R.id.status_text);
        this.firstPrizeList = view.findViewById(R.id.first_prize_list);
        this.secondPrizeList = view.findViewById(R.id.second_prize_list);
        this.thirdPrizeList = view.findViewById(R.id.third_prize_list);
        this.fourthPrizesList = view.findViewById(R.id.fourth_prizes_list);
        this.fifthPrizesList = view.findViewById(R.id.fifth_prizes_list);
        // The views are looked up first, so every list field is set before the task is created
        // with this fragment.
        new PrizeFetchTask(0, this).execute();
    }

    @Override
    public final void F() {
        this.b0 = true;
        // From here on activity is null, so later code that reaches the fragment cannot use it.
        this.activity = null;
    }

    // A number not drawn yet comes as "null" and shows as dashes.
    public String formatNumber(String number) {
        // "null" shows as "-----", while "00123" is returned unchanged.
        return "null".equals(number) ? "-----" : number;
    }
}
