package app.batteryinfo;

import app.battery.BatteryInfo;
import app.battery.SpannedTextSerializer;

import com.ralnoro.virus.cleaner.antivirus.lannonex.R;
import com.ralnoro.virus.cleaner.antivirus.lannonex.ui.fragments.battery_info.BatteryInfoFragment;

import app.common.UiUtils;

import databinding.RecordJunkContinuation;

import java.util.NoSuchElementException;

import r7.p_2;

/**
 * Coroutine block that writes one BatteryInfo snapshot into the fragment's views; g builds a fresh
 * copy through j and runs it.
 */
public final class BatteryInfoUpdate extends l7.g_2 implements p_2 {
    public Object info;
    public final BatteryInfoFragment fragment;

    public BatteryInfoUpdate(BatteryInfoFragment batteryInfoFragment, j7.d_2 continuation) {
        super(2, continuation);
        this.fragment = batteryInfoFragment;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        BatteryInfo batteryInfo = (BatteryInfo) obj;
        BatteryInfoUpdate batteryInfoUpdate = (BatteryInfoUpdate) j((j7.d_2) obj2, batteryInfo);
        f7.l_2 unit = f7.l_2.a;
        batteryInfoUpdate.m(unit);
        return unit;
    }

    @Override
    public final j7.d_2 j(j7.d_2 continuation, Object obj) {
        BatteryInfoUpdate batteryInfoUpdate = new BatteryInfoUpdate(this.fragment, continuation);
        batteryInfoUpdate.info = obj;
        return batteryInfoUpdate;
    }

    @Override
    public final Object m(Object obj) {
        a.a_2.B(obj);
        BatteryInfo batteryInfo = (BatteryInfo) this.info;
        BatteryInfoFragment batteryInfoFragment = this.fragment;
        SpannedTextSerializer spannedTextSerializer = batteryInfoFragment.batteryInfoManager;
        f7.j_2 durations = null;
        // The manager is injected during attach, so a null here means the block ran before
        // injection and fails at once.
        if (spannedTextSerializer == null) {
            s7.h_2.h("batteryInfoManager");
            throw null;
        }
        s7.h_2.e("info", batteryInfo);
        long base = 60;
        long minuteMillis = base * 1000L;
        long hourMillis = base * minuteMillis;
        int level = batteryInfo.level;
        // Rough remaining-time estimates derived from the charge level
        try {
            int firstDigit;
            // At 100 the first digit would be 1, so 9 is used so that a full battery gets the
            // longest estimate.
            if (level != 100) {
                String valueOf = String.valueOf(level);
                s7.h_2.e("<this>", valueOf);
                if (valueOf.length() == 0) {
                    throw new NoSuchElementException("Char sequence is empty.");
                }
                firstDigit = Integer.parseInt(String.valueOf(valueOf.charAt(0)));
            } else {
                firstDigit = 9;
            }
            long estimate = level * minuteMillis + firstDigit * hourMillis;
            // level / 4, level / 3 and level / 2 are integer divisions, so the remainders are
            // dropped before scaling.
            long remaining = 1000L * (level / 4) + estimate;
            durations = new f7.j_2(UiUtils.formatDuration(remaining), UiUtils.formatDuration(remaining - level / 3 * minuteMillis), UiUtils.formatDuration(remaining - level / 2 * minuteMillis));
        } catch (Exception unused) {
        }
        if (durations != null) {
            RecordJunkContinuation binding = batteryInfoFragment.getBinding();
            CharSequence charSequence = (CharSequence) durations.u;
            binding.tvEstimatedTime.setText(charSequence);
            RecordJunkContinuation binding2 = batteryInfoFragment.getBinding();
            CharSequence charSequence2 = (CharSequence) durations.v;
            binding2.tvEstimatedTimeMedium.setText(charSequence2);
            RecordJunkContinuation binding3 = batteryInfoFragment.getBinding();
            CharSequence charSequence3 = (CharSequence) durations.w;
            binding3.tvEstimatedTimeShort.setText(charSequence3);
        }
        String sb = new StringBuilder().append(level).append('%').toString();
        s7.h_2.d("toString(...)", sb);
        batteryInfoFragment.getBinding().tvBatteryLevel.setText(sb);
        batteryInfoFragment.getBinding().tvTechnology.setText(batteryInfo.technology);
        batteryInfoFragment.getBinding().tvHealth.setText(batteryInfo.health);
        batteryInfoFragment.getBinding().tvRemainingChargingTime.setText(batteryInfo.remainingChargingTime);
        RecordJunkContinuation binding4 = batteryInfoFragment.getBinding();
        String sb2 = batteryInfo.temperature + " " + batteryInfoFragment.B(R.string.text_degree_celsius);
        s7.h_2.d("toString(...)", sb2);
        binding4.tvTemperature.setText(sb2);
        RecordJunkContinuation binding5 = batteryInfoFragment.getBinding();
        float f = batteryInfo.voltage;
        String sb3 = new StringBuilder().append(f).append(" V").toString();
        s7.h_2.d("toString(...)", sb3);
        binding5.tvVoltage.setText(sb3);
        RecordJunkContinuation binding6 = batteryInfoFragment.getBinding();
        // tvCapacityDetail first receives the voltage text and is overwritten with the capacity
        // text further down, so the final value is in mAh.
        String sb4 = new StringBuilder().append(f).append(" V").toString();
        s7.h_2.d("toString(...)", sb4);
        binding6.tvCapacityDetail.setText(sb4);
        RecordJunkContinuation binding7 = batteryInfoFragment.getBinding();
        long capacity = batteryInfo.capacity;
        String sb5 = new StringBuilder().append(capacity).append(" mAh").toString();
        s7.h_2.d("toString(...)", sb5);
        binding7.tvCapacity.setText(sb5);
        if (batteryInfo.charging) {
            RecordJunkContinuation binding8 = batteryInfoFragment.getBinding();
            String charging = batteryInfoFragment.B(R.string.text_charging);
            binding8.tvChargingStatus.setText(charging);
        } else {
            RecordJunkContinuation binding9 = batteryInfoFragment.getBinding();
            String notCharging = batteryInfoFragment.B(R.string.text_Not_Charging);
            binding9.tvChargingStatus.setText(notCharging);
        }
        RecordJunkContinuation binding10 = batteryInfoFragment.getBinding();
        String sb6 = new StringBuilder().append(capacity).append(" mAh").toString();
        s7.h_2.d("toString(...)", sb6);
        binding10.tvCapacityDetail.setText(sb6);
        return f7.l_2.a;
    }
}
