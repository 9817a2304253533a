package boost;

/**
 * Shared state of the phone boost: when it last ran, so it is not offered again right away.
 */
public final class BoostState {
    private static final long COOL_DOWN_MILLIS = 5 * 60 * 1000L;
    public volatile long lastBoostTime;

    public final void markBoosted() {
        this.lastBoostTime = System.currentTimeMillis();
    }

    public final boolean isRecentlyBoosted() {
        return System.currentTimeMillis() - this.lastBoostTime < COOL_DOWN_MILLIS;
    }
}
