/*
 * Builds and sorts the language choices for a picker. getLanguages fills the list with 25 fixed
 * LanguageSelectionModel entries the first time it finds the list empty. It sorts with
 * ItemComparator(6) on every call and returns the list itself, so callers share it and can change
 * it.
 */
package app.common;

import java.util.ArrayList;

import app.language.LanguageSelectionModel;
import kotlin.collections.CollectionsKt;
import app.sorting.ItemComparator;

public final class LanguageList {
    /**
     * Mutable and shared with callers of getLanguages. An entry a caller removes stays removed,
     * but clearing the list makes the next call fill all 25 again.
     */
    public final ArrayList languages;

    public LanguageList(int i) {
        // Both branches start with an empty list, so the argument does not change the result.
        switch (i) {
            case 1:
                this.languages = new ArrayList();
                return;
            default:
                this.languages = new ArrayList();
                return;
        }
    }

    public ArrayList getLanguages() {
        ArrayList<LanguageSelectionModel> arrayList = this.languages;
        // Because of the size check, repeat calls skip filling, so entries are not duplicated.
        if (arrayList.size() == 0) {
            // Each entry passes an integer resource id, an English name, the name written in that
            // language, a language code, and false as the last argument.
            arrayList.add(new LanguageSelectionModel(2131230968, "English", "English", "en", false));
            arrayList.add(new LanguageSelectionModel(2131231004, "Arabic", "\u0627\u0644\u0639\u0631\u0628\u064a\u0629", "ar", false));
            arrayList.add(new LanguageSelectionModel(2131230891, "Afrikaans", "Afrikaans", "af", false));
            arrayList.add(new LanguageSelectionModel(2131230927, "Chinese", "\u4e2d\u56fd\u4eba", "zh", false));
            arrayList.add(new LanguageSelectionModel(2131230955, "Czesh", "\u010de\u0161tina", "cs", false));
            arrayList.add(new LanguageSelectionModel(2131230967, "Dutch", "Nederlands", "nl", false));
            arrayList.add(new LanguageSelectionModel(2131230986, "French", "Fran\u00e7ais", "fr", false));
            arrayList.add(new LanguageSelectionModel(2131230984, "Filipino", "pilipino", "tl", false));
            arrayList.add(new LanguageSelectionModel(2131230987, "German", "Deutsch", "de", false));
            arrayList.add(new LanguageSelectionModel(2131231018, "Guarani", "guarani", "gn", false));
            arrayList.add(new LanguageSelectionModel(2131231000, "Hindi", "\u0939\u093f\u0928\u094d\u0926\u0940", "hi", false));
            // Hebrew and Indonesian use the legacy codes iw and in rather than he and id.
            arrayList.add(new LanguageSelectionModel(2131230999, "Hebrew", "\u05e2\u05b4\u05d1\u05e8\u05b4\u05d9\u05ea", "iw", false));
            arrayList.add(new LanguageSelectionModel(2131231054, "Italian", "Italiana", "it", false));
            arrayList.add(new LanguageSelectionModel(2131231020, "Indonesian", "bahasa Indonesia", "in", false));
            arrayList.add(new LanguageSelectionModel(2131231055, "Japanese", "\u65e5\u672c", "ja", false));
            arrayList.add(new LanguageSelectionModel(2131231059, "Korean", "\ud55c\uad6d\uc778", "ko", false));
            arrayList.add(new LanguageSelectionModel(2131231033, "Portuguese", "Portugu\u00eas", "pt", false));
            arrayList.add(new LanguageSelectionModel(2131231036, "Quechua", "Runasimi", "qu", false));
            arrayList.add(new LanguageSelectionModel(2131231176, "Russian", "\u0420\u0443\u0441\u0441\u043a\u0438\u0439", "ru", false));
            arrayList.add(new LanguageSelectionModel(2131231187, "Spanish", "Espa\u00f1ola", "es", false));
            arrayList.add(new LanguageSelectionModel(2131231194, "Thai", "\u0e44\u0e17\u0e22", "th", false));
            arrayList.add(new LanguageSelectionModel(2131231202, "Turkish", "T\u00fcrk\u00e7e", "tr", false));
            arrayList.add(new LanguageSelectionModel(2131231203, "Ukrainian", "\u0443\u043a\u0440\u0430\u0457\u043d\u0441\u044c\u043a\u0430", "uk", false));
            arrayList.add(new LanguageSelectionModel(2131231048, "Urdu", "\u0627\u0631\u062f\u0648", "ur", false));
            arrayList.add(new LanguageSelectionModel(2131231211, "Vietnamese", "Ti\u1ebfng Vi\u1ec7t", "vi", false));
        }
        // Sorting runs even when nothing was added, so the final order depends only on
        // ItemComparator(6), not on the insertion order above.
        CollectionsKt.sortWith(arrayList, new ItemComparator(6));
        return arrayList;
    }
}
