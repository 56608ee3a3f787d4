/*
 * Adapts a list of PrizeRow to list rows: each row view is inflated or recycled, then its three
 * text views are filled from the prize at that position.
 */
package app.adapters;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import app.model.PrizeRow;

import com.quarino.loterianavidad.R;

import java.util.ArrayList;

/**
 * Lists PrizeRow items, one row each with the prize name, the number and the amount.
 */
public class PrizeAdapter extends ArrayAdapter<PrizeRow> {
    public final Activity activity;

    public PrizeAdapter(Activity activity, int resource, ArrayList<PrizeRow> rows, int textViewResourceId) {
        super(activity, resource, textViewResourceId, rows);
        this.activity = activity;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row is reused as is and only its texts are rewritten. New rows are inflated
        // without attaching, since the list adds them itself.
        View row = convertView != null ? convertView : activity.getLayoutInflater().inflate(R.layout.row_prize, parent, false);
        PrizeRow prize = getItem(position);
        ((TextView) row.findViewById(R.id.prize_name)).setText(prize.name);
        ((TextView) row.findViewById(R.id.prize_number)).setText(prize.number);
        ((TextView) row.findViewById(R.id.prize_amount)).setText(prize.amount);
        return row;
    }
}
