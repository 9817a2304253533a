package app.sorting;

import app.language.LanguageSelectionModel;
import app.model.AppItem;

import java.util.Comparator;

/**
 * The app's merged comparators, picked by kind:
 * 1 = large apps, biggest APK first;
 * 2 = unused-apps results, biggest first;
 * 3 = apps of a usage group, least recently used first;
 * 6 = languages, by English name.
 */
public final class ItemComparator implements Comparator<Object> {
    public final int kind;

    public ItemComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object a, Object b) {
        switch (this.kind) {
            case 1:
            case 2:
                return Long.compare(((AppItem) b).size, ((AppItem) a).size);
            case 3:
                return Long.compare(((AppItem) a).timestamp, ((AppItem) b).timestamp);
            case 6:
                return ((LanguageSelectionModel) a).langName.compareToIgnoreCase(((LanguageSelectionModel) b).langName);
            default:
                throw new IllegalStateException("unknown comparator kind " + this.kind);
        }
    }
}
