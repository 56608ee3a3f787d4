// Stand-in for the billing library's pending-purchases option (PendingPurchasesParams).
package config;

public final class ConfigFlag {
    public ConfigFlag(int flags) {
    }
}
