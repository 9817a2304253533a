/*
 * Holds the single diff callback that AppListAdapter passes to ListAdapter.
 */
package lannonex.adapter;

import app.results.list.ItemDiffCallback;

public abstract class AppListDiff {
    public static final ItemDiffCallback diffCallback = new ItemDiffCallback(6);
}
