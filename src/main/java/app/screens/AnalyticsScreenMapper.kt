/*
 * Holds one lookup table from screen fragment classes to the snake_case names analytics logs for
 * them. The table is built when an instance is created and is a read-only Map. Most names are the
 * class name without Fragment, in snake_case: ProductDetailsFragment gives product_details. Gift
 * card screens carry a gift_card_ prefix, so ThankYouFragment gives gift_card_thank_you, which
 * keeps them distinct from checkout's screens. Two different classes are both named
 * DorteBexFragment. They are written with their full package names, since importing one would
 * shadow the other.
 */
package app.screens

import com.app.feat_about.about_app.AboutAppFragment
import com.app.feat_about.dynamic_content.DynamicContentFragment
import com.app.features.aboutplus.AboutPlusProgramFragment
import com.app.features.account.AccountFragment
import com.app.features.account_settings.AccountSettingsFragment
import com.app.features.account_settings.edit.EditFragment
import com.app.features.add_rating.AddRatingFragment
import com.app.features.additionalitems.ReviewAdditionalItemsFragment
import com.app.features.address.AddressFragment
import com.app.features.address.AddressPickerFragment
import com.app.features.addresses.AddressesFragment
import com.app.features.auth.login.LoginFragment
import com.app.features.auth.newpassword.NewPasswordFragment
import com.app.features.auth.phonenumber.PhoneNumberFragment
import com.app.features.auth.register.RegistrationFragment
import com.app.features.auth.reset.ResetPasswordFragment
import com.app.features.auth.verification.CodeVerificationFragment
import com.app.features.brands.BrandsFragment
import com.app.features.cart.CartFragment
import com.app.features.checkout.CheckoutFragment
import com.app.features.checkout.PaymentGatewayFragment
import com.app.features.compare_products.listing.CompareProductsFragment
import com.app.features.editcart.EditMyCartFragment
import com.app.features.faqs.FAQsFragment
import com.app.features.form.FormFragment
import com.app.features.giftcards.main.GiftCardFragment
import com.app.features.giftcards.reviewandpay.ReviewAndPayFragment
import com.app.features.giftcards.send.SendGiftCardFragment
import com.app.features.giftcards.thankyou.ThankYouFragment
import com.app.features.home.HomeFragment
import com.app.features.map.MapFragment
import com.app.features.my_saved_cards.MySavedCardsFragment
import com.app.features.notifications_listing.NotificationsFragment
import com.app.features.onboarding.FirstOnboardingFragment
import com.app.features.orderconfirmation.OrderConfirmationFragment
import com.app.features.orderdetails.OrderDetailsFragment
import com.app.features.orders.OrdersFragment
import com.app.features.productdetails.ProductDetailsFragment
import com.app.features.reviews.ReviewsListingFragment
import com.app.features.settings.SettingsFragment
import com.app.features.store_locator.StoreLocatorFragment
import com.app.features.substitution.ProductReplacementFragment
import com.app.features.tierVouchers.TierVouchersFragment
import com.dalderel.categories_feat_ui.CategoriesFragment

/**
 * Analytics names of the screens, by screen class. A screen without an entry logs no screen view.
 */
class AnalyticsScreenMapper {
    /**
     * Keys are exact Class objects, so looking up a subclass finds nothing, and every new screen
     * needs its own entry here. Values need not follow the class name. The checkout package's
     * DorteBexFragment maps to pay_with_new_card, the gift card package's maps to
     * gift_card_pay_with_new_card, and GiftCardFragment maps to plain gift_card. mapOf keeps the
     * listed order. If the same class were listed twice, the later pair would silently win, so
     * check for an existing entry before adding one. Names should also stay unique, since two
     * screens sharing one name would be logged as the same screen.
     */
    val screenNames: Map<Class<*>, String> = mapOf(
        HomeFragment::class.java to "home",
        CategoriesFragment::class.java to "categories",
        BrandsFragment::class.java to "brands",
        ProductDetailsFragment::class.java to "product_details",
        ReviewsListingFragment::class.java to "reviews_listing",
        AddRatingFragment::class.java to "add_rating",
        CompareProductsFragment::class.java to "compare_products",
        CartFragment::class.java to "cart",
        CheckoutFragment::class.java to "checkout",
        PaymentGatewayFragment::class.java to "payment_gateway",
        com.app.features.checkout.pay_with_new_card.DorteBexFragment::class.java to "pay_with_new_card",
        OrderConfirmationFragment::class.java to "order_confirmation",
        OrdersFragment::class.java to "orders",
        OrderDetailsFragment::class.java to "order_details",
        EditMyCartFragment::class.java to "edit_my_cart",
        ReviewAdditionalItemsFragment::class.java to "review_additional_items",
        ProductReplacementFragment::class.java to "product_replacement",
        AccountFragment::class.java to "account",
        AccountSettingsFragment::class.java to "account_settings",
        EditFragment::class.java to "edit",
        AddressesFragment::class.java to "addresses",
        AddressFragment::class.java to "address",
        AddressPickerFragment::class.java to "address_picker",
        MapFragment::class.java to "map",
        FirstOnboardingFragment::class.java to "first_onboarding",
        LoginFragment::class.java to "login",
        PhoneNumberFragment::class.java to "phone_number",
        CodeVerificationFragment::class.java to "code_verification",
        RegistrationFragment::class.java to "registration",
        ResetPasswordFragment::class.java to "reset_password",
        NewPasswordFragment::class.java to "new_password",
        MySavedCardsFragment::class.java to "my_saved_cards",
        NotificationsFragment::class.java to "notifications",
        SettingsFragment::class.java to "settings",
        TierVouchersFragment::class.java to "tier_vouchers",
        AboutPlusProgramFragment::class.java to "about_plus_program",
        GiftCardFragment::class.java to "gift_card",
        SendGiftCardFragment::class.java to "send_gift_card",
        ReviewAndPayFragment::class.java to "gift_card_review_and_pay",
        com.app.features.giftcards.dortebex.DorteBexFragment::class.java to "gift_card_pay_with_new_card",
        ThankYouFragment::class.java to "gift_card_thank_you",
        FAQsFragment::class.java to "faqs",
        FormFragment::class.java to "form",
        StoreLocatorFragment::class.java to "store_locator",
        DynamicContentFragment::class.java to "dynamic_content",
        AboutAppFragment::class.java to "about_app",
    )
}
