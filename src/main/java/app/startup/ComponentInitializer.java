/*
 * Creates startup components named in a metadata bundle, building each one's dependencies first
 * and creating each only once. discoverComponents collects the classes whose bundle value matches
 * a marker string and passes each to initializeComponent. initializeComponent builds dependencies
 * depth-first before calling create and caches every result in initialized.
 */
package app.startup;

import android.content.Context;
import android.os.Bundle;
import android.os.Trace;

import androidx.startup.StartupException;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

import tracing.TraceSupport;

public final class ComponentInitializer {
    /**
     * Volatile, so that the double-checked locking in getInstance hands other threads a fully
     * built instance.
     */
    public static volatile ComponentInitializer sInstance;
    public static final Object LOCK = new Object();
    public final Context context;
    public final HashSet discovered;
    public final HashMap initialized;

    public ComponentInitializer(Context context) {
        this.context = context.getApplicationContext();
        discovered = new HashSet();
        initialized = new HashMap();
    }

    public static ComponentInitializer getInstance(Context context) {
        if (sInstance == null) {
            synchronized (LOCK) {
                if (sInstance == null) {
                    sInstance = new ComponentInitializer(context);
                }
            }
        }
        return sInstance;
    }

    /**
     * A null bundle does nothing. A key whose value differs from the marker is skipped without
     * loading its class, and a matching class that does not implement StartupComponent is ignored.
     * A matching key that names a missing class aborts with StartupException.
     */
    public final void discoverComponents(Bundle bundle) {
        // metadata value that marks an entry as a startup component
        String string = context.getString(2132017191);
        if (bundle != null) {
            try {
                Class clazz;
                HashSet<Class> hashSet = new HashSet();

                Iterator<String> iterator = bundle.keySet().iterator();
                while (iterator.hasNext()) {
                    String key = iterator.next();
                    if (string.equals(bundle.getString(key, null)) && StartupComponent.class.isAssignableFrom(clazz = Class.forName(key))) {
                        discovered.add(clazz);
                    }
                }

                // Goes over every class discovered so far, including any from earlier calls; ones
                // already built just return their cached result.
                for (Class clazz2 : (HashSet<Class>) discovered) {
                    initializeComponent(clazz2, hashSet);
                }
            } catch (ClassNotFoundException e) {
                throw new StartupException(e);
            }
        }
    }

    /**
     * hashSet holds the classes being built on the current call chain. For example, if A depends
     * on B and B on A, building A adds A and building B adds B. B then asks for A, which is found
     * in the set, and the IllegalStateException comes out wrapped in StartupException.
     */
    public final Object initializeComponent(Class cls, HashSet hashSet) {
        boolean traceEnabled = TraceSupport.isEnabled();
        Object result;
        try {
            if (traceEnabled) {
                Trace.beginSection(cls.getSimpleName());
            }
            if (hashSet.contains(cls)) {
                throw new IllegalStateException(String.format("Cannot initialize %s. Cycle detected.", cls.getName()));
            }

            if (!initialized.containsKey(cls)) {
                hashSet.add(cls);
                try {
                    // Needs a no-argument constructor that reflection can call. Reflection
                    // failures and errors from dependencies or create are wrapped in
                    // StartupException.
                    StartupComponent androidXComponent = (StartupComponent) cls.getDeclaredConstructor(new Class[0]).newInstance(new Object[0]);
                    List dependencies = androidXComponent.dependencies();

                    if (!dependencies.isEmpty()) {
                        Iterator iterator = dependencies.iterator();
                        while (iterator.hasNext()) {
                            Class cls2 = (Class) iterator.next();
                            if (!initialized.containsKey(cls2)) {
                                initializeComponent(cls2, hashSet);
                            }
                        }
                    }

                    result = androidXComponent.create(this.context);
                    // A class leaves the in-progress set only once create succeeds, and is then
                    // cached so that later requests return the same object.
                    hashSet.remove(cls);
                    initialized.put(cls, result);
                } catch (Throwable th) {
                    throw new StartupException(th);
                }
            } else {
                result = initialized.get(cls);
            }
        } finally {
            Trace.endSection();
        }
        return result;
    }
}
