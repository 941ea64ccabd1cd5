package app.giftcards.reviewandpay

/** The review-and-pay screen's name for the gift-card screens' navigation. */
typealias ReviewAndPayDependencies = app.di.NavigationDependencies
