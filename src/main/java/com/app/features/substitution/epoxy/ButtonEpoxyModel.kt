/*
 * An Epoxy row that shows a full-width AppButton with 15dp horizontal padding. The button's label,
 * enabled state and click action all come from the model's attributes.
 */
package com.app.features.substitution.epoxy

import androidx.annotation.StringRes
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.app.app_substitution.R
import com.app.core.databinding.EmptyComposeViewBinding
import com.app.core.epoxy.ViewBindingEpoxyModelWithHolder

@EpoxyModelClass(layout = R.layout.empty_compose_view)
open class ButtonEpoxyModel : ViewBindingEpoxyModelWithHolder<EmptyComposeViewBinding>() {

    /**
     * When this is null, bind sets no Compose content at all.
     */
    @EpoxyAttribute
    @StringRes
    var textResId: Int? = null

    /**
     * Becomes the button's enabled state, so false shows a disabled button.
     */
    @EpoxyAttribute
    var canConfirm: Boolean = false

    /**
     * Must be assigned before the model is bound, because the composable reads it when it builds
     * the button.
     */
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    lateinit var onBtnClicked: () -> Unit

    override fun EmptyComposeViewBinding.bind() {

        textResId?.let { textRes ->
            root.setContent {
                AppButton(
                    text = stringResource(id = textRes),
                    onClick = onBtnClicked, enabled = canConfirm,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 15.dp)
                )
            }
        }
    }

    override fun getDefaultLayout(): Int = R.layout.empty_compose_view
}
