package app.net.util

import android.content.ComponentCallbacks
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.apollographql.apollo3.api.AdapterContext
import com.apollographql.apollo3.api.BTerm
import com.apollographql.apollo3.api.BooleanExpression
import com.apollographql.apollo3.api.evaluate
import org.koin.android.ext.android.getKoin
import org.koin.core.Koin

/**
 * Base of the screens' event classes, with helpers for the GraphQL adapters and screens.
 */
abstract class AppHelpers {

    companion object {

        fun getLanguageCode(): String = app.ui.membership.getLanguageCode()

        /**
         * Whether an inline fragment applies: [possibleTypes] checked against [typename], with the
         * operation's set [condition] variables.
         */
        @JvmStatic
        fun evaluateCondition(
            possibleTypes: BooleanExpression<BTerm>,
            condition: Set<String>,
            typename: String?,
            scopingObject: AdapterContext
        ): Boolean = possibleTypes.evaluate(condition, typename, scopingObject, null)

        /** The Koin instance of a fragment or activity (the global one unless it has its own). */
        @JvmStatic
        fun getKoin2(component: ComponentCallbacks): Koin = component.getKoin()

        @JvmStatic
        fun containsAnySubstring(text: String, substrings: List<String>): Boolean {
            // An empty list gives false. An empty string in the list matches any text.
            return substrings.any { text.contains(it, ignoreCase = true) }
        }

        /** The filter screen's reset: the same filters with no option, price bound or sort chosen. */
        @JvmStatic
        fun toFilterList(filters: com.app.core.filters.ProductsFilters): com.app.core.filters.ProductsFilters = filters.copy(
            filters = filters.filters.map {
                it.copy(selectedOptionsValues = emptyList(), priceRangeFilter = it.priceRangeFilter?.copy(selectedPriceFrom = null, selectedPriceTo = null))
            },
            sort = filters.sort.copy(selectedOption = null)
        )

        /** The minutes left, with [onClick] on the row and [onClearCart] on the clear action. */
        @JvmStatic
        @Composable
        fun CartFooter(
            minutes: Long,
            onClick: () -> Unit,
            onClearCart: () -> Unit,
            modifier: Modifier = Modifier
        ) {
            Row(modifier.clickable(onClick = onClick)) {
                Text(minutes.toString())
                Icon(Icons.Filled.Close, null, Modifier.clickable(onClick = onClearCart))
            }
        }
    }
}
