/*
 * Creates and binds folder rows for a list adapter whose diff callback is handed to I_2. g
 * inflates item_folder, confirms four child views by id and wraps the root in a PlainViewHolder,
 * while f receives the holder and position to bind.
 */
package app.results.list;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.reflect2.b_2;

import com.ralnoro.virus.cleaner.antivirus.lannonex.R;

import F0.I_2;
import F0.c_2;
import F0.o0_2;

import s7.h_2;

public final class ItemAdapter extends I_2 {
    public ItemAdapter(c_2 diffCallbackBase) {
        super(diffCallbackBase);
    }

    @Override
    public final o0_2 g(ViewGroup parent) {
        h_2.e("parent", parent);
        // attachToRoot is false because the list attaches the returned row itself; the parent only
        // supplies layout parameters here.
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_folder, parent, false);
        // Every required child view must be present, otherwise the missing id is reported.
        int i = R.id.h;
        if (((ConstraintLayout) b_2.g(inflate, R.id.h)) != null) {
            i = R.id.ivSubscribe;
            if (((ImageView) b_2.g(inflate, R.id.ivSubscribe)) != null) {
                i = R.id.s;
                if (((TextView) b_2.g(inflate, R.id.s)) != null) {
                    i = R.id.u;
                    if (((TextView) b_2.g(inflate, R.id.u)) != null) {
                        return new PlainViewHolder((ConstraintLayout) inflate);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public final void f(o0_2 holder, int position) {
        PlainViewHolder holder2 = (PlainViewHolder) holder;
        // The bound item can never be cast to the expected type.
        l(position).getClass();
        throw new ClassCastException();
    }
}
