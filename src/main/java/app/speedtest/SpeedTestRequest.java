package app.speedtest;

/**
 * What SpeedTestStarter asks SpeedTestJob for: the server list of one test type ("public" unless
 * the start screen's view model says otherwise).
 */
public final class SpeedTestRequest {
    public String type = "public";

    @Override
    public String toString() {
        return "SpeedTestRequest(type=" + type + ")";
    }
}
