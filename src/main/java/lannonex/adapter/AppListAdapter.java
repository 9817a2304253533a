/*
 * Shows a list of battery-mode items as cards, each with a title, a subtitle, an icon loaded
 * through Glide and a check image that marks items whose mode equals the current filter. Items are
 * diffed by the shared callback in AppListDiff. onCreateViewHolder inflates the card and verifies
 * each required child view before wrapping them in a binding, and onBindViewHolder fills those
 * views from the item at the position. Assigning filter does not redraw rows by itself; a row
 * shows the new value on its next bind.
 */
package lannonex.adapter;

import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

import com.bumptech.glide.RequestManager;

import callbacks.FragmentCallback;

import model.BatteryMode;
import battery.BatteryModeItem;

import kotlin.jvm.internal.Intrinsics;

import settings.AppSettings;

import bindings.AppItemBinding;

public final class AppListAdapter extends ListAdapter {
    public final AppSettings clickListener;
    /**
     * Starts at BatteryMode.DEFAULT and is compared with == against each item's mode in
     * onBindViewHolder.
     */
    public BatteryMode filter;
    public final RequestManager glide;
    public FragmentCallback callback;

    public AppListAdapter(RequestManager requestManager, AppSettings appSettings) {
        super(AppListDiff.diffCallback);
        Intrinsics.checkNotNullParameter(requestManager, "glide");
        this.glide = requestManager;
        this.clickListener = appSettings;
        this.filter = BatteryMode.DEFAULT;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder baseViewHolder, int position) {
        AppViewHolder appViewHolder = (AppViewHolder) baseViewHolder;
        Object item = getItem(position);
        Intrinsics.checkNotNullExpressionValue(item, "getItem(...)");
        BatteryModeItem batteryModeItem = (BatteryModeItem) item;
        AppItemBinding appItemBinding = appViewHolder.binding;
        ((TextView) appItemBinding.titleView).setText(batteryModeItem.title);
        ((TextView) appItemBinding.subtitleView).setText(batteryModeItem.subtitle);
        // The adapter's shared RequestManager is reached through the holder rather than through
        // this.
        appViewHolder.adapter.glide.load(batteryModeItem.iconSource).into((ImageView) appItemBinding.iconView);
        // Both branches set an image, so a recycled row never keeps the check state of its
        // previous item.
        if (batteryModeItem.mode == appViewHolder.adapter.filter) {
            ((ImageView) appItemBinding.checkView).setImageResource(2131231181);
        } else {
            ((ImageView) appItemBinding.checkView).setImageResource(2131230928);
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(2131558584, viewGroup, false);
        // missingId always holds the ID currently being looked up, so the exception below names
        // the first view that is absent.
        int missingId = 2131362116;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, 2131362116);
        if (textView != null) {
            missingId = 2131362263;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, 2131362263);
            if (imageView != null) {
                missingId = 2131362633;
                ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, 2131362633);
                if (imageView2 != null) {
                    missingId = 2131362725;
                    // This view is only checked for presence and is not kept in the binding.
                    if (((ConstraintLayout) ViewBindings.findChildViewById(view, 2131362725)) != null) {
                        missingId = 2131362752;
                        TextView textView2 = (TextView) ViewBindings.findChildViewById(view, 2131362752);
                        if (textView2 != null) {
                            return new AppViewHolder(this, new AppItemBinding((CardView) view, textView, imageView, imageView2, textView2, 6));
                        }
                    }
                }
            }
        }
        // Reached when any lookup returns null; getResourceName turns the numeric ID into a
        // readable resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }
}
