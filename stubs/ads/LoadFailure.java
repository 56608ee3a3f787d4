// Stand-in for the AdMob banner load error (LoadAdError).
package ads;

public class LoadFailure {
}
