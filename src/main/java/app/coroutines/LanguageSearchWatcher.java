/*
 * Filters the language list as the user types in the search box. On each text change it trims the
 * input, shows the clear icon only when the trimmed text is non-empty, then builds the matching
 * subset from the adapter's LanguageList and submits copies of those models to the adapter with a
 * completion callback. All work happens in onTextChanged; the other two watcher methods are empty.
 */
package app.coroutines;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.ImageView;

import app.cleaner.ResultUpdateAction;
import app.common.LanguageList;
import app.common.UiUtils;
import databinding.LanguageBinding;
import app.language.LanguageSelectionModel;
import app.results.list.ResultAdapter;
import app.updates.RunnableWrapper;
import app.updates.UpdateCallback;

import com.ralnoro.virus.cleaner.antivirus.lannonex.ui.activities.LanguageActivity;

import java.util.ArrayList;
import java.util.Locale;

public final class LanguageSearchWatcher implements TextWatcher {
    public final LanguageBinding binding;
    public final LanguageActivity activity;

    public LanguageSearchWatcher(LanguageBinding languageBinding, LanguageActivity languageActivity) {
        this.binding = languageBinding;
        this.activity = languageActivity;
    }

    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable editable) {
    }

    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        LanguageBinding languageBinding = this.binding;
        // Reads the field's current text rather than the charSequence argument and trims it, so a
        // query of only spaces counts as empty and brings back the full list.
        String obj = kotlin.text.StringsKt.trim((CharSequence) String.valueOf(languageBinding.searchInput.getText())).toString();
        ImageView clearIcon = languageBinding.clearIcon;
        if (obj.length() > 0) {
            UiUtils.setVisibleIf(clearIcon, true);
        } else {
            UiUtils.setGoneIf(clearIcon, true);
        }
        ResultAdapter languageAdapter = this.activity.getLanguageAdapter();
        ResultAdapter differ = languageAdapter;
        ResultUpdateAction updateAction = new ResultUpdateAction(languageBinding, 7);
        // The adapter's payload must be a LanguageList; another type throws ClassCastException
        // here, outside the try block.
        LanguageList languageList = (LanguageList) languageAdapter.payload;
        // Filter by the trimmed query and submit copies; on any failure submit an empty list
        try {
            ArrayList arrayList = new ArrayList<>();
            if (obj.length() == 0) {
                arrayList.addAll(languageList.getLanguages());
            } else {
                // Matching is a case-insensitive substring test with Locale.ROOT lowercasing on
                // both sides: query "en" matches both "English" and "French".
                String lowerCase = obj.toLowerCase(Locale.ROOT);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
                for (LanguageSelectionModel languageSelectionModel : (ArrayList<LanguageSelectionModel>) languageList.getLanguages()) {
                    String lowerCase2 = languageSelectionModel.langName.toLowerCase(Locale.ROOT);
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(lowerCase2, "toLowerCase(...)");
                    if (kotlin.text.StringsKt.contains((CharSequence) lowerCase2, (CharSequence) lowerCase, false)) {
                        arrayList.add(languageSelectionModel);
                    }
                }
            }
            // Each kept model is copied before submission, so the adapter receives new objects,
            // while the callback gets the uncopied filtered list.
            ArrayList arrayList2 = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(arrayList, 10));
            for (LanguageSelectionModel languageSelectionModel2 : (ArrayList<LanguageSelectionModel>) arrayList) {
                arrayList2.add(LanguageSelectionModel.copy(languageSelectionModel2));
            }
            differ.submitList(arrayList2, new UpdateCallback(updateAction, 2, arrayList));
            return;
        } catch (Exception e) {
        }
        // Reached only when the try block throws; the adapter then shows no languages.
        differ.submitList(new ArrayList<>(), new RunnableWrapper(updateAction, 1));
    }
}
