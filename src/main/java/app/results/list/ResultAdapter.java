/*
 * Backs three different lists with one adapter, chosen by the constructor used. viewType 0 lists
 * apps with a size and a status icon, viewType 1 lists result sections with action buttons, and
 * viewType 2 lists languages with the current one outlined. payload and extra hold different
 * objects in each mode, and both onBindViewHolder and onCreateViewHolder switch on viewType, so
 * each branch relies on the fields its own constructor set. Section rows report taps through
 * ResultClickListener, which reads payload and extra from this adapter at click time.
 */
package app.results.list;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.ListAdapter;

import serverbinding.ServerItemBinding;

import app.common.LanguageList;
import app.common.UiUtils;
import app.core.BaseActivity;
import app.language.LanguageSelectionModel;
import app.scan.category.SecurityIssueType;

import settings.AppSettings;

import app.model.AppItem;

import layouts.AppItemBinding;

import resultbinding.ResultItemBinding;

import telvolix.AppInfo;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;

import androidx.viewbinding.ViewBindings;

import androidx.core.content.ContextCompat;

import sections.SectionItem;

import kotlin.text.StringsKt;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.text.format.Formatter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;
import com.ralnoro.virus.cleaner.antivirus.lannonex.ui.fragments.main.large_apps.TelvoLixResultFragment;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class ResultAdapter extends ListAdapter {
    /**
     * Fixed by the constructor: 0 for apps, 1 for result sections, and any other value for
     * languages.
     */
    public final int viewType;
    /**
     * Mode-dependent: the LanguageList in mode 2 and the Glide RequestManager in mode 0. Mode 1
     * leaves it null, and ResultClickListener casts it to ResultListener and ignores clicks while
     * it is null.
     */
    public Object payload;
    public final Activity activity;
    /**
     * Mode-dependent: the saved locale code in mode 2, SecurityIssueType.PERMISSIONS in mode 1,
     * and null in mode 0.
     */
    public Object extra;

    public ResultAdapter(BaseActivity baseActivity, LanguageList languageList, AppSettings appSettings) {
        // Language rows are diffed by DiffCallbacks.speedItemDiff, whose kind 3 compares
        // LanguageSelectionModel fields.
        super(DiffCallbacks.speedItemDiff);
        this.viewType = 2;
        this.activity = baseActivity;
        this.payload = languageList;
        this.extra = "en";
        SharedPreferences sharedPreferences = (SharedPreferences) appSettings.preferences;
        // The stored code replaces the "en" set just before, and getString falls back to "en" when
        // nothing is saved; binding compares this value with each item's shortFom.
        this.extra = String.valueOf(sharedPreferences.getString("localeLanguageCode", "en"));
    }

    public ResultAdapter(BaseActivity baseActivity, com.bumptech.glide.RequestManager requestManager) {
        // App rows are diffed by kind 0: identity by appName and contents by packageName.
        super(DiffCallbacks.appItemDiff);
        this.viewType = 0;
        Intrinsics.checkNotNullParameter(requestManager, "glide");
        this.activity = baseActivity;
        this.payload = requestManager;
    }

    public ResultAdapter(Activity activity, com.bumptech.glide.RequestManager requestManager) {
        // Section rows use kind 2, which treats every pair as the same item and rebinds those
        // whose equals differs.
        super(DiffCallbacks.alwaysSameDiff);
        this.viewType = 1;
        Intrinsics.checkNotNullParameter(requestManager, "glide");
        this.activity = activity;
        this.extra = SecurityIssueType.PERMISSIONS;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder baseViewHolder, int position) {
        switch (this.viewType) {
            case 0:
                ItemHolder itemHolder = (ItemHolder) baseViewHolder;
                AppItem appItem = (AppItem) getItem(position);
                Drawable drawable = appItem.icon;
                // Mode 0 needs payload to be the RequestManager set by the second constructor; any
                // other object fails this cast.
                com.bumptech.glide.RequestBuilder requestBuilder = ((com.bumptech.glide.RequestManager) this.payload).load(drawable);
                AppItemBinding appItemBinding = itemHolder.binding;
                requestBuilder.into((ShapeableImageView) appItemBinding.icon);
                ((TextView) appItemBinding.nameText).setText(appItem.appName);
                long size = appItem.size;
                Activity activity = this.activity;
                BaseActivity baseActivity = (BaseActivity) activity;
                Intrinsics.checkNotNullParameter(baseActivity, "context");
                // Starts empty so that a formatting failure leaves the size text blank rather than
                // showing the text of a recycled row.
                String formatShortFileSize = "";
                try {
                    String formatted = Formatter.formatFileSize((BaseActivity) activity, size);
                    Intrinsics.checkNotNullExpressionValue(formatted, "formatFileSize(...)");
                    // Commas become dots, so an output such as "1,5 MB" shows as "1.5 MB".
                    formatShortFileSize = formatted.replace(",", ".");
                } catch (Exception unused) {
                }
                ((TextView) appItemBinding.sizeText).setText(formatShortFileSize);
                // Linear search of the shared selection list by packageName. index ends as -1 when
                // nothing matches, and only that value is used, to choose between the two status
                // icons.
                Iterator it = TelvoLixResultFragment.selectedApps.iterator();
                int index = 0;
                while (true) {
                    if (!it.hasNext()) {
                        index = -1;
                        break;
                    } else if (Intrinsics.areEqual(((AppInfo) it.next()).packageName, appItem.packageName)) {
                        break;
                    } else {
                        index++;
                    }
                }
                ImageView imageView = (ImageView) appItemBinding.statusIcon;
                if (index != -1) {
                    imageView.setImageResource(2131231181);
                    return;
                } else {
                    imageView.setImageResource(2131231205);
                    return;
                }
            case 1:
                ResultViewHolder resultViewHolder = (ResultViewHolder) baseViewHolder;
                Object item = getItem(position);
                // Items that are not SectionItem return without touching the views, so such a row
                // keeps whatever the recycled holder last showed.
                if (item instanceof SectionItem) {
                    ResultItemBinding resultItemBinding = resultViewHolder.binding;
                    UiUtils.setGoneIf((ImageView) resultItemBinding.leadingIcon, true);
                    SectionItem sectionItem = (SectionItem) item;
                    sectionItem.getClass();
                    ImageView imageView2 = (ImageView) resultItemBinding.trailingIcon;
                    TextView textView = (TextView) resultItemBinding.descriptionText;
                    TextView textView2 = (TextView) resultItemBinding.thirdButton;
                    TextView textView3 = (TextView) resultItemBinding.secondButton;
                    TextView textView4 = (TextView) resultItemBinding.firstButton;
                    TextView textView5 = (TextView) resultItemBinding.titleText;
                    AppItem appItem2 = sectionItem.appItem;
                    // Only the second button stays visible; the first and third buttons and both
                    // icons are hidden on every section row.
                    UiUtils.setVisibleIf(textView3, true);
                    UiUtils.setGoneIf(textView2, true);
                    UiUtils.setGoneIf(textView4, true);
                    textView5.setText(appItem2.appName);
                    textView.setText(appItem2.description);
                    UiUtils.setGoneIf(imageView2, true);
                    Context context = this.activity;
                    Intrinsics.checkNotNullParameter(context, "<this>");
                    // The title color and the first-button label come from fixed activity
                    // resources, not from the item.
                    textView5.setTextColor(ContextCompat.getColor(context, 2131100452));
                    textView4.setText(context.getString(2132017292));
                    return;
                }
                return;
            default:
                ServerViewHolder serverViewHolder = (ServerViewHolder) baseViewHolder;
                LanguageSelectionModel languageSelectionModel = (LanguageSelectionModel) getItem(position);
                ServerItemBinding serverItemBinding = serverViewHolder.binding;
                ((ImageView) serverItemBinding.icon).setImageResource(languageSelectionModel.flagImage);
                ((TextView) serverItemBinding.title).setText(languageSelectionModel.langName);
                ((TextView) serverItemBinding.subtitle).setText(languageSelectionModel.subName);
                // A row counts as current when its short form equals the locale code in extra;
                // Intrinsics.areEqual also accepts null on either side.
                boolean isSelected = Intrinsics.areEqual((String) this.extra, languageSelectionModel.shortFom);
                CardView cardView = (CardView) serverItemBinding.card;
                BaseActivity baseActivity2 = (BaseActivity) this.activity;
                if (isSelected) {
                    // The current row gets a 2-pixel stroke in a separate color around the common
                    // fill.
                    GradientDrawable gradientDrawable = new GradientDrawable();
                    gradientDrawable.setStroke(2, ContextCompat.getColor(baseActivity2, 2131099777));
                    gradientDrawable.setCornerRadius(baseActivity2.getResources().getDimension(2131165860));
                    gradientDrawable.setColor(ContextCompat.getColor(baseActivity2, 2131100492));
                    cardView.setBackground(gradientDrawable);
                    return;
                }
                // Other rows draw the stroke in the fill color, so the border disappears while the
                // card keeps the same size and corner radius as the current row.
                GradientDrawable gradientDrawable2 = new GradientDrawable();
                gradientDrawable2.setColor(ContextCompat.getColor(baseActivity2, 2131100492));
                gradientDrawable2.setStroke(2, ContextCompat.getColor(baseActivity2, 2131100492));
                gradientDrawable2.setCornerRadius(baseActivity2.getResources().getDimension(2131165860));
                cardView.setBackground(gradientDrawable2);
                return;
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        int type = 1;
        switch (this.viewType) {
            case 0:
                Intrinsics.checkNotNullParameter(viewGroup, "parent");
                View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(2131558455, viewGroup, false);
                // Children are bound by hand. missingId always holds the ID being checked, so when
                // a lookup fails, the thrown message names the first child that was not found.
                int missingId = 2131361939;
                ShapeableImageView shapeableImageView = (ShapeableImageView) ViewBindings.findChildViewById(inflate, 2131361939);
                if (shapeableImageView != null) {
                    missingId = 2131362108;
                    // This child only has to exist; it is not passed to the binding.
                    if (((ConstraintLayout) ViewBindings.findChildViewById(inflate, 2131362108)) != null) {
                        missingId = 2131362405;
                        TextView textView = (TextView) ViewBindings.findChildViewById(inflate, 2131362405);
                        if (textView != null) {
                            missingId = 2131362632;
                            ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, 2131362632);
                            if (imageView != null) {
                                missingId = 2131362755;
                                TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, 2131362755);
                                if (textView2 != null) {
                                    return new ItemHolder(this, new AppItemBinding((ConstraintLayout) inflate, shapeableImageView, textView, imageView, textView2, 4));
                                }
                            }
                        }
                    }
                }
                // Reached only when a lookup returned null; getResourceName turns missingId into
                // the resource name placed in the message.
                throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
            case 1:
                Intrinsics.checkNotNullParameter(viewGroup, "parent");
                View inflate2 = LayoutInflater.from(viewGroup.getContext()).inflate(2131558513, viewGroup, false);
                // Same pattern for the section card: nine lookups, two of them only checked for
                // presence, and the inflated root is cast to CardView.
                int missingId2 = 2131361952;
                ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(inflate2, 2131361952);
                if (imageView2 != null) {
                    missingId2 = 2131362117;
                    if (((TextView) ViewBindings.findChildViewById(inflate2, 2131362117)) != null) {
                        missingId2 = 2131362232;
                        TextView textView3 = (TextView) ViewBindings.findChildViewById(inflate2, 2131362232);
                        if (textView3 != null) {
                            missingId2 = 2131362233;
                            TextView textView4 = (TextView) ViewBindings.findChildViewById(inflate2, 2131362233);
                            if (textView4 != null) {
                                missingId2 = 2131362269;
                                TextView textView5 = (TextView) ViewBindings.findChildViewById(inflate2, 2131362269);
                                if (textView5 != null) {
                                    missingId2 = 2131362292;
                                    ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(inflate2, 2131362292);
                                    if (imageView3 != null) {
                                        missingId2 = 2131362697;
                                        TextView textView6 = (TextView) ViewBindings.findChildViewById(inflate2, 2131362697);
                                        if (textView6 != null) {
                                            missingId2 = 2131362755;
                                            TextView textView7 = (TextView) ViewBindings.findChildViewById(inflate2, 2131362755);
                                            if (textView7 != null) {
                                                missingId2 = 2131362766;
                                                if (((ConstraintLayout) ViewBindings.findChildViewById(inflate2, 2131362766)) != null) {
                                                    return new ResultViewHolder(this, new ResultItemBinding((CardView) inflate2, imageView2, textView3, textView4, textView5, imageView3, textView6, textView7));
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(inflate2.getResources().getResourceName(missingId2)));
            default:
                Intrinsics.checkNotNullParameter(viewGroup, "parent");
                View inflate3 = LayoutInflater.from(viewGroup.getContext()).inflate(2131558518, viewGroup, false);
                // Same pattern for the language row; the inflated root ConstraintLayout is passed
                // to the binding in two argument positions.
                int missingId3 = 2131362277;
                ImageView imageView4 = (ImageView) ViewBindings.findChildViewById(inflate3, 2131362277);
                if (imageView4 != null) {
                    missingId3 = 2131362332;
                    CardView cardView = (CardView) ViewBindings.findChildViewById(inflate3, 2131362332);
                    if (cardView != null) {
                        ConstraintLayout constraintLayout = (ConstraintLayout) inflate3;
                        missingId3 = 2131362587;
                        if (((ConstraintLayout) ViewBindings.findChildViewById(inflate3, 2131362587)) != null) {
                            missingId3 = 2131362858;
                            TextView textView8 = (TextView) ViewBindings.findChildViewById(inflate3, 2131362858);
                            if (textView8 != null) {
                                missingId3 = 2131362863;
                                TextView textView9 = (TextView) ViewBindings.findChildViewById(inflate3, 2131362863);
                                if (textView9 != null) {
                                    return new ServerViewHolder(this, new ServerItemBinding(constraintLayout, imageView4, cardView, constraintLayout, textView8, textView9, type));
                                }
                            }
                        }
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(inflate3.getResources().getResourceName(missingId3)));
        }
    }

    /**
     * ListAdapter diffs only when handed a new list instance, so the current list is copied, the
     * item is removed from the copy, and the copy is submitted for the diff to animate.
     */
    public void removeItem(int position) {
        // Any exception during the copy or the removal is caught here, and the displayed list
        // stays as it was.
        try {
            List list = getCurrentList();
            Intrinsics.checkNotNullExpressionValue(list, "getCurrentList(...)");
            ArrayList items = new ArrayList((Collection) list);
            UiUtils.removeItemAt(position, items);
            submitList(items);
        } catch (Exception unused) {
        }
    }

    /** The item at a position, for the click listeners of this package. */
    @Override
    public Object getItem(int position) {
        // Reads the list ListAdapter last applied, which can lag behind a pending submitList until
        // its diff finishes.
        return super.getItem(position);
    }
}
