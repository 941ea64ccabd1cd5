package app.ui.product

import F0.U_2
import P.H_2
import P.j
import T.c1_2
import T.d0_2
import T.d1_2
import T.l_2
import androidx.compose.runtime.Composer as m_2
import androidx.compose.runtime.Composer as q_2
import T.t0_2

import android.content.Context
import android.support.v4.media.session.b_2

import com.app.ui.models.product.AppProduct

import androidx.compose.ui.Modifier as o_2

import m0.M_2
import m0.u_2

import theme.AppTheme
import theme.ThemeLocals

import util.Extensions

object ProductCardView {
    @JvmStatic
    fun showProductCard(
        product: AppProduct,
        onProductClick: () -> Unit,
        onFavouriteClick: () -> Unit,
        onQuantityIncreaseClick: () -> Unit,
        onQuantityDecreaseClick: () -> Unit,
        onManualInput: (String) -> Unit,
        modifier: o_2?,
        showFavorite: Boolean,
        composer: m_2,
        changed: Int,
        defaults: Int,
    ) {
        // Kept as a var because a defaulted showFavorite is replaced by false before the card is
        // built.
        var showFavorite = showFavorite
        val composerImpl = composer as q_2
        composerImpl.startRestartGroup(-1631082343)
        // Each parameter owns a pair of bits: the higher one when the composer reports a change,
        // the lower one otherwise, e.g. product sets 4 or 2 and onProductClick 32 or 16.
        var dirty = changed or (if (composerImpl.changed(product)) 4 else 2) or
            (if (composerImpl.changedInstance(onProductClick)) 32 else 16) or
            (if (composerImpl.changedInstance(onFavouriteClick)) 256 else 128) or
            (if (composerImpl.changedInstance(onQuantityIncreaseClick)) 2048 else 1024) or
            (if (composerImpl.changedInstance(onQuantityDecreaseClick)) 16384 else 8192) or
            (if (composerImpl.changedInstance(onManualInput)) 131072 else 65536)
        // modifier is compared only when the caller's mask holds neither of its bits, since
        // 0x180000 is 1048576 plus 524288.
        if ((changed and 0x180000) == 0) {
            dirty = dirty or if (composerImpl.changed(modifier)) 1048576 else 524288
        }
        // Bit 0x80 of defaults marks showFavorite as left to its default value.
        val showFavoriteDefaulted = 0x80 and defaults
        // A defaulted showFavorite sets both of its bits (0xc00000) without comparing the incoming
        // value.
        val flags = if (showFavoriteDefaulted != 0) {
            dirty or 0xc00000
        } else {
            dirty or if (composerImpl.changed(showFavorite)) 8388608 else 4194304
        }
        if ((0x492493 and flags) == 4793490 && composerImpl.skipping) {
            composerImpl.skipToGroupEnd()
        } else {
            // The false default is applied only on the path that builds the card.
            if (showFavoriteDefaulted != 0) {
                showFavorite = false
            }
            // Both derived states are remembered and recomputed when the product's tags change.
            val tags = product.tags
            composerImpl.startReplaceGroup(5004770)
            val tagsChanged = composerImpl.changed(tags)
            var rememberedView: Any? = composerImpl.rememberedValue()
            val empty: d0_2 = l_2.a
            // Recomputed when the tags differ or when the slot still holds the l_2.a value, and
            // written back so the next composition reuses it.
            if (tagsChanged || rememberedView === empty) {
                rememberedView = T.d_2.q(ProductTagState(product, 0))
                composerImpl.updateRememberedValue(rememberedView)
            }
            val productViewTypeface = rememberedView as c1_2
            composerImpl.endReplaceGroup()
            val pdpTags = product.tags
            composerImpl.startReplaceGroup(5004770)
            val pdpTagsChanged = composerImpl.changed(pdpTags)
            var rememberedPdp: Any? = composerImpl.rememberedValue()
            // Same rule as the first state. The second argument (1 here, 0 above) is the only
            // difference.
            if (pdpTagsChanged || rememberedPdp === empty) {
                rememberedPdp = T.d_2.q(ProductTagState(product, 1))
                composerImpl.updateRememberedValue(rememberedPdp)
            }
            val pdpTypeface = rememberedPdp as c1_2
            composerImpl.endReplaceGroup()
            val context = composerImpl.consume(U_2.b) as Context
            val sizedModifier = androidx.compose.foundation.layout.a_2.d(modifier, 0.52f)
            // One radius feeds the border, the shadow and the card shape so all three outlines
            // match.
            val cornerRadius = 20f
            val cardShape = H.f_2.a(cornerRadius)
            composerImpl.startReplaceGroup(692691055)
            val themeLocal: d1_2 = ThemeLocals.LocalAppTheme
            val borderTheme = composerImpl.consume(themeLocal) as AppTheme
            composerImpl.endReplaceGroup()
            val borderedModifier = b_2.m(sizedModifier, 1f, borderTheme.borderColors.productCard, cardShape)
            composerImpl.startReplaceGroup(692691055)
            val spotTheme = composerImpl.consume(themeLocal) as AppTheme
            composerImpl.endReplaceGroup()
            val spotColors = spotTheme.shadowColors
            composerImpl.startReplaceGroup(692691055)
            val ambientTheme = composerImpl.consume(themeLocal) as AppTheme
            composerImpl.endReplaceGroup()
            val ambientColors = ambientTheme.shadowColors
            // Ambient and spot shadows both use shadowColors.productCard, at elevation 5f.
            val cardModifier = Extensions.shadow(
                borderedModifier, 5f, H.f_2.a(cornerRadius), ambientColors.productCard, spotColors.productCard, 4
            )
            val containerColor = u_2.c
            val contentColor = P.q_2.b(containerColor, composerImpl)
            val disabledContainerColor = u_2.g
            val disabledContentColor = u_2.b(0.38f, contentColor)
            val colorScheme = composerImpl.consume(P.q_2.a) as P.o_2
            var defaultColors: j? = colorScheme.M
            // Built only once per colorScheme and stored in M. Later cards reuse the stored value.
            if (defaultColors == null) {
                // Builds and caches the color scheme's default card colors.
                val containerToken = S.c_2.a
                val containerColorDefault = P.q_2.c(colorScheme, 40)
                val contentColorDefault = P.q_2.a(colorScheme, P.q_2.c(colorScheme, 40))
                val disabledToken = S.c_2.a
                val disabledTokenColor = P.q_2.c(colorScheme, disabledToken)
                val disabledContainerDefault =
                    M_2.n(u_2.b(S.c_2.c, disabledTokenColor), P.q_2.c(colorScheme, disabledToken))
                val disabledContentDefault = u_2.b(0.38f, P.q_2.a(colorScheme, P.q_2.c(colorScheme, 40)))
                defaultColors = j(containerColorDefault, contentColorDefault, disabledContainerDefault, disabledContentDefault)
                colorScheme.M = defaultColors
            }
            // The card's own four colours are passed over the cached defaults.
            val cardColors = defaultColors.a(containerColor, contentColor, disabledContainerColor, disabledContentColor)
            val elevation = P.m_2(10f, S.c_2.g, S.c_2.e, S.c_2.f, S.c_2.d, S.c_2.b)
            // flags shr 3 moves onProductClick's bits into the first slot: 16 becomes 2 and 32
            // becomes 4.
            H_2.b(
                onProductClick, cardModifier, false, H.f_2.a(cornerRadius), cardColors, elevation,
                b0.f_2.b(
                    1842031758,
                    ProductCardContent(
                        product, onQuantityIncreaseClick, onQuantityDecreaseClick, onManualInput, showFavorite,
                        onFavouriteClick, productViewTypeface, pdpTypeface, context
                    ),
                    composerImpl
                ),
                composerImpl, ((flags shr 3) and 0xe) or 0x6000000
            )
        }
        // The restart receives the caller's original changed and defaults masks, so defaulting is
        // evaluated again on every rerun.
        val scope: t0_2? = composerImpl.endRestartGroup()
        if (scope != null) {
            scope.updateScope(ProductCardRestart(
                product, onProductClick, onFavouriteClick, onQuantityIncreaseClick, onQuantityDecreaseClick,
                onManualInput, modifier, showFavorite, changed, defaults
            ))
        }
    }
}
