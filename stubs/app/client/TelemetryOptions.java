// Stand-in for the Play services telemetry logging options: api the API name sent with the service request.
package app.client;

public final class TelemetryOptions {
    public String api;
}
