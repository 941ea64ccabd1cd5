package app.garvorio

/**
 * The checkout data sources that the providers in app.data.providers share. Its members (the
 * session, the adapters and clients, fetchCoupon) wait for their own missing types.
 */
class CouponRepository
