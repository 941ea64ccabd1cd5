package app.ui.util

import android.content.Context
import android.widget.ProgressBar
import aboutplus.AboutPlusProgramEvent
import aboutplus.AboutPlusProgramState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.ui.res.stringResource
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import app.ui.membership.showColoredSnackbar as showColored
import com.afollestad.materialdialogs.MaterialDialog
import com.app.R
import com.app.features.aboutplus.TierRows
import com.afollestad.materialdialogs.customview.customView
import com.google.firebase.messaging.FirebaseMessaging
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale
import rd.a_2

object AppUiHelpers {
    // The locale manager that TheApp sets up at start.
    @JvmStatic
    val lingverInstance: a_2
        get() = a_2.d!!

    @JvmStatic
    fun getLocaleManager(): a_2 = lingverInstance

    // Push topics follow the app language: the current one is subscribed, the other dropped.
    @JvmStatic
    fun updateFcmTopicSubscriptions(context: Context) {
        val language = Locale.getDefault().language
        for (topic in listOf("en", "ar")) {
            if (topic == language) {
                FirebaseMessaging.getInstance().subscribeToTopic(topic)
            } else {
                FirebaseMessaging.getInstance().unsubscribeFromTopic(topic)
            }
        }
    }

    /** Two decimals with a dot, whatever the device locale; whole values drop them: 13.0 -> "13", 12.5 -> "12.50". */
    @JvmStatic
    fun formatDecimal(value: Number): String {
        val formatted = formatFloatTwoDecimals(value)
        val whole = formatted.toDouble().toInt()
        return if (whole.toDouble() == formatted.toDouble()) whole.toString() else formatted
    }

    @JvmStatic
    fun formatAmount(value: Number): String = formatDecimal(value)

    /** Thousands grouped with commas: 12500 -> "12,500". */
    @JvmStatic
    fun formatThousands(value: Number): String =
        DecimalFormat("#,##0.##", DecimalFormatSymbols(Locale.ENGLISH)).format(value.toDouble())

    /** Always two decimals: 1.5 -> "1.50". */
    @JvmStatic
    fun formatFloatTwoDecimals(value: Number): String =
        DecimalFormat("0.00", DecimalFormatSymbols(Locale.ENGLISH)).format(value.toDouble())

    /** Trailing zeros dropped: 2.0 -> "2", 2.5 -> "2.5". */
    @JvmStatic
    fun formatTrimmedFloat(value: Number): String =
        DecimalFormat("0.##", DecimalFormatSymbols(Locale.ENGLISH)).format(value.toDouble())

    @JvmStatic
    fun findNavController(fragment: Fragment): NavController = NavHostFragment.findNavController(fragment)

    @JvmStatic
    fun showColoredSnackbar(fragment: Fragment, message: String?) = fragment.showColored(message)

    /** A new list with first in front of items, e.g. a spinner's prompt before its entries. */
    @JvmStatic
    fun prependToList(first: String, items: List<String>): ArrayList<String> = arrayListOf(first).apply { addAll(items) }

    /** The loading dialog: a spinner the user cannot dismiss. Not shown yet. */
    @JvmStatic
    fun createTitledCustomDialog(context: Context): MaterialDialog =
        MaterialDialog(context).customView(view = ProgressBar(context)).cancelable(false)

    /** A lazy row of the items that content adds. */
    @Composable
    fun ChipRow(
        modifier: Modifier = Modifier,
        contentPadding: PaddingValues = PaddingValues(0.dp),
        horizontalArrangement: Arrangement.Horizontal = Arrangement.Start,
        verticalAlignment: Alignment.Vertical = Alignment.Top,
        content: LazyListScope.() -> Unit,
    ) = LazyRow(
        modifier = modifier,
        contentPadding = contentPadding,
        horizontalArrangement = horizontalArrangement,
        verticalAlignment = verticalAlignment,
        content = content,
    )

    /** The about-plus screen by its state: loading, a failed load with its message and try again, or the tiers. */
    @Composable
    fun DrawStateScreen(
        state: AboutPlusProgramState,
        handleEvent: (AboutPlusProgramEvent) -> Unit,
        modifier: Modifier = Modifier,
    ) = Column(modifier.verticalScroll(rememberScrollState()), horizontalAlignment = Alignment.CenterHorizontally) {
        when {
            state.isLoading -> CircularProgressIndicator()
            state.error != null -> {
                Text(state.error)
                TextButton(onClick = { handleEvent(AboutPlusProgramEvent.Load) }) { Text(stringResource(R.string.try_again)) }
            }
            else -> TierRows(state.tiers, handleEvent)
        }
    }
}
