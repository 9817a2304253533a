/*
 * Describes one language choice: a flag image resource, a name, a sub-name, a short form and a
 * selection flag, all held in final fields. equals and toString use all five fields; hashCode
 * draws on the same five values.
 */
package app.language;

import f8.O_2;

import kotlin.jvm.internal.Intrinsics;

public final class LanguageSelectionModel {
    public final int flagImage;
    public final String langName;
    public final String subName;
    public final String shortFom;
    public final boolean isSelected;

    public LanguageSelectionModel(int flagImage, String langName, String subName, String shortFom, boolean isSelected) {
        this.flagImage = flagImage;
        this.langName = langName;
        this.subName = subName;
        this.shortFom = shortFom;
        this.isSelected = isSelected;
    }

    /**
     * Builds a field-for-field duplicate, which equals reports as equal to the original even
     * though it is a distinct object.
     */
    public static LanguageSelectionModel copy(LanguageSelectionModel languageSelectionModel) {
        int flagImage = languageSelectionModel.flagImage;
        String langName = languageSelectionModel.langName;
        String subName = languageSelectionModel.subName;
        String shortFom = languageSelectionModel.shortFom;
        boolean isSelected = languageSelectionModel.isSelected;
        languageSelectionModel.getClass();
        return new LanguageSelectionModel(flagImage, langName, subName, shortFom, isSelected);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LanguageSelectionModel)) {
            return false;
        }
        LanguageSelectionModel languageSelectionModel = (LanguageSelectionModel) obj;
        // Fields are compared in declaration order and the method stops at the first mismatch.
        // Strings go through Intrinsics.areEqual, so two null names count as equal.
        if (this.flagImage != languageSelectionModel.flagImage) {
            return false;
        }
        if (!Intrinsics.areEqual(this.langName, languageSelectionModel.langName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.subName, languageSelectionModel.subName)) {
            return false;
        }
        if (Intrinsics.areEqual(this.shortFom, languageSelectionModel.shortFom)) {
            return this.isSelected == languageSelectionModel.isSelected;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int d = O_2.d(O_2.d(O_2.d(Integer.hashCode(this.flagImage) * 31, 31, this.langName), 31, this.subName), 31, this.shortFom);
        return Boolean.hashCode(this.isSelected) + d;
    }

    @Override
    public final String toString() {
        // Produces text like "LanguageSelectionModel(flagImage=1, langName=…, isSelected=false)"
        // listing all five fields in declaration order.
        StringBuilder sb = new StringBuilder("LanguageSelectionModel(flagImage=");
        sb.append(this.flagImage);
        sb.append(", langName=");
        sb.append(this.langName);
        sb.append(", subName=");
        sb.append(this.subName);
        sb.append(", shortFom=");
        sb.append(this.shortFom);
        sb.append(", isSelected=");
        sb.append(this.isSelected);
        sb.append(")");
        return sb.toString();
    }
}
