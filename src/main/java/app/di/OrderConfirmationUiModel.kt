package app.di

/** The order confirmation screen's singleton; the screen only makes sure it exists. */
class OrderConfirmationUiModel
