// Stand-in for Google Mobile Ads' AdMobAdapter (not served here): only its class keys the extras
// of an AdRequest.
package com.google.ads.mediation.admob;

public final class AdMobAdapter {
}
