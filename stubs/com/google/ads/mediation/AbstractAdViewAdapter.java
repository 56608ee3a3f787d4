// Stand-in for the AdMob mediation adapter (AbstractAdViewAdapter).
package com.google.ads.mediation;

public abstract class AbstractAdViewAdapter {
}
