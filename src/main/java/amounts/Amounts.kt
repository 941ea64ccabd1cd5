package amounts

/** A preset gift-card amount with its picture. */
data class AmountOption(val amount: Int, val icon: Int)

/** The preset the user picked. */
typealias SelectedAmountItem = AmountOption

/** An amount the user typed in. */
data class CustomAmount(val amount: Int)
