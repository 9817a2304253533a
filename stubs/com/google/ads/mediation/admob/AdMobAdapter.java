// Stand-in for Google Mobile Ads (not the real library): the SDK is not served by any registry
// the build uses. Apps use this class only as the key of AdMob network extras
// (AdRequest.Builder.addNetworkExtrasBundle(AdMobAdapter.class, extras), e.g. "npa" = "1").
package com.google.ads.mediation.admob;

public final class AdMobAdapter {
}
