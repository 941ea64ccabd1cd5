package app.checkout.nav

/** The payment step's outcome the checkout screen acts on: a payment page to open and/or an order to submit. */
class CheckoutResult(val paymentUrl: String?, val submitData: Any?)
