/*
 * Shows media entries in a RecyclerView grid in one of two modes fixed at construction. viewType 0
 * binds Drawable items through Glide, and any other value binds File items and builds a thumbnail
 * from the file itself. Both modes draw a selection mark on the row whose position equals
 * selectedPosition, which the view holders change. requestManager must be assigned before the
 * first bind because both modes load through it, and file thumbnails are decoded inside
 * onBindViewHolder itself.
 */
package app.results.list;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;

import mediabinding.MediaItemBinding;

import app.common.UiUtils;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import com.bumptech.glide.request.RequestOptions;

import kotlin.io.CloseableKt;

import kotlin.text.StringsKt;

import kotlin.jvm.internal.Intrinsics;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.media.MediaMetadataRetriever;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.airbnb.lottie.LottieAnimationView;

import java.io.File;

public final class MediaAdapter extends ListAdapter {
    /**
     * Glide loader shared by every holder; the constructor leaves it null.
     */
    public com.bumptech.glide.RequestManager requestManager;
    /**
     * Adapter position of the one marked row; an int field starts at 0, so the first row is marked
     * until something moves it.
     */
    public int selectedPosition;
    /**
     * Picks the bind and create branch; the per-position view type RecyclerView passes plays no
     * part in this.
     */
    public final int viewType;

    public MediaAdapter(DiffUtil.ItemCallback diffCallbackBase, int type) {
        super(diffCallbackBase);
        this.viewType = type;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder baseViewHolder, int position) {
        switch (this.viewType) {
            case 0:
                AnimatedThumbnailViewHolder animatedThumbnailViewHolder = (AnimatedThumbnailViewHolder) baseViewHolder;
                Drawable drawable = (Drawable) getItem(position);
                MediaAdapter mediaAdapter = animatedThumbnailViewHolder.adapter;
                com.bumptech.glide.RequestBuilder requestBuilder = mediaAdapter.requestManager.load(drawable);
                MediaItemBinding mediaItemBinding = animatedThumbnailViewHolder.binding;
                requestBuilder.into((LottieAnimationView) mediaItemBinding.thumbnail);
                int selected = mediaAdapter.selectedPosition;
                LottieAnimationView lottieAnimationView = (LottieAnimationView) mediaItemBinding.selectionMark;
                // Every bind re-evaluates the mark, so a recycled holder never keeps the mark of
                // the row it showed before.
                if (selected == position) {
                    UiUtils.setVisibleIf(lottieAnimationView, true);
                    return;
                } else {
                    UiUtils.setGoneIf(lottieAnimationView, true);
                    return;
                }
            default:
                MediaViewHolder mediaViewHolder = (MediaViewHolder) baseViewHolder;
                Object item = getItem(position);
                Intrinsics.checkNotNullExpressionValue(item, "getItem(...)");
                File file = (File) item;
                MediaItemBinding mediaItemBinding2 = mediaViewHolder.binding;
                // Laid-out size of the thumbnail view; both are 0 before the first layout pass,
                // which turns off the downsampling below.
                int width = ((LottieAnimationView) mediaItemBinding2.thumbnail).getWidth();
                LottieAnimationView lottieAnimationView2 = (LottieAnimationView) mediaItemBinding2.thumbnail;
                int height = lottieAnimationView2.getHeight();
                Context context = mediaViewHolder.itemView.getContext();
                Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                String path = file.getPath();
                Intrinsics.checkNotNullExpressionValue(path, "getPath(...)");
                boolean flag = UiUtils.isEnabled;
                Bitmap bitmap = null;
                // Suffix checks are case-sensitive, so a path ending in .JPG matches no branch,
                // bitmap stays null, and the fixed fallback resource is shown.
                if (StringsKt.endsWith(path, ".jpg", false) || StringsKt.endsWith(path, ".jpeg", false) || StringsKt.endsWith(path, ".png", false) || StringsKt.endsWith(path, ".gif", false)) {
                    try {
                        BitmapFactory.Options options = new BitmapFactory.Options();
                        // The first pass reads only the image dimensions into outWidth and
                        // outHeight, without allocating pixels.
                        options.inJustDecodeBounds = true;
                        BitmapFactory.decodeFile(path, options);
                        int outHeight = options.outHeight;
                        int outWidth = options.outWidth;
                        int sampleSize = 1;
                        // The sample size doubles while the halved image is still at least as
                        // large as the view. For a 4000x3000 image in a 500x400 view, the halves
                        // are 2000x1500: at 1 they fit, so the size goes to 2; at 2 they are
                        // 1000x750, so it goes to 4; at 4 the 375 falls below 400 and the loop
                        // stops, decoding 1000x750.
                        if (width > 0 && height > 0 && (outHeight > height || outWidth > width)) {
                            int halfHeight = outHeight / 2;
                            int halfWidth = outWidth / 2;
                            while (halfHeight / sampleSize >= height && halfWidth / sampleSize >= width) {
                                sampleSize *= 2;
                            }
                        }
                        options.inSampleSize = sampleSize;
                        options.inJustDecodeBounds = false;
                        bitmap = BitmapFactory.decodeFile(path, options);
                    } catch (Exception | OutOfMemoryError unused) {
                        bitmap = null;
                    }
                } else {
                    if (!StringsKt.endsWith(path, ".mp4", false) && !StringsKt.endsWith(path, ".3gp", false) && !StringsKt.endsWith(path, ".avi", false)) {
                        if (StringsKt.endsWith(path, ".mp3", false) || StringsKt.endsWith(path, ".wav", false)) {
                            // Audio files show only their embedded cover art; a file without one
                            // keeps bitmap null.
                            MediaMetadataRetriever mediaMetadataRetriever = new MediaMetadataRetriever();
                            try {
                                mediaMetadataRetriever.setDataSource(path);
                                byte[] embeddedPicture = mediaMetadataRetriever.getEmbeddedPicture();
                                if (embeddedPicture != null) {
                                    bitmap = BitmapFactory.decodeByteArray(embeddedPicture, 0, embeddedPicture.length);
                                }
                            } catch (RuntimeException unused) {
                                // An unreadable file gets no picture and so shows the placeholder.
                            } finally {
                                try {
                                    // release sits in finally so the retriever is freed whether or
                                    // not setDataSource threw.
                                    mediaMetadataRetriever.release();
                                } catch (java.io.IOException e) {
                                    // Kotlin declares no checked exceptions; the failure goes on unchanged.
                                    throw new java.io.UncheckedIOException(e);
                                }
                            }
                        }
                    } else {
                        ContentResolver contentResolver = context.getContentResolver();
                        Intrinsics.checkNotNullExpressionValue(contentResolver, "getContentResolver(...)");
                        // Looks up the MediaStore video row whose _data column equals this path; a
                        // file not indexed there yields no row and so no thumbnail.
                        Cursor query = contentResolver.query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, new String[]{"_id"}, "_data=?", new String[]{path}, null);
                        if (query != null) {
                            try {
                                if (query.moveToFirst()) {
                                    // Kind 1 is MediaStore.Video.Thumbnails.MINI_KIND.
                                    bitmap = MediaStore.Video.Thumbnails.getThumbnail(contentResolver, query.getLong(query.getColumnIndexOrThrow("_id")), 1, null);
                                }
                            } catch (Throwable th) {
                                // On failure the cursor is closed with the original throwable
                                // passed along and the error is rethrown; on success the close
                                // below runs with null.
                                try {
                                    throw th;
                                } finally {
                                    CloseableKt.closeFinally(query, th);
                                }
                            }
                            CloseableKt.closeFinally(query, null);
                        }
                    }
                }
                int selectedIndex = mediaViewHolder.adapter.selectedPosition;
                LottieAnimationView lottieAnimationView3 = (LottieAnimationView) mediaItemBinding2.selectionMark;
                if (bitmap != null) {
                    com.bumptech.glide.RequestManager manager = mediaViewHolder.adapter.requestManager;
                    manager.getClass();
                    // The decoded bitmap still goes through Glide so it is cached with
                    // DiskCacheStrategy.RESOURCE and delivered into the same thumbnail view as the
                    // fallback.
                    manager.asDrawable().load(bitmap).apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.RESOURCE)).into(lottieAnimationView2);
                } else {
                    mediaViewHolder.adapter.requestManager.load(2131231220).into(lottieAnimationView2);
                }
                if (selectedIndex == position) {
                    UiUtils.setVisibleIf(lottieAnimationView3, true);
                    return;
                } else {
                    UiUtils.setGoneIf(lottieAnimationView3, true);
                    return;
                }
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int type) {
        // Both modes inflate the same MediaItemBinding and differ only in the holder class
        // created.
        switch (this.viewType) {
            case 0:
                Intrinsics.checkNotNullParameter(viewGroup, "parent");
                return new AnimatedThumbnailViewHolder(this, MediaItemBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup));
            default:
                Intrinsics.checkNotNullParameter(viewGroup, "parent");
                return new MediaViewHolder(this, MediaItemBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup));
        }
    }
}
