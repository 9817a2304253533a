/*
 * Compares list items for DiffUtil, with one class covering several item types. The kind given at
 * construction selects which fields decide whether two entries are the same item and whether their
 * contents match. DiffUtil asks areItemsTheSame first and calls areContentsTheSame only for pairs
 * it has already matched. The first method therefore controls moves, inserts and removals, and the
 * second controls whether a matched row is rebound. Each branch casts both arguments, so a
 * callback used with a list of another type throws ClassCastException.
 */
package app.results.list;

import androidx.recyclerview.widget.DiffUtil;

import app.model.AppItem;

import battery.BatteryModeItem;

import app.language.LanguageSelectionModel;

import kotlin.jvm.internal.Intrinsics;

import android.graphics.drawable.Drawable;

import com.ralnoro.virus.cleaner.antivirus.lannonex.ui.fragments.speed_test.components.STServer;

import java.io.File;

public final class ItemDiffCallback extends DiffUtil.ItemCallback {
    /**
     * Fixed at construction; values 0 to 7 have their own branches and any other value falls to
     * the STServer branch.
     */
    public final int kind;

    public ItemDiffCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public final boolean areContentsTheSame(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                AppItem appItem = (AppItem) obj;
                AppItem appItem2 = (AppItem) obj2;
                // Kind 0: rows already matched by appName count as unchanged only while
                // packageName also matches.
                return appItem.packageName.equals(appItem2.packageName);
            case 1:
                Drawable drawable = (Drawable) obj;
                Drawable drawable2 = (Drawable) obj2;
                // Both methods compare hash codes here, so a matched pair of drawables is never
                // reported as changed.
                return drawable.hashCode() == drawable2.hashCode();
            case 2:
                // Kind 2 leaves contents to equals, since every pair passes areItemsTheSame below;
                // unequal items are rebound in place rather than removed and inserted.
                return obj.equals(obj2);
            case 3:
                LanguageSelectionModel languageSelectionModel = (LanguageSelectionModel) obj;
                LanguageSelectionModel languageSelectionModel2 = (LanguageSelectionModel) obj2;
                return languageSelectionModel.langName.equals(languageSelectionModel2.langName);
            case 4:
                throw new ClassCastException();
            case 5:
                File file = (File) obj;
                File file2 = (File) obj2;
                return file.equals(file2);
            case 6:
                BatteryModeItem batteryModeItem = (BatteryModeItem) obj;
                BatteryModeItem batteryModeItem2 = (BatteryModeItem) obj2;
                return batteryModeItem.name.equals(batteryModeItem2.name);
            case 7:
                File file3 = (File) obj;
                File file4 = (File) obj2;
                return file3.equals(file4);
            default:
                STServer sTServer = (STServer) obj;
                STServer sTServer2 = (STServer) obj2;
                return sTServer.equals(sTServer2);
        }
    }

    @Override
    public final boolean areItemsTheSame(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                AppItem appItem = (AppItem) obj;
                AppItem appItem2 = (AppItem) obj2;
                return Intrinsics.areEqual(appItem.appName, appItem2.appName);
            case 1:
                Drawable drawable = (Drawable) obj;
                Drawable drawable2 = (Drawable) obj2;
                return drawable.hashCode() == drawable2.hashCode();
            case 2:
                return true;
            case 3:
                LanguageSelectionModel languageSelectionModel = (LanguageSelectionModel) obj;
                LanguageSelectionModel languageSelectionModel2 = (LanguageSelectionModel) obj2;
                // Kind 3 treats a language as the same item only when flag, selection state and
                // short form all match, so flipping isSelected counts as a removal plus an
                // insertion rather than a change.
                return languageSelectionModel.flagImage == languageSelectionModel2.flagImage && languageSelectionModel.isSelected == languageSelectionModel2.isSelected && languageSelectionModel.shortFom.equals(languageSelectionModel2.shortFom);
            case 4:
                throw new ClassCastException();
            case 5:
                File file = (File) obj;
                File file2 = (File) obj2;
                return file.equals(file2);
            case 6:
                BatteryModeItem batteryModeItem = (BatteryModeItem) obj;
                BatteryModeItem batteryModeItem2 = (BatteryModeItem) obj2;
                return batteryModeItem.name.equals(batteryModeItem2.name);
            case 7:
                File file3 = (File) obj;
                File file4 = (File) obj2;
                return file3.equals(file4);
            default:
                STServer sTServer = (STServer) obj;
                STServer sTServer2 = (STServer) obj2;
                // Servers are matched by name and then compared whole with equals.
                return Intrinsics.areEqual(sTServer.getName(), sTServer2.getName());
        }
    }
}
