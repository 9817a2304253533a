/*
 * Coroutine block that takes one BatteryInfo snapshot and writes it into the battery-info
 * fragment's views. invoke builds a fresh copy through create, which stores the snapshot in info,
 * and then runs invokeSuspend at once. Nothing in the body suspends, so each call finishes in one
 * pass and returns Unit. invokeSuspend first derives three estimate strings from the charge level.
 * It then fills level, technology, health, charging time, temperature, voltage, capacity and
 * charging status through the fragment's binding.
 */
package app.batteryinfo;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import app.battery.BatteryInfo;
import app.battery.SpannedTextSerializer;

import com.ralnoro.virus.cleaner.antivirus.lannonex.R;
import com.ralnoro.virus.cleaner.antivirus.lannonex.ui.fragments.battery_info.BatteryInfoFragment;

import app.common.UiUtils;

import databinding.FragmentBatteryInfoBinding;

import java.util.NoSuchElementException;

import kotlin.Triple;


public final class BatteryInfoUpdate extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Snapshot set by create on the new copy; invokeSuspend reads it back as a BatteryInfo.
     */
    public Object info;
    public final BatteryInfoFragment fragment;

    public BatteryInfoUpdate(BatteryInfoFragment batteryInfoFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = batteryInfoFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        BatteryInfo batteryInfo = (BatteryInfo) obj;
        BatteryInfoUpdate batteryInfoUpdate = (BatteryInfoUpdate) create(batteryInfo, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        batteryInfoUpdate.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        BatteryInfoUpdate batteryInfoUpdate = new BatteryInfoUpdate(this.fragment, continuation);
        batteryInfoUpdate.info = obj;
        return batteryInfoUpdate;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the resumed value carries a failure; on the invoke path the value passed is
        // Unit.
        ResultKt.throwOnFailure(obj);
        BatteryInfo batteryInfo = (BatteryInfo) this.info;
        BatteryInfoFragment batteryInfoFragment = this.fragment;
        SpannedTextSerializer spannedTextSerializer = batteryInfoFragment.batteryInfoManager;
        Triple durations = null;
        // batteryInfoManager is assigned during injection, so running before that ends in an
        // uninitialized-property exception and no view is touched.
        if (spannedTextSerializer == null) {
            Intrinsics.throwUninitializedPropertyAccessException("batteryInfoManager");
            throw null;
        }
        Intrinsics.checkNotNullParameter(batteryInfo, "info");
        // These are the minute and the hour in milliseconds: minuteMillis is 60,000 and hourMillis
        // is 3,600,000.
        long base = 60;
        long minuteMillis = base * 1000L;
        long hourMillis = base * minuteMillis;
        int level = batteryInfo.level;
        // Rough remaining-time estimates derived from the charge level
        try {
            int firstDigit;
            // The hour count is the level's first decimal digit: 0 below 10 and 9 at 100. For
            // example, 45 gives 4 and 7 gives 0.
            if (level != 100) {
                String valueOf = String.valueOf(level);
                Intrinsics.checkNotNullParameter(valueOf, "<this>");
                if (valueOf.length() == 0) {
                    throw new NoSuchElementException("Char sequence is empty.");
                }
                firstDigit = level < 10 ? 0 : Integer.parseInt(String.valueOf(valueOf.charAt(0)));
            } else {
                firstDigit = 9;
            }
            // For level 45, estimate is 45*60,000 + 4*3,600,000 = 17,100,000 ms, and remaining
            // adds 1000*(45/4=11) to give 17,111,000 ms. The other two values subtract 15 and 22
            // minutes (integer division by 3 and by 2), giving 16,211,000 and 15,791,000 ms. Level
            // 100 gives 38,425,000 ms.
            long estimate = level * minuteMillis + firstDigit * hourMillis;
            long remaining = 1000L * (level / 4) + estimate;
            durations = new Triple(UiUtils.formatDuration(remaining), UiUtils.formatDuration(remaining - level / 3 * minuteMillis), UiUtils.formatDuration(remaining - level / 2 * minuteMillis));
        } catch (Exception unused) {
        }
        // Any exception in the estimate block leaves durations null. The three estimate views then
        // keep their previous text while every other field still updates.
        if (durations != null) {
            FragmentBatteryInfoBinding binding = batteryInfoFragment.getBinding();
            CharSequence charSequence = (CharSequence) durations.getFirst();
            binding.tvEstimatedTime.setText(charSequence);
            FragmentBatteryInfoBinding binding2 = batteryInfoFragment.getBinding();
            CharSequence charSequence2 = (CharSequence) durations.getSecond();
            binding2.tvEstimatedTimeMedium.setText(charSequence2);
            FragmentBatteryInfoBinding binding3 = batteryInfoFragment.getBinding();
            CharSequence charSequence3 = (CharSequence) durations.getThird();
            binding3.tvEstimatedTimeShort.setText(charSequence3);
        }
        // The level is shown with a percent sign, so 45 becomes "45%".
        String sb = new StringBuilder().append(level).append('%').toString();
        Intrinsics.checkNotNullExpressionValue(sb, "toString(...)");
        batteryInfoFragment.getBinding().tvBatteryLevel.setText(sb);
        batteryInfoFragment.getBinding().tvTechnology.setText(batteryInfo.technology);
        batteryInfoFragment.getBinding().tvHealth.setText(batteryInfo.health);
        batteryInfoFragment.getBinding().tvRemainingChargingTime.setText(batteryInfo.remainingChargingTime);
        FragmentBatteryInfoBinding binding4 = batteryInfoFragment.getBinding();
        String sb2 = batteryInfo.temperature + " " + batteryInfoFragment.getString(R.string.text_degree_celsius);
        Intrinsics.checkNotNullExpressionValue(sb2, "toString(...)");
        binding4.tvTemperature.setText(sb2);
        FragmentBatteryInfoBinding binding5 = batteryInfoFragment.getBinding();
        float f = batteryInfo.voltage;
        String sb3 = new StringBuilder().append(f).append(" V").toString();
        Intrinsics.checkNotNullExpressionValue(sb3, "toString(...)");
        binding5.tvVoltage.setText(sb3);
        // tvCapacityDetail gets the voltage text here and is written again with the capacity text
        // at the end of the method, so the capacity string is what it finally shows.
        FragmentBatteryInfoBinding binding6 = batteryInfoFragment.getBinding();
        String sb4 = new StringBuilder().append(f).append(" V").toString();
        Intrinsics.checkNotNullExpressionValue(sb4, "toString(...)");
        binding6.tvCapacityDetail.setText(sb4);
        FragmentBatteryInfoBinding binding7 = batteryInfoFragment.getBinding();
        long capacity = batteryInfo.capacity;
        String sb5 = new StringBuilder().append(capacity).append(" mAh").toString();
        Intrinsics.checkNotNullExpressionValue(sb5, "toString(...)");
        binding7.tvCapacity.setText(sb5);
        // Both status texts come from string resources, so they follow the device locale.
        if (batteryInfo.charging) {
            FragmentBatteryInfoBinding binding8 = batteryInfoFragment.getBinding();
            String charging = batteryInfoFragment.getString(R.string.text_charging);
            binding8.tvChargingStatus.setText(charging);
        } else {
            FragmentBatteryInfoBinding binding9 = batteryInfoFragment.getBinding();
            String notCharging = batteryInfoFragment.getString(R.string.text_Not_Charging);
            binding9.tvChargingStatus.setText(notCharging);
        }
        FragmentBatteryInfoBinding binding10 = batteryInfoFragment.getBinding();
        String sb6 = new StringBuilder().append(capacity).append(" mAh").toString();
        Intrinsics.checkNotNullExpressionValue(sb6, "toString(...)");
        binding10.tvCapacityDetail.setText(sb6);
        return Unit.INSTANCE;
    }
}
