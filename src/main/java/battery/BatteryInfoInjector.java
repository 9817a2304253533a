package battery;

/**
 * Injector type of BatteryInfoActivity: the activity component that injects it implements this
 * (the injection itself is done by BatteryInfoActivity.inject()).
 */
public interface BatteryInfoInjector {
}
