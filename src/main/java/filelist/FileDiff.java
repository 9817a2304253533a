/*
 * Holds the diff callback shared by FileListAdapter to compare file items.
 */
package filelist;

import app.results.list.ItemDiffCallback;

public abstract class FileDiff {

    public static final ItemDiffCallback diffCallback = new ItemDiffCallback(7);
}
