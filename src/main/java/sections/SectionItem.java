package sections;

import app.model.AppItem;

/**
 * One row of the result list (ResultAdapter's viewType 1): the app the row is about; the row
 * shows the app's name and description with one action button.
 */
public final class SectionItem {
    /**
     * Final, so a row keeps its app; showing another app needs a new item.
     */
    public final AppItem appItem;

    public SectionItem(AppItem appItem) {
        this.appItem = appItem;
    }
}
