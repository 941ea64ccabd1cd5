package app.di

/** Resolved by the cancel-order-changes sheet (its second lazy); the sheet calls nothing on it. */
class CancelOrderService
