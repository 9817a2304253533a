/*
 * Routes clicks from several screens through one listener. The constructor stores an integer type
 * that picks a branch in onClick, and the target and extra objects are cast inside that branch to
 * classes that depend on the type. The branches toggle a large app in a static shared selection
 * list, move the single selected language row, open a battery-mode bottom sheet after updating
 * view-model state, pick a speed-test server, throttle a log action, build and send feedback
 * through a mail intent, and reset a language search. Any type outside zero to five falls through
 * to the language-search reset.
 */
package app.results.list;

import tasks.RunnableWrapper;

import androidx.viewbinding.ViewBindings;

import com.ralnoro.virus.cleaner.antivirus.lannonex.R;

import app.common.ClickHandler;
import app.common.DialogButtonListener;
import app.common.LanguageList;

import static app.common.UiUtils.setGoneIf;
import static app.common.UiUtils.setVisibleIf;
import static app.common.UiUtils.showToast;

import kotlinx.coroutines.flow.MutableStateFlow;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.MutableLiveData;

import app.batteryinfo.WriteSettingsDialogAction;
import app.model.AppItem;
import callbacks.FragmentCallback;
import kotlin.collections.CollectionsKt;
import databinding.FeedbackBinding;
import databinding.LanguageBinding;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import kotlin.jvm.internal.Intrinsics;
import app.language.LanguageSelectionModel;
import telvolix.AppInfo;
import listeners.CountListener;
import logs.LogAdapter;
import lannonex.adapter.AppListAdapter;
import lannonex.adapter.AppViewHolder;
import battery.BatteryModeItem;
import model.BatteryMode;
import app.speedtest2.ServerListAdapter;
import state.BatteryState;
import kotlin.text.StringsKt;
import viewmodels.BatteryViewModel;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.ralnoro.virus.cleaner.antivirus.lannonex.ui.activities.FeedbackActivity;
import com.ralnoro.virus.cleaner.antivirus.lannonex.ui.activities.LanguageActivity;
import com.ralnoro.virus.cleaner.antivirus.lannonex.ui.fragments.battery_info.PowerSwitchModeFragment;
import com.ralnoro.virus.cleaner.antivirus.lannonex.ui.fragments.main.large_apps.TelvoLixResultFragment;
import com.ralnoro.virus.cleaner.antivirus.lannonex.ui.fragments.speed_test.components.STServer;
import com.ralnoro.virus.cleaner.antivirus.lannonex.ui.fragments.speed_test.components.fragments.SpeedStartFragment;

import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import layouts.AppItemBinding;

public final class ClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick; values 0 to 5 have their own case and every other value runs
     * the default language-search reset.
     */
    public final int type;
    /**
     * Primary object of the click, cast per type: a view holder for 0, 1 and 2, an adapter for 3
     * and 4, the feedback activity for 5, and a language binding otherwise.
     */
    public final Object target;
    /**
     * Secondary object, also cast per type: the adapter for 0 and 1, an app-list adapter for 2,
     * the chosen server for 3, the log text view for 4, the feedback binding for 5, and the
     * language activity otherwise.
     */
    public final Object extra;

    /**
     * The argument order is target, type, extra, which differs from the field order. If the
     * objects do not match the type, the ClassCastException only appears when the view is clicked.
     */
    public ClickListener(Object target, int type, Object extra) {
        this.type = type;
        this.target = target;
        this.extra = extra;
    }

    @Override
    public final void onClick(final View view) {

        // Shared scratch index for the linear searches in types 0 and 1; each search leaves the
        // matching position here, or -1 when nothing matches.
        int i = 0;

        switch (type) {
            case 0: {
                // Type 0 toggles a large app in the shared TelvoLixResultFragment.selectedApps
                // list, matched by package name.
                ItemHolder itemHolder = (ItemHolder)target;
                // RecyclerView reports -1 (NO_POSITION) for a holder that is not bound to a
                // position, and the tap is then ignored.
                int itemHBinding = itemHolder.getAdapterPosition();
                
                if (itemHBinding != -1) {
                    ResultAdapter adapter = (ResultAdapter)extra;
                    AppItem appModel = (AppItem)adapter.getItem(itemHBinding);

                    // Linear search by package name. With selected apps [a, b], a tap on b leaves
                    // i at 1, while a tap on an unlisted c runs off the end and sets i to -1.
                    Iterator<AppInfo> iterator = TelvoLixResultFragment.selectedApps.iterator();
                    while (true) {
                        if (!iterator.hasNext()) {
                            i = -1;
                            break;
                        }
                        if (Intrinsics.areEqual(((AppInfo)iterator.next()).packageName, appModel.packageName)) {
                            break;
                        }
                        i++;
                    }

                    AppItemBinding binding = itemHolder.binding;
                    // A found entry is removed by its index and the icon is swapped. Otherwise a
                    // new AppInfo with the package name and size is appended, so this path adds a
                    // package only when it is not already listed.
                    if (i != -1) {
                        TelvoLixResultFragment.selectedApps.remove(i);
                        ((ImageView)binding.checkIcon).setImageResource(2131231205);
                    } else {
                        
                        TelvoLixResultFragment.selectedApps.add(new AppInfo(appModel.packageName, Long.valueOf(appModel.size)));
                        ((ImageView)binding.checkIcon).setImageResource(2131231181);
                    }
                    
                    // The adapter's extra doubles as an optional count callback, and it receives
                    // the list size after the change, which is one more or one less than before.
                    CountListener counterListener = (CountListener)adapter.extra;
                    if (counterListener != null) {
                        counterListener.onCountChanged(TelvoLixResultFragment.selectedApps.size());
                    }
                    
                }
                return;
            }
            case 1: {
                ServerViewHolder serverViewHolder = (ServerViewHolder)target;
                ResultAdapter adapter = (ResultAdapter)extra;

                try {
                    // Both an unbound position and a position at or beyond the current list size
                    // are ignored before the list is indexed.
                    int itemHBinding = serverViewHolder.getAdapterPosition();
                    if (itemHBinding != -1) {
                        List currentList = adapter.getCurrentList();
                        if (itemHBinding < currentList.size()) {

                            LanguageSelectionModel adapterList = (LanguageSelectionModel)currentList.get(itemHBinding);
                            List serverList = currentList;

                            // Finds the row of the previous selection, whose short form is kept in
                            // adapter.extra. For example, with extra en at row 0 and a tap on row
                            // 3 holding fr, i becomes 0.
                            Iterator iterator = serverList.iterator();

                            while (true) {
                                if (!iterator.hasNext()) {
                                    i = -1;
                                    break;
                                }
                                if (Intrinsics.areEqual(((LanguageSelectionModel)iterator.next()).shortFom, (String)adapter.extra)) {
                                    break;
                                }
                                i++;
                            }
                            
                            // The new code is stored before notifying, so both rebinds read it:
                            // the old row at i and the tapped row are redrawn against the new
                            // value. When the old code is not in the list, only the tapped row
                            // rebinds, and tapping the already selected row notifies that row
                            // twice.
                            adapter.extra = adapterList.shortFom;
                            if (i != -1) {
                                adapter.notifyItemChanged(i);
                            }
                            adapter.notifyItemChanged(itemHBinding);
                            return;
                        }
                    }

                } catch (Exception e) {
                }
                return;
            }
            case 2: {
                AppViewHolder appViewHolder = (AppViewHolder)target;

                int itemHBinding = appViewHolder.getAdapterPosition();
                
                if (itemHBinding != -1) {

                    // Nothing happens without a callback. Its host is cast to the power-mode
                    // fragment, which supplies the view model, preferences and activity used
                    // below.
                    FragmentCallback callback = ((AppListAdapter)extra).callback;
                    if (callback != null) {

                        PowerSwitchModeFragment powerSwitchFragment = (PowerSwitchModeFragment)callback.host;

                        BatteryViewModel viewModel = powerSwitchFragment.getViewModel();

                        // The tapped item is read from the current state's list by adapter
                        // position before the update, so the adapter rows and powerModeItems must
                        // share the same order.
                        BatteryModeItem batteryModeItem = (BatteryModeItem)((BatteryState)viewModel.mutableState.getValue()).powerModeItems.get(itemHBinding);
                        // Compare-and-set retry loop: the current state is copied with the tapped
                        // position passed in and written only if no other writer replaced it in
                        // between. Otherwise the loop rereads and copies again.
                        while (true) {
                            MutableStateFlow uiState = viewModel.mutableState;
                            Object uiDataHold = uiState.getValue();
                            BatteryState batteryState = (BatteryState)uiDataHold;
                            BatteryState newModeState = BatteryState.copy(batteryState, null, 0, 0, itemHBinding, null, 23);

                            if (uiState.compareAndSet(uiDataHold, newModeState)) break;

                        }

                        Activity hostActivity = powerSwitchFragment.getHostActivity();

                        // The saved mode name falls back to DEFAULT when nothing is stored, and it
                        // is compared below with the tapped mode's name().
                        String selectedBatteryMode = String.valueOf(((SharedPreferences)powerSwitchFragment.getAppPreferences().sharedPreferences).getString("selectedBatteryMode", "DEFAULT"));
                        // Bundles the fragment and the tapped position for the apply button's
                        // handler.
                        WriteSettingsDialogAction wrAction = new WriteSettingsDialogAction(powerSwitchFragment, itemHBinding);
                        
                        BottomSheetDialog dialog = new BottomSheetDialog(hostActivity);

                        // The sheet's views are looked up by id in the inflated layout, and the
                        // root is then cast to LinearLayout, so the layout's root must be one.
                        View dialogView = LayoutInflater.from(hostActivity).inflate(2131558583, null, false);
                        TextView titleView = ViewBindings.findChildViewById(dialogView, R.id.modeDialogTitle);
                        TextView percentView = ViewBindings.findChildViewById(dialogView, R.id.modeDialogBrightness);
                        TextView secondsView = ViewBindings.findChildViewById(dialogView, R.id.modeDialogTimeout);
                        View imageView = ViewBindings.findChildViewById(dialogView, R.id.modeDialogClose);
                        Button button = ViewBindings.findChildViewById(dialogView, R.id.modeDialogApply);
                        {
                            dialog.setContentView((LinearLayout)dialogView);
                            titleView.setText(batteryModeItem.title);

                            BatteryMode powerMode = batteryModeItem.mode;
                            // Values are shown with units appended; for example, brightness 60
                            // becomes 60% and timeout 30 becomes 30s.
                            String small_value = powerMode.brightness + "%";
                            percentView.setText(small_value);

                            String sec_value = powerMode.timeout + "s";
                            secondsView.setText(sec_value);

                            imageView.setOnClickListener(new DialogButtonListener(dialog, 0));

                            // The apply button is hidden when the tapped mode is already the saved
                            // one and shown with a fresh label otherwise. Its click handler is
                            // attached in both cases.
                            if (selectedBatteryMode.equals(powerMode.name())) {
                                setGoneIf((View)button, true);
                                
                            } else {
                                setVisibleIf(button,true);

                                String string = hostActivity.getString(2132017678);
                                button.setText(string);
                            }
                            button.setOnClickListener(new ClickHandler(selectedBatteryMode, batteryModeItem, wrAction, dialog, 1));
                            dialog.show();
                            return;
                        }
                    }
                }
                return;
            }
            case 3: {
                // The server passed as extra is written into the MutableLiveData held by the
                // fragment view model's selectedServer, reached through the adapter's settings
                // host.
                ServerListAdapter serverListAdapter = (ServerListAdapter)target;
                String url = SpeedStartFragment.serverUrl;
                ((MutableLiveData)((SpeedStartFragment)serverListAdapter.settings.host).getViewModel().selectedServer.getValue()).setValue((STServer)extra);
                return;
            }
            case 4: {

                LogAdapter holder = (LogAdapter)target;
                TextView logView = (TextView)extra;

                // The log action runs before the throttle is set up, and an exception from
                // disabling or posting is swallowed, so the action's effects stay in place.
                holder.performAction();

                // keep the view disabled for a second so repeated taps are ignored
                try {
                    logView.setEnabled(false);
                    logView.postDelayed(new RunnableWrapper(logView, 4), 1000);
                } catch (Exception e) {
                }
                return;
            }
            case 5: {
                int defaultIndex = FeedbackActivity.DEFAULT_INDEX;
                FeedbackActivity feedbackActivity = (FeedbackActivity)target;
                StringBuilder stringBuilder = new StringBuilder();

                // Without a connection only a toast appears, and nothing is collected or sent.
                if (!feedbackActivity.getInternetController().isConnected()) {
                    String string = feedbackActivity.getString(2132017246);

                    showToast(feedbackActivity, string);
                } else {

                    // Each checked option adds its label followed by a newline, in fixed order
                    // from the first to the seventh, so two checked options produce two lines.
                    FeedbackBinding binding = (FeedbackBinding)extra;

                    MaterialCheckBox cb1 = binding.firstOption;
                    if (cb1.isChecked()) {
                        String text = cb1.getText().toString();
                        stringBuilder.append(text);
                        stringBuilder.append("\n");
                    }
                    MaterialCheckBox cb2 = binding.secondOption;
                    if (cb2.isChecked()) {
                        String text2 = cb2.getText().toString();
                        stringBuilder.append(text2);
                        stringBuilder.append("\n");
                    }
                    MaterialCheckBox cb3 = binding.thirdOption;
                    if (cb3.isChecked()) {
                        String text3 = cb3.getText().toString();
                        stringBuilder.append(text3);
                        stringBuilder.append("\n");
                    }
                    MaterialCheckBox cb4 = binding.fourthOption;
                    if (cb4.isChecked()) {
                        String text4 = cb4.getText().toString();
                        stringBuilder.append(text4);
                        stringBuilder.append("\n");
                    }
                    MaterialCheckBox cb5 = binding.fifthOption;
                    if (cb5.isChecked()) {
                        String text5 = cb5.getText().toString();
                        stringBuilder.append(text5);
                        stringBuilder.append("\n");
                    }
                    MaterialCheckBox cb6 = binding.sixthOption;
                    if (cb6.isChecked()) {
                        String text6 = cb6.getText().toString();
                        stringBuilder.append(text6);
                        stringBuilder.append("\n");
                    }
                    MaterialCheckBox cb7 = binding.seventhOption;
                    if (cb7.isChecked()) {
                        String text7 = cb7.getText().toString();
                        stringBuilder.append(text7);
                        stringBuilder.append("\n");
                    }
                    MaterialCheckBox cb8 = binding.otherOption;
                    if (cb8.isChecked()) {

                        // The other option needs non-blank free text. The trim below only decides
                        // whether the text is blank; the untrimmed text is what gets appended.
                        String extraFeedbackHBinding = binding.feedbackInput.getText().toString();

                        int i11 = extraFeedbackHBinding.length() - 1;
                        int comparedE = 0;
                        int i12 = 0;

                        // trim characters <= ' ' from both ends
                        while (true) {
                            boolean z2 = true;
                            if (comparedE > i11) {
                                break;
                            }
                            if (Intrinsics.compare(extraFeedbackHBinding.charAt(i12 == 0 ? comparedE : i11), 32) <= 0) {
                            } else {
                                z2 = false;
                            }
                            // Phase 0 moves the start past characters up to space, and the first
                            // other character switches to phase 1, which pulls the end back. For
                            // two spaces, hi, then one space, the start stops at 2 and the end at
                            // 3, giving hi; for all spaces the start passes the end and the slice
                            // is empty.
                            if (i12 == 0) {
                                if (z2) {
                                    comparedE++;
                                } else {
                                    i12 = 1;
                                }
                            } else if (!z2) {
                                break;
                            } else {
                                i11--;
                            }
                        }

                        // Blank other text raises a toast but does not end the method, so the
                        // checks below still run on whatever the options collected.
                        if (!extraFeedbackHBinding.subSequence(comparedE, i11 + 1).toString().isEmpty()) {
                            
                            stringBuilder.append(binding.feedbackInput.getText().toString());
                            stringBuilder.append("\n");
                        } else {
                            String string = feedbackActivity.getString(2132017660);
                         
                            showToast(feedbackActivity, string);
                        }
                    }

                    String stringBuilderResult = stringBuilder.toString();
       
                    // When no option contributed, blank free text ends the method with a toast.
                    // For example, with only other checked and spaces as input, the earlier toast
                    // shows and then this one.
                    if (stringBuilderResult.isEmpty()) {

                        String extraHBinding = binding.feedbackInput.getText().toString();

                        int i15 = extraHBinding.length() - 1;
                        int i16 = 0;
                        int i17 = 0;
                        
                        // trim characters <= ' ' from both ends
                        while (true) {
                            boolean z4 = true;
                            if (i16 > i15) {
                                break;
                            }
                            if (Intrinsics.compare(extraHBinding.charAt(i17 == 0 ? i16 : i15), 32) <= 0) {
                            } else {
                                z4 = false;
                            }
                
                            if (i17 == 0) {
                                if (z4) {
                                    i16++;
                                } else {
                                    i17 = 1;
                                }
                            } else if (!z4) {
                                break;
                            } else {
                                i15--;
                            }
                        }

                        if (extraHBinding.subSequence(i16, i15 + 1).toString().isEmpty()) {
                            String string7 = feedbackActivity.getString(2132017608);
                            showToast(feedbackActivity, string7);
                            return;
                        }
                    }

                    // The body can still be empty here when no option was collected and the input
                    // has text but other is unchecked; that case toasts and returns below.
                    String feedbackBodyText = stringBuilder.toString();
                    try {
                        new Date();

                        if (feedbackBodyText.isEmpty()) {
                            String string8 = feedbackActivity.getString(2132017660);
                            showToast(feedbackActivity, string8);
                            return;
                        }

                        // SENDTO with a mailto URI is handed to a chooser. Subject and body go
                        // through Uri.encode so that spaces, newlines and ampersands stay inside
                        // their query parameters.
                        Intent sendEmailIntent = new Intent("android.intent.action.SENDTO");
                        StringBuilder sb = new StringBuilder("feedback@support.example?subject=");

                        String title = feedbackActivity.getString(2132017202);
                        int sdkInt = Build.VERSION.SDK_INT;
                        String manufacturer = Build.MANUFACTURER;
                        String model = Build.MODEL;
                        // The subject combines the app title string with the SDK level and the
                        // device maker and model taken from Build.
                        String version = "Antivirus Feedback- "+title+" - App Version 13 \n            OS Version- "+sdkInt+"\n            Device Model-"+manufacturer+" "+model;

                        sb.append(Uri.encode(version));
                        sb.append("&body=");
                        sb.append(Uri.encode(feedbackBodyText));

                        sendEmailIntent.setData(Uri.parse("mailto:".concat(sb.toString())));
                        feedbackActivity.startActivity(Intent.createChooser(sendEmailIntent, "Send email"));
                        // The activity finishes right after the chooser launches. An exception
                        // while building or launching is swallowed before finish, and the activity
                        // stays open.
                        feedbackActivity.finish();

                        return;

                    } catch (Exception e) {
                        return;
                    }
                }

                return;
            }
            default: {

                int defaultIndex = LanguageActivity.DEFAULT_INDEX;

                LanguageBinding languageBinding = (LanguageBinding)target;

                // The search box is cleared before its text is read, so the filter below gets that
                // cleared text, and an empty result restores the full language list.
                languageBinding.searchInput.setText(null);
                LanguageActivity languageActivity2 = (LanguageActivity)extra;
                
                ResultAdapter resultAdapter = languageActivity2.getLanguageAdapter();
                
                String value = String.valueOf(languageBinding.searchInput.getText());

                String trimmedText = StringsKt.trim((CharSequence) value).toString();

                // The adapter's payload holds the full language list that filtering starts from.
                LanguageList list = ((LanguageList)resultAdapter.payload);
                try {
                    ArrayList filteredLanguageList = new ArrayList();

                    int length = trimmedText.length();
                    if (length == 0) {
                        
                        filteredLanguageList.addAll(list.getLanguages());
                    } else {

                        // Matching is a case-insensitive substring test, and lowercasing uses
                        // Locale.ROOT so it does not depend on the device locale. For example, the
                        // filter EN keeps English and French.
                        String lowerCaseFilterText = trimmedText.toLowerCase(Locale.ROOT);

                        for (LanguageSelectionModel languageModel : (ArrayList<LanguageSelectionModel>) list.getLanguages()) {

                            String langNameLowerCase1 = languageModel.langName.toLowerCase(Locale.ROOT);
              
                            if (StringsKt.contains((CharSequence) langNameLowerCase1, (CharSequence) lowerCaseFilterText, false)) {
                                filteredLanguageList.add(languageModel);
                            }
                        }
                    }

                    // The capacity hint is the filtered list's size, because
                    // collectionSizeOrDefault uses the default of 10 only for non-collections.
                    ArrayList languageSelectionModelList = new ArrayList(CollectionsKt.collectionSizeOrDefault(filteredLanguageList, 10));

                    for (LanguageSelectionModel languageSelectionModel : (ArrayList<LanguageSelectionModel>)filteredLanguageList) {
                        LanguageSelectionModel newLanguageList2 = LanguageSelectionModel.copy(languageSelectionModel);
                        languageSelectionModelList.add(newLanguageList2);
                   
                    }
                    resultAdapter.submitList(languageSelectionModelList);
                } catch (Exception e2) {
                    // Any failure while filtering submits an empty list instead.
                    resultAdapter.submitList(new ArrayList());
                }

                // The no-results view is hidden after every reset, whether or not the submitted
                // list is empty.
                setGoneIf(languageBinding.llNoResults, true);
                return;
            }
        }
    }
}
