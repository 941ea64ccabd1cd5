package app.giftcards.reviewandpay

// kind 0: result of the wallet payment; kind 1: brand search query run on a database connection.
class BrandSearchRest : Function1<Any?, Any?> {
    val kind: Int
    val target: Any
    val number: Int
    val text: String

    constructor(viewModel: PaymentViewModel, number: Int, text: String) {
        kind = 0
        target = viewModel
        this.number = number
        this.text = text
    }

    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                val viewModel = target as PaymentViewModel
                // number and text are the amount and reference given by the wallet branch; p1 is
                // not read.
                viewModel.setPendingState(NavigateToThankYouScreen(number, text))
                return Unit
            }
            else -> throw IllegalStateException()
        }
    }
}
