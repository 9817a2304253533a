package listeners;

import app.scan.category.SecurityIssueType;

/**
 * Receives the button taps of a result row (ResultClickListener): the screen that hosts the list
 * and what to do for a row of a given issue type.
 */
public abstract class ResultListener {
    /**
     * The hosting screen, fixed at construction, for subclasses to act on a row.
     */
    public final Object host;

    protected ResultListener(Object host) {
        this.host = host;
    }

    public abstract void onItemAction(int position, SecurityIssueType type);
}
