// Stand-in for the measurement SDK's consent types (the keys of a consent setting).
package c3;

public enum B0_2 {
    AD_STORAGE,
    ANALYTICS_STORAGE,
    AD_USER_DATA,
    AD_PERSONALIZATION
}
