/*
 * Shows the customer-service phone number in a row and sends that number to the onCallClicked
 * callback when the row is tapped.
 */
package com.app.features.orderdetails.views

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.app.core.epoxy.ViewBindingEpoxyModelWithHolder
import com.app.features.orders.R
import com.app.features.orders.databinding.ItemContactCustomerServiceBinding

@EpoxyModelClass
abstract class CallCustomerServiceItemModel : ViewBindingEpoxyModelWithHolder<ItemContactCustomerServiceBinding>() {
    /**
     * Must be set before the model is bound, because bind() installs a click listener that invokes
     * it.
     */
    @EpoxyAttribute lateinit var onCallClicked: (number: String) -> Unit

    override fun ItemContactCustomerServiceBinding.bind() {
        rootLayout.apply {
            val number = resources.getString(R.string.customer_services_contact_no)
            contactLabel.text = number
            // The string is looked up again when the click happens, from the same resource that
            // fills contactLabel, so the callback gets the number the row displays.
            setOnClickListener { onCallClicked(rootLayout.resources.getString(R.string.customer_services_contact_no)) }
        }
    }

    override fun getDefaultLayout(): Int {
        return R.layout.item_contact_customer_service
    }
}
