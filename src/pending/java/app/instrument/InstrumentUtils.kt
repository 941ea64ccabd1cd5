package app.instrument

import android.app.Activity
import android.content.Context
import android.content.res.Configuration
import android.os.BatteryManager
import android.os.Build
import android.support.v4.media.session.b_2
import android.util.TypedValue
import android.view.View
import androidx.annotation.AttrRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.NavType
import androidx.navigation.fragment.NavHostFragment
import androidx.work.C_2
import app.callback.ResultListener
import app.callback.ResultPayload
import app.order.CloseButton
import app.order.ContactDetails
import app.order.EditOrderButton
import app.order.EditOrderSection
import app.order.ItemsCountBanner
import app.order.OrderConfirmationEvent
import app.order.OrderConfirmationState
import app.order.OrderItemCard
import app.order.OrderStatus
import app.order.OrderStatusProgress
import app.orders.User
import app.ui.helpers.AppUtilities
import app.sdk.CrashShieldHandler
import app.sdk.Request
import app.sdk.RequestCallback
import app.sdk.Utility
import app.theme.AppTheme
import app.ui.AnimationSize
import app.ui.ErrorAnimation
import app.ui.ErrorStateStyle
import app.ui.ErrorText
import app.ui.LoadMoreButton
import app.ui.SectionDivider
import app.ui.StatusMessage
import app.ui.TitleDescriptionItem
import app.ui.conditional
import app.ui.drawablePainter
import app.ui.fromHtml
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.internal.button.DialogActionButton
import com.app.core.R as SharedR
import com.app.core.enums.OrderConfirmationMode
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.internal.observers.QueueDrainObserver
import io.reactivex.rxjava3.operators.SimplePlainQueue
import io.reactivex.rxjava3.operators.SimpleQueue
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.util.ArrayList
import java.util.Collections
import java.util.LinkedHashMap
import java.util.Locale
import kotlinx.collections.immutable.ImmutableList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.TlsVersion
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import org.xmlpull.v1.XmlPullParserException

abstract class InstrumentUtils : ResultListener {

    companion object {

        //Emulator checker
        @JvmStatic
        fun isEmulator(): Boolean {
            // Brand and device must both start with "generic" for that clause to match. Each other
            // clause matches on its own.
            return Build.FINGERPRINT.startsWith("generic")
                    || Build.FINGERPRINT.startsWith("unknown")
                    || Build.MODEL.contains("google_sdk")
                    || Build.MODEL.contains("Emulator")
                    || Build.MODEL.contains("Android SDK built for x86")
                    || Build.MANUFACTURER.contains("Genymotion")
                    || (Build.BRAND.startsWith("generic") && Build.DEVICE.startsWith("generic"))
                    || "google_sdk" == Build.PRODUCT
        }

        @JvmStatic
        suspend fun isEmulatorSuspend(context: Context): Boolean {
            val knownEmulatorValues = listOf(
                "generic", "unknown", "google_sdk", "Emulator",
                "Android SDK built for x86", "Genymotion", "virtual"
            )

            val buildValues = listOf(
                Build.FINGERPRINT,
                Build.MODEL,
                Build.MANUFACTURER,
                Build.BRAND,
                Build.PRODUCT,
                Build.DEVICE,
                Build.HARDWARE
            )

            // Any build field containing any marker anywhere, ignoring case, counts as an
            // emulator. This match is broader than isEmulator, which uses case-sensitive prefix
            // and exact checks.
            if (buildValues.any { buildValue ->
                    knownEmulatorValues.any { emulatorValue -> buildValue.contains(emulatorValue, ignoreCase = true) }
                }
            ) {
                return true
            }

            withContext(Dispatchers.IO) {
            }

            val batteryManager = context.getSystemService(Context.BATTERY_SERVICE) as BatteryManager
            val chargeCounter = batteryManager.getIntProperty(BatteryManager.BATTERY_PROPERTY_CHARGE_COUNTER)

            // A charge counter of zero or less is treated as an emulator signal too.
            if (chargeCounter <= 0) {
                return true
            }

            return false
        }

        @JvmStatic
        fun isFacebookStackFrame(element: StackTraceElement): Boolean {
            return element.className.startsWith("com.facebook")
                    || element.className.startsWith("com.meta")
        }

        @JvmStatic
        fun hasFacebookStackFrame(thread: Thread): Boolean {
            val stackTraceElements = thread.stackTrace
            if (stackTraceElements != null) {
                for (stackTraceElement in stackTraceElements) {
                    if (isFacebookStackFrame(stackTraceElement)) {
                        // Frames in the codeless and suggestedevents packages whose method starts
                        // with onClick, onItemClick or onTouch are skipped and scanning continues.
                        // Any other frame from com.facebook or com.meta returns true at once.
                        if (stackTraceElement.className.startsWith("com.facebook.appevents.codeless") ||
                            stackTraceElement.className.startsWith("com.facebook.appevents.suggestedevents")
                        ) {
                            // Click and touch handlers of these packages are skipped
                            if (stackTraceElement.methodName.startsWith("onClick") ||
                                stackTraceElement.methodName.startsWith("onItemClick") ||
                                stackTraceElement.methodName.startsWith("onTouch")
                            ) {
                                continue
                            }
                            return true
                        }
                        return true
                    }
                }
            }
            // Reached only when no frame qualifies, including when the stack trace is empty.
            return false
        }

        @JvmStatic
        fun readJsonFile(filename: String): JSONObject? {
            // Null means the cache folder could not be created, and it is treated the same as a
            // missing file.
            val cacheFolder = getCacheFolder() ?: return null
            val file = File(cacheFolder, filename)

            return try {
                val fileContent = Utility.readStreamToString(FileInputStream(file))
                JSONObject(fileContent)
            } catch (e: Exception) {
                // Any failure deletes the file, so a missing, unreadable or malformed cache entry
                // is not hit again on the next read. Callers only ever see null.
                deleteFile(filename)
                null
            }
        }

        @JvmStatic
        fun resolveThemeAttribute(context: Context, @AttrRes attribute: Int): TypedValue? {
            val typedValue = TypedValue()
            return if (context.theme.resolveAttribute(attribute, typedValue, true)) {
                typedValue
            } else {
                null
            }
        }

        @JvmStatic
        fun getThemeBoolean(context: Context, @AttrRes attribute: Int, defaultValue: Boolean): Boolean {
            val typedValue = resolveThemeAttribute(context, attribute)
            // A resolved attribute of any type other than boolean still yields the default.
            if (typedValue == null || typedValue.type != TypedValue.TYPE_INT_BOOLEAN) {
                return defaultValue
            }
            // Any non-zero data counts as true.
            return typedValue.data != 0
        }

        @JvmStatic
        fun getThemeAttributeOrThrow(attributeId: Int, context: Context, callingClass: String): TypedValue {
            val value = resolveThemeAttribute(context, attributeId)

            if (value == null) {
                // The message names the calling class and the attribute's resource name.
                // getResourceName throws Resources.NotFoundException if the id itself is unknown.
                val formattedMessage = String.format(
                    "%1\$s requires a value for the %2\$s attribute to be set in your app theme."
                            + " You can either set the attribute in your theme or update your theme to"
                            + " inherit from Theme.MaterialComponents (or a descendant).",
                    callingClass,
                    context.resources.getResourceName(attributeId)
                )

                throw IllegalArgumentException(formattedMessage)
            }

            return value
        }

        @JvmStatic
        fun sendInstruments(launchType: String, jsonInstruments: JSONArray, listener: RequestCallback?) {
            // An empty array sends no request at all.
            if (jsonInstruments.length() == 0) {
                return
            }

            val event = JSONObject()

            try {
                // The instruments are stored as one JSON string under the launch-type key, not as
                // a nested array.
                event.put(launchType, jsonInstruments.toString())

                val localeComp = Utility.getLocaleCompatInstruments()

                localeComp?.let { compInstr ->
                    val keys = compInstr.keys()
                    while (keys.hasNext()) {
                        val key = keys.next()
                        // Locale keys are merged into the same object. A key equal to launchType
                        // would replace the instruments.
                        event.put(key, compInstr[key])
                    }
                }
            } catch (jsonException: JSONException) {
                // Any JSON failure abandons the whole send, and the listener is not called.
                return
            }

            // The listener may be null.
            val requestForEvents = Request.sendRequest(null, "${AppUtilities.getAppId()}/instruments", event, listener)
            requestForEvents.executeAsync()
        }

        @JvmStatic
        fun fail(message: String) {
            throw IllegalArgumentException(message)
        }

        @Suppress("unused")
        @JvmStatic
        fun unmodifiableListCopy(src: List<Any?>): List<Any?> {
            // The result is a copy, so later changes to src do not show through. Sizes 0 and 1 use
            // the compact read-only forms.
            return when (src.size) {
                0 -> emptyList()
                1 -> listOf(src.first())
                else -> Collections.unmodifiableList(ArrayList<Any?>(src))
            }
        }

        @Suppress("unused")
        @JvmStatic
        fun unmodifiableMapCopy(src: Map<Any?, Any?>): Map<Any?, Any?> {
            return when (src.size) {
                0 -> emptyMap()
                1 -> {
                    val entry = src.entries.first()
                    Collections.singletonMap(entry.key, entry.value)
                }
                else -> Collections.unmodifiableMap(LinkedHashMap(src))
            }
        }

        @Suppress("unused")
        @JvmStatic
        fun writeFile(filename: String?, data: String?) {
            // A missing cache folder or a null argument makes this a no-op.
            val cacheFolder = getCacheFolder() ?: return

            if (filename == null || data == null) {
                return
            }

            // An existing file of the same name is overwritten. Write failures are swallowed, and
            // the data is written as UTF-8.
            val file = File(cacheFolder, filename)
            try {
                val fileOutputStream = FileOutputStream(file)
                fileOutputStream.write(data.toByteArray())
                fileOutputStream.close()
            } catch (e: Exception) {
            }
        }

        @Composable
        @JvmStatic
        fun showEmptyState(modifier: Modifier = Modifier) {
            Column(
                modifier = modifier.padding(horizontal = 25.dp),
                verticalArrangement = Arrangement.spacedBy(20.dp),
                horizontalAlignment = Alignment.Start
            ) {
                TitleDescriptionItem(
                    stringResource(SharedR.string.mwf_instrument_banner_empty_desc3),
                    stringResource(SharedR.string.mwf_instrument_banner_empty_help),
                    null
                )
                TitleDescriptionItem(
                    stringResource(SharedR.string.mwf_instrument_banner_empty_button),
                    stringResource(SharedR.string.mwf_instrument_banner_empty_desc),
                    null
                )
                TitleDescriptionItem(
                    stringResource(SharedR.string.mwf_instrument_banner_empty_desc2),
                    stringResource(SharedR.string.mwf_instrument_banner_empty_help_button),
                    null
                )
                TitleDescriptionItem(
                    stringResource(SharedR.string.mwf_instrument_banner_errorState_desc),
                    stringResource(SharedR.string.mwf_instrument_banner_errorState_desc2),
                    null
                )
            }
        }

        @Composable
        @JvmStatic
        fun showRetryError(
            titleFirstSection: String,
            titleSecondSection: String,
            description: String,
            buttonText: String,
            cornerDotsSize: ErrorStateStyle,
            onRetryClick: () -> Unit,
            modifier: Modifier = Modifier
        ) {
            Box(modifier = modifier) {
                // The corner images are emitted first so the centred content draws above them.
                showCounts(cornerDotsSize)
                showErrorContent(
                    titleFirstSection = titleFirstSection,
                    titleSecondSection = titleSecondSection,
                    description = description,
                    buttonText = buttonText,
                    iconSize = cornerDotsSize,
                    onRetryClick = onRetryClick,
                    modifier = Modifier.align(Alignment.Center)
                )
            }
        }

        // Draws the optional corner images of the error state
        @Composable
        @JvmStatic
        fun BoxScope.showCounts(cornerDotsSize: ErrorStateStyle, verticalPadding: Dp = 48.dp) {
            // Each corner image is optional, and a null resource draws nothing in that corner.
            cornerDotsSize.topStartImage?.let { image ->
                Image(
                    painter = painterResource(image),
                    contentDescription = null,
                    modifier = Modifier.align(Alignment.TopStart).padding(vertical = verticalPadding)
                )
            }
            cornerDotsSize.topEndImage?.let { image ->
                Image(
                    painter = painterResource(image),
                    contentDescription = null,
                    modifier = Modifier.align(Alignment.TopEnd).padding(vertical = verticalPadding)
                )
            }
            cornerDotsSize.bottomStartImage?.let { image ->
                Image(
                    painter = painterResource(image),
                    contentDescription = null,
                    modifier = Modifier.align(Alignment.BottomStart).padding(vertical = verticalPadding)
                )
            }
            cornerDotsSize.bottomEndImage?.let { image ->
                Image(
                    painter = painterResource(image),
                    contentDescription = null,
                    modifier = Modifier.align(Alignment.BottomEnd).padding(vertical = verticalPadding)
                )
            }
        }

        @Composable
        @JvmStatic
        fun showErrorContent(
            titleFirstSection: String,
            titleSecondSection: String,
            description: String,
            buttonText: String,
            iconSize: ErrorStateStyle,
            onRetryClick: () -> Unit,
            modifier: Modifier = Modifier
        ) {
            Column(
                modifier = modifier,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                ErrorAnimation(
                    iconSize.animation,
                    AnimationSize(iconSize.animationWidth, iconSize.animationHeight),
                    Modifier.fillMaxWidth()
                )
                Spacer(Modifier.height(32.dp))
                ErrorText(
                    titleFirstSection,
                    titleSecondSection,
                    Modifier.padding(horizontal = 35.dp)
                )
                Spacer(Modifier.height(8.dp))
                Text(
                    text = description,
                    modifier = Modifier.fillMaxWidth().padding(horizontal = 35.dp),
                    color = AppTheme.colors.text.primary,
                    textAlign = TextAlign.Center,
                    style = AppTheme.typography.body
                )
                Spacer(Modifier.height(40.dp))
                LoadMoreButton(
                    text = buttonText,
                    onClick = onRetryClick,
                    modifier = Modifier.fillMaxWidth(0.65f)
                )
            }
        }

        @Composable
        @JvmStatic
        fun BoxScope.showIcon(
            modifier: Modifier = Modifier,
            alignment: Alignment = Alignment.TopEnd,
            isRtlMirror: Boolean = false
        ) {
            Image(
                painter = drawablePainter(LocalContext.current, 2131165553),
                contentDescription = null,
                modifier = modifier
                    .align(alignment)
                    .padding(vertical = 20.dp)
                    .conditional(isRtlMirror) { scale(scaleX = -1f, scaleY = 1f) }
            )
        }

        @Composable
        @JvmStatic
        fun showLetterAvatar(
            letter: String,
            isEmployeeMode: Boolean,
            modifier: Modifier,
            color: Color = AppTheme.colors.text.secondary
        ) {
            Text(
                text = letter,
                modifier = modifier
                    .conditional(isEmployeeMode) { background(color) }
                    .padding(horizontal = 25.dp, vertical = 5.dp),
                color = if (isEmployeeMode) AppTheme.colors.text.bodyDark else AppTheme.colors.text.bodyDefault,
                fontWeight = FontWeight.ExtraBold,
                style = AppTheme.typography.body
            )
        }

        @Composable
        @JvmStatic
        fun showTextSeparator(modifier: Modifier = Modifier, color: Color = AppTheme.colors.progress.indicator) {
            Box(modifier = modifier, contentAlignment = Alignment.Center) {
                CircularProgressIndicator(color = color)
            }
        }

        @Composable
        @JvmStatic
        fun showActionButton(
            selected: Boolean,
            onClick: () -> Unit,
            modifier: Modifier = Modifier,
            show: @Composable RowScope.() -> Unit
        ) {
            Row(
                modifier = modifier
                    .fillMaxWidth()
                    .composed { Modifier.clickable(enabled = selected, onClick = onClick) }
                    .conditional(!selected) { alpha(0.5f) }
                    .padding(vertical = 25.dp),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                show()
            }
        }

        @OptIn(ExperimentalLayoutApi::class)
        @Composable
        @JvmStatic
        fun showHeader(items: ImmutableList<String>, modifier: Modifier = Modifier) {
            val context = LocalContext.current
            Box(modifier = modifier.fillMaxWidth()) {
                Column(
                    modifier = modifier
                        .fillMaxWidth()
                        .padding(top = 20.dp)
                        .background(AppTheme.colors.background.surface, RectangleShape)
                        .padding(horizontal = 20.dp)
                        .padding(top = 20.dp, bottom = 30.dp)
                ) {
                    Text(
                        text = C_2.E(fromHtml(stringResource(2131952548))),
                        style = AppTheme.typography.title
                    )
                    Spacer(Modifier.height(15.dp))
                    FlowRow(
                        horizontalArrangement = Arrangement.spacedBy(8.dp),
                        verticalArrangement = Arrangement.spacedBy(8.dp)
                    ) {
                        items.forEach { item ->
                            Text(text = item)
                        }
                    }
                }
                // The image is emitted after the column so it overlaps its top-end corner. The
                // column's outer 20dp top padding leaves room above the surface.
                Image(
                    painter = drawablePainter(context, 2131165711),
                    contentDescription = null,
                    modifier = modifier.align(Alignment.TopEnd)
                )
            }
        }

        @Composable
        @JvmStatic
        fun showStatusText(text: StatusMessage, modifier: Modifier = Modifier) {
            Text(
                text = when (text) {
                    is StatusMessage.Custom -> text.value
                    StatusMessage.Default -> stringResource(2131952419)
                },
                modifier = modifier,
                color = AppTheme.colors.text.subtitle,
                style = AppTheme.typography.body
            )
        }

        // Pack start/end into a single long. High bits for start and low bits for end.
        @JvmStatic
        fun packRange(start: Int, end: Int): Long {
            require(start >= 0) { "start cannot be negative. [start: $start, end: $end]" }
            require(end >= 0) { "end cannot be negative. [start: $start, end: $end]" }
            // Start fills the high 32 bits and end the low 32. For example, start 3 and end 7 give
            // 3 shl 32 or 7 = 12884901895. Both values must be non-negative so the sign bit stays
            // clear and the halves unpack unchanged.
            return (start.toLong() shl 32) or (end.toLong() and 0xFFFFFFFFL)
        }

        @Composable
        @JvmStatic
        fun showOrderConfirmation(
            mode: OrderConfirmationMode,
            orderDetails: OrderConfirmationState,
            user: User,
            onEvent: (OrderConfirmationEvent) -> Unit,
            modifier: Modifier,
        ) {
            val context = LocalContext.current
            Column(
                modifier = modifier
                    .fillMaxSize()
                    .background(Color.White, RectangleShape)
                    .verticalScroll(rememberScrollState()),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Row {
                    Image(
                        painter = drawablePainter(context, 2131165581),
                        contentDescription = null,
                        modifier = Modifier.padding(top = 5.dp)
                    )
                    Column(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalAlignment = Alignment.End
                    ) {
                        CloseButton(Modifier.padding(top = 10.dp, end = 25.dp)) {
                            onEvent(OrderConfirmationEvent.Close)
                        }
                        Image(
                            imageVector = ImageVector.vectorResource(id = 2131165692),
                            contentDescription = null,
                            modifier = Modifier.padding(top = 15.dp)
                        )
                    }
                }
                Spacer(Modifier.height(30.dp))
                // Substitution and updated share one title, and only the default mode differs.
                val titleRes = when (mode) {
                    OrderConfirmationMode.DEFAULT -> SharedR.string.mwf_instrument_banner_errorState
                    OrderConfirmationMode.SUBSTITUTION,
                    OrderConfirmationMode.UPDATED -> SharedR.string.mwf_instrument_banner_InvalidLink
                }
                Text(
                    text = C_2.E(fromHtml(stringResource(titleRes))),
                    style = AppTheme.typography.title
                )
                Spacer(Modifier.height(8.dp))
                Text(
                    text = stringResource(SharedR.string.mwf_instrument_banner_desc, user.name),
                    modifier = Modifier.padding(horizontal = 25.dp),
                    textAlign = TextAlign.Center,
                    style = AppTheme.typography.body
                )
                Spacer(Modifier.height(28.dp))
                OrderStatusProgress(OrderStatus.ORDER_PLACED, Modifier.fillMaxWidth())
                Spacer(Modifier.height(28.dp))
                val orders = orderDetails.orders
                Column(
                    modifier = Modifier.padding(horizontal = 25.dp),
                    verticalArrangement = Arrangement.spacedBy(6.dp),
                    horizontalAlignment = Alignment.End
                ) {
                    b_2.c(orderDetails)
                    // any() being true guarantees the list is non-empty, so first() cannot throw
                    // here. The date still comes from the first order, not from the editable one.
                    if (orders.any { it.isEditable }) {
                        EditOrderSection(orders.first().orderDate, orderDetails.orderEditTimeWindow, null) {
                            EditOrderButton(onClick = { onEvent(OrderConfirmationEvent.EditOrder) })
                        }
                    }
                }
                Spacer(Modifier.height(33.dp))
                val itemsCount = orderDetails.itemsCount
                // The banner is hidden when there are no items.
                if (itemsCount != 0) {
                    ItemsCountBanner(itemsCount, Modifier.padding(start = 25.dp)) {
                        onEvent(OrderConfirmationEvent.ItemsCountClick)
                    }
                }
                SectionDivider(Modifier.fillMaxWidth())
                // Contact details come from the first order only and are omitted when there are no
                // orders.
                val firstOrder = orders.firstOrNull()
                if (firstOrder != null) {
                    ContactDetails(
                        user.contactMethod,
                        firstOrder.orderAddress.telephone,
                        firstOrder.orderAddress.title,
                        null
                    )
                }
                Spacer(Modifier.height(40.dp))
                orders.forEach { order ->
                    OrderItemCard(mode, order, Modifier.padding(horizontal = 25.dp))
                    Spacer(Modifier.height(10.dp))
                }
                Row(modifier = Modifier.fillMaxWidth()) {
                    Image(
                        painter = painterResource(2131165474),
                        contentDescription = null,
                        modifier = Modifier.padding(start = 45.dp)
                    )
                }
            }
        }

        @Throws(XmlPullParserException::class)
        @JvmStatic
        fun resolveType(
            value: TypedValue,
            type: NavType<*>?,
            fallbackType: NavType<*>,
            name: String,
            fallbackTypeName: String
        ): NavType<*> {
            // An explicit type that is not the very same instance as the fallback is rejected. A
            // null type falls back silently.
            if (type != null && type !== fallbackType) {
                throw XmlPullParserException("Type is $name but found $fallbackTypeName: ${value.data}")
            }
            return type ?: fallbackType
        }

        @JvmStatic
        fun checkTerminated(
            d: Boolean,
            empty: Boolean,
            actual: Observer<*>,
            queue: SimpleQueue<*>,
            disposable: Disposable?,
            drain: QueueDrainObserver<*, *, *>
        ): Boolean {
            // Cancellation is checked first and wins over both error and completion. The queue is
            // dropped and nothing is signalled downstream. The disposable must be non-null on this
            // path, because the !! throws otherwise.
            if (drain.cancelled()) {
                queue.clear()
                disposable!!.dispose()
                return true
            }
            // Once the source is done, a stored error is delivered at once and any queued items
            // are discarded.
            if (d) {
                val error = drain.error()
                if (error != null) {
                    queue.clear()
                    disposable?.dispose()
                    actual.onError(error)
                    return true
                }
                // Completion is signalled only when done and the queue is empty, so items still
                // buffered are emitted before onComplete.
                if (empty) {
                    disposable?.dispose()
                    actual.onComplete()
                    return true
                }
            }
            return false
        }

        // Clamps both ends of a packed range to [0, length]
        @JvmStatic
        fun clampRange(length: Int, range: Long): Long {
            // Each half is clamped on its own, and start is not swapped with end. For length 5,
            // the packed range (3, 7) becomes (3, 5).
            val start = (range shr 32).toInt().coerceIn(0, length)
            val end = (range and 0xFFFFFFFFL).toInt().coerceIn(0, length)
            // When neither half changed, the original value is returned instead of being repacked.
            return if (start == (range shr 32).toInt() && end == (range and 0xFFFFFFFFL).toInt()){
                range
            } else {
                packRange(start, end)
            }
        }

        @JvmStatic
        fun deleteFile(filename: String?) {
            // Deletion is skipped when the cache folder is unavailable or the name is null. The
            // result of delete() is ignored.
            val cacheFolder = getCacheFolder() ?: return

            if (filename == null) {
                return
            }

            val file = File(cacheFolder, filename)
            file.delete()
        }

        @JvmStatic
        fun <T, U> drainLoop(
            queue: SimplePlainQueue<T>,
            actual: Observer<in U>,
            disposable: Disposable?,
            drain: QueueDrainObserver<*, T, U>
        ) {
            // Starts at one unit of pending work, so it assumes the caller has already entered the
            // drain for this signal. Each outer pass ends by handing back the work it consumed;
            // any signals that arrived meanwhile keep the loop going.
            var missed = 1
            while (true) {
                if (checkTerminated(drain.done(), queue.isEmpty(), actual, queue, disposable, drain)) {
                    return
                }
                while (true) {
                    // done() is read before poll(). A true flag followed by a null poll therefore
                    // proves the queue was empty after the producer finished, so no item enqueued
                    // just before completion is lost.
                    val d = drain.done()
                    val value = queue.poll()
                    val empty = value == null
                    if (checkTerminated(d, empty, actual, queue, disposable, drain)) {
                        return
                    }
                    if (empty) {
                        break
                    }
                    drain.accept(actual, value)
                }
                // leave() subtracts the processed count and returns what is still pending. Zero
                // means no new signal arrived during this pass and another thread may take over
                // the drain.
                missed = drain.leave(-missed)
                if (missed == 0) {
                    return
                }
            }
        }

        @JvmStatic
        fun Fragment.getLifecycleScope(): NavController {
            // findNavController throws IllegalStateException when the fragment is not hosted under
            // a NavHostFragment.
            return NavHostFragment.findNavController(this)
        }

        @JvmStatic
        fun tlsVersionFromJava(javaName: String): TlsVersion {
            // Takes the JSSE protocol names. "TLSv1" stands for TLS 1.0, and any other name
            // throws.
            return when (javaName) {
                "TLSv1.3" -> TlsVersion.TLS_1_3
                "TLSv1.2" -> TlsVersion.TLS_1_2
                "TLSv1.1" -> TlsVersion.TLS_1_1
                "TLSv1" -> TlsVersion.TLS_1_0
                "SSLv3" -> TlsVersion.SSL_3_0
                else -> throw IllegalArgumentException("Unexpected TLS version: $javaName")
            }
        }

        @Suppress("unused")
        @JvmStatic
        fun getActionButton(dialog: MaterialDialog, which: WhichButton): DialogActionButton {
            // Throws IllegalStateException when the buttons layout or its action buttons are
            // absent.
            return dialog.view.buttonsLayout?.actionButtons?.get(which.index)
                ?: error("The dialog does not have an attached buttons layout.")
        }

        @JvmStatic
        fun getCacheFolder(): File? {
            val folder = File(AppUtilities.context.cacheDir, "instrument")

            // Null is returned only when the folder is absent and mkdirs fails.
            if (!folder.exists()) {
                // Create the folder if it doesn't exist
                if (folder.mkdirs()) {
                    return folder
                }
                return null
            }
            return folder
        }

        @JvmStatic
        fun Configuration.getLocaleCompat(): Locale {
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                // From API 24 the first entry of the locale list is used, which is the primary
                // locale. Older releases have only the single deprecated field.
                locales[0]
            } else {
                @Suppress("DEPRECATION")
                locale
            }
        }

        @JvmStatic
        fun typeToIndex(type: Int): Int {
            // Maps a single-bit value to its bit position, so 16 gives 4 and 256 gives 8. Zero,
            // combined bits such as 3, and values above 256 throw.
            return when (type) {
                1 -> 0
                2 -> 1
                4 -> 2
                8 -> 3
                16 -> 4
                32 -> 5
                64 -> 6
                128 -> 7
                256 -> 8
                else -> throw IllegalArgumentException(
                    "type needs to be >= FIRST and <= LAST, type=$type"
                )
            }
        }

    }

    abstract fun onFailure(error: Throwable)

    abstract fun onResult(result: ResultPayload)

}

fun getActivityRootView(activity: Activity?): View? {
    // The crash-shield check runs before anything else, and a flagged class always gets null.
    if (CrashShieldHandler.isObjectCrashing(InstrumentUtils::class.java)) {
        return null
    }
    try {
        if (activity == null) {
            return null
        }

        val window = activity.window ?: return null

        return window.decorView.rootView
    } catch (ignore: Exception) {
    } catch (e: Throwable) {
        CrashShieldHandler.handleThrowable(e, InstrumentUtils::class.java)
    }

    return null
}
