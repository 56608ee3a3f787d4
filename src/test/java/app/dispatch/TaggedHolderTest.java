/*
 * Exercises TaggedHolder around many kinds of wrapped value, one role per group of assertions:
 * serializing, consent codes, flow collection, padding adjustment, cache directories, insets,
 * child bounds, accessibility and content info, message handling, in-app message display and
 * event-listener registration. Each check builds a fresh holder around the object its method
 * expects.
 */
package app.dispatch;

import static org.junit.Assert.*;

import android.graphics.Insets;
import android.os.*;
import android.view.*;
import android.view.accessibility.AccessibilityNodeInfo.CollectionItemInfo;
import android.widget.FrameLayout;

import c3.B0_2;
import com.google.android.gms.internal.measurement.*;

import java.util.*;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class TaggedHolderTest {
    final android.content.Context app = RuntimeEnvironment.getApplication();

    @Test
    public void serializeConsentFlowsAndSizes() {
        Object m = Arrays.asList("a\"", 1, Collections.singletonMap("z", null));
        // The quote in a\" is escaped, 1 is written bare, and the map's null-valued entry is
        // dropped, which gives {}.
        assertEquals("[\"a\\\"\",1,{}]", new TaggedHolder(0, new H4.d_2(Map.of(), Map.of(), null, true)).serialize(m));
        TaggedHolder consent = new TaggedHolder(29);
        assertEquals("10000", consent.toString());
        int[] codes = {-30, -10, 30, -20};
        // codes is indexed by ordinal, so this loop needs B0_2 to have at most four values.
        for (B0_2 type : B0_2.values()) consent.setConsentFromCode(type, codes[type.ordinal()]);
        TaggedHolder copy = new TaggedHolder((EnumMap) consent.value);
        copy.putConsent(B0_2.AD_STORAGE, c3.h_2.API);
        copy.setConsentFromCode(B0_2.AD_PERSONALIZATION, 5);
        // consent still reads 14231 after copy's two changes, so edits to copy do not reach
        // consent.
        assertEquals("14231 11230", consent + " " + copy);
        d6.b_2 flow = new d6.b_2(0, false);
        flow.y = "v";
        g7.d_2 collector = new g7.d_2();
        // j hands flow.y to the collector and returns Unit once the value is taken; a collector
        // that suspends makes j return the suspension marker instead.
        assertSame(Unit.INSTANCE, new TaggedHolder(0, flow).j(collector, null));
        assertEquals(List.of("v"), collector.y);
        g7.d_2 suspends = new g7.d_2() {
            public Object a(Object value, Continuation c) { return CoroutineSingletons.COROUTINE_SUSPENDED; }
        };
        assertSame(CoroutineSingletons.COROUTINE_SUSPENDED, new TaggedHolder(0, flow).j(suspends, null));
        TaggedHolder padding = new TaggedHolder(0, new H3.i_2(5));
        // adjust turns b_2(20) into 15 with padding built from 5, and returns an H3.j argument as
        // the same instance.
        assertEquals(15, padding.adjust(new H3.b_2(20, null)).a());
        H3.j undefined = new H3.j();
        assertSame(undefined, padding.adjust(undefined));
        TaggedHolder f = new TaggedHolder(0, new B4.d_2(app.getCacheDir(), null));
        // Set.of rejects duplicates, so the five directories must also be distinct files, each
        // directly under t().
        assertEquals(5, Set.of(f.y(), f.v(), f.b(), f.h(), f.c()).stream().filter(d -> d.isDirectory() && d.getParentFile().equals(f.t())).count());
    }

    @Test
    public void viewCallbacks() {
        View v = new View(app);
        v.setPadding(10, 10, 10, 10);
        S.p0 insets = new S.p0(new WindowInsets.Builder().setInsets(WindowInsets.Type.systemBars(), Insets.of(1, 2, 3, 4)).build());
        // Through J3.i_2, g adds the insets to left, top and right (10+1, 10+2, 10+3) and leaves
        // the bottom at 10.
        assertSame(insets, new TaggedHolder(0, new J3.i_2(v)).g(v, insets));
        assertEquals(List.of(11, 12, 13, 10), List.of(v.getPaddingLeft(), v.getPaddingTop(), v.getPaddingRight(), v.getPaddingBottom()));
        FrameLayout list = new FrameLayout(app);
        list.setPadding(0, 7, 0, 9);
        list.layout(0, 0, 100, 200);
        list.addView(v);
        I0.O_2 lp = new I0.O_2(50, 40);
        lp.setMargins(0, 5, 0, 6);
        lp.b.set(0, 3, 0, 4);
        v.setLayoutParams(lp);
        v.layout(0, 20, 50, 60);
        I0.N manager = new I0.N();
        manager.attach(list);
        TaggedHolder bounds = new TaggedHolder(0, manager);
        // Traced on the vertical axis: x(v) is 60+4+6=70 and f(v) is 20-3-5=12, the child's bottom
        // and top widened by lp.b and the margins; p() is 200-9=191 and m() is 7, the list's inner
        // end and start.
        assertEquals(List.of(70, 12, 191, 7, v), List.of(bounds.x(v), bounds.f(v), bounds.p(), bounds.m(), bounds.u(0)));
        assertTrue(((CollectionItemInfo) TaggedHolder.obtainCollectionItem(true, 1, 2, 3, 4).value).isSelected());
        TaggedHolder content = new TaggedHolder(new ContentInfo.Builder(android.content.ClipData.newPlainText("l", "t"), ContentInfo.SOURCE_DRAG_AND_DROP).build());
        assertTrue(content.w() == ContentInfo.SOURCE_DRAG_AND_DROP && content.toString().startsWith("ContentInfoCompat{"));
    }

    @Test
    public void inAppMessaging() {
        Handler main = (Handler) new TaggedHolder(22).value;
        Message async = main.obtainMessage();
        main.sendMessage(async);
        assertTrue(async.isAsynchronous());
        W4.n_2 callbacks = new W4.n_2(main);
        O4.e_2 display = new O4.e_2();
        display.H = callbacks;
        for (int i = 0; i < 2; i++) {
            new TaggedHolder(0, new O4.c_2(display)).e();
            new TaggedHolder(0, callbacks).sendPendingMessage();
            // On the first pass display.G is unset and nothing is queued; after G is set, the
            // second pass leaves a message with that what on main.
            assertEquals(i == 1, main.hasMessages(2131296947));
            display.G = new a5.h_2(new a5.CampaignMetadata("c1"));
        }
        new TaggedHolder(0, com.google.firebase.FirebaseApp.initializeApp(app)).saveFlag("k", true);
        // saveFlag writes the boolean into the com.google.firebase.inappmessaging preferences
        // under the given key.
        assertTrue(app.getSharedPreferences("com.google.firebase.inappmessaging", 0).getBoolean("k", false));
    }

    @Test
    public void registerEventListenerErrors() throws Exception {
        MeasurementService service = new MeasurementService() {
            boolean failed;
            public void registerOnMeasurementEventListener(i0_2 l) throws RemoteException {
                // Throws on the first registration only: the assignment inside the condition sets
                // failed before the throw.
                if (!failed && (failed = true)) throw new RemoteException();
                super.registerOnMeasurementEventListener(l);
            }
        };
        l0_2 sdk = new l0_2(service);
        List<String> events = new ArrayList<>();
        j4.c_2 listener = (origin, name, params, time) -> events.add(name);
        new TaggedHolder(0, sdk).registerEventListener(listener);
        new TaggedHolder(0, sdk).registerEventListener(listener);
        sdk.b.shutdown();
        // Shutting down sdk.b and waiting lets the queued registrations, including the retry,
        // finish before the event is logged.
        sdk.b.awaitTermination(5, TimeUnit.SECONDS);
        service.logEvent("app", "ev", new Bundle());
        // Registering one listener twice still delivers the event once.
        assertEquals(List.of("ev"), events);
        String log = ShadowLog.getLogsForTag("FA").toString();
        assertTrue(log.contains("Trying again on the dynamite thread") && log.contains("already registered"));
    }
}
