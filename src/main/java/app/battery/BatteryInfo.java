/*
 * Immutable value record of one battery reading, with field-by-field equality, a hash that agrees
 * with it, and a readable dump. Only remainingChargingTime is null-checked at construction;
 * technology and health may be null, and equals and hashCode both tolerate that.
 */
package app.battery;

import hashing.HashCodes;

import kotlin.jvm.internal.Intrinsics;

public final class BatteryInfo {
    public final String health;
    public final int level;
    public final String remainingChargingTime;
    public final int temperature;
    public final long capacity;
    public final float voltage;
    public final String technology;
    public final boolean charging;

    /**
     * Parameter order differs from field order: callers pass level, voltage, temperature,
     * charging, capacity, and then the three strings. A null remainingChargingTime throws here, so
     * hashCode can call its hashCode() without a null check.
     */
    public BatteryInfo(int level, float voltage, int temperature, boolean charging, long capacity, String technology, String health, String remainingChargingTime) {
        Intrinsics.checkNotNullParameter(remainingChargingTime, "remainingChargingTime");
        this.level = level;
        this.voltage = voltage;
        this.temperature = temperature;
        this.charging = charging;
        this.capacity = capacity;
        this.technology = technology;
        this.health = health;
        this.remainingChargingTime = remainingChargingTime;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BatteryInfo)) {
            return false;
        }
        BatteryInfo batteryInfo = (BatteryInfo) obj;
        if (this.level != batteryInfo.level) {
            return false;
        }
        // Float.compare is used instead of != so that two NaN voltages count as equal and 0.0f
        // differs from -0.0f, matching Float.hashCode.
        if (Float.compare(this.voltage, batteryInfo.voltage) != 0) {
            return false;
        }
        if (this.temperature != batteryInfo.temperature) {
            return false;
        }
        if (this.charging != batteryInfo.charging) {
            return false;
        }
        if (this.capacity != batteryInfo.capacity) {
            return false;
        }
        if (!Intrinsics.areEqual(this.technology, batteryInfo.technology)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.health, batteryInfo.health)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.remainingChargingTime, batteryInfo.remainingChargingTime)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // The fields are folded in constructor order with multiplier 31, and the string hashes
        // come last. Example: level 1, with voltage, temperature and capacity all 0 and charging
        // false (Boolean hash 1237), gives 31, then 961, then 29791, then 961868, and 29817908
        // goes into HashCodes.combine.
        int hashCode = Integer.hashCode(this.level) * 31;
        int hashCode2 = Float.hashCode(this.voltage);
        int hashCode3 = Integer.hashCode(this.temperature);
        int hashCode4 = Boolean.hashCode(this.charging);
        int hashCode5 = Long.hashCode(this.capacity);
        return this.remainingChargingTime.hashCode() + HashCodes.combine(HashCodes.combine((hashCode5 + ((hashCode4 + ((hashCode3 + ((hashCode2 + hashCode) * 31)) * 31)) * 31)) * 31, 31, this.technology), 31, this.health);
    }

    public final String toString() {
        // The charging field is printed under the key isCharging.
        return "BatteryInfo(level=" + this.level + ", voltage=" + this.voltage + ", temperature=" + this.temperature + ", isCharging=" + this.charging + ", capacity=" + this.capacity + ", technology=" + this.technology + ", health=" + this.health + ", remainingChargingTime=" + this.remainingChargingTime + ")";
    }
}
