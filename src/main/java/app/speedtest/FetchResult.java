package app.speedtest;

/**
 * Outcome of fetching the speed-test server list: LoadingResult while it runs, SuccessResult with
 * the servers, ErrorResult with the message to show.
 */
public abstract class FetchResult extends TestEvent {
}
