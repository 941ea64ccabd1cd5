/*
 * Holds a home carousel config and an order repo, each in a public final field.
 */
package app.cart.sync;

public final class ResourceProvider {
    public final HomeCarouselConfig carousel;
    public final OrderRepo orders;

    public ResourceProvider(HomeCarouselConfig carousel, OrderRepo orders) {
        this.carousel = carousel;
        this.orders = orders;
    }
}
