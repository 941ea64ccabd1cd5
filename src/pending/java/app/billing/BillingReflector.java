/*
 * Holds four reflected methods and runs them in sequence to fetch and parse purchase data for a
 * billing type. The first is invoked on the stub class with no receiver; the next gets that result
 * and the type's apiName; the third gets the service stub and the caller's extras list; the last
 * gets the returned bundle. A CrashGuard disabled state, a null at any step, or any Throwable ends
 * the chain with null.
 */
package app.billing;

import app.util.CrashGuard;

import java.lang.reflect.Method;
import java.util.ArrayList;

/**
 * Holds reflective Method handles that are chained to query billing data.
 */
public final class BillingReflector {
    public static BillingReflector instance;
    /**
     * Created once in the static initializer when the class loads.
     */
    public static final BillingReflectorCompanion companion;

    static {
        companion = new BillingReflectorCompanion();
    }

    /**
     * All six handles are supplied by the constructor and never reassigned, so an instance's chain
     * is fixed once built.
     */
    public final Class<?> stubClass;
    public final Class<?> serviceClass;
    public final Method getServiceMethod;
    public final Method newServiceMethod;
    public final Method queryMethod;
    public final Method parseMethod;

    public BillingReflector(
            Class<?> stubClass,
            Class<?> serviceClass,
            Method getServiceMethod,
            Method newServiceMethod,
            Method queryMethod,
            Method parseMethod) {
        this.stubClass = stubClass;
        this.serviceClass = serviceClass;
        this.getServiceMethod = getServiceMethod;
        this.newServiceMethod = newServiceMethod;
        this.queryMethod = queryMethod;
        this.parseMethod = parseMethod;
    }

    /**
     * Runs the reflective call chain for the given billing type; returns the last result or null on failure.
     */
    public final Object queryPurchases(BillingType type, ArrayList extras) {
        Class<?> localServiceClass = this.serviceClass;
        // Checked before any reflective work, so a disabled state costs no reflection at all.
        if (CrashGuard.isDisabled(this)) {
            return null;
        }
        try {
            Class<?> localStubClass = this.stubClass;
            // Static call on the stub class; each later call runs on the previous result
            Object service = ReflectionUtils.invokeMethod(
                    getServiceMethod, localStubClass, null);
            // Each null check stops the chain early, so later methods only ever receive a non-null
            // object from the step before.
            if (service == null) {
                return null;
            }
            // The billing type's apiName is the only argument, for example "subs" for SUBS.
            Object serviceStub = ReflectionUtils.invokeMethod(
                    newServiceMethod, localServiceClass, service, type.apiName);
            if (serviceStub == null) {
                return null;
            }
            // The extras list is passed through as one argument, unchanged.
            Object bundle = ReflectionUtils.invokeMethod(queryMethod, localServiceClass, serviceStub, extras);
            if (bundle == null) {
                return null;
            }
            return ReflectionUtils.invokeMethod(parseMethod, localServiceClass, bundle);
        } catch (Throwable ex) {
            CrashGuard.reportError(ex, this);
            return null;
        }
    }
}
