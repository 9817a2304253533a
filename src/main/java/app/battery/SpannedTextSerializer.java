/*
 * A mutable holder tagged by kind. The Context constructor sets kind 0 and index -1, the URL
 * constructor sets kind 5 and also stores index and position, and the int constructor sets only
 * kind.
 */
package app.battery;

import android.content.Context;

import java.net.URL;

import kotlin.jvm.internal.Intrinsics;

public final class SpannedTextSerializer {
    public final int kind;
    public Object payload;
    public long position;
    public int index;

    public SpannedTextSerializer(int kind) {
        this.kind = kind;
    }

    public SpannedTextSerializer(Context context) {
        this.kind = 0;
        Intrinsics.checkNotNullParameter(context, "context");
        this.payload = context;
        this.index = -1;
    }

    public SpannedTextSerializer(int elevation, URL keyName, long message) {
        this.kind = 5;
        this.index = elevation;
        this.payload = keyName;
        this.position = message;
    }
}
