/*
 * Hosts the substitution preference picker, a composable, inside an Epoxy row by setting the
 * content of the layout's compose view on bind.
 */
package com.app.features.checkout.epoxy

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.app.core.epoxy.ViewBindingEpoxyModelWithHolder
import com.app.features.checkout.R
import com.app.features.checkout.databinding.EmptyComposeBinding
import app.mapping2.SubstitutionPreference

@Suppress("EpoxyModelClassNaming")
@EpoxyModelClass
open class SubstitutionPreferencesEpoxyModel : ViewBindingEpoxyModelWithHolder<EmptyComposeBinding>() {
    @EpoxyAttribute
    open var currentSelection: SubstitutionPreference? = null

    @EpoxyAttribute
    lateinit var onSubstitutionPreferenceSelect: (SubstitutionPreference) -> Unit

    @EpoxyAttribute
    open var isLoading: Boolean = false

    override fun EmptyComposeBinding.bind() {
        // Content is set again on every bind, so the picker always shows this model's current
        // selection and calls the select callback this model carries.
        composeView.setContent {
            SubstitutionSelectionContainer(
                currentSelection = currentSelection,
                onSubstitutionSelect = onSubstitutionPreferenceSelect
            )
        }
    }

    override fun getDefaultLayout(): Int = R.layout.empty_compose
}
