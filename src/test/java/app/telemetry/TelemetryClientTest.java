/*
 * Robolectric tests that bind the telemetry and app-set clients to in-process Binders, registered
 * for Google Play services intents, and check the calls that arrive. The service helper builds a
 * Binder that enforces the interface descriptor and reads a marker int. When the marker is 1 it
 * also reads the int that follows, and it records code/flags/marker[/value] in the shared log,
 * which the tests compare with expected strings. The third test feeds failed results, built from
 * Status codes, to a TaggedHolder and checks which codes turn into a result, which into an error
 * message, and which come back untouched.
 */
package app.telemetry;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.*;
import android.os.*;

import app.appset.*;
import app.async.AsyncResult;
import app.client.*;
import app.dispatch.TaggedHolder;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.measurement.A1_2;

import java.util.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class TelemetryClientTest {
    /**
     * The Robolectric application, whose shadow routes bindService for each registered intent to
     * the matching Binder.
     */
    final Application app = RuntimeEnvironment.getApplication();
    /**
     * Filled by the Binder and by the connection callbacks. JUnit creates a new test instance per
     * method, so every test starts with an empty list.
     */
    final List<String> log = new ArrayList<>();

    // Google Play services' side: checks the descriptor, logs code/flags/marker[/version].
    Binder service(String action, String descriptor) {
        Binder b = new Binder() {
            protected boolean onTransact(int code, Parcel d, Parcel r, int flags) {
                d.enforceInterface(descriptor);
                int m = d.readInt();
                // Returning the add result (true for an ArrayList) reports the transaction as
                // handled. The value is read only when the marker is 1, so a record gives
                // "1/1/1/7" (code 1, flags 1, which is IBinder.FLAG_ONEWAY, marker 1, value 7) and
                // a null record gives "1/1/0".
                return log.add(code + "/" + flags + "/" + m + (m == 1 ? "/" + d.readInt() : ""));
            }
        };
        // Robolectric answers a bindService for an intent with this action and package with the
        // Binder, under a component named S.
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(new Intent(action).setPackage("com.google.android.gms"), new ComponentName(app, "S"), b);
        return b;
    }

    @Test
    public void sendTelemetryWritesRecordOneWay() {
        service("com.google.android.gms.common.telemetry.service.START", "com.google.android.gms.common.internal.service.IClientTelemetryService");
        TelemetryClient client = new TelemetryClient(app, TelemetryClient.API, null, null);
        AsyncResult sent = client.sendTelemetry(new TelemetryRecord(7, List.of()));
        // Idling the main looper completes the bind and delivers the first record. The null record
        // below is then sent with no further idle and still lands second in the log.
        shadowOf(Looper.getMainLooper()).idle();
        AsyncResult none = client.sendTelemetry(null);
        assertEquals(List.of("1/1/1/7", "1/1/0"), log);
        assertTrue(sent.isSuccessful() && none.isSuccessful());
        TelemetryOptions options = new TelemetryOptions();
        options.api = "x";
        // Options given to a TelemetryServiceClient show up in its request extras under "api". The
        // TelemetryClient built with null arguments ends up with empty extras.
        assertEquals("x", new TelemetryServiceClient(app, null, null, options, null, null).getServiceRequestExtras().getString("api"));
        assertTrue(client.client.getServiceRequestExtras().isEmpty());
    }

    @Test
    public void appSetClientConnectsThroughItsProxy() throws Exception {
        service("com.google.android.gms.appset.service.START", "com.google.android.gms.appset.internal.IAppSetService");
        AppSetClient client = new AppSetClient(app, Looper.getMainLooper(), 0, null, new api.ConnectionCallbacks() {
            public void onConnected(Bundle hint) { log.add("connected"); }
            public void onConnectionSuspended(int cause) { }
        }, code -> log.add("failed"));
        // connect only starts the bind; onConnected runs when the main looper is idled on the next
        // line.
        client.connect();
        shadowOf(Looper.getMainLooper()).idle();
        AppSetServiceProxy proxy = (AppSetServiceProxy) client.t();
        assertEquals(List.of("connected"), log);
        Binder local = new Binder();
        // A Binder that already has a local interface under the client's descriptor makes
        // createServiceInterface hand back that same object instead of building a new wrapper.
        local.attachInterface(proxy, client.getServiceDescriptor());
        assertSame(proxy, client.createServiceInterface(local));
    }

    @Test
    public void appSetErrorsFallBackOrFail() {
        P.a_2 owner = new P.a_2(null);
        owner.z = new U2.e_2(app);
        TaggedHolder h = new TaggedHolder(0, owner);
        // Codes 17 and 43003 are expected to yield the same result value. Codes 43000 and 15
        // should instead fail, with messages naming an internal error and a time-out.
        Object id = ((AsyncResult) h.o(failed(17))).getResult();
        assertEquals(id, ((AsyncResult) h.o(failed(43003))).getResult());
        assertTrue(error(h, 43000).contains("internal error") && error(h, 15).contains("timed out"));
        h3.h_2 other = failed(8);
        // Any other code, 8 here, is expected back as the very same object.
        assertSame(other, h.o(other));
        assertSame(app, ((P3.l_2) new TaggedHolder(0, new B1.a_2(0, new P3.e_2(app, 0))).a()).z);
    }

    static String error(TaggedHolder h, int code) {
        return ((AsyncResult) h.o(failed(code))).getException().getMessage();
    }

    /**
     * Wraps a Status that carries only a status code; its other fields are null.
     */
    static h3.h_2 failed(int code) {
        return A1_2.k(new I2.d_2(new Status(code, null, null, null)));
    }
}
