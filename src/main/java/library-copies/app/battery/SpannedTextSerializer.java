// Library roles (kinds 1 and 2: Mobile Ads media internals) split out of app/battery/SpannedTextSerializer.java; never compiled.
package app.battery;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Parcel;
import android.text.Spanned;

import com.google.android.gms.internal.ads.Qi;
import com.google.android.gms.internal.ads.W1_2;
import com.google.android.gms.internal.ads.a2_2;
import com.google.android.gms.internal.ads.ai;
import com.google.android.gms.internal.ads.ji;
import com.google.android.gms.internal.ads.lu;
import com.google.android.gms.internal.ads.nl;
import com.google.android.gms.internal.ads.nu;
import com.google.android.gms.internal.ads.ti;
import com.google.android.gms.internal.ads.vD;
import com.google.android.gms.internal.ads.vi;
import com.google.android.gms.internal.ads.wD;
import com.google.android.gms.internal.ads.xn;
import com.google.android.gms.internal.ads.xs;

import java.io.ByteArrayOutputStream;
import java.net.URL;
import java.util.ArrayList;


/**
 * Implements nl with two roles fixed by kind at construction: kind 1 turns a sample of cues into a
 * parceled bundle and writes it to an output with a computed time, and kind 2 forwards the stored
 * payload, index and position to the state it receives.
 */
public final class SpannedTextSerializer implements nl {
    private final int kind;
    private final Object payload;
    private final int index;
    private final long position;

    /**
     * kind 2 role: archive becomes index and key becomes position, the two values passed on with
     * the payload.
     */
    public SpannedTextSerializer(vD serializer, int archive, long key, long offset) {
        this.kind = 2;
        this.payload = serializer;
        this.index = archive;
        this.position = key;
    }

    /**
     * kind 1 role: duration becomes position, the base time that is added to a sample's time when
     * the output has no offset; init becomes index, passed along with each written sample.
     */
    public SpannedTextSerializer(a2_2 output, long duration, int init) {
        this.kind = 1;
        this.payload = output;
        this.position = duration;
        this.index = init;
    }

    @Override
    public void l(Object state) {
        // Any kind other than 1 takes the default branch.
        switch (this.kind) {
            case 1:
                W1_2 sample = (W1_2) state;
                a2_2 output = (a2_2) this.payload;
                xs.G(output.h);

                nu cues = sample.a;
                // One bundle per cue; the list is sized up front from the cue count.
                ArrayList bundles = new ArrayList(cues.size());
                lu iterator = cues.listIterator(0);
                while (iterator.hasNext()) {
                    ai cue = (ai) iterator.next();
                    cue.getClass();
                    Bundle bundle = new Bundle();
                    CharSequence charSequence = cue.a;
                    // The text goes in only when it is non-null, and span entries only when the
                    // text is Spanned.
                    if (charSequence != null) {
                        bundle.putCharSequence(ai.p, charSequence);
                        if (charSequence instanceof Spanned) {
                            Spanned spanned = (Spanned) charSequence;
                            String bundlerKey = ji.a;
                            ArrayList spanBundles = new ArrayList();
                            // Three span classes are read across the whole text, from 0 to its
                            // length, and tagged 1, 2 and 3; spans of tag 3 carry no extra bundle.
                            for (vi span : spanned.getSpans(0, spanned.length(), vi.class)) {
                                span.getClass();
                                Bundle spanBundle = new Bundle();
                                spanBundle.putString(vi.c, span.a);
                                spanBundle.putInt(vi.d, span.b);
                                spanBundles.add(ji.a(spanned, span, 1, spanBundle));
                            }
                            for (Qi span : spanned.getSpans(0, spanned.length(), Qi.class)) {
                                span.getClass();
                                Bundle spanBundle = new Bundle();
                                spanBundle.putInt(Qi.d, span.a);
                                spanBundle.putInt(Qi.e, span.b);
                                spanBundle.putInt(Qi.f, span.c);
                                spanBundles.add(ji.a(spanned, span, 2, spanBundle));
                            }
                            ti[] spans = spanned.getSpans(0, spanned.length(), ti.class);
                            for (ti span : spans) {
                                spanBundles.add(ji.a(spanned, span, 3, null));
                            }
                            // The span list is stored only when non-empty, so Spanned text without
                            // any of these spans adds no span key.
                            if (!spanBundles.isEmpty()) {
                                bundle.putParcelableArrayList(ai.q, spanBundles);
                            }
                        }
                    }
                    bundle.putSerializable(ai.r, cue.b);
                    bundle.putSerializable(ai.s, cue.c);
                    bundle.putFloat(ai.u, cue.e);
                    bundle.putInt(ai.v, cue.f);
                    bundle.putInt(ai.w, cue.g);
                    bundle.putFloat(ai.x, cue.h);
                    bundle.putInt(ai.y, cue.i);
                    bundle.putInt(ai.z, cue.l);
                    bundle.putFloat(ai.A, cue.m);
                    bundle.putFloat(ai.B, cue.j);
                    bundle.putFloat(ai.C, cue.k);
                    // These two entries take fixed values rather than values read from the cue.
                    bundle.putBoolean(ai.E, false);
                    bundle.putInt(ai.D, -16777216);
                    bundle.putInt(ai.F, cue.n);
                    bundle.putFloat(ai.G, cue.o);
                    Bitmap bitmap = cue.d;
                    // PNG is lossless, so the quality argument of 0 does not reduce image quality;
                    // the encoded bytes are stored only when the cue has a bitmap.
                    if (bitmap != null) {
                        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                        xs.f0(bitmap.compress(Bitmap.CompressFormat.PNG, 0, byteArrayOutputStream));
                        bundle.putByteArray(ai.t, byteArrayOutputStream.toByteArray());
                    }
                    bundles.add(bundle);
                }
                // The outer bundle holds the cue bundles under "c" and sample.c under "d".
                Bundle bundle = new Bundle();
                bundle.putParcelableArrayList("c", bundles);
                bundle.putLong("d", sample.c);
                // The bundle is flattened through a Parcel into a byte array; the parcel is
                // recycled once marshall has copied its contents out.
                Parcel parcel = Parcel.obtain();
                parcel.writeBundle(bundle);
                byte[] bytes = parcel.marshall();
                parcel.recycle();
                // The same byte count is used to fill the buffer, to hand it on, and as the size
                // of the written sample.
                int length = bytes.length;
                xn buffer = output.c;
                buffer.h(length, bytes);
                output.a.e(length, buffer);
                long sampleTime = sample.b;
                long time = this.position;
                // Time example: with position 1000 and sample time 500, an offset of
                // Long.MAX_VALUE gives 1500, while an offset of 200 gives 700 and ignores
                // position. When the sample time equals this constant, time stays at position.
                if (sampleTime == -9223372036854775807L) {
                    xs.f0(output.h.r == Long.MAX_VALUE);
                } else {
                    long offset = output.h.r;
                    if (offset == Long.MAX_VALUE) {
                        time += sampleTime;
                    } else {
                        time = sampleTime + offset;
                    }
                }
                // Writes the sample's metadata: the computed time, the stored index, the byte
                // length, 0 and null.
                output.a.f(time, this.index, length, 0, null);
                return;
            default:
                ((wD) state).e((vD) this.payload, this.index, this.position);
        }
    }
}
