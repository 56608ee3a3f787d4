/*
 * Builds the Números menu. The tab title is set when the view is created; afterwards four options
 * go into a list whose clicks reach ItemClickListener kind 0, with this fragment and the adapter.
 */
package com.quarino.loterianavidad.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import app.lottery.ItemClickListener;

import com.quarino.loterianavidad.MainActivity;
import com.quarino.loterianavidad.R;

import java.util.ArrayList;

import lottery.MenuOptionAdapter;

import model.MenuOption;

/**
 * Menu of the Números tab: My numbers, Check, Share and Official list. ItemClickListener kind 0
 * opens the chosen one and keeps it in selectedFragment.
 */
public class NumerosFragment extends l0.r_2 {
    public l0.r_2 selectedFragment;

    @Override
    public final View C(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ((MainActivity) k()).o().v0(R.string.title_numeros);
        return inflater.inflate(R.layout.fragment_numeros, container, false);
    }

    @Override
    public final void P(View view, Bundle savedInstanceState) {
        ArrayList<MenuOption> options = new ArrayList<>();
        // The options are added in this order, so position 0 is My numbers and position 3 is
        // Official list. The click listener is handed this same adapter.
        options.add(new MenuOption(p().getString(R.string.option_mis_decimos)));
        options.add(new MenuOption(p().getString(R.string.option_comprobar)));
        options.add(new MenuOption(p().getString(R.string.option_compartir)));
        options.add(new MenuOption(p().getString(R.string.option_lista_oficial)));
        MenuOptionAdapter adapter = new MenuOptionAdapter(k(), options);
        ListView list = view.findViewById(R.id.numeros_list);
        list.setAdapter(adapter);
        // Each option has a matching sub-screen in MainActivity.navigateFragment: MIS_NUMEROS,
        // COMPRUEBA, COMPARTIR and LISTA_OFICIAL.
        list.setOnItemClickListener(new ItemClickListener(0, this, adapter));
    }
}
