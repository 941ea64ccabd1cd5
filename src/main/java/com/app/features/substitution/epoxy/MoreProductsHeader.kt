/*
 * An Epoxy header row in a Compose view that shows the more-replacements label on the left and the
 * number of items added on the right.
 */
package com.app.features.substitution.epoxy

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.app.app_substitution.R
import com.app.core.databinding.EmptyComposeViewBinding
import com.app.core.epoxy.ViewBindingEpoxyModelWithHolder

@EpoxyModelClass(layout = R.layout.empty_compose_view)
open class MoreProductsHeader : ViewBindingEpoxyModelWithHolder<EmptyComposeViewBinding>() {

    @EpoxyAttribute
    var totalItemsAdded: Int? = null

    override fun EmptyComposeViewBinding.bind() {
        root.setContent {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
            ) {
                // weight(1f) gives the label all the width the count does not need, which pushes
                // the count to the row's end.
                AppLabel(
                    text = stringResource(R.string.more_replacements),
                    modifier = Modifier
                        .weight(1f),
                    style = AppTypography.LABEL_B,
                )
                // Int?.toString() turns a null count into the literal text null, so a header with
                // no count set shows that text.
                AppLabel(text = totalItemsAdded.toString(), color = AppColors.Text.PRIMARY_SUBDUED)
            }
        }
    }

    override fun getDefaultLayout(): Int = R.layout.empty_compose_view
}
