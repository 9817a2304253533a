/*
 * Checks that a dialog view contains every child view it needs. Each child is looked up by
 * resource id in a fixed order, and the check stops at the first one that is absent. The id being
 * checked is held in a local that the failure path reads, so the exception names exactly the view
 * that was not found. When every lookup succeeds, the method just returns.
 */
package app.results.list;

// Lines moved verbatim from ClickListener type 2: the ViewBinding bind() code generated for the
// power-mode dialog layout, inlined by R8. The app now looks up only the views it uses.

import viewlookup.ViewLookup;

/**
 * Holds only this check and keeps no state between calls.
 */
final class ClickListener {
    /**
     * dialogView must be the inflated dialog root, because each id is searched among its
     * descendants. The method returns normally only if all 21 lookups find a view; otherwise it
     * throws NullPointerException.
     */
    void bindModeDialog(View dialogView) {
                        // Holds the id of the lookup in progress, so that when a break leaves the
                        // block it still names the view that came back null.
                        int missingId;
                        // look up the dialog's views; the first missing one ends in the exception below
                        bind: {
                            // Each step sets missingId before its lookup. If the two were swapped,
                            // a failure would report the previous view's id instead of the missing
                            // one.
                            missingId = 2131361967;
                            if ((TextView)ViewLookup.findChildViewById(dialogView, 2131361967) == null) break bind;
                            missingId = 2131361968;
                            if ((TextView)ViewLookup.findChildViewById(dialogView, 2131361968) == null) break bind;
                            missingId = 2131361997;
                            if ((TextView)ViewLookup.findChildViewById(dialogView, 2131361997) == null) break bind;
                            missingId = 2131361998;
                            if ((TextView)ViewLookup.findChildViewById(dialogView, 2131361998) == null) break bind;
                            missingId = 2131362007;
                            // Some results are kept in typed locals. A null result takes the break
                            // path, but a view with this id of another type fails the cast with
                            // ClassCastException instead.
                            TextView percentView = (TextView)ViewLookup.findChildViewById(dialogView, 2131362007);
                            if (percentView == null) break bind;
                            missingId = 2131362093;
                            View imageView = (ImageView)ViewLookup.findChildViewById(dialogView, 2131362093);
                            if (imageView == null) break bind;
                            missingId = 2131362607;
                            TextView secondsView = (TextView)ViewLookup.findChildViewById(dialogView, 2131362607);
                            if (secondsView == null) break bind;
                            missingId = 2131362659;
                            if ((TextView)ViewLookup.findChildViewById(dialogView, 2131362659) == null) break bind;
                            missingId = 2131362660;
                            if ((TextView)ViewLookup.findChildViewById(dialogView, 2131362660) == null) break bind;
                            missingId = 2131362733;
                            if ((TextView)ViewLookup.findChildViewById(dialogView, 2131362733) == null) break bind;
                            missingId = 2131362747;
                            if ((TextView)ViewLookup.findChildViewById(dialogView, 2131362747) == null) break bind;
                            missingId = 2131362755;
                            TextView titleView = (TextView)ViewLookup.findChildViewById(dialogView, 2131362755);
                            if (titleView == null) break bind;
                            missingId = 2131362773;
                            if ((TextView)ViewLookup.findChildViewById(dialogView, 2131362773) == null) break bind;
                            missingId = 2131362774;
                            if ((TextView)ViewLookup.findChildViewById(dialogView, 2131362774) == null) break bind;
                            missingId = 2131362775;
                            if ((TextView)ViewLookup.findChildViewById(dialogView, 2131362775) == null) break bind;
                            missingId = 2131362776;
                            if ((TextView)ViewLookup.findChildViewById(dialogView, 2131362776) == null) break bind;
                            missingId = 2131362904;
                            Button button = (Button)ViewLookup.findChildViewById(dialogView, 2131362904);
                            if (button == null) break bind;
                            missingId = 2131362911;
                            if ((TextView)ViewLookup.findChildViewById(dialogView, 2131362911) == null) break bind;
                            missingId = 2131362912;
                            if ((TextView)ViewLookup.findChildViewById(dialogView, 2131362912) == null) break bind;
                            missingId = 2131362952;
                            if ((TextView)ViewLookup.findChildViewById(dialogView, 2131362952) == null) break bind;
                            missingId = 2131362953;
                            if ((TextView)ViewLookup.findChildViewById(dialogView, 2131362953) == null) break bind;
                            // Reached only when every lookup found its view, so the message and
                            // exception below are skipped.
                            return;
                        }

                        // Turns the numeric id into its full resource name so the exception
                        // message identifies the view readably rather than by number.
                        String resourceName = dialogView.getResources().getResourceName(missingId);
                        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
