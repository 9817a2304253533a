/*
 * Returns a value chosen by kind each time c() is called. Kinds 0 and 1 unwrap store with
 * getValue(); if that object is an l_2 whose g() is non-null, that result is returned. Otherwise
 * they fall back to g() on owner, cast to SpeedStartFragment for kind 0 and BaseActivity for kind
 * 1. Any other kind treats owner as a Context and store as holding a name, and builds a file path
 * under the app's files directory.
 */
package app.speedtest.coroutines;

import android.content.Context;

import androidx.lifecycle.g0_2;
import androidx.lifecycle.j0_2;
import androidx.lifecycle.l_2;

import app.core.BaseActivity;

import com.ralnoro.virus.cleaner.antivirus.lannonex.ui.fragments.speed_test.components.fragments.SpeedStartFragment;

import java.io.File;

public final class DataStoreFileSupplier extends s7.i implements r7.a_2 {
    /**
     * Picks the branch of c(). The same two fields are cast to different types per kind, so owner
     * and store must match the kind passed to the constructor.
     */
    public final int kind;
    public final Object owner;
    public final Object store;

    public DataStoreFileSupplier(Object obj, int i, Object obj2) {
        super(0);
        this.kind = i;
        this.owner = obj;
        this.store = obj2;
    }

    @Override
    public final Object c() {
        switch (this.kind) {
            case 0: {
                j0_2 storeOwner = (j0_2) ((f7.c_2) this.store).getValue();
                l_2 factoryOwner;
                // A store value that is not an l_2 goes straight to the owner fallback, and so
                // does an l_2 whose g() returns null.
                if (storeOwner instanceof l_2) {
                    factoryOwner = (l_2) storeOwner;
                } else {
                    factoryOwner = null;
                }
                g0_2 defaultFactory;
                if (factoryOwner != null) {
                    defaultFactory = factoryOwner.g();
                    if (defaultFactory != null) {
                        return defaultFactory;
                    }
                }
                defaultFactory = ((SpeedStartFragment) this.owner).g();
                return defaultFactory;
            }
            case 1: {
                j0_2 storeOwner = (j0_2) ((f7.c_2) this.store).getValue();
                l_2 factoryOwner;
                if (storeOwner instanceof l_2) {
                    factoryOwner = (l_2) storeOwner;
                } else {
                    factoryOwner = null;
                }
                g0_2 defaultFactory;
                if (factoryOwner != null) {
                    defaultFactory = factoryOwner.g();
                    if (defaultFactory != null) {
                        return defaultFactory;
                    }
                }
                defaultFactory = ((BaseActivity) this.owner).g();
                return defaultFactory;
            }
            default: {
                Context applicationContext = (Context) this.owner;
                s7.h_2.d("applicationContext", applicationContext);
                String name = ((e0.b_2) this.store).a;
                s7.h_2.e("name", name);
                // Example: the name "settings" gives "settings.preferences_pb", so the returned
                // File is <filesDir>/datastore/settings.preferences_pb.
                String fileName = name.concat(".preferences_pb");
                s7.h_2.e("fileName", fileName);
                // The path is rooted at the application context's files directory, whatever
                // Context was passed as owner.
                return new File(applicationContext.getApplicationContext().getFilesDir(), "datastore/".concat(fileName));
            }
        }
    }
}
