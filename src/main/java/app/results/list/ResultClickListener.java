/*
 * Turns taps on a result card's controls into calls on the ResultListener kept in the adapter's
 * payload. action records which control the listener was built for. Each branch first reads the
 * holder's current adapter position and stops when it is -1 or when no listener is set. Actions 0
 * and 1 both pass the position and the adapter's SecurityIssueType to onItemAction, action 2
 * removes a malware entry directly through the host activity, and the last branch only checks that
 * a type is present.
 */
package app.results.list;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

import android.view.View;

import androidx.lifecycle.LifecycleOwnerKt;

import com.ralnoro.virus.cleaner.antivirus.lannonex.ui.activities.ResultScreenActivity;

import app.coroutines.ResultAutoFinisher;
import app.common.UiUtils;
import app.scan.category.SecurityIssueType;

import listeners.ResultListener;

import kotlin.jvm.internal.Intrinsics;

public final class ResultClickListener implements View.OnClickListener {
    /**
     * Set by ResultViewHolder: 0 for the first button, 1 for the second, 2 for the third and 3 for
     * the leading icon.
     */
    public final int action;
    public final ResultViewHolder holder;
    public final ResultAdapter adapter;

    public ResultClickListener(ResultViewHolder resultViewHolder, ResultAdapter resultAdapter, int action) {
        this.action = action;
        this.holder = resultViewHolder;
        this.adapter = resultAdapter;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                // Read at click time instead of bind time, so the index stays right after earlier
                // rows were inserted or removed; -1 means the holder is no longer in the adapter.
                int position = this.holder.getAdapterPosition();
                if (position != -1) {
                    ResultAdapter resultAdapter = this.adapter;
                    ResultListener resultListener = (ResultListener) resultAdapter.payload;
                    if (resultListener != null) {
                        resultListener.onItemAction(position, (SecurityIssueType) resultAdapter.extra);
                        return;
                    }
                    return;
                }
                return;
            case 1:
                int position2 = this.holder.getAdapterPosition();
                if (position2 != -1) {
                    ResultAdapter resultAdapter2 = this.adapter;
                    ResultListener resultListener2 = (ResultListener) resultAdapter2.payload;
                    if (resultListener2 != null) {
                        resultListener2.onItemAction(position2, (SecurityIssueType) resultAdapter2.extra);
                        return;
                    }
                    return;
                }
                return;
            case 2:
                int position3 = this.holder.getAdapterPosition();
                if (position3 != -1) {
                    ResultAdapter resultAdapter3 = this.adapter;
                    ResultListener resultListener3 = (ResultListener) resultAdapter3.payload;
                    if (resultListener3 != null) {
                        SecurityIssueType securityIssueType = (SecurityIssueType) resultAdapter3.extra;
                        Intrinsics.checkNotNullParameter(securityIssueType, "adapter");
                        // Only the malware list is edited here; any other issue type makes this
                        // tap do nothing.
                        if (securityIssueType == SecurityIssueType.MALWARE) {
                            ResultScreenActivity resultScreenActivity = (ResultScreenActivity) resultListener3.host;
                            // The entry is removed from the activity's threats list, and then that
                            // list is handed to the malware adapter so the screen shows the
                            // shorter list.
                            UiUtils.removeItemAt(position3, resultScreenActivity.threats);
                            resultScreenActivity.getMalwareAdapter().setItems(resultScreenActivity.threats);
                            // ResultAutoFinisher runs as a coroutine in the activity's
                            // lifecycleScope, so it is cancelled if the activity is destroyed
                            // first.
                            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(resultScreenActivity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ResultAutoFinisher(resultScreenActivity, null));
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            default:
                if (this.holder.getAdapterPosition() != -1) {
                    ResultAdapter resultAdapter4 = this.adapter;
                    ResultListener resultListener4 = (ResultListener) resultAdapter4.payload;
                    if (resultListener4 != null) {
                        // checkNotNullParameter throws if extra is null; otherwise this action
                        // does nothing further.
                        Intrinsics.checkNotNullParameter((SecurityIssueType) resultAdapter4.extra, "adapter");
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
