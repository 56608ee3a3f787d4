/*
 * Builds the rows of My numbers from decimos and acts on them: each row shows its décimo's texts,
 * a prize line and a background colour chosen by state, and its buttons edit, share or delete that
 * décimo. Other screens are reached only through the four static fields, so every adapter uses
 * whatever was last assigned to them. filter rebuilds decimos from allDecimos, then refreshes the
 * summary of detailFragment.
 */
package lottery;

import android.app.Activity;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.dispatch.TaggedHolder;
import app.lottery.DecimoFormFragment;
import app.lottery.MainFragmentHolder;
import app.lottery.MyNumbersFragment;

import com.quarino.loterianavidad.R;

import database.DatabaseHelper;

import java.util.ArrayList;

import model.DecimoItem;

import navigation.NavigationDrawerHolder;

/**
 * Rows of My numbers: number, amount played, description and prize, coloured by state (0 not
 * known, 1 prize, 2 no prize), with edit, share and delete. decimos is the list shown and
 * allDecimos every row, which filter picks from.
 */
public class DecimoAdapter extends RecyclerView.Adapter {
    // The fragment that reloads after a delete.
    public static MainFragmentHolder listFragment;
    // The fragment whose heading follows a filter (its totals are summed over every row).
    public static MainFragmentHolder detailFragment;
    // The fragment that opens the form to edit a row.
    public static TaggedHolder editFragmentHost;
    // Opens the share screen for a row.
    public static NavigationDrawerHolder shareFragmentHost;

    public Activity activity;
    /**
     * Must be a different list from allDecimos: filter clears it before reading allDecimos, so a
     * shared list would end up empty.
     */
    public ArrayList decimos;
    public ArrayList<DecimoItem> allDecimos;

    @Override
    public int a() {
        return decimos.size();
    }

    @Override
    public View getView(ViewGroup parent, int position) {
        DecimoItem item = (DecimoItem) decimos.get(position);
        View row = activity.getLayoutInflater().inflate(R.layout.row_decimo, parent, false);
        ((TextView) row.findViewById(R.id.row_decimo_numero)).setText(item.numero);
        ((TextView) row.findViewById(R.id.row_decimo_jugado)).setText(activity.getString(R.string.fila_jugado, item.jugado));
        ((TextView) row.findViewById(R.id.row_decimo_descripcion)).setText(item.descripcion);
        TextView prize = row.findViewById(R.id.row_decimo_premio);
        // State 1 shows the scaled prize and 2 the no-prize text; any other state, such as 0,
        // hides the prize line.
        if (item.state == 1) {
            prize.setText(activity.getString(R.string.fila_premio, won(item)));
        } else if (item.state == 2) {
            prize.setText(R.string.fila_sin_premio);
        } else {
            prize.setVisibility(View.GONE);
        }
        row.setBackgroundColor(activity.getColor(item.state == 1 ? R.color.estado_premiado
                : item.state == 2 ? R.color.estado_sin_premio : R.color.estado_pendiente));
        // Each listener captures this row's item, so a click acts on the décimo this row was built
        // from.
        row.findViewById(R.id.row_decimo_editar).setOnClickListener(v -> edit(item));
        row.findViewById(R.id.row_decimo_compartir).setOnClickListener(v -> shareFragmentHost.a(item));
        row.findViewById(R.id.row_decimo_borrar).setOnClickListener(v -> delete(item));
        return row;
    }

    // The label is the prize of a 20 € décimo: scaled to the amount played, or as it is when that is no number.
    private static String won(DecimoItem item) {
        try {
            // Example: label 125 and jugado 3 give 125 / 20 * 3 = 18.75, shown with two decimals
            // in the default locale (18,75 under Spanish); label 1000 and jugado 5 give 250, shown
            // with no decimals.
            double won = Double.parseDouble(item.label) / 20.0d * Double.parseDouble(item.jugado);
            return String.format(won == (int) won ? "%.0f" : "%.2f", won);
        } catch (NumberFormatException e) {
            return item.label;
        }
    }

    /**
     * Passes the row's id and texts as arguments of a new DecimoFormFragment placed in
     * fragment_container; editFragmentHost.value must be a MyNumbersFragment or the cast throws.
     */
    private void edit(DecimoItem item) {
        Bundle args = new Bundle();
        args.putInt("id", item.id);
        args.putString("numero", item.numero);
        args.putString("jugado", item.jugado);
        args.putString("descripcion", item.descripcion);
        DecimoFormFragment form = new DecimoFormFragment();
        form.setArguments(args);
        l0.a_2 transaction = new l0.a_2(((MyNumbersFragment) editFragmentHost.value).k().p());
        transaction.h(R.id.fragment_container, form, null);
        transaction.e(false);
    }

    private void delete(DecimoItem item) {
        // The database is closed before the reload is requested; this adapter's own lists keep the
        // deleted row until listFragment reloads them.
        SQLiteDatabase db = new DatabaseHelper(activity).getWritableDatabase();
        db.delete("decimos", "id = ?", new String[]{String.valueOf(item.id)});
        db.close();
        listFragment.mainFragment.L();
    }

    // Keeps the rows whose number or description holds the text (any case).
    public void filter(String text) {
        // Only the query and descripcion are lowercased; numero is matched as stored. An empty
        // text matches every row, since every string contains it, and a row with a null
        // descripcion can still match through its number.
        String query = text.toLowerCase();
        decimos.clear();
        for (DecimoItem item : allDecimos) {
            if (item.numero.contains(query) || item.descripcion != null && item.descripcion.toLowerCase().contains(query)) {
                decimos.add(item);
            }
        }
        a.b();
        detailFragment.mainFragment.updateSummary();
    }
}
