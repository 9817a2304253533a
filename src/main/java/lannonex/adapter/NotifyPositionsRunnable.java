/*
 * When run, asks the adapter to rebind up to two rows, with -1 meaning no row.
 */
package lannonex.adapter;

import androidx.recyclerview.widget.RecyclerView;

public final class NotifyPositionsRunnable implements Runnable {
    public final int firstPosition;
    public final AppListAdapter target;
    public final int secondPosition;

    public NotifyPositionsRunnable(int firstPosition, AppListAdapter target, int secondPosition) {
        this.firstPosition = firstPosition;
        this.target = target;
        this.secondPosition = secondPosition;
    }

    @Override
    public final void run() {
        int first = this.firstPosition;
        RecyclerView.Adapter appListAdapter = this.target;
        // For example, (3, adapter, -1) refreshes only row 3; the same position given twice is
        // notified twice.
        if (first != -1) {
            appListAdapter.notifyItemChanged(first);
        }
        int second = this.secondPosition;
        if (second != -1) {
            appListAdapter.notifyItemChanged(second);
        }
    }
}
