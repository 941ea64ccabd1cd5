/*
 * Abstract subclass of CheckoutDeliveryTimeSheet that only forwards its ErrorCallback to the
 * parent constructor.
 */
package ipc.invalidation;

public abstract class BaseCallbackProxy extends CheckoutDeliveryTimeSheet {
    public BaseCallbackProxy(ErrorCallback errorCallback) {
        super(errorCallback);
    }
}
