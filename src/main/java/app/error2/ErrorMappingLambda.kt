/*
 * Turns a GraphQL response's error list into a thrown exception, or into nothing when there are no
 * errors or the error is a tolerated cart warning. The first error's message serves as the code
 * and is compared against each CartErrorCode's token list in a fixed order, so the first match
 * wins. The last error's extensions supply a category that is carried on the thrown CartError. A
 * message that matches nothing ends in UNKNOWN_ERROR.
 */
package app.error2

import com.apollographql.apollo3.api.ApolloResponse
import com.apollographql.apollo3.api.Error
import app.net.util.AppHelpers as MessageMatcher
import app.error2.CartCheckoutError as SessionExpiredError
import java.util.regex.Pattern

/**
 * Throws the [CartError] (or [SessionExpiredError]) matching the first error code of [envelope].
 * Returns quietly when there are no errors or the code is a stock, option or quantity warning.
 */
internal fun throwOnResponseErrors(envelope: ApolloResponse<*>) {

    // A null errors field, or one that is not a Collection, ends the check with no exception.
    val rawList = envelope.errors as? Collection<*> ?: return
    if (rawList.isEmpty()) return


    val list = rawList.toList()


    // Only the first error's message is matched. In a one-element list the first and last entries
    // are the same Error, so the message and the category both come from it. An entry that is not
    // an Error makes the cast throw.
    val item0 = list.firstOrNull() as Error?
    val code0 = item0?.message ?: ""

    val lastItem = list.lastOrNull() as Error?
    val detailsRaw = lastItem?.extensions

    val category = detailsRaw?.get("category") as String?

    fun contains(tokens: List<String>): Boolean {
        return MessageMatcher.containsAnySubstring(code0, tokens)
    }


    // Order matters: stock, option and quantity warnings are tested first. A message holding both
    // a stock token and, for example, a login token therefore returns here without throwing.
    if (contains(CartErrorCode.SOME_ITEMS_OUT_OF_STOCK.value)) {
        return
    }
    if (contains(CartErrorCode.INCORRECT_OPTIONS.value)) {
        return
    }
    if (contains(CartErrorCode.WRONG_CART_QUANTITY.value)) {
        return
    }
    if (contains(CartErrorCode.FIELDS_VALIDATION_ERROR.value)) {
        throw CartError(CartErrorCode.FIELDS_VALIDATION_ERROR, code0, category)
    }
    if (contains(CartErrorCode.INTERNAL_SERVER_ERROR.value)) {
        throw CartError(CartErrorCode.INTERNAL_SERVER_ERROR, code0, category)
    }
    if (contains(CartErrorCode.LOGIN_ERROR.value)) {
        throw CartError(CartErrorCode.LOGIN_ERROR, code0, category)
    }
    if (contains(CartErrorCode.REGISTRATION_ERROR_EMAIL_EXIST.value)) {
        throw CartError(CartErrorCode.REGISTRATION_ERROR_EMAIL_EXIST, code0, category)
    }
    if (contains(CartErrorCode.REGISTRATION_ERROR_PHONE_EXIST.value)) {
        throw CartError(CartErrorCode.REGISTRATION_ERROR_PHONE_EXIST, code0, category)
    }
    if (contains(CartErrorCode.VERIFY_USER_FIRST.value)) {
        throw CartError(CartErrorCode.VERIFY_USER_FIRST, code0, category)
    }
    if (contains(CartErrorCode.NO_SUCH_ENTITY.value)) {
        throw CartError(CartErrorCode.NO_SUCH_ENTITY, code0, category)
    }


    // OTP tokens are matched with a case-insensitive String.contains directly, not through the
    // helper.
    val otpTokens =
        CartErrorCode.WRONG_OTP.value

    val hasOtpMatch =
        otpTokens.any {
            code0.contains(it, true)
        }

    if (hasOtpMatch) {
        throw CartError(CartErrorCode.WRONG_OTP, code0, category)
    }

    if (contains(CartErrorCode.COUPON_ERROR.value)) {
        throw CartError(CartErrorCode.COUPON_ERROR, code0, category)
    }
    if (contains(CartErrorCode.WRONG_COUPON.value)) {
        throw CartError(CartErrorCode.WRONG_COUPON, code0, category)
    }
    if (contains(CartErrorCode.NO_ACTIVE_CART.value)) {
        throw CartError(CartErrorCode.NO_ACTIVE_CART, code0, category)
    }
    if (contains(CartErrorCode.WRONG_CART_ITEM.value)) {
        throw CartError(CartErrorCode.WRONG_CART_ITEM, code0, category)
    }


    val patterns =
        CartErrorCode.UPDATE_CART_ITEM_FAILURE_QTY_ERROR.value

    val hasQtyError =
        patterns
            .any {
                // Each entry is compiled as a regular expression and searched for anywhere in the
                // message. Patterns are compiled again on every call, and an invalid one throws
                // PatternSyntaxException.
                Pattern
                    .compile(it)
                    .matcher(code0)
                    .find()
            }

    if (hasQtyError) {
        throw CartError(
            CartErrorCode.UPDATE_CART_ITEM_FAILURE_QTY_ERROR,
            code0,
            category
        )
    }
    // Session expiry is tested only after the quantity patterns. It raises the aliased checkout
    // error with the message alone and no category.
    if (contains(CartErrorCode.SESSION_EXPIRED.value)) {
        throw SessionExpiredError(code0)
    }


    // Overwrites the token list of the shared UNKNOWN_ERROR enum entry with this message. The new
    // list stays on that entry for any later reader.
    CartErrorCode.UNKNOWN_ERROR.value = listOf(code0)


    // Reached only when no earlier token list or pattern matched.
    throw CartError(
        CartErrorCode.UNKNOWN_ERROR,
        code0,
        category
    )
}
