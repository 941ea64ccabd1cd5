/*
 * Switches a product listing's cart control between an add-to-cart icon and a quantity row, which
 * has decrease, editable value and increase controls, plus a configurable-options button. The
 * show, reset and hide methods set visibility, icon scale and row width at once. animateQtyExpand
 * and animateQtyCollapse instead move between the two states over 200 ms by animating the row
 * width together with the icon's scale and alpha. The row width is 1 pixel when collapsed and
 * expandedWidth when open, and the icon's scale and alpha are 0 while the row is open. Callers
 * attach the click and manual-input listeners and call the enable and disable methods.
 */
package com.app.ui

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.content.Context
import android.text.InputType
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.Button
import android.widget.EditText
import android.widget.ImageButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import app.ui.widget.ManualQtyInputListener
import app.ui.widget.NumericEditorActionListener

class CartButtonProductListing @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null
) : ConstraintLayout(context, attributeSet) {

    /**
     * Holds the listener passed to setOnManualQtyInput; it is public, so callers can also replace
     * or clear it directly.
     */
    var manualQtyInput: ManualQtyInputListener? = null

    /**
     * With attachToRoot true the layout's children are added to this view, so the lazy lookups
     * below search them.
     */
    private val rootView: View =
        LayoutInflater.from(context)
            .inflate(
                R.layout.view_cart_button_product_listing,
                this,
                true
            )

    /**
     * Read once when the view is built, so expandedWidth always uses the display width at
     * construction.
     */
    private val screenWidth = context.resources.displayMetrics.widthPixels
    private val animationDuration = 200L
    /**
     * Each child lookup is lazy and runs once, on first use, after the inflation above has already
     * run during construction.
     */
    private val productQtyLL: ConstraintLayout by lazy {
        rootView.findViewById<ConstraintLayout>(R.id.product_qty_LL)
    }
    private val productAddToCartIV: ImageButton by lazy {
        rootView.findViewById<ImageButton>(R.id.product_add_to_cart_IV)
    }
    private val productQtyValueTV: EditText by lazy {
        rootView.findViewById<EditText>(R.id.product_qty_value_TV)
    }
    private val productQtyIncreaseIV: ImageButton by lazy {
        rootView.findViewById<ImageButton>(R.id.product_qty_increase_IV)
    }
    private val productQtyDecreaseIV: ImageButton by lazy {
        rootView.findViewById<ImageButton>(R.id.product_qty_decrease_IV)
    }
    private val configurableProductOptionsButton: Button by lazy {
        rootView.findViewById<Button>(R.id.btn_configurable_product_options)
    }

    // Half of the screen width left after subtracting the border dimension
    private val expandedWidth: Int
        get() {
            val padding = resources.getDimension(R.dimen.large_16_border_shadow)
            // Example: a 1080 pixel screen and a 32 pixel dimension give 1080 - 32.0 = 1048.0,
            // truncated to 1048 and halved by integer division to 524 pixels.
            return (screenWidth - padding).toInt() / 2
        }

    private fun setQty(qty: String) {
        productQtyValueTV.setText(qty)
    }

    fun showAddToCart() {
        productQtyLL.visibility = View.GONE
        productAddToCartIV.visibility = View.VISIBLE
    }

    /**
     * Unlike showAddToCart, this also hides the options button and restores the icon to full scale
     * and alpha after an animation or showQtyEditor shrank it. It narrows the row to 1 pixel, the
     * same width animateQtyCollapse ends at and animateQtyExpand starts from.
     */
    fun resetToAddToCart() {
        productQtyLL.visibility = View.GONE
        productAddToCartIV.visibility = View.VISIBLE
        configurableProductOptionsButton.visibility = View.GONE
        productAddToCartIV.apply {
            scaleX = 1f
            scaleY = 1f
            alpha = 1f
        }
        productQtyLL.apply {
            layoutParams = layoutParams.apply { width = 1 }
        }
    }

    fun hideAll() {
        productQtyLL.visibility = View.GONE
        productAddToCartIV.visibility = View.GONE
        // INVISIBLE rather than GONE keeps the options button's space in the layout while nothing
        // is shown.
        configurableProductOptionsButton.visibility = View.INVISIBLE
        productQtyLL.apply {
            layoutParams = layoutParams.apply { width = 1 }
        }
    }

    /**
     * Jumps straight to the expanded state without animation, leaving the icon at scale and alpha
     * 0, the same state animateQtyExpand ends in.
     */
    fun showQtyEditor(qty: String) {
        productQtyLL.visibility = View.VISIBLE
        productAddToCartIV.visibility = View.GONE
        configurableProductOptionsButton.visibility = View.GONE
        setQty(qty)

        productAddToCartIV.apply {
            scaleX = 0f
            scaleY = 0f
            alpha = 0f
        }
        // Assigning layoutParams back, rather than only changing width, requests a new layout so
        // the row takes the expanded width.
        productQtyLL.apply {
            layoutParams =
                layoutParams.apply { width = expandedWidth }
        }
    }

    fun setAddToCartClickListener(clickListener: OnClickListener?) {
        productAddToCartIV.setOnClickListener(clickListener)
    }

    fun setConfigurableOptionsClickListener(clickListener: OnClickListener?) {
        configurableProductOptionsButton.setOnClickListener(clickListener)
    }

    fun setDecreaseQtyClickListener(clickListener: OnClickListener?) {
        productQtyDecreaseIV.setOnClickListener(clickListener)
    }

    fun setIncreaseQtyClickListener(clickListener: OnClickListener?) {
        productQtyIncreaseIV.setOnClickListener(clickListener)
    }

    /**
     * Makes the quantity field editable and numeric and stores the listener in manualQtyInput.
     * Editor actions go to a NumericEditorActionListener built from this view and the same
     * listener.
     */
    fun setOnManualQtyInput(onManualQtyInput: ManualQtyInputListener) {
        productQtyValueTV.apply {
            isClickable = true
            isEnabled = true
            isFocusable = true
        }
        manualQtyInput = onManualQtyInput
        // Move the cursor to the end of the quantity when the field gains focus
        productQtyValueTV.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) productQtyValueTV.setSelection(productQtyValueTV.length())
        }
        // TYPE_CLASS_NUMBER brings up a numeric keyboard for the field.
        productQtyValueTV.inputType = InputType.TYPE_CLASS_NUMBER
        productQtyValueTV.setOnEditorActionListener(
            NumericEditorActionListener(this, onManualQtyInput)
        )
    }

    fun setQuantityClickListener(clickListener: OnClickListener?) {
        productQtyValueTV.setOnClickListener(clickListener)
    }

    /**
     * Shrinks the quantity row from its current measured width to 1 pixel while the add-to-cart
     * icon grows from nothing to full size. The icon is made visible first so that its growth can
     * be seen.
     */
    fun animateQtyCollapse() {
        productAddToCartIV.visibility = View.VISIBLE

        // Each frame writes the animated width back through layoutParams, so the row is laid out
        // again at that width.
        val widthAnimator =
            ValueAnimator.ofInt(
                productQtyLL.measuredWidth,
                1
            ).apply {
                addUpdateListener {
                    val value = animatedValue as Int
                    val params = productQtyLL.layoutParams
                    params.width = value
                    productQtyLL.layoutParams = params
                }
            }

        val alphaAnimator =
            ValueAnimator.ofFloat(
                0f,
                1f
            ).apply {
                addUpdateListener {
                    val value = animatedValue as Float
                    productAddToCartIV.scaleX = value
                    productAddToCartIV.scaleY = value
                    productAddToCartIV.alpha = value
                }
                // Only the icon animator hides the row when it ends. Both animators share one
                // duration in the set, so the width has also reached 1 pixel by then.
                addListener(
                    object : AnimatorListenerAdapter() {
                        override fun onAnimationEnd(animation: Animator) {
                            productQtyLL.visibility = View.GONE
                        }
                    }
                )
            }

        // The duration and interpolator set here apply to both child animators, so width and icon
        // move in step for 200 ms.
        AnimatorSet().apply {
            playTogether(widthAnimator, alphaAnimator)
            duration = animationDuration
            interpolator = LinearInterpolator()
        }.start()
    }

    /**
     * Reverse of animateQtyCollapse: the row is shown and widened from 1 pixel to expandedWidth
     * while the icon shrinks and fades to 0, and the icon is set to GONE when that ends.
     */
    fun animateQtyExpand(qty: String) {
        productQtyLL.visibility = View.VISIBLE

        val widthAnimator =
            ValueAnimator.ofInt(
                1,
                expandedWidth
            ).apply {
                addUpdateListener {
                    val value = animatedValue as Int
                    val params = productQtyLL.layoutParams
                    params.width = value
                    productQtyLL.layoutParams = params
                }
            }

        val alphaAnimator =
            ValueAnimator.ofFloat(
                1f,
                0f
            ).apply {
                addUpdateListener {
                    val value = animatedValue as Float
                    productAddToCartIV.scaleX = value
                    productAddToCartIV.scaleY = value
                    productAddToCartIV.alpha = value
                }
                addListener(
                    object : AnimatorListenerAdapter() {
                        override fun onAnimationEnd(animation: Animator) {
                            productAddToCartIV.visibility = View.GONE
                        }
                    }
                )
            }

        AnimatorSet().apply {
            playTogether(widthAnimator, alphaAnimator)
            // The quantity text is set before the set starts, so the row shows it for the whole
            // widening.
            productQtyValueTV.setText(qty)
            duration = animationDuration
            interpolator = LinearInterpolator()
        }.start()
    }

    /**
     * Tints the disabled increase control with the store's disabled button colour;
     * enableIncreaseQty removes the tint by setting it to null.
     */
    fun disableIncreaseQty() {
        productQtyIncreaseIV.isEnabled = false
        productQtyIncreaseIV.backgroundTintList =
            ContextCompat.getColorStateList(context, R.color.store_button_background_disabled)
        productQtyIncreaseIV.setAlpha(
            1.0f
        )
    }

    fun disableAddToCart() {
        productAddToCartIV.isEnabled = false
        productAddToCartIV.setAlpha(
            1.0f
        )
    }

    /**
     * Only clickability and focusability are cleared; isEnabled keeps whatever value
     * setOnManualQtyInput gave it.
     */
    fun disableQtyInput() {
        productQtyValueTV.apply {
            isClickable = false
            isFocusable = false
        }
    }

    fun enableIncreaseQty() {
        productQtyIncreaseIV.isEnabled = true
        productQtyIncreaseIV.backgroundTintList = null
        productQtyIncreaseIV.setAlpha(
            1.0f
        )
    }

    fun enableAddToCart() {
        productAddToCartIV.isEnabled = true
        productAddToCartIV.setAlpha(
            1.0f
        )
    }

    companion object {
        const val INITIAL_FLAG = 0
    }
}
