/*
 * Holds one integer kind and one untyped value, and each method casts value to the single type it
 * needs, so a method works only on an instance built with the matching kind and payload. The
 * constructors pick the payload: 16 wraps a ContentInfo, 17 a collection-item info, 22 a
 * main-looper Handler, 25 an AtomicLong, 29 a consent EnumMap keyed by B0_2, and any other kind an
 * empty ArrayList. The many interface methods then route calls to separate subsystems through that
 * one field: Reed-Solomon correction, a one-way binder call, purchase results, bottom-navigation
 * selection, analytics listener registration, consent codes, layout edge measurement and file
 * lookups. toString is the only method that switches on kind itself; all the others trust the
 * caller to pick the right instance.
 */
package app.dispatch;

import A3.t_2;

import B4.d_2;

import C3.r_2;

import I0.N;
import I0.O_2;
import I0.o0_2;

import Q4.m_2;

import S.n_2;
import S.p0;

import a0.q_2;

import android.app.Application;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.BadParcelableException;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.NetworkOnMainThreadException;
import android.os.Parcel;
import android.os.RemoteException;
import android.util.Log;
import android.util.Pair;
import android.view.ContentInfo;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;

import androidx.preference.Preference;

import c3.B0_2;
import c3.h_2;

import com.android.billingclient.api.Purchase;
import com.quarino.loterianavidad.MainActivity;
import com.quarino.loterianavidad.R;
import com.google.android.gms.internal.measurement.A1_2;
import com.google.android.gms.internal.measurement.Y_2;
import com.google.android.gms.internal.measurement.i0_2;
import com.google.android.gms.internal.play_billing.AppHelpers;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.firebase.FirebaseApp;

import app.lottery.RemoveAdsFragment;
import app.lottery.SettingsFragment;

import java.io.File;
import java.io.IOException;
import java.io.StringWriter;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.concurrent.atomic.AtomicLong;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.internal.Intrinsics;

import n.i_2;
import n.k_2;

import o4.f_2;

import t0.u_2;
import t0.v_2;
import t0.x_2;
import t0.z_2;

import u4.q0_2;

import w0.g_2;

import z0.l_2;
import z0.w_2;

public final class TaggedHolder implements
        f_2, i_2, o0_2, n_2, J2.i_2,
        l_2, m_2, Q3.c_2, S.e_2,
        h3.a_2, g7.c_2
{
    /**
     * Fixed at construction and read only by toString; the other methods never check it, so a
     * mismatched call surfaces as a ClassCastException from their casts.
     */
    public final int kind;

    @Override
    public ClipData d() {
        // Valid only for kind 16 holders, whose value is a ContentInfo; the same holds for w, q
        // and s below.
        return ((ContentInfo) value).getClip();
    }

    /**
     * Not final because the boolean constructor leaves it null and callers may assign it later;
     * every accessor casts it without a null check.
     */
    public Object value;

    public TaggedHolder(int kind, Object v) {
        this.kind = kind;
        value = v;
    }

    /**
     * The boolean is ignored and value stays null, so a caller must set value before using any
     * method that casts it.
     */
    public TaggedHolder(int kind, boolean b) {
        this.kind = kind;
    }

    public TaggedHolder(ContentInfo contentInfo) {
        kind = 16;
        // Calling getClass() forces a NullPointerException on a null argument before it is stored,
        // so a kind 16 holder never wraps null.
        contentInfo.getClass();
        value = contentInfo;
    }

    public TaggedHolder(int kind) {
        this.kind = kind;
        switch (kind) {
            case 22:
                Handler handler;
                Looper mainLooper = Looper.getMainLooper();
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    // From API 28 the handler comes from I.a_2.a; older releases take the
                    // reflective path below.
                    handler = I.a_2.a(mainLooper);
                } else {
                    try {
                        // Invokes the hidden Handler(Looper, Callback, boolean) constructor with
                        // true as the third argument, which the public constructors do not expose.
                        handler = Handler.class
                                .getDeclaredConstructor(Looper.class, Handler.Callback.class, Boolean.TYPE)
                                .newInstance(mainLooper, null, Boolean.TRUE);
                    } catch (IllegalAccessException | InstantiationException | NoSuchMethodException e) {
                        Log.w("HandlerCompat", "Unable to invoke Handler(Looper, Callback, boolean) constructor", e);
                        // If the constructor is missing or inaccessible, falls back to a plain
                        // main-looper Handler, so a kind 22 holder always gets a handler.
                        handler = new Handler(mainLooper);
                    } catch (InvocationTargetException e) {
                        // An exception thrown inside the constructor is unwrapped: runtime
                        // exceptions and errors are rethrown as they are, and a checked cause is
                        // wrapped in a RuntimeException.
                        Throwable cause = e.getCause();
                        if (cause instanceof RuntimeException) {
                            throw ((RuntimeException) cause);
                        }
                        if (cause instanceof Error) {
                            throw ((Error) cause);
                        }
                        throw new RuntimeException(cause);
                    }
                }
                value = handler;
                return;
            case 25:
                value = new AtomicLong();
                return;
            case 29:
                // Starts empty; consent methods fill it, and toString reports a missing entry as
                // UNSET.
                value = new EnumMap(B0_2.class);
                return;
            default:
                // Every kind not listed above, including 16 and 17 when built through this
                // constructor, gets an empty list.
                value = new ArrayList();
                return;
        }
    }

    public TaggedHolder(EnumMap enumMap) {
        kind = 29;
        // Copies the entries into a fresh EnumMap, so later puts on this holder never change the
        // caller's map.
        EnumMap copy = new EnumMap(B0_2.class);
        value = copy;
        copy.putAll(enumMap);
    }

    @Override
    public p0 g(View view, p0 insets) {
        // Copies insets.a(), b() and c() into the target's m, n and o before calling e(), so e()
        // sees the new values; the insets are returned unchanged.
        J3.i_2 target = (J3.i_2) value;
        target.m = insets.a();
        target.n = insets.b();
        target.o = insets.c();
        target.e();
        return insets;
    }

    // Reed-Solomon correction of received in place; twoS is the number of check symbols.
    public void correctErrors(int[] received, int twoS) throws F5.b_2 {
        // Starts as the received array and is replaced only when leading zeros are stripped;
        // corrections are still written into received itself.
        int[] coefficients = received;
        F5.a_2 field = (F5.a_2) value;
        if (received.length == 0) {
            throw new IllegalArgumentException();
        }
        int length = received.length;
        // Index 0 holds the highest-degree coefficient, so leading zeros are dropped before
        // evaluation: [0,0,5,3] becomes [5,3], and an all-zero array becomes [0].
        if (length > 1 && received[0] == 0) {
            int firstNonZero = 1;
            while (firstNonZero < length && received[firstNonZero] == 0) {
                firstNonZero++;
            }
            if (firstNonZero == length) {
                coefficients = new int[]{0};
            } else {
                coefficients = new int[length - firstNonZero];
                System.arraycopy(received, firstNonZero, coefficients, 0, coefficients.length);
            }
        }
        int[] syndromes = new int[twoS];
        boolean noError = true;
        for (int i = 0; i < twoS; i++) {
            // Syndrome i evaluates the polynomial at the entry of the field's table a found at
            // offset g + i.
            int point = field.a[field.g + i];
            int evaluation = 0;
            if (point == 0) {
                // At point 0 every higher term vanishes, leaving the last coefficient, the
                // constant term.
                evaluation = coefficients[coefficients.length - 1];
            } else if (point == 1) {
                int count = coefficients.length;
                for (int k = 0; k < count; k++) {
                    // At point 1 every power is 1, so the value is the XOR sum of all
                    // coefficients.
                    evaluation ^= coefficients[k];
                }
            } else {
                evaluation = coefficients[0];
                int count = coefficients.length;
                for (int k = 1; k < count; k++) {
                    // Horner's rule, with b as the field product and XOR as the field sum.
                    evaluation = coefficients[k] ^ field.b(point, evaluation);
                }
            }
            // Stored in reverse order, so syndromes[0] is the highest-degree coefficient of the
            // syndrome polynomial.
            syndromes[(twoS - 1) - i] = evaluation;
            if (evaluation != 0) {
                noError = false;
            }
        }
        if (noError) {
            // All syndromes zero means received is already a codeword and is left untouched.
            return;
        }
        t_2 syndrome = new t_2(field, syndromes);
        t_2 zero = field.c;
        if (twoS < 0) {
            throw new IllegalArgumentException();
        }
        // Coefficient array of length twoS + 1 with a leading 1, that is x to the power twoS, the
        // first operand of the Euclidean algorithm.
        int[] monomialCoefficients = new int[twoS + 1];
        monomialCoefficients[0] = 1;
        t_2 monomial = new t_2(field, monomialCoefficients);
        t_2 rLast = syndrome;
        t_2 r = monomial;
        // n() serves as the degree here; the swap makes rLast the operand of higher degree before
        // division starts.
        if (r.n() >= rLast.n()) {
            t_2 swap = r;
            r = rLast;
            rLast = swap;
        }
        t_2 tLast = zero;
        t_2 t = field.d;
        // Runs the extended Euclidean algorithm until the remainder degree falls below twoS / 2; t
        // tracks the multiplier that becomes the error locator.
        while (r.n() >= twoS / 2) {
            if (r.x()) {
                throw new F5.b_2("r_{i-1} was zero");
            }
            // Inverse of r's leading coefficient, so each quotient term is rLast's leading
            // coefficient times this value.
            int dltInverse = field.a(r.m(r.n()));
            t_2 q = zero;
            // Long division of rLast by r: each pass adds scale times x to the power degreeDiff to
            // q and subtracts the matching multiple of r from rLast.
            while (rLast.n() >= r.n() && !rLast.x()) {
                int degreeDiff = rLast.n() - r.n();
                int scale = field.b(rLast.m(rLast.n()), dltInverse);
                if (degreeDiff < 0) {
                    throw new IllegalArgumentException();
                }
                t_2 term;
                if (scale == 0) {
                    term = zero;
                } else {
                    int[] termCoefficients = new int[degreeDiff + 1];
                    termCoefficients[0] = scale;
                    term = new t_2(field, termCoefficients);
                }
                q = q.b(term);
                int[] rCoefficients = (int[]) r.z;
                F5.a_2 rField = (F5.a_2) r.y;
                if (degreeDiff < 0) {
                    throw new IllegalArgumentException();
                }
                t_2 product;
                if (scale == 0) {
                    product = rField.c;
                } else {
                    int rLength = rCoefficients.length;
                    // Multiplying by x to the power degreeDiff pads degreeDiff zeros at the
                    // high-index end, because index 0 is the highest degree.
                    int[] productCoefficients = new int[degreeDiff + rLength];
                    for (int k = 0; k < rLength; k++) {
                        productCoefficients[k] = rField.b(rCoefficients[k], scale);
                    }
                    product = new t_2(rField, productCoefficients);
                }
                rLast = rLast.b(product);
            }
            F5.a_2 qField = (F5.a_2) q.y;
            if (!qField.equals((F5.a_2) t.y)) {
                throw new IllegalArgumentException("GenericGFPolys do not have same GenericGF field");
            }
            t_2 qTimesT;
            if (q.x() || t.x()) {
                qTimesT = qField.c;
            } else {
                int[] qCoefficients = (int[]) q.z;
                int qLength = qCoefficients.length;
                int[] tCoefficients = (int[]) t.z;
                int tLength = tCoefficients.length;
                int[] productCoefficients = new int[(qLength + tLength) - 1];
                for (int qi = 0; qi < qLength; qi++) {
                    int qCoefficient = qCoefficients[qi];
                    for (int ti = 0; ti < tLength; ti++) {
                        productCoefficients[qi + ti] ^= qField.b(qCoefficient, tCoefficients[ti]);
                    }
                }
                qTimesT = new t_2(qField, productCoefficients);
            }
            // Sum with tLast gives the next t, q times t plus tLast, since subtraction equals
            // addition in this field.
            t_2 newT = qTimesT.b(tLast);
            // Each division must leave a remainder of lower degree than r; otherwise the loop
            // could not end.
            if (rLast.n() >= r.n()) {
                throw new IllegalStateException("Division algorithm failed to reduce polynomial?");
            }
            t_2 swap = rLast;
            rLast = r;
            r = swap;
            tLast = t;
            t = newT;
        }
        int sigmaTildeAtZero = t.m(0);
        if (sigmaTildeAtZero == 0) {
            throw new F5.b_2("sigmaTilde(0) was zero");
        }
        int inverse = field.a(sigmaTildeAtZero);
        // Scaling both t and r by the inverse of t(0) makes sigma(0) equal 1 while keeping omega
        // consistent with sigma.
        t_2 sigma = t.z(inverse);
        t_2 omega = r.z(inverse);
        int numErrors = sigma.n();
        int[] errorLocations;
        if (numErrors == 1) {
            // With one error, sigma's degree-1 coefficient gives the location directly, skipping
            // the search.
            errorLocations = new int[]{sigma.m(1)};
        } else {
            errorLocations = new int[numErrors];
            int found = 0;
            // Tries every nonzero field element below e as a root of sigma and stores field.a of
            // each root found; the search stops early once numErrors roots are known.
            for (int candidate = 1; candidate < field.e && found < numErrors; candidate++) {
                if (sigma.j(candidate) == 0) {
                    errorLocations[found] = field.a(candidate);
                    found++;
                }
            }
            // A locator with fewer roots than its degree cannot be resolved, so decoding fails
            // rather than correcting the wrong positions.
            if (found != numErrors) {
                throw new F5.b_2("Error locator degree does not match number of roots");
            }
        }
        int locationCount = errorLocations.length;
        int[] errorMagnitudes = new int[locationCount];
        for (int i = 0; i < locationCount; i++) {
            int xiInverse = field.a(errorLocations[i]);
            int denominator = 1;
            for (int k = 0; k < locationCount; k++) {
                if (i != k) {
                    int term = field.b(errorLocations[k], xiInverse);
                    // Toggling the low bit adds 1 to term, since field addition is XOR: 6 becomes
                    // 7 and 7 becomes 6, so denominator becomes the product of (1 + X_k / X_i)
                    // over k other than i.
                    if ((term & 1) == 0) {
                        term |= 1;
                    } else {
                        term &= -2;
                    }
                    denominator = field.b(denominator, term);
                }
            }
            // Error value is omega at the inverse location divided by that product; a nonzero
            // generator base g adds one more factor of the inverse location.
            errorMagnitudes[i] = field.b(omega.j(xiInverse), field.a(denominator));
            if (field.g != 0) {
                errorMagnitudes[i] = field.b(errorMagnitudes[i], xiInverse);
            }
        }
        for (int i = 0; i < errorLocations.length; i++) {
            int lastIndex = received.length - 1;
            int location = errorLocations[i];
            if (location == 0) {
                throw new IllegalArgumentException();
            }
            // Position counts back from the end of received using the table b entry for the
            // location; positions are taken from the full array, not the stripped one.
            int position = lastIndex - field.b[location];
            if (position < 0) {
                throw new F5.b_2("Bad error location");
            }
            // Adding the magnitude with XOR cancels the error in place.
            received[position] = received[position] ^ errorMagnitudes[i];
        }
    }

    @Override
    public Object a() {
        Context context = ((P3.e_2) ((B1.a_2) value).y).y;
        // Unwraps value through two nested y fields to a Context and builds a new P3.l_2 on every
        // call.
        return new P3.l_2(context);
    }

    @Override
    public void accept(Object clientObject, Object completionObject) {
        try {
            K2.e_2 client = (M2.d_2) clientObject;
            h3.i_2 completion = (h3.i_2) completionObject;
            V2.a_2 service = (M2.a_2) client.t();
            K2.n_2 request = (K2.n_2) value;
            // Writes the interface token, then a presence flag (0 for a null request, 1 before the
            // parcelled request), in the order the receiving side reads them.
            Parcel parcel = Parcel.obtain();
            parcel.writeInterfaceToken(service.z);
            if (request == null) {
                parcel.writeInt(0);
            } else {
                parcel.writeInt(1);
                request.writeToParcel(parcel, 0);
            }
            try {
                // Transaction code 1 with flag 1, IBinder.FLAG_ONEWAY, so no reply parcel is
                // passed; the parcel is recycled even if transact throws.
                service.y.transact(1, parcel, null, 1);
            } finally {
                parcel.recycle();
            }
            completion.b(null);
        } catch (Throwable thrown) {
            // Rethrows any failure unchanged, checked RemoteException included, even though accept
            // declares no checked exceptions.
            throw sneakyThrow(thrown);
        }
    }

    public String serialize(Object obj) {
        StringWriter stringWriter = new StringWriter();
        try {
            H4.d_2 config = (H4.d_2) value;
            // The encoder is configured from the four fields of the H4.d_2 held in value, and its
            // writer is flushed only after h and j have run.
            H4.e_2 encoder = new H4.e_2(stringWriter, config.a, config.b, config.c, config.d);
            encoder.h(obj);
            encoder.j();
            encoder.b.flush();
        } catch (IOException ignored) {
            // Writing to a StringWriter does not fail.
        }
        return stringWriter.toString();
    }

    public void sendPendingMessage() {
        W4.n_2 lockOwner = (W4.n_2) value;
        // Locks on the owner's h field and reads the a_3 flag inside the lock, so the pending
        // message is sent at most once per check under that lock.
        synchronized (lockOwner.h) {
            W4.n_2 owner = (W4.n_2) value;
            if (owner.a_3) {
                owner.d.obtainMessage(R.id.pending_message).sendToTarget();
            }
        }
    }

    public void onPurchasesQueried(l1.c_2 billingResult, List list) {
        RemoveAdsFragment removeAdsFragment = (RemoveAdsFragment) value;
        Log.i("EliminarAnunciosFragment", "onQueryPurchasesResponse");
        if (billingResult == null) {
            // A null result shows a toast built from a string resource and leaves the purchase
            // state untouched.
            AppHelpers.showToast(0, removeAdsFragment.activity, removeAdsFragment.p().getString(2131951727));
        } else {
            Log.i("EliminarAnunciosFragment", "billingResult != null");
            if (list.size() == 0) {
                Log.i("EliminarAnunciosFragment", "list.size() == 0");
                // An empty list shows the result's text from field c and resets the purchase
                // state.
                AppHelpers.showToast(0, removeAdsFragment.activity, billingResult.c);
                RemoveAdsFragment.resetPurchaseState(removeAdsFragment);
            } else {
                Log.i("EliminarAnunciosFragment", "list.size() != 0");
                for (Purchase purchase : (List<Purchase>) list) {
                    Log.i("EliminarAnunciosFragment", "for (Purchase purchase : list)");
                    // Product IDs are matched with contains against purchase.a(), so one purchase
                    // can match either branch.
                    if (purchase.a().contains("com.exampledev.loterianavidad.remove_ads")) {
                        // optBoolean defaults to true, so a purchase whose data lacks the
                        // acknowledged field is treated as already acknowledged.
                        if (!purchase.c.optBoolean("acknowledged", true)) {
                            Log.i("EliminarAnunciosFragment", "acknowledgePurchase");
                            removeAdsFragment.acknowledgePurchase(purchase);
                        } else {
                            SharedPreferences.Editor editor = w_2.a(removeAdsFragment.activity).edit();
                            String androidId = removeAdsFragment.androidId;
                            // The device ID is stored as both key and value.
                            editor.putString(androidId, androidId);
                            editor.apply();
                            removeAdsFragment.adsRemoved = true;
                            MainActivity.adsPurchased = true;
                            removeAdsFragment.refreshUi();
                        }
                        // Skips the reset below, so the remove-ads state set just above is kept.
                        continue;
                    } else if (purchase.a().contains("com.exampledev.loterianavidad.coffee")) {
                        Log.i("EliminarAnunciosFragment", "consumePurchase");
                        removeAdsFragment.consumePurchase(purchase);
                    }
                    // Reached after consuming a coffee purchase and for any unmatched product,
                    // never for remove-ads.
                    RemoveAdsFragment.resetPurchaseState(removeAdsFragment);
                }
            }
        }
    }

    @Override
    public boolean l(k_2 menu, MenuItem item) {
        r_2 listener = ((BottomNavigationView) value).B;
        if (listener != null) {
            x_2 navController = (x_2) ((s4.b_2) listener).x;
            g_2 navState = navController.b;
            u_2 current = navState.f();
            Intrinsics.checkNotNull(current);
            v_2 parent = current.z;
            Intrinsics.checkNotNull(parent);
            int enterAnim;
            int exitAnim;
            int popEnterAnim;
            int popExitAnim;
            // Picks one of two fixed sets of enter, exit and pop animation resources, depending on
            // whether the parent graph's destination for this item is a t0.a_2.
            if (parent.l(item.getItemId()) instanceof t0.a_2) {
                enterAnim = 2130772012;
                exitAnim = 2130772013;
                popEnterAnim = 2130772014;
                popExitAnim = 2130772015;
            } else {
                enterAnim = 2130837544;
                exitAnim = 2130837545;
                popEnterAnim = 2130837546;
                popExitAnim = 2130837547;
            }
            int popUpToId;
            boolean saveState;
            // Items outside the secondary category pop up to the start of the current graph and
            // save state; secondary items set no pop-up target (-1).
            if ((item.getOrder() & Menu.CATEGORY_SECONDARY) == 0) {
                popUpToId = com.bumptech.glide.c_2.h(navState.g()).y.x;
                saveState = true;
            } else {
                popUpToId = -1;
                saveState = false;
            }
            z_2 options = new z_2(true, true, popUpToId, false, saveState,
                    enterAnim, exitAnim, popEnterAnim, popExitAnim);
            try {
                navController.b(item.getItemId(), options);
                u_2 destination = navState.f();
                // Returns true when navigation left no current destination, or when P3.b_2.p does
                // not hold for the item and the new destination.
                return destination == null || !P3.b_2.p(item.getItemId(), destination);
            } catch (IllegalArgumentException e) {
                Log.i("NavigationUI",
                        "Ignoring onNavDestinationSelected for MenuItem "
                        + android.support.v4.media.session.a_2.i(new P3.e_2(navController.a, 6), item.getItemId())
                        + " as it cannot be found from the current destination " + navState.f(), e);
                // An item the controller cannot reach is only logged and still reported as
                // handled.
                return true;
            }
        }
        // Without a listener the selection is never handled.
        return false;
    }

    @Override
    public void r(k_2 menu) {
    }

    public void registerEventListener(j4.c_2 listener) {
        com.google.android.gms.internal.measurement.l0_2 sdk = (com.google.android.gms.internal.measurement.l0_2) value;
        ArrayList listeners = sdk.c;
        i0_2 wrapper;
        synchronized (listeners) {
            int i = 0;
            // Listeners are compared with equals on each pair's first element; a duplicate returns
            // before any new wrapper is created or registered.
            while (i < listeners.size()) {
                if (listener.equals(((Pair) listeners.get(i)).first)) {
                    Log.w("FA", "OnEventListener already registered.");
                    return;
                }
                i++;
            }
            wrapper = new i0_2(listener);
            // The listener is stored paired with its wrapper while still under the list lock, so
            // two racing calls cannot both add it.
            listeners.add(new Pair(listener, wrapper));
        }
        if (sdk.g != null) {
            try {
                // Registers directly when sdk.g exists; success returns, and any listed exception
                // falls through to the queued path.
                sdk.g.registerOnMeasurementEventListener(wrapper);
                return;
            } catch (RemoteException | BadParcelableException | IllegalArgumentException | IllegalStateException | NetworkOnMainThreadException | NullPointerException | SecurityException | UnsupportedOperationException e) {
                Log.w("FA", "Failed to register event listener on calling thread. Trying again on the dynamite thread.");
            }
        }
        // Used both when sdk.g is null and when direct registration failed, handing the same
        // wrapper to sdk.c inside a Y_2.
        sdk.c(new Y_2(sdk, wrapper, 3));
    }

    public void saveFlag(String key, boolean flag) {
        Application application = (Application) ((FirebaseApp) value).getApplicationContext();
        // Writes to a private preferences file shared with the in-app messaging library; apply
        // commits asynchronously, so a failed write is not reported here.
        SharedPreferences.Editor edit = application.getSharedPreferences("com.google.firebase.inappmessaging", Context.MODE_PRIVATE).edit();
        edit.putBoolean(key, flag);
        edit.apply();
    }

    public void setConsentFromCode(B0_2 type, int code) {
        // Maps -30 to TCF, -20 and 0 to API, -10 to MANIFEST, 30 to INITIALIZATION and any other
        // code to UNSET; only valid on kind 29 holders.
        h_2 source = code != -30 ? code != -20 ? code != -10 ? code != 0 ? code != 30 ? h_2.UNSET : h_2.INITIALIZATION : h_2.API : h_2.MANIFEST : h_2.API : h_2.TCF;
        ((EnumMap) value).put(type, source);
    }

    public void putConsent(B0_2 type, h_2 source) {
        ((EnumMap) value).put(type, source);
    }

    @Override
    public int w() {
        return ((ContentInfo) value).getSource();
    }

    @Override
    public int q() {
        return ((ContentInfo) value).getFlags();
    }

    @Override
    public ContentInfo s() {
        return (ContentInfo) value;
    }

    @Override
    public String toString() {
        switch (kind) {
            case 16:
                return "ContentInfoCompat{" + ((ContentInfo) value) + "}";
            case 29:
                // Starts with the fixed character 1, then appends one source code per B0_2
                // constant in declaration order; with two types, one stored as API and one absent,
                // the result is 1, API's x, then UNSET's x.
                StringBuilder sb = new StringBuilder("1");
                for (B0_2 type : B0_2.values()) {
                    h_2 source = (h_2) ((EnumMap) value).get(type);
                    if (source == null) {
                        source = h_2.UNSET;
                    }
                    sb.append(source.x);
                }
                return sb.toString();
            default:
                return super.toString();
        }
    }

    @Override
    public int x(View view) {
        // Adds the decoration inset and margin below the view: bottom 200, inset 8 and margin 4
        // give 212.
        return view.getBottom() + ((O_2) view.getLayoutParams()).b.bottom + ((O_2) view.getLayoutParams()).bottomMargin;
    }

    @Override
    public int f(View view) {
        // Mirror of x: top 100 minus inset 8 minus margin 4 gives 88.
        return view.getTop() - ((O_2) view.getLayoutParams()).b.top - ((O_2) view.getLayoutParams()).topMargin;
    }

    public static TaggedHolder obtainCollectionItem(boolean selected, int row, int rowSpan, int col, int colSpan) {
        // The heading argument is always false; only selection and grid position vary.
        return new TaggedHolder(17,
                AccessibilityNodeInfo.CollectionItemInfo.obtain(row, rowSpan, col, colSpan, false, selected));
    }

    @Override
    public void e() {
        O4.e_2 display = ((O4.c_2) value).E;
        a5.h_2 message = display.G;
        // Both the current message and the H listener must be set, otherwise the timer finishing
        // does nothing.
        if (message != null && display.H != null) {
            Q4.e_2.e("Impression timer onFinish for: ".concat(message.b.z));
            ((W4.n_2) display.H).d();
        }
    }

    @Override
    public File t() {
        // Reads the y field of the a holder without a null check, unlike i() below, which returns
        // null when a is absent.
        return (File) ((d_2) value).a.y;
    }

    @Override
    public File y() {
        return ((d_2) value).b;
    }

    @Override
    public File v() {
        return ((d_2) value).c;
    }

    @Override
    public File b() {
        return ((d_2) value).d;
    }

    @Override
    public File h() {
        return ((d_2) value).e;
    }

    @Override
    public File c() {
        return ((d_2) value).f;
    }

    @Override
    public q0_2 i() {
        t_2 holder = ((d_2) value).a;
        if (holder != null) {
            return (q0_2) holder.z;
        }
        return null;
    }

    public H3.d_2 adjust(H3.d_2 size) {
        // H3.j sizes pass through unchanged; any other size is wrapped with the negated j() of the
        // held value: 16 becomes -16.
        return size instanceof H3.j ? size : new H3.b_2(-((H3.i_2) value).j(), size);
    }

    @Override
    public Object j(g7.d_2 collector, Continuation continuation) {
        Object emit = ((d6.b_2) value).j(new q_2(0, collector), continuation);
        // Passes the suspension marker through when the collection suspends and otherwise reports
        // completion as Unit.
        return emit == CoroutineSingletons.COROUTINE_SUSPENDED ? emit : Unit.INSTANCE;
    }

    @Override
    public int p() {
        N layoutManager = (N) value;
        // Field o minus C(): o of 1080 and C() of 24 give 1056.
        return layoutManager.o - layoutManager.C();
    }

    @Override
    public int m() {
        return ((N) value).F();
    }

    @Override
    public View u(int index) {
        return ((N) value).u(index);
    }

    @Override
    public void n(Preference preference) {
        SettingsFragment fragment = (SettingsFragment) value;
        // Opens the system notification settings only when notifications are off, asking for
        // result code 2000 through f.
        if (!fragment.notificationsEnabled) {
            Intent intent = new Intent("android.settings.APP_NOTIFICATION_SETTINGS");
            intent.putExtra("android.provider.extra.APP_PACKAGE", "com.example.loterianavidad");
            fragment.f(intent, 2000);
        }
    }

    @Override
    public Object o(h3.h_2 task) {
        P.a_2 owner = (P.a_2) value;
        // Only tasks for which neither j() nor the d flag holds have their exception examined; all
        // others are returned as they are.
        if (!task.j() && !((h3.q_2) task).d) {
            Exception exception = task.g();
            if (exception instanceof I2.d_2) {
                int statusCode = ((I2.d_2) exception).x.x;
                // Status codes 43001, 43002, 43003 and 17 replace the task with the one from
                // owner.z.b(); 43000 and 15 become failed tasks with fixed messages; any other
                // code keeps the original task.
                if (statusCode != 43001 && statusCode != 43002 && statusCode != 43003 && statusCode != 17) {
                    if (statusCode == 43000) {
                        return A1_2.k(new Exception(
                                "Failed to get app set ID due to an internal error. Please try again later."));
                    }
                    if (statusCode == 15) {
                        return A1_2.k(new Exception(
                                "The operation to get app set ID timed out. Please try again later."));
                    }
                } else {
                    task = ((U2.e_2) owner.z).b();
                }
            }
        }
        return task;
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the throwable leaves unchanged; the
        // RuntimeException return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }

}
