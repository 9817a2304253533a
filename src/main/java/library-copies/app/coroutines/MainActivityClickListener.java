package app.coroutines;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.layouts.WeatherDialogBinding;

/**
 * Library copy (never compiled): AppCompat's AlertDialog.Builder.setView(View) (the app calls
 * dialogBuilder.setView(...)), as R8 inlined it into MainActivityClickListener.onClick; cut
 * verbatim from there.
 */
final class MainActivityClickListener {
    /**
     * Stores the binding's root layout in the builder's view field; nothing else on the builder
     * changes.
     */
    void setViewInlined(K3.b_2 dialogBuilder, WeatherDialogBinding inflate) {
                ((h.b_2) dialogBuilder.v).o = (ConstraintLayout) inflate.root;
    }
}
