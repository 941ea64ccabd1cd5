/*
 * Renders the product detail block as one vertical column: name, current price with an optional
 * struck-through old price, tags with stock status, an optional brand row, a delivery line and,
 * for electronics, the comparison summary. The composable holds no state of its own. Brand and
 * comparison clicks go straight to the callbacks passed in, and the compared flag and index are
 * only passed on. Sections are separated by fixed-height spacers, and each optional section brings
 * its own spacer, so no gap is left when it is absent.
 */
package app.productdetails

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import app.ui.compare.CartSummary
import app.ui.image.NetworkImage
import app.ui.stock.showStatusText
import app.ui.tag.TagLabel
import app.ui.theme.AppTheme
import com.app.ui.models.product.AppProduct

@OptIn(ExperimentalLayoutApi::class)
@Composable
fun ProductDetailsContent(product: AppProduct.AppProductDetails, compared: Boolean, compareIndex : Int, onBrandClickListener: (String, String, String?) -> Unit,
                          onCompareTickClick: () -> Unit,
                          onViewAllComparedClick: () -> Unit,
                          modifier: Modifier) {
    // Read once from the composition because both price getters take a Context.
    val context = LocalContext.current
    Column(modifier) {
        // Long names are cut to two lines and end with an ellipsis.
        Text(
            product.name,
            Modifier.fillMaxWidth(),
            fontWeight = FontWeight.Bold,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
            style = AppTheme.typography.subtitle
        )
        Spacer(Modifier.height(20.dp))
        Row {
            val displayPrice = product.getDisplayPrice(context)
            Text(displayPrice, color = AppTheme.colors.palette.textPrimary, style = AppTheme.typography.body)
            val displayOldPrice = product.getDisplayOldPrice(context)
            // The gap sits inside the null check, so a product without an old price shows the
            // current price alone.
            if (displayOldPrice != null) {
                Spacer(Modifier.width(20.dp))
                Text(
                    displayOldPrice,
                    color = AppTheme.colors.palette.textSecondary,
                    style = AppTheme.typography.body.copy(textDecoration = TextDecoration.LineThrough)
                )
            }
        }
        Spacer(Modifier.height(20.dp))
        Row(
            Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Tags wrap onto further lines when they do not fit, with 20 dp between neighbours.
            FlowRow(horizontalArrangement = Arrangement.spacedBy(20.dp)) {
                for (tag in product.tags) {
                    TagLabel(tag, null)
                }
            }
            // Copied to a local so the null check can smart-cast it for showStatusText.
            val stockTag = product.stockTag
            if (stockTag != null) {
                showStatusText(stockTag)
            }
        }
        val brand = product.brand
        if (brand != null) {
            Spacer(Modifier.height(23.dp))
            Row(
                Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {
                val brandName = brand.name
                Text(
                    buildAnnotatedString {
                        append(stringResource(2131952545))
                        append(" ")
                        withStyle(SpanStyle(fontWeight = FontWeight.Bold, textDecoration = TextDecoration.Underline)) {
                            append(brandName)
                        }
                    },
                    color = AppTheme.colors.palette.textPrimary,
                    style = AppTheme.typography.subtitle
                )
                // Tapping the 43 dp logo passes the brand's id, name and image URL to
                // onBrandClickListener.
                NetworkImage(brand.imageUrl, modifier = Modifier
                    .size(43.dp)
                    .composed { clickable { onBrandClickListener(brand.id, brand.name, brand.imageUrl) } })
            }
        }
        Spacer(Modifier.height(23.dp))
        Row(
            horizontalArrangement = Arrangement.spacedBy(10.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The icon passes a null content description, so it carries no text for accessibility
            // services.
            Icon(painterResource(2131165538), null)
            // Non-electronics products show one fixed string. Electronics products pick a plural
            // form by electronicsDeliveryDays and also insert that count as text; for example, in
            // English 1 selects the singular form and 3 the plural.
            Text(
                if (!product.isElectronics)
                    stringResource(2131951935)
                else
                    pluralStringResource(2131820544,
                        product.electronicsDeliveryDays, product.electronicsDeliveryDays.toString()),
                color = AppTheme.colors.palette.textPrimary,
                style = AppTheme.typography.caption
            )
        }
        // The comparison summary appears only for electronics, after a 33 dp gap, and receives
        // compared and compareIndex unchanged.
        if (product.isElectronics) {
            Spacer(Modifier.height(33.dp))
            CartSummary(compared, compareIndex, onCompareTickClick, onViewAllComparedClick, null)
        }
    }
}
