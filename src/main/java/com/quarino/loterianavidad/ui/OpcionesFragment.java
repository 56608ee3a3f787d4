/*
 * Builds the Opciones menu. The tab title is set when the view is created; afterwards four options
 * fill a list whose clicks reach ItemClickListener kind 1, with this fragment and the adapter.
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
 * Menu of the Opciones tab: Settings, Remove ads, Rate and Contact. ItemClickListener kind 1 runs
 * the chosen one and keeps a screen it opens in selectedFragment.
 */
public class OpcionesFragment extends l0.r_2 {
    public l0.r_2 selectedFragment;

    @Override
    public final View C(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ((MainActivity) k()).o().v0(R.string.title_opciones);
        return inflater.inflate(R.layout.fragment_opciones, container, false);
    }

    @Override
    public final void P(View view, Bundle savedInstanceState) {
        ArrayList<MenuOption> options = new ArrayList<>();
        // In the order added, position 0 is Settings, 1 Remove ads, 2 Rate and 3 Contact; the
        // listener shares this adapter.
        options.add(new MenuOption(p().getString(R.string.option_configuracion)));
        options.add(new MenuOption(p().getString(R.string.option_eliminar_anuncios)));
        options.add(new MenuOption(p().getString(R.string.option_valorar)));
        options.add(new MenuOption(p().getString(R.string.option_contacto)));
        MenuOptionAdapter adapter = new MenuOptionAdapter(k(), options);
        ListView list = view.findViewById(R.id.opciones_list);
        list.setAdapter(adapter);
        // Only Settings and Remove ads have sub-screens in MainActivity.navigateFragment, as
        // CONFIGURACION and ELIMINAR_ANUNCIOS; Rate and Contact have none there.
        list.setOnItemClickListener(new ItemClickListener(1, this, adapter));
    }
}
