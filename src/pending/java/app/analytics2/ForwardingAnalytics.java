/*
 * Passes every MeasurementApi call unchanged to the wrapped delegate and returns its result,
 * adding no logic of its own. userProperties is expressed through the delegate's three-argument
 * property read with both names null and the flag true, the flag that FirebaseAnalyticsImpl logs
 * as includeInternal on timeout.
 */
package app.analytics2;

import app.support2.EventInterceptor;
import app.support2.MeasurementApi;
import app.support2.OnEventListener;

import android.os.Bundle;

import java.util.List;
import java.util.Map;

public final class ForwardingAnalytics extends AnalyticsBridge {
    /**
     * Stored as given with no null check, so a null delegate fails on the first forwarded call.
     */
    public final MeasurementApi delegate;

    public ForwardingAnalytics(MeasurementApi measurementApi) {
        this.delegate = measurementApi;
    }

    @Override // app.analytics2.AnalyticsBridge
    public final Map userProperties() {
        // Any empty result the delegate produces on refusal or timeout is returned as it is.
        return this.delegate.zza(null, null, true);
    }

    @Override // app.support2.MeasurementApi
    public final int zza(String s) {
        // Each forwarding method returns the delegate's value directly, so thread rules, timeouts
        // and empty fallbacks are wholly the delegate's.
        return this.delegate.zza(s);
    }

    @Override // app.support2.MeasurementApi
    public final void zzb(String s) {
        this.delegate.zzb(s);
    }

    @Override // app.support2.MeasurementApi
    public final void zzc(String s) {
        this.delegate.zzc(s);
    }

    @Override // app.support2.MeasurementApi
    public final long zzf() {
        return this.delegate.zzf();
    }

    @Override // app.support2.MeasurementApi
    public final String zzg() {
        return this.delegate.zzg();
    }

    @Override // app.support2.MeasurementApi
    public final String zzh() {
        return this.delegate.zzh();
    }

    @Override // app.support2.MeasurementApi
    public final String zzi() {
        return this.delegate.zzi();
    }

    @Override // app.support2.MeasurementApi
    public final String zzj() {
        return this.delegate.zzj();
    }

    @Override // app.support2.MeasurementApi
    public final List zza(String s, String s2) {
        return this.delegate.zza(s, s2);
    }

    @Override // app.support2.MeasurementApi
    public final void zzb(String s, String s2, Bundle bundle) {
        this.delegate.zzb(s, s2, bundle);
    }

    @Override // app.support2.MeasurementApi
    public final Map zza(String s, String s2, boolean z) {
        return this.delegate.zza(s, s2, z);
    }

    @Override // app.support2.MeasurementApi
    public final void zza(String s, String s2, Bundle bundle) {
        this.delegate.zza(s, s2, bundle);
    }

    @Override // app.support2.MeasurementApi
    public final void zza(String s, String s2, Bundle bundle, long timestamp) {
        this.delegate.zza(s, s2, bundle, timestamp);
    }

    @Override // app.support2.MeasurementApi
    public final void zza(OnEventListener listener) {
        this.delegate.zza(listener);
    }

    @Override // app.support2.MeasurementApi
    public final void zza(Bundle bundle) {
        this.delegate.zza(bundle);
    }

    @Override // app.support2.MeasurementApi
    public final void zza(EventInterceptor interceptor) {
        this.delegate.zza(interceptor);
    }
}
