/*
 * Implements f_2 by switching on type: a() gives the data class handled and b() wraps a given
 * object in a g_2. Type 0 handles ByteBuffer through BufferRewinder, and types other than 0 and 1
 * handle ParcelFileDescriptor. Type 1 builds an h_2 from any object, but a() throws for it.
 */
package data.loader;

import rewind.BufferRewinder;

import android.os.ParcelFileDescriptor;

import com.bumptech.glide.load.data.f_2;
import com.bumptech.glide.load.data.g_2;
import com.bumptech.glide.load.data.h_2;

import java.nio.ByteBuffer;

public final class DataLoaderFactory implements f_2 {
    public final int type;

    public DataLoaderFactory(int i) {
        this.type = i;
    }

    @Override // com.bumptech.glide.load.data.f_2
    public final Class a() {
        switch (this.type) {
            case 0:
                return ByteBuffer.class;
            case 1:
                throw new UnsupportedOperationException("Not implemented");

            default:
                return ParcelFileDescriptor.class;
        }
    }

    @Override // com.bumptech.glide.load.data.f_2
    public final g_2 b(Object obj) {
        switch (this.type) {
            case 0:
                return new BufferRewinder(1, (ByteBuffer) obj);
            case 1:
                return new h_2(obj);
            default:
                return new h_2((ParcelFileDescriptor) obj);
        }
    }
}
