/*
 * Login-flow state holder with no members of its own. Its constructor passes the configuration,
 * OTP repository, notification holder, store code, screen repository and product-type repository
 * to FilterStateHolder in the same order.
 */
package app.login;

import app.auth.ui.FilterStateHolder;

import app.cart.sync.NotificationHolder;
import cartsync.ProductTypeRepository;
import cartsync.ScreenRepository;
import cartsync.StoreCode;

import config.AppConfiguration2;

import app.garvorio.OtpRepository;

public final class LoginFlowState extends FilterStateHolder {
    public LoginFlowState(AppConfiguration2 appConfiguration2, OtpRepository authFlowViewModel, NotificationHolder decompressedItemLruCache, StoreCode product, ScreenRepository screen, ProductTypeRepository productType) {
        super(appConfiguration2, authFlowViewModel, decompressedItemLruCache, product, screen, productType);
    }
}
