package app.batteryinfo;

/**
 * Injector type of AnalyzingBatteryInfo: the fragment component that injects it implements this (the injection
 * itself is done by the fragment's base class, injectIfNeeded()).
 */
public interface AnalyzingBatteryInfoInjector {
}
