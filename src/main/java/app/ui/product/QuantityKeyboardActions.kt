/*
 * Handles the Done key of the quantity text field. It hides the keyboard, parses the typed text,
 * classifies it against the cart quantity and stock limits, and writes the outcome back. It shares
 * two MutableState holders with ProductQuantitySelector: inputState holds raw typed text and
 * displayState the formatted quantity shown when nothing is pending. Order is fixed: displayState
 * is updated first, then onManualInput is called, then inputState is cleared so the field falls
 * back to displayState.
 */
package app.ui.product

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.SoftwareKeyboardController
import com.app.core.models.QuantityValidationResult
import com.app.ui.models.product.AppProduct

/**
 * Implements Function1 so an instance can be passed directly as the onDone lambda of
 * KeyboardActions.
 */
class QuantityKeyboardActions(
    private val focusManager: FocusManager,
    private val keyboardController: SoftwareKeyboardController?,
    private val product: AppProduct,
    private val onManualInput: (QuantityValidationResult) -> Unit,
    private val inputState: MutableState<String?>,
    private val displayState: MutableState<String>
) : Function1<KeyboardActionScope, Unit> {

    override fun invoke(scope: KeyboardActionScope) {
        focusManager.clearFocus()
        keyboardController?.hide()

        // Keep only digits and the decimal point before parsing
        val numericValue = inputState.value
            ?.filter { char -> char.isDigit() || char == '.' }
            ?.toFloatOrNull() ?: 0.0f

        // Parsing examples: "1,5" becomes "15", i.e. 15.0; "2.5kg" gives 2.5; "1.2.3" fails to
        // parse and counts as 0; Done with nothing typed also gives 0. Branch order matters:
        // matching the cart quantity wins even when the product is out of stock. With leftInStock
        // 10, maximumAmount 5 and 8 typed, the result is OverStockQuantity(5).
        val validationResult = when {
            numericValue == product.cartQuantity -> QuantityValidationResult.SameQuantity
            product.isOutOfStock -> QuantityValidationResult.OutOfStock
            numericValue > product.leftInStock || numericValue > product.maximumAmount -> {
                QuantityValidationResult.OverStockQuantity(minOf(product.leftInStock, product.maximumAmount))
            }
            else -> QuantityValidationResult.ValidQuantity(newQuantity = numericValue)
        }

        // An over-stock result shows the cap and a valid one shows the entered value. OutOfStock
        // and SameQuantity leave displayState unchanged.
        val displayQuantity = when (validationResult) {
            is QuantityValidationResult.OverStockQuantity -> validationResult.leftInStock
            is QuantityValidationResult.ValidQuantity -> validationResult.newQuantity
            QuantityValidationResult.OutOfStock, QuantityValidationResult.SameQuantity -> null
        }
        displayQuantity?.let {
            displayState.value = AppProduct.quantityFormatted(product, it)
        }

        onManualInput(validationResult)
        inputState.value = null
    }
}
