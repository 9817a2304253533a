/*
 * Lazily supplies either the fragment's arguments Bundle (kind 0) or the fragment itself (any
 * other kind). Kind 0 fails fast with an IllegalStateException that names the fragment when no
 * arguments were set, so a caller never receives a null Bundle from it.
 */
package app.speedtest.coroutines;

import android.os.Bundle;

import com.ralnoro.virus.cleaner.antivirus.lannonex.ui.fragments.speed_test.components.fragments.SpeedTestFragment;

public final class FragmentArgumentsSupplier implements kotlin.jvm.functions.Function0 {
    public final int kind;

    public final SpeedTestFragment fragment;

    public FragmentArgumentsSupplier(SpeedTestFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                Bundle arguments = fragment.getArguments();
                if (arguments == null) {
                    throw new IllegalStateException("Fragment " + fragment + " has null arguments");
                }
                return arguments;
            case 1:
                return fragment;
        }
        return fragment;
    }
}
