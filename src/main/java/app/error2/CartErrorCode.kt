/*
 * Defines the backend error kinds that CartError carries as its errorCode. Each entry lists
 * fragments of server text that identify it, and UNKNOWN_ERROR lists none. value is a var and
 * messages reads it on each access, so a replaced list is seen through both.
 */
package app.error2

/**
 * Kinds of backend errors. Each entry holds the texts that identify it in an error message; the
 * texts of UPDATE_CART_ITEM_FAILURE_QTY_ERROR are regular expressions.
 */
enum class CartErrorCode(var value: List<String>) {
    /**
     * An entry may hold several alternatives. This kind is known either by its wording or by the
     * text graphql-authorization.
     */
    UNAUTHORIZED(listOf("The current customer isn't authorized", "graphql-authorization")),
    SOME_ITEMS_OUT_OF_STOCK(listOf("Some of the products are out of stock", "There are no source items")),
    INCORRECT_OPTIONS(listOf("You need to choose options for your item")),
    WRONG_CART_QUANTITY(listOf("The requested qty is not available", "The requested qty exceeds the maximum qty allowed")),
    FIELDS_VALIDATION_ERROR(listOf("graphql-input")),
    INTERNAL_SERVER_ERROR(listOf("Internal server error")),
    LOGIN_ERROR(listOf("The account sign-in was incorrect")),
    REGISTRATION_ERROR_EMAIL_EXIST(listOf("A customer with the same email address already exists")),
    REGISTRATION_ERROR_PHONE_EXIST(listOf("A customer with the same phone number already exists")),
    VERIFY_USER_FIRST(listOf("This account isn't confirmed")),
    NO_SUCH_ENTITY(listOf("graphql-no-such-entity", "No such entity")),
    WRONG_OTP(listOf("Invalid OTP", "Wrong OTP")),
    COUPON_ERROR(listOf("A coupon is already applied to the cart")),
    WRONG_COUPON(listOf("The coupon code isn't valid")),
    NO_ACTIVE_CART(listOf("Could not find a cart with ID", "The cart isn't active")),
    WRONG_CART_ITEM(listOf("Could not find cart item with id")),
    /**
     * The pattern's .* allows any text between the two parts, so "Could not update cart item 12:
     * qty" fits it.
     */
    UPDATE_CART_ITEM_FAILURE_QTY_ERROR(listOf("Could not update cart item.*qty")),
    SESSION_EXPIRED(listOf("The request is allowed for logged in customer")),
    /**
     * The list is empty, so no text identifies this kind.
     */
    UNKNOWN_ERROR(emptyList());

    /** The same texts as [value]. */
    val messages: List<String> get() = value
}
