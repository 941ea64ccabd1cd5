@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)

package app.map

import app.error.ErrorInfo
import faqdata.FaqQuestion as FaqItem
import app.filter.UISortOption
import app.ui.widget.TextValidator
import app.util.ArrayUtils
import com.app.features.compare_products.bottom_sheet.CompareBottomSheetController
import com.app.features.compare_products.listing.CompareProductsController
import com.app.features.faqs.epoxy.FAQsEpoxyController
import com.app.features.filter.FilterController
import com.app.features.onboarding.RegionsEvent
import com.app.features.onboarding.RegionsViewModel
import java.util.concurrent.Callable
import kotlin.collections.AbstractCollection
import kotlin.collections.AbstractMap
import kotlin.jvm.internal.Ref
import kotlin.jvm.internal.TypeReference
import kotlin.reflect.KTypeProjection
import kotlin.reflect.KVariance

/**
 * One Function1 whose behaviour is chosen by kind. Each kind expects a specific type for target
 * and for p1, and a mismatched pair fails with ClassCastException when invoked. Any kind outside 0
 * to 28 falls through to the filter-fragment branch.
 */
class CallbackDispatcher(val target: Any?, val kind: Int) : Function1<Any?, Any?> {

    /**
     * Treats a no-argument function as kind 21. The argument is ignored and the function's own
     * result is returned.
     */
    constructor(function: Function0<*>) : this(function, 21)

    override fun invoke(p1: Any?): Any? {
        when (kind) {
            5 -> {
                val it = p1 as String
                (target as TextValidator).validate(it)
                return Unit
            }

            7 -> {
                val event3 = RegionsEvent.OnError(p1 as ErrorInfo)
                (target as RegionsViewModel).handleEvent(event3)
                return Unit
            }

            15 -> {
                val e2 = p1
                // Prints a placeholder when the collection contains itself, so toString does not
                // recurse without end.
                return if (e2 === (target as AbstractCollection<*>)) "(this Collection)" else e2.toString()
            }

            16 -> {
                val entry = p1 as Map.Entry<*, *>
                val abstractMap = target as AbstractMap<*, *>
                val key = entry.key
                val sb2 = StringBuilder()
                    .append(if (key === abstractMap) "(this Map)" else key.toString())
                    .append('=')
                val value2 = entry.value
                return sb2.append(if (value2 !== abstractMap) value2.toString() else "(this Map)").toString()
            }

            17 -> {
                val it2 = p1 as KTypeProjection
                val variance = it2.variance
                // A null variance marks a star projection. Otherwise a TypeReference is rendered
                // through asString(true) and any other type through toString, then prefixed with
                // "in " or "out " as the variance requires.
                return if (variance == null) {
                    "*"
                } else {
                    val type1 = it2.type
                    val reference = if (type1 is TypeReference) type1 else null
                    val renderType = type1.toString()
                    when (variance) {
                        KVariance.INVARIANT -> renderType
                        KVariance.IN -> "in " + renderType
                        KVariance.OUT -> "out " + renderType
                    }
                }
            }

            21 -> {
                return (target as Function0<*>).invoke()
            }

            22 -> {
                val it3 = p1
                val booleanRef = target as Ref.BooleanRef
                // Returns false exactly once, for the first null seen, and true for everything
                // else. For the input [a, null, b, null] the results are true, false, true, true,
                // so used as a filter it drops only the first null.
                if (!booleanRef.element && it3 == null) {
                    booleanRef.element = true
                    return false
                }
                return true
            }

            23 -> {
                val faqItem = p1 as FaqItem
                (target as FAQsEpoxyController).toBeExpandedId = faqItem.id
                target.requestModelBuild()
                return Unit
            }

            28 -> {
                val option = p1 as UISortOption
                return (target as FilterController).onSortOptionClicked(option)
            }

            else -> throw NoWhenBranchMatchedException()
        }
    }
}
