package listeners;

/** Told the new number of selected items whenever a list selection changes. */
public interface CountListener {
    /**
     * A count of zero means nothing is selected any more.
     */
    void onCountChanged(int count);
}
