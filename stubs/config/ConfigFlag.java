// Stand-in for the billing library's pending-purchases option (PendingPurchasesParams).
package config;

public final class ConfigFlag {
    public final int a;

    public ConfigFlag(int flags) {
        this.a = flags;
    }
}
