package base;

/**
 * App-wide state of the current run (a DI singleton): whether the onboarding pages were shown in
 * this run and which page the user reached, so the onboarding screen can resume where it was.
 */
public final class AppState {
    public boolean onboardingShown;
    public int onboardingPage;

    public AppState() {
    }

    /**
     * Both are set together, so onboardingPage only carries meaning once onboardingShown is true.
     */
    public final void markOnboardingShown(int page) {
        this.onboardingShown = true;
        this.onboardingPage = page;
    }
}
