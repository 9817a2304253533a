/*
 * Shared ItemDiffCallback instances, one per kind number, so adapters pass a ready comparison to
 * ListAdapter; the kind picks the branch taken inside ItemDiffCallback.
 */
package app.results.list;

public abstract class DiffCallbacks {
    public static final ItemDiffCallback appItemDiff = new ItemDiffCallback(0);
    public static final ItemDiffCallback drawableDiff = new ItemDiffCallback(1);
    public static final ItemDiffCallback alwaysSameDiff = new ItemDiffCallback(2);
    public static final ItemDiffCallback speedItemDiff = new ItemDiffCallback(3);
    public static final ItemDiffCallback screenModeDiff = new ItemDiffCallback(4);
    public static final ItemDiffCallback fileDiff = new ItemDiffCallback(5);
}
