/*
 * Routes a click to one of four static handlers by kind: 6 clears a search field, 7 toggles, 8
 * shows or hides a password, and 9 calls into the date picker. Each handler casts the stored
 * target to the type its kind expects. Any other kind ignores the click.
 */
package app.cleaner;

// Library roles of the R8-merged ClickHandler (Material text-field end icons and the date picker):
// moved here verbatim; Material builds its own listeners, so the app never creates these kinds.

import textfield.PasswordField;
import textfield.PasswordToggle;
import textfield.SearchField;

public final class ClickHandler {
    public final void onClick(View v) {
        if (kind == 6) {
            ClickHandler.onClearText(target, v);
            return;
        }
        if (kind == 7) {
            ClickHandler.onToggleClick(target, v);
            return;
        }
        if (kind == 8) {
            ClickHandler.onPasswordVisibilityToggle(target, v);
            return;
        }
        if (kind == 9) {
            ClickHandler.onDatePickerClick(target, v);
            return;
        }
    }

    /**
     * With no edit text, nothing happens, not even an icon refresh; a null Editable skips the
     * clearing but still refreshes the icons.
     */
    private static final void onClearText(Object target, View view) {
        SearchField searchField = (SearchField) target;
        EditText editText = searchField.editText;
        if (editText != null) {
            Editable text = editText.getText();
            if (text != null) {
                text.clear();
            }
            searchField.refreshIconState();
        }
    }

    private static final void onToggleClick(Object target, View view) {
        ((PasswordToggle) target).toggle();
    }

    /**
     * The selection end is read before the transformation changes, so the cursor can be put back
     * afterwards.
     */
    private static final void onPasswordVisibilityToggle(Object target, View view) {
        PasswordField passwordField = (PasswordField) target;
        TextView textView = passwordField.textField;
        if (textView != null) {
            int selectionEnd = textView.getSelectionEnd();
            TextView textView2 = passwordField.textField;
            // Hides the text when no password transformation is active, and shows it by removing
            // the transformation when one is.
            if (textView2 == null || !(textView2.getTransformationMethod() instanceof PasswordTransformationMethod)) {
                TextView textView3 = passwordField.textField;
                PasswordTransformationMethod passwordTransformationMethod = PasswordTransformationMethod.getInstance();
                if (textView3 != null) {
                    textView3.setTransformationMethod(passwordTransformationMethod);
                }
            } else {
                TextView textView4 = passwordField.textField;
                if (textView4 != null) {
                    textView4.setTransformationMethod((TransformationMethod) null);
                }
            }
            // getSelectionEnd returns -1 when there is no selection, and restoring is skipped in
            // that case.
            if (selectionEnd >= 0) {
                passwordField.textField.setSelection(selectionEnd);
            }
            passwordField.refreshIconState();
        }
    }

    private static final void onDatePickerClick(Object target, View view) {
        ((com.google.android.material.datepicker.l_2) target).o0();
        throw null;
    }

}
