// Stand-in for the Play Core AppUpdateInfo: a available version code, b update availability, c install status, d staleness days.
package P3;

public final class a_2 {
    public final int a;
    public final int b;
    public final int c;
    public final Integer d;

    public a_2(int availableVersionCode, int updateAvailability, int installStatus, Integer stalenessDays) {
        this.a = availableVersionCode;
        this.b = updateAvailability;
        this.c = installStatus;
        this.d = stalenessDays;
    }
}
