/*
 * Adapts MeasurementApi calls onto one l0_2 delegate. Direct queries call a delegate method and
 * return its result. The four string getters each create a fresh X_2 cell and hand delegate.f a
 * u0_2 built from the delegate, the cell and a selector number (2, 4, 3 or 0); they then read the
 * cell through j and cast it with X_2.l. The setters and logEvent build an r0_2, t0_2, p0_2 or
 * w0_2 from the delegate and their arguments and pass it to f without reading anything back.
 */
package analytics;

import common.MeasurementApi;

import android.os.Bundle;

import com.google.android.gms.internal.measurement.X_2;
import com.google.android.gms.internal.measurement.l0_2;
import com.google.android.gms.internal.measurement.p0_2;
import com.google.android.gms.internal.measurement.r0_2;
import com.google.android.gms.internal.measurement.t0_2;
import com.google.android.gms.internal.measurement.u0_2;
import com.google.android.gms.internal.measurement.w0_2;

import java.util.List;
import java.util.Map;

/**
 * Thin wrapper over the GMP {@link l0_2} that adapts it to the
 * {@link MeasurementApi} contract. Each method simply forwards to the
 * underlying delegate.
 */
public final class MeasurementWrapper implements MeasurementApi {

    /**
     * Set once by the constructor; every method reaches the delegate through it.
     */
    public final l0_2 delegate;

    public MeasurementWrapper(l0_2 delegate) {
        this.delegate = delegate;
    }

    @Override
    public long getTime() {
        return delegate.b();
    }

    @Override
    public String getAppInstanceId() {
        l0_2 d = delegate;
        // getClass() dereferences the delegate, so a null delegate throws NullPointerException
        // here before any task is built; the same call opens each other forwarding method.
        d.getClass();
        X_2 cell = new X_2();
        d.f(new u0_2(d, cell, 2));
        // The app instance id reads the cell with 50; the other three string getters pass 500.
        return (String) X_2.l(cell.j(50L), String.class);
    }

    @Override
    public int getCountForName(String eventName) {
        return delegate.a(eventName);
    }

    @Override
    public void setConditionalProperty(Bundle conditionalUserProperty) {
        l0_2 d = delegate;
        d.getClass();
        d.f(new r0_2(d, conditionalUserProperty, 0));
    }

    @Override
    public void clearConditionalProperty(String userPropertyName) {
        l0_2 d = delegate;
        d.getClass();
        // Same t0_2 type as deleteConditionalProperty; only the trailing 1 versus 0 tells the two
        // requests apart.
        d.f(new t0_2(d, userPropertyName, 1));
    }

    @Override
    public String getGmpAppId() {
        l0_2 d = delegate;
        d.getClass();
        X_2 cell = new X_2();
        d.f(new u0_2(d, cell, 4));
        return (String) X_2.l(cell.j(500L), String.class);
    }

    @Override
    public void deleteConditionalProperty(String origin) {
        l0_2 d = delegate;
        d.getClass();
        d.f(new t0_2(d, origin, 0));
    }

    @Override
    public String getCurrentScreenName() {
        l0_2 d = delegate;
        d.getClass();
        X_2 cell = new X_2();
        d.f(new u0_2(d, cell, 3));
        return (String) X_2.l(cell.j(500L), String.class);
    }

    @Override
    public void logEvent(String origin, String name, Bundle param) {
        l0_2 d = delegate;
        d.getClass();
        d.f(new p0_2(d, origin, name, param, 0));
    }

    @Override
    public void setUserProperty(String origin, String name, Bundle param) {
        l0_2 d = delegate;
        d.getClass();
        d.f(new w0_2(d, origin, name, param, true));
    }

    @Override
    public List getUserProperties(String origin, String name) {
        return delegate.d(origin, name);
    }

    @Override
    public Map getUserPropertiesMap(String origin, String name, boolean includeInternal) {
        return delegate.e(origin, name, includeInternal);
    }

    @Override
    public String getCurrentScreenId() {
        l0_2 d = delegate;
        d.getClass();
        X_2 cell = new X_2();
        d.f(new u0_2(d, cell, 0));
        return (String) X_2.l(cell.j(500L), String.class);
    }
}
