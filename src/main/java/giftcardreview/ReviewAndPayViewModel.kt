package giftcardreview

/** The review-and-pay screen's view model, under the name the R8-merged callbacks use. */
typealias ReviewAndPayViewModel = app.giftcards.reviewandpay.PaymentViewModel
