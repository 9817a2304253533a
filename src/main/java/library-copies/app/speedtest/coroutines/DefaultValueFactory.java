package app.speedtest.coroutines;

/**
 * Library copy (never compiled): Firebase Remote Config's FirebaseRemoteConfig.getInstance() (the
 * app calls FirebaseRemoteConfig.getInstance()), as R8 inlined it into DefaultValueFactory.c()
 * (kind 11): the default FirebaseApp's RemoteConfigComponent, get("firebase"); cut verbatim from
 * there.
 */
final class DefaultValueFactory {
    Object remoteConfigGetInstanceInlined() {
                // Each call repeats the whole lookup; this class caches nothing.
                return ((p5.g_2) k4.f_2.c().b(p5.g_2.class)).a("firebase");
    }
}
