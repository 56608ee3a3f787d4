/*
 * Handles clicks for several buttons with one listener class, choosing the action from the index
 * fixed at construction. Indexes 0 to 3 put one of four report strings into the owner's
 * jugadoInput. Indexes 4 and 5 log an event and call DecimoFormFragment.saveDecimo with 0 or 1.
 * Any other index logs a cancel and commits a new MyNumbersFragment into fragment_container. The
 * owner's jugadoInput must already be set before a click with index 0 to 3 arrives.
 */
package app.lottery;

import android.view.View;

import com.quarino.loterianavidad.MainActivity;
import com.quarino.loterianavidad.R;

import l0.F_2;

public final class ButtonClickListener implements View.OnClickListener
{
    /**
     * Final and set once per button, so one listener instance always takes the same branch of the
     * switch.
     */
    public final int index;
    public final DecimoFormFragment owner;

    public ButtonClickListener(DecimoFormFragment owner, int index)
    {
        this.index = index;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view)
    {
        switch(index)
        {
            case 0:
                owner.jugadoInput.setText(R.string.report_current_number);
                return;
            case 1:
                owner.jugadoInput.setText(R.string.report_prize_numbers);
                return;
            case 2:
                owner.jugadoInput.setText(R.string.report_pedrea);
                return;
            case 3:
                owner.jugadoInput.setText(R.string.report_all);
                return;
            case 4:
                MainActivity.logEvent("guardar_decimo", "Guardar décimo", "Guardando décimo");
                DecimoFormFragment.saveDecimo(owner, 0);
                return;
            case 5:
                MainActivity.logEvent("guardar_decimo_continuar", "Guardar décimo y continuar", "Guardando décimo y añadir otro");
                DecimoFormFragment.saveDecimo(owner, 1);
                return;
            // Any index outside 0 to 5, negative ones included, cancels and leaves for the numbers
            // list.
            default:
                MainActivity.logEvent("cancelar_guardar_decimo", "No guardar décimo", "Cancelando guardado décimo");

                MyNumbersFragment fragment = new MyNumbersFragment();

                // The sub-screen name is updated before the fragment swap below is committed.
                MainActivity.currentSubScreen = "MIS_NUMEROS";

                F_2 mn = owner.k().p();
                l0.a_2 ft = new l0.a_2(mn);
                ft.h(R.id.fragment_container, fragment, "");
                ft.e(false);
        }
    }
}
