/*
 * Draws one row of the brand list: a BrandCard for the brand at index, whose click handler is
 * remembered per callback and brand, then a divider unless index equals ListBounds.lastIndex of
 * allBrands. The whole body is skipped when item and index are reported unchanged and the composer
 * is skipping.
 */
package app.ui.brandoffers

import app.brands.BrandCard
import app.ui.brandoffers.OnBrandClick
import app.collections.ListBounds
import kotlinx.collections.immutable.ImmutableList
import androidx.compose.foundation.lazy.LazyItemScope
import app.material.Divider
import app.pricing.AppBrand2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Composer.Companion as ComposerEmpty
import androidx.compose.runtime.Composer as ComposerImpl
import app.theme.AppColors
import app.theme2.ThemeHolder
import androidx.compose.ui.Modifier
import kotlin.jvm.internal.Lambda

/** Brand row of the brands list, followed by a divider except after the last brand. */
class BrandListContent(
    val brands: List<*>,
    val modifier: Modifier,
    val onBrandClick: Function1<*, *>,
    val allBrands: ImmutableList<*>
) : Lambda<Unit>(4), Function4<LazyItemScope?, Int, Composer, Int, Unit> {

    override fun invoke(
        item: LazyItemScope?,
        index: Int,
        composer: Composer,
        changed: Int
    ) {
        // When changed has no bit in mask 6, composer.changed(item) supplies the bits: 4 if it
        // changed, 2 if not.
        val dirty: Int
        if ((changed and 6) == 0) {
            dirty = (if ((composer as ComposerImpl).changed(item)) 4 else 2) or changed
        } else {
            dirty = changed
        }
        // Example: changed = 128 with item and index both unchanged gives 128 | 2 | 16 = 146,
        // which stays 146 after masking with 0x93, so the body is skipped while the composer is
        // skipping.
        if ((((if ((changed and 0x30) == 0) dirty or (if ((composer as ComposerImpl).changed(index)) 32 else 16) else dirty) and 0x93) == 146)
            && (composer as ComposerImpl).skipping
        ) {
            (composer as ComposerImpl).skipToGroupEnd()
        } else {
            val appBrand2 = brands[index] as AppBrand2
            val composer2 = composer as ComposerImpl
            composer2.startReplaceableGroup(271770386)
            val rowModifier = androidx.compose.foundation.layout.a_2.l(
                this.modifier, 25f, 0.0f, 2
            )
            val imageUrl = appBrand2.imageUrl
            composer2.startReplaceableGroup(-1633490746)
            val onBrandClick = this.onBrandClick
            // Using or instead of || makes both checks always run; the OnBrandClick is rebuilt
            // when either reports a change or nothing is remembered yet.
            val changedInstance =
                composer2.changed(onBrandClick) or composer2.changedInstance(appBrand2)
            var obj3 = composer2.rememberedValue()
            if (changedInstance || obj3 === ComposerEmpty.Empty) {
                obj3 = OnBrandClick(1, onBrandClick, appBrand2)
                composer2.updateRememberedValue(obj3)
            }
            val onClick = obj3 as Function0<*>
            composer2.endReplaceableGroup(false)
            BrandCard.show(
                imageUrl, appBrand2.name, onClick, rowModifier, composer2, 0
            )
            composer2.startReplaceableGroup(-1653794875)
            if (index != ListBounds.lastIndex(allBrands)) {
                composer2.startReplaceableGroup(692691055)
                val colors = composer2.consume(ThemeHolder.LOCAL_COLORS) as AppColors
                composer2.endReplaceableGroup(false)
                Divider.draw(0.0f, 0, 3, colors.dividerColors.color, composer2, null)
            }
            composer2.endReplaceableGroup(false)
            // Closes the row group opened at the start; every start in the body has a matching
            // end.
            composer2.endReplaceableGroup(false)
        }
    }
}
