/*
 * Supplies the body of an AnimatedVisibility block. Each invocation draws BrandCard.Content with a
 * modifier built from two 25f values and ignores the visibility scope and the incoming flags.
 */
package app.product.merge

import Ja.BrandCard
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.Modifier.Companion as ModifierCompanion
import androidx.compose.animation.AnimatedVisibilityScope
import kotlin.jvm.functions.Function3

/**
 * Content of an AnimatedVisibility block that shows the brand card.
 */
object AnimatedCardContent : Function3<AnimatedVisibilityScope, Composer, Int, Unit> {
    override operator fun invoke(
        visibilityScope: AnimatedVisibilityScope,
        collector: Composer,
        flags: Int,
    ) {
        BrandCard.Content(
            modifier(),
            collector,
            0
        )
    }

    private fun modifier(): Modifier {
        // A new modifier is built on every call rather than kept in a field.
        return androidx.compose.foundation.layout.a_2.k(
            ModifierCompanion,
            25f,
            25f
        )
    }
}
