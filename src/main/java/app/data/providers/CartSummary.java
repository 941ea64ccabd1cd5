/*
 * Holds a WishlistProvider and an InstallmentLoader in final fields set once by the constructor,
 * with no behavior of its own.
 */
package app.data.providers;

public final class CartSummary {
    public final WishlistProvider catalogService;
    public final InstallmentLoader profileService;
    public CartSummary(WishlistProvider catalogService, InstallmentLoader profileService) {
        this.catalogService = catalogService;
        this.profileService = profileService;
    }
}
