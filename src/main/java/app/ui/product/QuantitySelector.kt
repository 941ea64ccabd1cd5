/*
 * Draws the rounded minus / quantity field / plus control and keeps two pieces of state: the
 * formatted quantity to show and any text the user is typing. The field shows typed text when
 * there is any, otherwise the formatted quantity. Pressing Done runs QuantityKeyboardActions,
 * which validates the text and writes both states back. The buttons discard typed text and defer
 * to the caller's callbacks without changing the shown number themselves. That number is refreshed
 * when a new product value arrives, because its state is remembered with product as the key.
 */
package app.ui.product

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Remove
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.material3.IconButton
import com.app.core.models.QuantityValidationResult
import com.app.ui.models.product.AppProduct
import app.theme2.ThemeHolder
import app.theme2.TypographyHolder
import app.theme2.background
import app.theme2.controls
import app.theme2.primary

@Composable
fun ProductQuantitySelector(
    product: AppProduct,
    onQuantityIncrease: () -> Unit,
    onQuantityDecrease: () -> Unit,
    onManualInput: (QuantityValidationResult) -> Unit,
    modifier: Modifier = Modifier,
    canRemove: Boolean = true,
) {
    // Keyed on product: a new product instance recreates this state from product.displayQuantity,
    // replacing any value the Done handler wrote.
    val displayQuantity = remember(product) { mutableStateOf(product.displayQuantity) }
    // Text typed by the user; null while the product quantity is shown
    val inputQuantity = remember { mutableStateOf<String?>(null) }
    // The keyboard controller and focus manager come from composition locals so that button clicks
    // and the Done handler can dismiss the keyboard.
    val keyboardController = LocalSoftwareKeyboardController.current
    val focusManager = LocalFocusManager.current

    Box(
        modifier = modifier.fillMaxWidth(),
        contentAlignment = Alignment.CenterEnd
    ) {
        // animateContentSize animates the width change when the minus button and field appear or
        // disappear.
        Row(
            modifier = Modifier
                .animateContentSize()
                .background(ThemeHolder.colorsLocal.current.controls.background, RoundedCornerShape(20)),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // When the formatted quantity is blank, only the plus button is shown.
            if (displayQuantity.value.isNotBlank()) {
                // Before calling onQuantityDecrease, the minus button clears focus, hides the
                // keyboard and drops pending text so the field shows displayQuantity again.
                // canRemove can disable it.
                IconButton(
                    onClick = {
                        focusManager.clearFocus()
                        keyboardController?.hide()
                        inputQuantity.value = null
                        onQuantityDecrease()
                    },
                    enabled = canRemove,
                    content = { Icon(Icons.Default.Remove, contentDescription = null) }
                )
                // For example, with displayQuantity "2" and the user typing "5", the field shows
                // "5" until Done or a button press. inputQuantity has no key, so pending text also
                // survives a product change.
                val displayValue = inputQuantity.value ?: displayQuantity.value
                // onValueChange stores the raw text unfiltered; cleanup happens only on Done. The
                // field is disabled when product.manualEntryEnabled is false.
                BasicTextField(
                    value = displayValue,
                    onValueChange = { newValue -> inputQuantity.value = newValue },
                    modifier = Modifier.weight(1f),
                    enabled = product.manualEntryEnabled,
                    textStyle = TypographyHolder.typographyLocal.current.body.copy(
                        color = ThemeHolder.colorsLocal.current.text.primary
                    ),
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number, imeAction = ImeAction.Done),
                    keyboardActions = KeyboardActions(
                        onDone = remember(focusManager, keyboardController, product, displayQuantity, onManualInput) {
                            // Remembered so the same handler object is reused across
                            // recompositions and rebuilt only when a key changes. inputQuantity is
                            // not a key, but its remembered holder stays the same object.
                            QuantityKeyboardActions(
                                focusManager = focusManager,
                                keyboardController = keyboardController,
                                product = product,
                                onManualInput = onManualInput,
                                inputState = inputQuantity,
                                displayState = displayQuantity
                            )
                        }
                    )
                )
            }
            // The plus button is always present, enabled only while product.canAddMore() returns
            // true, and clears pending text before calling onQuantityIncrease.
            IconButton(
                onClick = {
                    focusManager.clearFocus()
                    keyboardController?.hide()
                    inputQuantity.value = null
                    onQuantityIncrease()
                },
                enabled = product.canAddMore(),
                content = { Icon(Icons.Default.Add, contentDescription = null) }
            )
        }
    }
}
