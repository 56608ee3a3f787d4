// Stand-in for the AdMob full-screen ad load error (LoadAdError): its message.
package app.ads;

public class LoadError {
    public final String message;

    public LoadError(String message) {
        this.message = message;
    }
}
