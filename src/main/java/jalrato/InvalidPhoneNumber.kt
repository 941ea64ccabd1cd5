/*
 * Another data-free GiftCardCommon effect, a singleton object.
 */
package jalrato

internal object InvalidPhoneNumber : GiftCardCommon
