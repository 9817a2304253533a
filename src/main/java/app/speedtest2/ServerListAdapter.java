/*
 * Shows a list of speed test servers in a RecyclerView, one row per STServer with its sponsor,
 * name and distance. ListAdapter compares old and new items with an ItemDiffCallback built with 8
 * when a list is submitted. Each row is backed by a ServerViewHolder built from a binding over the
 * inflated layout. The context captured while creating rows is reused during binding to read the
 * distance format string.
 */
package app.speedtest2;

import app.results.list.ClickListener;
import app.results.list.ItemDiffCallback;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.ralnoro.virus.cleaner.antivirus.lannonex.R;
import com.ralnoro.virus.cleaner.antivirus.lannonex.ui.fragments.speed_test.components.STServer;

import java.util.Arrays;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.ListAdapter;

import kotlin.jvm.internal.Intrinsics;

import settings.AppSettings;

import shared.AppItemBinding;

import androidx.viewbinding.ViewBindings;

public final class ServerListAdapter extends ListAdapter {
    public static final ItemDiffCallback DIFF_CALLBACK = new ItemDiffCallback(8);
    /**
     * Set in onCreateViewHolder; onBindViewHolder throws if it is read before any row was created.
     */
    public Context mContext;
    public final AppSettings settings;

    public ServerListAdapter(AppSettings settings) {
        super(DIFF_CALLBACK);
        this.settings = settings;
    }

    /**
     * Inflates a row without attaching it to the parent, then looks up the three text views by ID
     * in the order sponsor, name, distance. The first one missing aborts with a
     * NullPointerException that names its resource.
     */
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        Context context = viewGroup.getContext();
        Intrinsics.checkNotNullParameter(context, "<set-?>");
        mContext = context;
        ConstraintLayout inflate = (ConstraintLayout) LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.server_speed_item, viewGroup, false);
        int i;
        int i2;
        TextView bookmarkImage = (TextView) ViewBindings.findChildViewById(inflate, R.id.sponsorText);
        if (bookmarkImage != null) {
            TextView bottomBar = (TextView) ViewBindings.findChildViewById(inflate, R.id.nameText);
            if (bottomBar != null) {
                TextView distanceText3 = (TextView) ViewBindings.findChildViewById(inflate, R.id.distanceText);
                if (distanceText3 != null) {
                    AppItemBinding binding = new AppItemBinding(inflate, inflate, bookmarkImage, bottomBar, distanceText3, 5);
                    return new ServerViewHolder(binding);
                } else {
                    i2 = R.id.distanceText;
                    String resourceName = inflate.getResources().getResourceName(i2);
                    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                }
            } else {
                i2 = R.id.nameText;
                String resourceName = inflate.getResources().getResourceName(i2);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
        } else {
            i = R.id.sponsorText;
            String resourceName = inflate.getResources().getResourceName(i);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }

    /**
     * Fills the row from the server at this position and formats the distance into the
     * file_item_distance string with one integer argument, so a distance of 12 is passed as 12.
     * Clicks on the whole row go to a ClickListener built with this adapter and that server.
     */
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ServerViewHolder viewHolder = (ServerViewHolder) holder;
        STServer server = (STServer) getItem(position);
        String sponsor = server.getSponsor();
        viewHolder.sponsorText.setText(sponsor);
        String name = server.getName();
        viewHolder.nameText.setText(name);
        Context context = mContext;
        if (context == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mContext");
            throw null;
        }
        String distanceStr = context.getString(R.string.file_item_distance);
        Intrinsics.checkNotNullExpressionValue(distanceStr, "getString(...)");
        String distance = String.format(distanceStr, Arrays.copyOf(new Object[]{Integer.valueOf(server.getDistance())}, 1));
        viewHolder.distanceText.setText(distance);
        ClickListener listener = new ClickListener(this, 3, server);
        viewHolder.container.setOnClickListener(listener);
    }
}
