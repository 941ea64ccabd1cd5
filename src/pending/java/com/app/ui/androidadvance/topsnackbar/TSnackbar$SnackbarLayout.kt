/*
 * Frame layout that hosts the top snackbar's message content and passes view lifecycle events back
 * to the snackbar and SnackbarManager. Construction inflates the content, applies the elevation
 * attribute if present, and marks the view clickable and a polite live region. onFinishInflate
 * then looks up the title, message, icon, action and left-icon views. Two listeners are set from
 * outside: on detach, the attach listener leads to the snackbar, and a LayoutCheckTask is posted
 * if that snackbar is current or queued. After each layout, the layout listener's owner is
 * notified.
 */
package com.app.ui.androidadvance.topsnackbar

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.ViewCompat
import app.ui.animation.DelegatingHolder
import app.ui.animation.GiftCardCommon
import app.ui.animation.ItemHolder
import app.ui.animation.RequestId
import app.ui.animation.SortOptions
import app.ui.layoutcheck.LayoutCheckTask
import app.ui.styleables.StyleableAttributes
import app.checkout.delivery.DeliveryActionDispatcher
import app.dispatch4.SnackbarManager
import java.util.LinkedList

class `TSnackbar$SnackbarLayout` @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?
) :
    FrameLayout(context, attrs) {
    var iconView: ImageView? = null
    var titleView: TextView? = null
    var messageView: TextView? = null
    var actionView: TextView? = null
    var leftIcon: ImageView? = null
    private var onAttachStateChangeListener: GiftCardCommon? = null
    private var onLayoutChangeListener: SortOptions? = null
    /**
     * Inflating with attachToRoot true returns this layout itself, so the lookups in
     * onFinishInflate search this view's whole subtree.
     */
    private val contentView: View =
        LayoutInflater.from(context).inflate(R.layout.common_message, this, true)

    init {
        val a = context.obtainStyledAttributes(attrs, StyleableAttributes.attrsText)

        a.getDimensionPixelSize(0, -1)
        a.getDimensionPixelSize(7, -1)

        // Elevation is changed only when the attribute at index 6 is present; otherwise the
        // default stays.
        if (a.hasValue(6)) {
            ViewCompat.setElevation(this, a.getDimensionPixelSize(
                6,
                0
            ).toFloat())
        }
        a.recycle()

        isClickable = true
        isFilterTouchesWhenObscured = true
        ViewCompat.setAccessibilityLiveRegion(this, ViewCompat.ACCESSIBILITY_LIVE_REGION_POLITE)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // With no attach listener set, detaching does nothing beyond the superclass behavior.
        val attachListener: GiftCardCommon? = onAttachStateChangeListener
        if (attachListener != null) {
            val dispatcher = attachListener as DeliveryActionDispatcher
            val snackbar = dispatcher.target as RequestId
            val snackbarManager = SnackbarManager.getInstance()
            val holder = snackbar.holder
            // True when this snackbar is the one shown or is still waiting in the queue
            val isCurrentOrNext = synchronized(snackbarManager.lock) {
                snackbarManager.isCurrent(holder) ||
                    (snackbarManager.queue as LinkedList<*>).any {
                        val record = it as DelegatingHolder
                        holder != null && record.holder === holder
                    }
            }
            if (isCurrentOrNext) {
                // The task is posted to run later on the handler's thread instead of running
                // during detach.
                RequestId.handler!!.post(LayoutCheckTask(snackbar, 18))
            }
        }
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        val contentView: View = contentView
        messageView = contentView.findViewById(R.id.tv_message) as TextView?
        titleView = contentView.findViewById(R.id.tv_title) as TextView?
        iconView = contentView.findViewById(R.id.iv_icon) as ImageView?
        actionView = contentView.findViewById(R.id.tv_action) as TextView?
        leftIcon = contentView.findViewById(R.id.iv_left_icon) as ImageView?
    }

    override fun onLayout(
        changed: Boolean,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int
    ) {
        super.onLayout(changed, left, top, right, bottom)
        val layoutChangeListener = onLayoutChangeListener
        if (layoutChangeListener != null) {
            // The listener must be an ItemHolder. Its owner is notified only after the superclass
            // has laid out the children.
            val owner = (layoutChangeListener as ItemHolder).owner
            owner.onViewLaidOut()
            owner.view.setOnLayoutChangeListener(null)
        }
    }

    fun setOnAttachStateChangeListener(listener: GiftCardCommon?) {
        onAttachStateChangeListener = listener
    }

    fun setOnLayoutChangeListener(onLayoutChangeListener: SortOptions?) {
        this.onLayoutChangeListener = onLayoutChangeListener
    }
}
