/*
 * Epoxy model for the addresses loading placeholder; it supplies only its layout and has no
 * attributes.
 */
package com.app.features.addresses.views

import com.airbnb.epoxy.EpoxyModelClass
import com.app.core.epoxy.SimpleBaseEpoxyModel
import com.app.features.addresses.R

@EpoxyModelClass
abstract class AddressesLoading : SimpleBaseEpoxyModel(R.layout.addresses_loading_view_layout)
