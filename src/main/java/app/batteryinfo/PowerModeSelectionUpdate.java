/*
 * Coroutine block that takes a BatteryState and refreshes the power-mode list on
 * PowerSwitchModeFragment. invoke builds a fresh copy via create, which stores the state in items,
 * and then runs invokeSuspend at once. That step reads the saved mode from preferences and sets it
 * as the adapter's filter. It then submits the state's item list and posts a
 * NotifyPositionsRunnable, holding the previous and current positions, 50 ms later on the main
 * thread.
 */
package app.batteryinfo;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import lannonex.adapter.AppListAdapter;
import lannonex.adapter.NotifyPositionsRunnable;

import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import com.ralnoro.virus.cleaner.antivirus.lannonex.ui.fragments.battery_info.PowerSwitchModeFragment;

import java.util.List;

import model.BatteryMode;


import state.BatteryState;

public final class PowerModeSelectionUpdate extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object items;
    public final PowerSwitchModeFragment fragment;

    public PowerModeSelectionUpdate(PowerSwitchModeFragment powerSwitchModeFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = powerSwitchModeFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        BatteryState batteryState = (BatteryState) obj;
        PowerModeSelectionUpdate powerModeSelectionUpdate = (PowerModeSelectionUpdate) create(batteryState, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        powerModeSelectionUpdate.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        PowerModeSelectionUpdate powerModeSelectionUpdate = new PowerModeSelectionUpdate(this.fragment, continuation);
        powerModeSelectionUpdate.items = obj;
        return powerModeSelectionUpdate;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        BatteryState batteryState = (BatteryState) this.items;
        PowerSwitchModeFragment powerSwitchModeFragment = this.fragment;
        AppListAdapter appListAdapter = powerSwitchModeFragment.powerModeItemsAdapter;
        // The adapter is assigned during injection; running before that throws an
        // uninitialized-property exception.
        if (appListAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("powerModeItemsAdapter");
            throw null;
        }
        List list = batteryState.powerModeItems;
        Intrinsics.checkNotNullParameter(list, "powerModeItems");
        // A missing key yields "DEFAULT". A stored null becomes the text "null" through
        // String.valueOf, matches no branch and so keeps DEFAULT.
        String string = String.valueOf(((SharedPreferences) appListAdapter.clickListener.preferences).getString("selectedBatteryMode", "DEFAULT"));
        int hashCode = string.hashCode();
        BatteryMode batteryMode = BatteryMode.DEFAULT;
        // Each hash branch is confirmed with equals, so an unknown value or a hash match with
        // different text leaves batteryMode at DEFAULT. For example, "SMART" maps to SMART while
        // "smart" stays DEFAULT.
        if (hashCode != -2032180703) {
            if (hashCode != 78984887) {
                if (hashCode != 79011241) {
                    if (hashCode == 2095283584 && string.equals("STAND_BY")) {
                        batteryMode = BatteryMode.STAND_BY;
                    }
                } else if (string.equals("SMART")) {
                    batteryMode = BatteryMode.SMART;
                }
            } else if (string.equals("SLEEP")) {
                batteryMode = BatteryMode.SLEEP;
            }
        } else {
            string.equals("DEFAULT");
        }
        appListAdapter.filter = batteryMode;
        appListAdapter.submitList(list);
        // The runnable goes to the main looper after this block and submitList have returned,
        // carrying the adapter and both positions.
        new Handler(Looper.getMainLooper()).postDelayed(new NotifyPositionsRunnable(batteryState.previousPosition, appListAdapter, batteryState.currentPosition), 50L);
        return Unit.INSTANCE;
    }
}
