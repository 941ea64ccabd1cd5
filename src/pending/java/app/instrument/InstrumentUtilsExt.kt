/*
 * Keeps a small JSON file cache in an "instrument" folder under the app's cache directory and
 * posts instrument data to the app's instruments endpoint. It also provides Compose building
 * blocks for the instrument and order screens: the empty state, the retry error state with corner
 * images, icons, avatars, action buttons, headers, status text and a full order confirmation page.
 * getCacheFolder is the shared base for readJsonFile, writeFile and deleteFile. Each of them
 * resolves file names against it and does nothing, or returns null, when it is unavailable.
 * readJsonFile calls deleteFile on any failure, so a bad entry written by writeFile is cleared on
 * the first failed read. getActivityRootView runs through a crash-shield check and returns null on
 * any problem.
 */
package app.instrument

import android.app.Activity
import android.support.v4.media.session.b_2
import android.view.View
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
import androidx.work.C_2
import app.order.CloseButton
import app.order.ContactDetails
import app.order.EditOrderButton
import app.order.EditOrderSection
import app.order.ItemsCountBanner
import app.order.OrderConfirmationEvent
import app.order.OrderConfirmationState
import app.order.OrderItemCard
import app.common.CancelStatus as OrderStatus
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
import com.app.core.R as SharedR
import com.app.core.enums.OrderConfirmationMode
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.util.Locale
import kotlinx.collections.immutable.ImmutableList
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

        /**
         * Reads the named cache file in full and parses it as one JSON object. Example: a file
         * holding {"a":1} returns that object. If no file of that name exists, FileInputStream
         * throws, deleteFile finds nothing to remove, and the result is null.
         */
        fun InstrumentUtils.Companion.readJsonFile(filename: String): JSONObject? {
            // Null means the cache folder could not be created, and it is treated the same as a
            // missing file.
            val cacheFolder = getCacheFolder() ?: return null
            val file = File(cacheFolder, filename)

            return try {
                // The whole content is read into one string before parsing. A partly written file
                // therefore fails in the JSONObject constructor and ends in the catch below.
                val fileContent = Utility.readStreamToString(FileInputStream(file))
                JSONObject(fileContent)
            } catch (e: Exception) {
                // Any failure deletes the file, so a missing, unreadable or malformed cache entry
                // is not hit again on the next read. Callers only ever see null.
                deleteFile(filename)
                null
            }
        }

        /**
         * Builds one JSON event and posts it to "<appId>/instruments". Example: launchType "cold"
         * with the array [1,2] gives {"cold":"[1,2]"} plus any locale keys. The listener is passed
         * straight to the request and is never called directly by this method.
         */
        fun InstrumentUtils.Companion.sendInstruments(launchType: String, jsonInstruments: JSONArray, listener: RequestCallback?) {
            // An empty array sends no request at all.
            if (jsonInstruments.length() == 0) {
                return
            }

            val event = JSONObject()

            try {
                // The instruments are stored as one JSON string under the launch-type key, not as
                // a nested array.
                event.put(launchType, jsonInstruments.toString())

                // When no locale instruments are returned, the event carries only the launch-type
                // entry.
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
            // The request is started asynchronously, so this method returns before any response
            // exists. Results reach the caller only through the listener handed to Request.
            requestForEvents.executeAsync()
        }

        /**
         * Counterpart of readJsonFile for the same file name. The data must be a complete JSON
         * object text, otherwise the next readJsonFile of that name fails, deletes the file and
         * returns null.
         */
        @Suppress("unused")
        fun InstrumentUtils.Companion.writeFile(filename: String?, data: String?) {
            // A missing cache folder or a null argument makes this a no-op.
            val cacheFolder = getCacheFolder() ?: return

            if (filename == null || data == null) {
                return
            }

            // An existing file of the same name is overwritten. Write failures are swallowed, and
            // the data is written as UTF-8.
            val file = File(cacheFolder, filename)
            try {
                // use closes the stream even when write throws, and that exception is then dropped
                // by the empty catch.
                FileOutputStream(file).use { fileOutputStream ->
                    fileOutputStream.write(data.toByteArray())
                }
            } catch (e: Exception) {
            }
        }

        /**
         * Stacks four title and description pairs, start-aligned, with 20dp between them inside
         * 25dp horizontal padding. The pairs appear in the order written here, and every text
         * comes from a shared string resource.
         */
        @Composable
        fun InstrumentUtils.Companion.showEmptyState(modifier: Modifier = Modifier) {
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

        /**
         * The caller's modifier sizes the Box. The same ErrorStateStyle picks both the corner
         * images and the animation and its size, so changing the style changes the whole error
         * state together.
         */
        @Composable
        fun InstrumentUtils.Companion.showRetryError(
            titleFirstSection: String,
            titleSecondSection: String,
            description: String,
            buttonText: String,
            cornerDotsSize: ErrorStateStyle,
            onRetryClick: () -> Unit,
            modifier: Modifier = Modifier
        ) {
            // Box children stack in emission order, and only the content gets a centre alignment.
            // The corner images keep their own corner alignments.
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
        fun BoxScope.showCounts(cornerDotsSize: ErrorStateStyle, verticalPadding: Dp = 48.dp) {
            // Each corner image is optional, and a null resource draws nothing in that corner.
            cornerDotsSize.topStartImage?.let { image ->
                Image(
                    painter = painterResource(image),
                    contentDescription = null,
                    modifier = Modifier.align(Alignment.TopStart).padding(vertical = verticalPadding)
                )
            }
            // Each image is aligned to its own corner and padded vertically by verticalPadding.
            // With the default 48dp, the top images sit 48dp below the top edge and the bottom
            // images 48dp above the bottom edge.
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
        fun InstrumentUtils.Companion.showErrorContent(
            titleFirstSection: String,
            titleSecondSection: String,
            description: String,
            buttonText: String,
            iconSize: ErrorStateStyle,
            onRetryClick: () -> Unit,
            modifier: Modifier = Modifier
        ) {
            // The column content, top to bottom, is the animation, the two-part title, the
            // description and the retry button. They are separated by gaps of 32dp, 8dp and 40dp.
            Column(
                modifier = modifier,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // The animation is sized from the style's width and height, while it is allowed to
                // fill the column width.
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
                // The button takes 65% of the column width. onRetryClick is passed straight
                // through, so nothing here resets the error state.
                LoadMoreButton(
                    text = buttonText,
                    onClick = onRetryClick,
                    modifier = Modifier.fillMaxWidth(0.65f)
                )
            }
        }

        /**
         * Draws one fixed drawable at the given alignment in the enclosing Box, with 20dp vertical
         * padding. Mirroring happens only when isRtlMirror is true, because this code does not
         * read the layout direction itself.
         */
        @Composable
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

        /**
         * The color parameter is used only in employee mode, as the background. Outside employee
         * mode, no background is drawn and the text uses bodyDefault.
         */
        @Composable
        fun InstrumentUtils.Companion.showLetterAvatar(
            letter: String,
            isEmployeeMode: Boolean,
            modifier: Modifier,
            color: Color = AppTheme.colors.text.secondary
        ) {
            // background is applied before padding, so in employee mode the filled area includes
            // the 25dp by 5dp padding around the letter.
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

        /**
         * When selected is false, the row is both unclickable and drawn at 50% alpha. The same
         * flag drives both effects, so they cannot drift apart.
         */
        @Composable
        fun InstrumentUtils.Companion.showActionButton(
            selected: Boolean,
            onClick: () -> Unit,
            modifier: Modifier = Modifier,
            show: @Composable RowScope.() -> Unit
        ) {
            // clickable comes before padding, so the touch area includes the 25dp vertical
            // padding, not only the content from show.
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

        /**
         * A header card shows an HTML-formatted title above the items, with an image pinned to the
         * top-end corner of the Box.
         */
        @OptIn(ExperimentalLayoutApi::class)
        @Composable
        fun InstrumentUtils.Companion.showHeader(items: ImmutableList<String>, modifier: Modifier = Modifier) {
            val context = LocalContext.current
            Box(modifier = modifier.fillMaxWidth()) {
                // The outer 20dp top padding comes before background, so the surface starts 20dp
                // down. The inner paddings then put the title 40dp below the Box top and leave
                // 30dp below the last row of items.
                Column(
                    modifier = Modifier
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
                    // Items are laid out in list order and wrap onto new lines when the width runs
                    // out, with 8dp gaps horizontally and between lines.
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
                    modifier = Modifier.align(Alignment.TopEnd)
                )
            }
        }

        /**
         * A Custom message shows its own text, while Default always shows the same string
         * resource. Colour and style are the same for both.
         */
        @Composable
        fun InstrumentUtils.Companion.showStatusText(text: StatusMessage, modifier: Modifier = Modifier) {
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

        /**
         * Lays out the full confirmation page top to bottom: the header images and close button, a
         * title chosen by mode, a greeting with the user's name, a fixed progress step, the edit
         * section, the item count, contact details, one card per order and a footer image. Every
         * user action leaves through onEvent as Close, EditOrder or ItemsCountClick. Nothing here
         * changes orderDetails.
         */
        @Composable
        fun InstrumentUtils.Companion.showOrderConfirmation(
            mode: OrderConfirmationMode,
            orderDetails: OrderConfirmationState,
            user: User,
            onEvent: (OrderConfirmationEvent) -> Unit,
            modifier: Modifier,
        ) {
            val context = LocalContext.current
            // The scroll state is remembered, so the scroll position survives recomposition while
            // the page stays in composition.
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
                    // This column takes the rest of the row width and aligns its children to the
                    // end. As a result, the close button and the vector image sit at the right
                    // edge.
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
                // The user's name is substituted into the description format string.
                Text(
                    text = stringResource(SharedR.string.mwf_instrument_banner_desc, user.name),
                    modifier = Modifier.padding(horizontal = 25.dp),
                    textAlign = TextAlign.Center,
                    style = AppTheme.typography.body
                )
                Spacer(Modifier.height(28.dp))
                // The progress step is always ORDER_PLACED, whatever the mode or the state of the
                // orders.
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
                // Cards follow the order of the list, and each one receives the page mode. Every
                // card, including the last, is followed by a 10dp spacer before the footer row.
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

        /**
         * readJsonFile relies on this method to clear entries that could not be read. For a name
         * with no file, delete() simply returns false.
         */
        fun InstrumentUtils.Companion.deleteFile(filename: String?) {
            // Deletion is skipped when the cache folder is unavailable or the name is null. The
            // result of delete() is ignored.
            val cacheFolder = getCacheFolder() ?: return

            if (filename == null) {
                return
            }

            val file = File(cacheFolder, filename)
            file.delete()
        }

        /**
         * Every cache method resolves names against this folder, so all cache files share one flat
         * directory. The folder is created on the first call that finds it absent, and later calls
         * return it directly.
         */
        fun InstrumentUtils.Companion.getCacheFolder(): File? {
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

/**
 * Returns the root of the view hierarchy that contains the activity window's decor view. A null
 * activity or window gives null.
 */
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

        // decorView can itself be the root, in which case rootView returns the decor view itself.
        return window.decorView.rootView
    } catch (ignore: Exception) {
    } catch (e: Throwable) {
        // Only throwables that are not Exceptions, such as Errors, reach this point, because
        // Exceptions are caught and dropped above. Both paths then fall through to return null.
        CrashShieldHandler.handleThrowable(e, InstrumentUtils::class.java)
    }

    return null
}
