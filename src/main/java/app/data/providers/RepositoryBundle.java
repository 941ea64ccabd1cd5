/*
 * Bundles the same five stores as ProviderRegistry with seven providers in twelve final fields,
 * all set once by the constructor. Several names differ from their types: catalogProvider is a
 * CartProvider, offerProvider a DistrictOffersProvider, settingsProvider an InstallmentLoader,
 * sessionProvider a ShippingMethodSelector and logger a DeliveryIntervalLoader.
 */
package app.data.providers;

import app.garvorio.ServiceHolder;
import app.cart.sync.CityRepository;
import app.cart.sync.DistrictRepository;
import app.cart.sync.KeyHolder;
import app.cart.sync.RegionRepository;

public final class RepositoryBundle {
    public final KeyHolder userStore;
    public final ServiceHolder cartStore;
    public final RegionRepository orderStore;
    public final CityRepository addressStore;
    public final DistrictRepository paymentStore;
    public final CartProvider catalogProvider;
    public final DistrictOffersProvider offerProvider;
    public final RatingProvider ratingProvider;
    public final WishlistProvider wishlistProvider;
    public final InstallmentLoader settingsProvider;
    public final ShippingMethodSelector sessionProvider;
    public final DeliveryIntervalLoader logger;
    /**
     * As in ProviderRegistry, each parameter type is distinct, so a swapped argument is a compile
     * error rather than a silent misassignment.
     */
    public RepositoryBundle(KeyHolder userStore, ServiceHolder cartStore, RegionRepository orderStore, CityRepository addressStore, DistrictRepository paymentStore, CartProvider catalogProvider, DistrictOffersProvider offerProvider, RatingProvider ratingProvider, WishlistProvider wishlistProvider, InstallmentLoader settingsProvider, ShippingMethodSelector sessionProvider, DeliveryIntervalLoader logger) {
        this.userStore = userStore;
        this.cartStore = cartStore;
        this.orderStore = orderStore;
        this.addressStore = addressStore;
        this.paymentStore = paymentStore;
        this.catalogProvider = catalogProvider;
        this.offerProvider = offerProvider;
        this.ratingProvider = ratingProvider;
        this.wishlistProvider = wishlistProvider;
        this.settingsProvider = settingsProvider;
        this.sessionProvider = sessionProvider;
        this.logger = logger;
    }
}
