/*
 * Parcelable.Creator for STServer. It passes the Parcel to STServer's parcel constructor and
 * builds STServer arrays of the requested size.
 */
package app.speedtest;

import android.os.Parcel;
import android.os.Parcelable;

import com.ralnoro.virus.cleaner.antivirus.lannonex.ui.fragments.speed_test.components.STServer;

import kotlin.jvm.internal.Intrinsics;

public final class STServerCreator implements Parcelable.Creator<STServer> {
    @Override
    public final STServer createFromParcel(Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        return new STServer(parcel);
    }

    @Override
    public final STServer[] newArray(int size) {
        return new STServer[size];
    }
}
