/*
 * Groups five store fields and ten provider fields into one object whose fifteen final fields are
 * set once by its constructor. It does no work itself. Callers read the public fields to reach the
 * cart price, delivery date, address, payment and order source calls that the providers make.
 */
package app.data.providers;

import app.garvorio.ServiceHolder;
import app.auth.ApolloClientHolder;
import app.cart.sync.CityRepository;
import app.cart.sync.DistrictRepository;
import app.cart.sync.KeyHolder;
import app.cart.sync.RegionRepository;

/**
 * Final references to stores and providers, stored as given with no null checks. Many names do not
 * match their types: offerProvider is a CartProvider, ratingProvider an ApolloClientHolder,
 * wishlistProvider a RatingProvider, settingsProvider a WishlistProvider, logger an
 * InstallmentLoader and analytics a ShippingMethodSelector.
 */
public final class ProviderRegistry {
    public final KeyHolder userStore;
    public final ServiceHolder cartStore;
    public final RegionRepository orderStore;
    public final CityRepository addressStore;
    public final DistrictRepository paymentStore;
    /**
     * offerProvider holds the cart price provider here, while RepositoryBundle uses offerProvider
     * for a DistrictOffersProvider. Go by the type, not the name, when moving code between the
     * two.
     */
    public final CartProvider offerProvider;
    public final DistrictOffersProvider districtOffersProvider;
    public final ApolloClientHolder ratingProvider;
    public final RatingProvider wishlistProvider;
    /**
     * The payment methods provider that this class calls settingsProvider is named
     * wishlistProvider in RepositoryBundle.
     */
    public final WishlistProvider settingsProvider;
    public final ComponentHolderL sessionProvider;
    public final InstallmentLoader logger;
    public final ShippingMethodSelector analytics;
    public final HistoryProvider historyProvider;
    public final ComponentHolderW reviewProvider;

    /**
     * Every parameter has a distinct type, so swapping two arguments at a call site fails to
     * compile instead of wiring the wrong field.
     */
    public ProviderRegistry(KeyHolder userStore, ServiceHolder cartStore, RegionRepository orderStore, CityRepository addressStore, DistrictRepository paymentStore, CartProvider offerProvider, DistrictOffersProvider districtOffersProvider, ApolloClientHolder ratingProvider, RatingProvider wishlistProvider, WishlistProvider settingsProvider, ComponentHolderL sessionProvider, InstallmentLoader logger, ShippingMethodSelector analytics, HistoryProvider historyProvider, ComponentHolderW reviewProvider) {
        this.userStore = userStore;
        this.cartStore = cartStore;
        this.orderStore = orderStore;
        this.addressStore = addressStore;
        this.paymentStore = paymentStore;
        this.offerProvider = offerProvider;
        this.districtOffersProvider = districtOffersProvider;
        this.ratingProvider = ratingProvider;
        this.wishlistProvider = wishlistProvider;
        this.settingsProvider = settingsProvider;
        this.sessionProvider = sessionProvider;
        this.logger = logger;
        this.analytics = analytics;
        this.historyProvider = historyProvider;
        this.reviewProvider = reviewProvider;
    }
}
