/*
 * Parcelable.Creator for STProvider. It hands the whole Parcel to STProvider's parcel constructor
 * and allocates typed arrays for the parceling framework.
 */
package app.speedtest;

import android.os.Parcel;
import android.os.Parcelable;

import com.ralnoro.virus.cleaner.antivirus.lannonex.ui.fragments.speed_test.components.STProvider;

import kotlin.jvm.internal.Intrinsics;

public final class STProviderCreator implements Parcelable.Creator<STProvider> {
    @Override
    public final STProvider createFromParcel(Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        return new STProvider(parcel);
    }

    @Override
    public final STProvider[] newArray(int size) {
        return new STProvider[size];
    }
}
