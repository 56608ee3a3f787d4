// Stand-in for the client telemetry service's client base (TelemetryLoggingClient's GmsClient): t() is its M2.a_2 proxy.
package M2;

public class d_2 extends K2.e_2 {
}
