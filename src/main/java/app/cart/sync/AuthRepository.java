/*
 * Builds a deferred cart load that is mapped with three display settings from the app config
 * reader. authRepositoryCall reads the electronics delivery days, the limited-stock threshold and
 * the limited-stock text first. It then wraps a CartLoadTask of kind 1 in a SingleDefer, passes it
 * through CartRepository.wrapWithCart, and maps it with a CartMapper built from those values. The
 * mapped stream goes through repo.addToCart.
 */
package app.cart.sync;

import app.garvorio.AppConfigReader;
import app.cart.CartLoadTask;
import app.cart.CartRepository;
import com.app.ui.models.Cart;

import io.reactivex.rxjava3.core.Single;

import io.reactivex.rxjava3.internal.operators.single.SingleDefer;

public final class AuthRepository {
    public final CartRepository cart;
    public final AppConfigReader config;

    public AuthRepository(CartRepository cart, AppConfigReader config) {
        this.cart = cart;
        this.config = config;
    }

    /**
     * The three config values are read when this method runs, not when the Single is subscribed,
     * so a later config change does not reach a Single already returned.
     */
    public final Single<Cart> authRepositoryCall() {
        AppConfigReader appConfig = this.config;
        int electronicsDeliveryDays2 = appConfig.getElectronicsDeliveryDays2();
        int limitedStockQuantityThreshold2 = appConfig.getLimitedStockQuantityThreshold2();
        String limitedStockQuantityText2 = appConfig.getLimitedStockQuantityText2();
        CartRepository repo = this.cart;
        SingleDefer result = new SingleDefer(new CartLoadTask(repo, 1));
        return (Single) repo.addToCart(CartRepository.wrapWithCart(repo, result).map(new CartMapper(electronicsDeliveryDays2, limitedStockQuantityThreshold2, limitedStockQuantityText2)));
    }
}
