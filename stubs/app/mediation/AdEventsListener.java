// Stand-in for the mediation interstitial listener (MediationInterstitialListener).
package app.mediation;

public interface AdEventsListener {
}
