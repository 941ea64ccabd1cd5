/*
 * Collects unrelated helpers in the companion of an abstract class: float-to-long bit packing,
 * sampling a bit grid through a perspective transform, fragment result wiring, recording hashed
 * user values, small Compose screens and a crossfade, media-type charset handling, Parcel field
 * writers, page-parameter builders driven by bitmasks, logging, and lookup of a class loader from
 * a dedicated thread. The Parcel writers share one header format, and a variable-length field must
 * be opened with beginHeader and closed with finishHeader around its payload. Three companion
 * fields hold shared mutable state. Two of them, the class loader and its thread, are filled
 * lazily under a lock. The third is a flag that switches off layout suppression on older platforms
 * after its first failure. Instance members load fonts through a temporary file, pick the nearest
 * font for a style, and declare abstract hooks for subclasses.
 */
package app.core.loader

import actions.EventAction
import android.content.Context
import android.content.res.Resources
import android.graphics.Typeface
import android.os.Build
import android.os.Bundle
import android.os.IBinder
import android.os.Looper
import android.os.Parcel
import android.os.Parcelable
import android.util.Log
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import androidx.collection.mutableScatterMapOf
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.updateTransition
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentResultListener
import barcode.BitGrid
import barcode.PerspectiveMapping
import buttons.TabButton
import charsets.CharsetNames
import coil3.compose.AsyncImage
import com.afollestad.materialdialogs.internal.main.DialogLayout
import com.app.core.enums.ProductPageMode
import common.CacheWriteTask
import common.thenIf
import crash.CrashGuard
import dynamite.NativeLoaderThread
import effects.FlowEffect
import flows.FlowSource
import flows.MappedFlow
import fontfamily.FontFamilyFiles
import fonts.FontEntry
import history.PointCredit
import history.PointDebit
import history.PointDeduction
import history.PointHistory
import home.HomePageParams
import http.MediaType
import images.CornerClip
import java.io.InputStream
import java.nio.charset.Charset
import java.util.concurrent.ConcurrentHashMap
import layouts.ContentLayoutPolicy
import logging.LoggerLookup
import logging.NamedLogger
import menu.MenuRow
import org.json.JSONObject
import plugins.ConfiguredPlugin
import product.ProductPageParams
import rules.MatchingRule
import scan.ScanNotFoundException
import sdk.SdkSettings
import sdkutil.DataUtils
import styles.FontStyleReader
import tabs.LeftTabSelected
import tabs.RightTabSelected
import tabs.TabState
import theme.ColorLocals
import theme.TypographyLocals
import transitions.LayoutSuppression
import userdata.UserStore
import util.FileUtils

/**
 * The concrete instance methods load a Typeface through a temporary file and choose the closest
 * font entry for a style. The other instance members are abstract hooks for subclasses. Everything
 * stateless lives in the companion.
 */
abstract class AppHelpers {
    constructor() {
        ConcurrentHashMap<Any, Any>()
    }

    // The argument is not used.
    constructor(variant: Int)

    companion object {
        // getDynamiteClassLoader writes this field on every lookup. While it holds null, each call
        // repeats the lookup.
        @JvmField
        var cachedClassLoader: ClassLoader? = null

        // Holds the thread whose context class loader is read. Once found or started, later calls
        // reuse it, even while the loader read from it is still null.
        @JvmField
        var dynamiteThread: Thread? = null

        // Starts true. The only code in this file that changes it is setLayoutTransitionsEnabled,
        // which clears it after a NoSuchMethodError below API 29. Nothing here sets it back.
        @JvmField
        var useNativeHelpers = true

        @JvmStatic
        fun logTag(string : String): String {
            // The "TRuntime." prefix is 9 characters. Before API 26 Android rejects log tags
            // longer than 23 characters, so the tag is cut there: a 20-character string gives a
            // 29-character tag, trimmed to its first 23.
            val name = "TRuntime." + string
            if (Build.VERSION.SDK_INT < 26 && name.length > 23) {
                return name.substring(0, 23)
            }
            return name
        }

        @JvmStatic
        fun isInRange(j: Long): Boolean {
            // True only when bits 32 to 39 of j are all zero. Bits above 39 and the low 32 bits
            // are not checked, so 0x100000000 (bit 32) gives false while 0x10000000000 (bit 40)
            // gives true.
            return (0xFF00000000L and j) == 0L // 1095216660480
        }

        @JvmStatic
        fun packFloats(f: Float, j: Long): Long {
            // The raw IEEE bits of f go into the low 32 bits, masked so a negative float's sign
            // extension does not fill the high half. j is then ORed in as is, so any low bits in j
            // would mix into the float bits. The callers below pass only bit 32 or bit 33.
            return (f.toBits().toLong() and 0xFFFFFFFFL) or j
        }

        @JvmStatic
        fun packInt(i: Int): Long {
            // Tags the value with bit 32. For example, packInt(2) turns 2.0f (bits 0x40000000)
            // into 0x140000000. Large ints lose precision in the Float conversion, so 16777217
            // becomes 16777216.
            return packFloats(i.toFloat(), 4294967296L) // 4294967296 = 0x100000000
        }

        @JvmStatic
        fun packDefaultFloat(): Long {
            // Always returns the bits of 1.6f, tagged with bit 33 instead of bit 32.
            return packFloats(1.6f, 8589934592L) // 1.6, 8589934592 = 0x200000000
        }

        @JvmStatic
        fun packDouble(d: Double): Long {
            // Uses the same bit-32 tag as packInt. The double is narrowed to Float first, so any
            // precision beyond a float's is dropped.
            return packFloats(d.toFloat(), 4294967296L) // 4294967296 = 0x100000000
        }

        @JvmStatic
        fun FlowSource.withStartEffect(): MappedFlow {
            // The effect is built from the same receiver with a null second argument, so the
            // wrapper and its effect both refer to one source.
            return MappedFlow(this, FlowEffect(this, null), 3)
        }

        // Builds a dimensionX by dimensionY grid one row at a time. Each output cell's centre is
        // projected through transform, points just past the image edge are clamped, and the source
        // pixel is read. Any failure is reported as ScanNotFoundException.
        @JvmStatic
        @Throws(ScanNotFoundException::class)
        fun sampleGrid(
            image: BitGrid,
            dimensionX: Int,
            dimensionY: Int,
            transform: PerspectiveMapping,
        ): BitGrid {
            // A non-positive size is rejected up front instead of producing an empty grid.
            if (dimensionX <= 0 || dimensionY <= 0) {
                throw ScanNotFoundException.instance()
            }
            val bits = BitGrid(dimensionX, dimensionY)
            // Points hold interleaved x,y pairs for one row, so a row needs twice as many floats
            // as cells. For example, dimensionX 3 needs 6 floats.
            val pointsLength = dimensionX * 2
            val points = FloatArray(pointsLength)
            for (y in 0 until dimensionY) {
                val yValue = y + 0.5f
                var x = 0
                while (x < pointsLength) {
                    // x steps by 2, so x / 2 is the integer column and +0.5 aims at the cell
                    // centre. With dimensionX 3 the row becomes (0.5, y+0.5), (1.5, y+0.5), (2.5,
                    // y+0.5).
                    points[x] = x / 2 + 0.5f
                    points[x + 1] = yValue
                    x += 2
                }
                // last is the final index. Loops bounded by i < last therefore stop only on even
                // indices, the start of each pair.
                val last = pointsLength - 1
                // map the row through the perspective transform
                var i = 0
                while (i < last) {
                    val px = points[i]
                    val py = points[i + 1]
                    // This is a homogeneous projection. Each point becomes ((a11·x + a21·y +
                    // a31)/d, (a12·x + a22·y + a32)/d), where d = a13·x + a23·y + a33. With a13 =
                    // a23 = 0 and a33 = 1 it reduces to an affine map.
                    val denominator = transform.a23 * py + transform.a13 * px + transform.a33
                    points[i] = (transform.a21 * py + transform.a11 * px + transform.a31) / denominator
                    points[i + 1] = (transform.a22 * py + transform.a12 * px + transform.a32) / denominator
                    i += 2
                }
                val width = image.width
                val height = image.height
                // pull points lying just outside the image back onto its edge
                var nudged = true
                var offset = 0
                while (offset < last && nudged) {
                    val px = points[offset].toInt()
                    val py = points[offset + 1].toInt()
                    if (px < -1 || px > width || py < -1 || py > height) {
                        throw ScanNotFoundException.instance()
                    }
                    nudged = false
                    if (px == -1) {
                        points[offset] = 0f
                        nudged = true
                    } else if (px == width) {
                        points[offset] = (width - 1).toFloat()
                        nudged = true
                    }
                    if (py == -1) {
                        points[offset + 1] = 0f
                        nudged = true
                    } else if (py == height) {
                        points[offset + 1] = (height - 1).toFloat()
                        nudged = true
                    }
                    offset += 2
                }
                // Repeats the same check-and-clamp walk from the right end of the row, since the
                // projection can push either end of a row off the image.
                nudged = true
                offset = pointsLength - 2
                while (offset >= 0 && nudged) {
                    val px = points[offset].toInt()
                    val py = points[offset + 1].toInt()
                    if (px < -1 || px > width || py < -1 || py > height) {
                        throw ScanNotFoundException.instance()
                    }
                    nudged = false
                    if (px == -1) {
                        points[offset] = 0f
                        nudged = true
                    } else if (px == width) {
                        points[offset] = (width - 1).toFloat()
                        nudged = true
                    }
                    if (py == -1) {
                        points[offset + 1] = 0f
                        nudged = true
                    } else if (py == height) {
                        points[offset + 1] = (height - 1).toFloat()
                        nudged = true
                    }
                    offset -= 2
                }
                x = 0
                while (x < pointsLength) {
                    try {
                        // Coordinates are truncated before sampling. Any
                        // ArrayIndexOutOfBoundsException raised by isSet is reported as the same
                        // not-found error as the range checks above.
                        if (image.isSet(points[x].toInt(), points[x + 1].toInt())) {
                            // The output cell is column x / 2 of row y, since x indexes the
                            // interleaved pairs.
                            bits.set(x / 2, y)
                        }
                    } catch (e: ArrayIndexOutOfBoundsException) {
                        throw ScanNotFoundException.instance()
                    }
                    x += 2
                }
            }
            return bits
        }

        @JvmStatic
        fun setFragmentResult(fragment: Fragment, requestKey: String, result: Bundle) {
            // Sends the result through the parent fragment manager. That is the manager
            // setFragmentResultListener registers on, so fragments sharing it pair up by
            // requestKey.
            val fragmentManager = fragment.parentFragmentManager
            fragmentManager.setFragmentResult(requestKey, result)
        }

        @JvmStatic
        fun setFragmentResultListener(
            fragment: Fragment,
            requestKey: String,
            listener: (String, Bundle) -> Unit,
        ) {
            // The fragment is the lifecycle owner, so the listener is delivered results only while
            // the fragment is at least STARTED, and it is removed when the fragment is destroyed.
            // The Kotlin lambda is adapted to the FragmentResultListener interface.
            fragment.parentFragmentManager.setFragmentResultListener(
                requestKey,
                fragment,
                FragmentResultListener { key, bundle -> listener(key, bundle) },
            )
        }

        // For each entry it stores a SHA-256 of the trimmed, normalized value under its key,
        // keeping up to five distinct hashes per key as one comma-joined string. It then writes
        // the whole cache as JSON on the SDK executor. Any throwable goes to CrashGuard and is not
        // rethrown.
        @JvmStatic
        fun recordKeyValues(params: HashMap<String, String>) {
            // When CrashGuard reports UserStore as crashing, nothing is hashed, stored or written.
            if (CrashGuard.isCrashing(UserStore::class.java)) {
                return
            }
            try {
                val store = UserStore.INSTANCE
                // The store is initialized on first use, so callers do not have to prepare it.
                if (!UserStore.initialized.get()) {
                    store.initialize()
                }
                val keyValueCache = UserStore.hashedData
                for ((key, value) in params) {
                    // The trim predicate strips spaces and every control character at both ends,
                    // so leading or trailing whitespace never reaches normalize or the hash.
                    val filteredValue = DataUtils.sha256(store.normalize(key, value.trim { it <= ' ' }))
                    if (keyValueCache.containsKey(key)) {
                        val existingValues = keyValueCache[key]
                        // A key that is present but mapped to null yields an empty list, and the
                        // new hash then becomes its only value.
                        val valueList = existingValues?.let { Regex(",").split(it).toTypedArray() } ?: arrayOf()
                        // keep at most 5 values, the first one is the oldest
                        val valueSet = mutableSetOf(*valueList)
                        if (valueSet.contains(filteredValue)) {
                            // A duplicate skips only this key. The loop goes on, and the JSON is
                            // still written at the end.
                            continue // value already recorded
                        }
                        val finalValue = StringBuilder()
                        if (valueList.isEmpty()) {
                            finalValue.append(filteredValue)
                        } else {
                            when {
                                valueList.size < 5 -> {
                                    // With room left, the new hash is appended: "h1,h2" plus h3
                                    // gives "h1,h2,h3".
                                    finalValue.append(existingValues).append(",").append(filteredValue)
                                }
                                else -> {
                                    // When the list is full, entries 1 to 4 are kept and the new
                                    // hash is appended. For example, "h1,h2,h3,h4,h5" plus h6
                                    // gives "h2,h3,h4,h5,h6".
                                    for (i in 1 until 5) {
                                        finalValue.append(valueList[i]).append(",")
                                    }
                                    finalValue.append(filteredValue)
                                    valueSet.remove(valueList[0])
                                }
                            }
                        }
                        keyValueCache[key] = finalValue.toString()
                    } else {
                        keyValueCache[key] = filteredValue
                    }
                }
                // The whole cache is serialized on every call, not just the keys touched by this
                // one.
                val json = DataUtils.toJsonString(keyValueCache)
                if (CrashGuard.isCrashing(store)) {
                    return
                }
                try {
                    // The write runs asynchronously. A failure to submit it is reported against
                    // the store instance rather than the class.
                    SdkSettings.executor().execute(CacheWriteTask(json, 1))
                } catch (e: Throwable) {
                    CrashGuard.handle(e, store)
                }
            } catch (e: Throwable) {
                CrashGuard.handle(e, UserStore::class.java)
            }
        }

        @JvmStatic
        fun setLayoutTransitionsEnabled(viewGroup: ViewGroup, enabled: Boolean) {
            // From API 29 the call is made directly, with no fallback and without consulting the
            // flag.
            if (Build.VERSION.SDK_INT >= 29) {
                LayoutSuppression.suppressLayout(viewGroup, enabled)
                return
            }
            // older platforms may lack the method; stop trying after the first failure
            if (useNativeHelpers) {
                try {
                    LayoutSuppression.suppressLayout(viewGroup, enabled)
                    return
                } catch (e: NoSuchMethodError) {
                    // From here on, every call below API 29 returns without doing anything.
                    useNativeHelpers = false
                }
            }
        }

        // Shows four menu rows separated by themed dividers. Only the first row has trailing
        // content, the current language text. Each callback is handed to its row unchanged.
        @JvmStatic
        @Composable
        fun SettingsMenu(
            currentLanguage: String,
            onChangeLanguageClicked: () -> Unit,
            onHelpClicked: () -> Unit,
            onStoreLocatorsClick: () -> Unit,
            onAboutAppClick: () -> Unit,
            modifier: Modifier,
        ) {
            Column(modifier) {
                MenuRow(
                    stringResource(2131951833),
                    onChangeLanguageClicked,
                    2131165507,
                    trailingContent = { Text(currentLanguage) },
                )
                HorizontalDivider(color = ColorLocals.LocalAppColors.current.outline.divider)
                MenuRow(stringResource(2131952091), onHelpClicked, 2131165563)
                HorizontalDivider(color = ColorLocals.LocalAppColors.current.outline.divider)
                MenuRow(stringResource(2131952724), onStoreLocatorsClick, 2131165671)
                HorizontalDivider(color = ColorLocals.LocalAppColors.current.outline.divider)
                MenuRow(stringResource(2131951652), onAboutAppClick, 2131165460)
            }
        }

        // Crossfades between the boolean states under the caller's modifier and label.
        @JvmStatic
        @Composable
        fun BooleanCrossfade(
            targetState: Boolean?,
            modifier: Modifier,
            animationSpec: FiniteAnimationSpec<Float>,
            label: String,
            content: @Composable (Boolean?) -> Unit,
        ) {
            // The label names the transition in tooling. A null targetState acts as a third state
            // beside true and false.
            val transition = updateTransition(targetState, label)
            transition.TransitionCrossfade(modifier, animationSpec, null, content)
        }

        // States are compared directly; contentKey is not consulted.
        @JvmStatic
        @Composable
        fun <T> Transition<T>.TransitionCrossfade(
            modifier: Modifier,
            animationSpec: FiniteAnimationSpec<Float>,
            contentKey: ((T) -> Any?)?,
            content: @Composable (T) -> Unit,
        ) {
            // Remembered at this composition position, so the list survives recomposition. It
            // starts with the state shown at first composition.
            val currentlyVisible = remember { mutableStateListOf<T>().apply { add(currentState) } }
            val contentMap = remember { mutableScatterMapOf<T, @Composable () -> Unit>() }
            // Once the transition has settled, every state except the target is dropped and the
            // cached content is cleared. This forces the block below to rebuild a single entry.
            if (currentState == targetState) {
                if (currentlyVisible.size != 1 || currentlyVisible[0] != targetState) {
                    currentlyVisible.removeAll { it != targetState }
                    contentMap.clear()
                }
            }
            if (!contentMap.containsKey(targetState)) {
                // Reached when the target is new or when the map was just cleared. A state already
                // in the list keeps its slot, so its keyed content below is not recreated.
                val replacementIndex = currentlyVisible.indexOfFirst { it == targetState }
                if (replacementIndex == -1) {
                    currentlyVisible.add(targetState)
                } else {
                    currentlyVisible[replacementIndex] = targetState
                }
                // Every lambda is rebuilt, one per visible state. For example, visible [false]
                // with target true becomes [false, true] and both are drawn: false fades to alpha
                // 0 and true to 1, until settling prunes the list back to [true].
                contentMap.clear()
                for (i in 0 until currentlyVisible.size) {
                    val stateForContent = currentlyVisible[i]
                    contentMap[stateForContent] = {
                        val alpha by animateFloat(transitionSpec = { animationSpec }) {
                            if (it == stateForContent) 1f else 0f
                        }
                        Box(Modifier.graphicsLayer { this.alpha = alpha }) {
                            content(stateForContent)
                        }
                    }
                }
            }
            // Entries are drawn in list order within one Box, so later ones sit on top. key keeps
            // each state's composition and remembered values while the list changes.
            Box(modifier) {
                for (i in 0 until currentlyVisible.size) {
                    val stateForContent = currentlyVisible[i]
                    key(stateForContent) {
                        contentMap[stateForContent]?.invoke()
                    }
                }
            }
        }

        @JvmStatic
        @Composable
        fun TabSelector(state: TabState, onEvent: (Any?) -> Unit, modifier: Modifier) {
            Row(modifier, horizontalArrangement = Arrangement.spacedBy(20.dp)) {
                val leftText = stringResource(2131952665)
                // Keyed on onEvent, the click action is rebuilt only when the callback changes,
                // which keeps a stable object across recompositions.
                val onLeftClick = remember(onEvent) { EventAction(onEvent, 25) }
                TabButton(leftText, onLeftClick, state is LeftTabSelected, Modifier.weight(1f))
                val rightText = stringResource(2131952093)
                val onRightClick = remember(onEvent) { EventAction(onEvent, 26) }
                TabButton(rightText, onRightClick, state is RightTabSelected, Modifier.weight(1f))
            }
        }

        @JvmStatic
        @Composable
        fun PointHistoryItem(pointHistory: PointHistory, modifier: Modifier) {
            Column(modifier) {
                val title: String
                val pointChange: String
                val details: String
                val changeColor: Color
                when (pointHistory) {
                    is PointCredit -> {
                        title = stringResource(2131952508)
                        // The points value fills the format argument of the amount string.
                        pointChange = stringResource(2131952514, pointHistory.points)
                        val statusColors = ColorLocals.LocalAppColors.current.status
                        val builder = StringBuilder()
                        val reference = pointHistory.reference
                        // Details read "reference - description" when the reference has
                        // non-whitespace text, for example "R12 - Bonus". A blank reference gives
                        // just the description.
                        if (!reference.isBlank()) {
                            builder.append(reference + " - ")
                        }
                        details = builder.append(pointHistory.description).toString()
                        // Credits use the positive status colour. Debits and deductions below use
                        // the negative one and share the same amount format resource, differing
                        // only in title.
                        changeColor = statusColors.positive
                    }
                    is PointDebit -> {
                        title = stringResource(2131952513)
                        pointChange = stringResource(2131952506, pointHistory.points)
                        val statusColors = ColorLocals.LocalAppColors.current.status
                        val builder = StringBuilder()
                        val reference = pointHistory.reference
                        if (!reference.isBlank()) {
                            builder.append(reference + " - ")
                        }
                        details = builder.append(pointHistory.description).toString()
                        changeColor = statusColors.negative
                    }
                    is PointDeduction -> {
                        title = stringResource(2131952507)
                        pointChange = stringResource(2131952506, pointHistory.points)
                        val statusColors = ColorLocals.LocalAppColors.current.status
                        val builder = StringBuilder()
                        val reference = pointHistory.reference
                        if (!reference.isBlank()) {
                            builder.append(reference + " - ")
                        }
                        details = builder.append(pointHistory.description).toString()
                        changeColor = statusColors.negative
                    }
                }
                Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
                    Text(title, style = TypographyLocals.LocalAppTypography.current.body)
                    Text(
                        pointChange,
                        color = changeColor,
                        style = TypographyLocals.LocalAppTypography.current.label,
                    )
                }
                Text(details, style = TypographyLocals.LocalAppTypography.current.body)
            }
        }

        @JvmStatic
        @Composable
        fun RemoteImage(
            url: String,
            modifier: Modifier,
            placeholderRes: Int = 2131165715,
            cornerRadius: Dp? = null,
            contentScale: ContentScale = ContentScale.FillWidth,
        ) {
            // In inspection mode, such as previews, no network load is made and the local
            // placeholder is drawn instead. placeholderRes is not used in the other branch.
            if (LocalInspectionMode.current) {
                // The clip is remembered per radius and applied only when a radius is given. The
                // two branches pass different second arguments to CornerClip.
                val clip = remember(cornerRadius) { CornerClip(cornerRadius, 0) }
                val imageModifier = modifier.thenIf(cornerRadius != null, clip)
                Image(
                    painterResource(placeholderRes),
                    contentDescription = null,
                    modifier = imageModifier,
                    contentScale = contentScale,
                )
            } else {
                val clip = remember(cornerRadius) { CornerClip(cornerRadius, 1) }
                val imageModifier = modifier.thenIf(cornerRadius != null, clip)
                // Outside inspection mode Coil loads the url, with no placeholder and no content
                // description.
                AsyncImage(
                    model = url,
                    contentDescription = null,
                    modifier = imageModifier,
                    contentScale = contentScale,
                )
            }
        }

        @JvmStatic
        @Composable
        fun PolicyLayout(modifier: Modifier, content: @Composable () -> Unit) {
            // All measuring and placing of the children is delegated to ContentLayoutPolicy.
            Layout(content = content, modifier = modifier, measurePolicy = ContentLayoutPolicy)
        }

        @JvmStatic
        fun MediaType.withCharsetIfText(charset: Charset): MediaType {
            // The type is lowercased before comparing, so "TEXT" also matches. Non-text types come
            // back unchanged, including any charset they already carry.
            if (type.lowercase() != "text") {
                return this
            }
            return withCharsetName(CharsetNames.nameOf(charset))
        }

        @JvmStatic
        fun MediaType.getCharset(): Charset? {
            // Returns null when the charset parameter is absent.
            val charsetStr = parameter("charset") ?: return null

            return try {
                Charset.forName(charsetStr)
            } catch (e: IllegalArgumentException) {
                null
            }
        }

        @JvmStatic
        fun loggerFor(name: String): NamedLogger {
            // The provider is resolved on every call; no logger is cached here.
            return LoggerLookup.provider().loggerFactory().logger(name)
        }

        @JvmStatic
        fun loadRules(json: JSONObject) {
            // Each top-level entry whose value is an object with a non-empty "k" becomes one rule.
            // The rule's name comes from the key and its value from "v" (optString gives "" when
            // missing). Its match terms come from splitting "k" on commas, so
            // {"r1":{"k":"a,b","v":"x"}} adds MatchingRule("r1","x",["a","b"]).
            val keys = json.keys()
            while (keys.hasNext()) {
                val key = keys.next()
                val rule = json.optJSONObject(key) ?: continue
                val k = rule.optString("k")
                val v = rule.optString("v")
                if (k.isEmpty()) {
                    continue
                }
                // Rules are appended to the shared registry. This method does not check whether a
                // rule with the same name was added before.
                MatchingRule.registry().add(MatchingRule(key, v, k.split(",")))
            }
        }

        @JvmStatic
        fun containsAnySubstring(text: String, substrings: List<String>): Boolean {
            // The match ignores case. An empty list gives false, while an empty string in the list
            // matches any text.
            return substrings.any { text.contains(it, ignoreCase = true) }
        }

        @JvmStatic
        fun getRectHalf(rect: Rect, x: Float, y: Float): Boolean {
            // All four edges are inclusive, so a point lying on the border counts as inside.
            return x <= rect.right && rect.left <= x && y <= rect.bottom && rect.top <= y
        }

        @JvmStatic
        fun createPlugin(
            name: String,
            createConfiguration: Function0<*>,
            body: Function1<*, *>,
        ): ConfiguredPlugin {
            return ConfiguredPlugin(name, createConfiguration, body)
        }

        // Opens a variable-length field. The header int has the id in the low 16 bits and all high
        // bits set, marking that a separate length int follows, and a zero length is written as a
        // placeholder. For example, id 3 writes 0xFFFF0003. The returned payload start must be
        // passed to finishHeader.
        @JvmStatic
        fun beginHeader(out: Parcel, id: Int): Int {
            out.writeInt((id or -0x10000))
            out.writeInt(0) // Placeholder for length
            return out.dataPosition() // Return position where data for the field starts
        }

        @JvmStatic
        fun finishHeader(fieldStartPos: Int, out: Parcel) {
            // Writes the real length four bytes before the payload start, then restores the write
            // position so later fields follow this payload. For example, start 8 and end 20 write
            // 12 at offset 4.
            val endPos = out.dataPosition()
            val dataLength = endPos - fieldStartPos
            out.setDataPosition(fieldStartPos - 4) // Position before the size placeholder
            out.writeInt(dataLength) // Write the actual data length
            out.setDataPosition(endPos) // Return to end of parcel
        }

        @JvmStatic
        fun writeHeader(out: Parcel, id: Int, fieldSize: Int) {
            // Compact header: id in the low 16 bits and payload size in the high 16. For example,
            // id 3 with size 4 gives 0x00040003. The size must stay below 0xFFFF, because that
            // high half is beginHeader's marker.
            out.writeInt((id or (fieldSize shl 16)))
        }

        @JvmStatic
        fun writeStringOptional(out: Parcel, id: Int, value: String?, neverNull: Boolean) {
            // A null value with neverNull writes an empty, size-0 field, so a reader still sees
            // the id. Without neverNull the field is left out entirely. The other optional writers
            // below follow the same pattern.
            if (value == null) {
                if (neverNull) {
                    writeHeader(out, id, 0)
                }
                return
            }
            val fieldStart = beginHeader(out, id)
            out.writeString(value)
            finishHeader(fieldStart, out)
        }

        @JvmStatic
        fun writeIntArrayOptional(
            out: Parcel,
            id: Int,
            value: IntArray?,
            neverNull: Boolean,
        ) {
            if (value == null) {
                if (neverNull) {
                    writeHeader(out, id, 0)
                }
                return
            }
            val fieldStart = beginHeader(out, id)
            out.writeIntArray(value)
            finishHeader(fieldStart, out)
        }

        @JvmStatic
        fun writeStringArrayOptional(
            out: Parcel,
            id: Int,
            value: Array<String>?,
            neverNull: Boolean,
        ) {
            if (value == null) {
                if (neverNull) {
                    writeHeader(out, id, 0)
                }
                return
            }
            val fieldStart = beginHeader(out, id)
            out.writeStringArray(value)
            finishHeader(fieldStart, out)
        }

        @JvmStatic
        fun writeParcelableArray(out: Parcel, id: Int, array: Array<Parcelable?>?, flags: Int) {
            // Unlike the optional writers, a null array gets no neverNull choice and is always
            // left out.
            if (array == null) return
            val fieldStart = beginHeader(out, id)
            out.writeInt(array.size)
            for (element in array) {
                if (element == null) {
                    // A null element is a single 0 int with no payload after it.
                    out.writeInt(0) // null flag for no parcelable element
                } else {
                    val sizePos = out.dataPosition()
                    // This int is a placeholder. It is overwritten below with the element's byte
                    // length, so each non-null element ends up length-prefixed.
                    out.writeInt(1) // Indicate non-null parcelable
                    val dataStartPos = out.dataPosition()
                    element.writeToParcel(out, flags)
                    val dataEndPos = out.dataPosition()
                    out.setDataPosition(sizePos)
                    out.writeInt(dataEndPos - dataStartPos) // Write size of the parcelable element data
                    out.setDataPosition(dataEndPos) // Return to end of element data
                }
            }
            finishHeader(fieldStart, out)
        }

        @JvmStatic
        fun writeParcelableListOptional(
            out: Parcel,
            id: Int,
            list: List<Parcelable?>?,
            neverNull: Boolean,
        ) {
            if (list == null) {
                if (neverNull) {
                    writeHeader(out, id, 0)
                }
                return
            }
            val fieldStart = beginHeader(out, id)
            val size = list.size
            out.writeInt(size)
            for (item in list) {
                if (item == null) {
                    out.writeInt(0) // null flag
                } else {
                    val sizePos = out.dataPosition()
                    out.writeInt(1) // Indicate non-null parcelable
                    val dataStartPos = out.dataPosition()
                    // Elements here are always written with flags 0, whereas writeParcelableArray
                    // forwards the caller's flags.
                    item.writeToParcel(out, 0)
                    val dataEndPos = out.dataPosition()
                    out.setDataPosition(sizePos)
                    out.writeInt(dataEndPos - dataStartPos) // Write size of the parcelable element data
                    out.setDataPosition(dataEndPos) // Return to end of element data
                }
            }
            finishHeader(fieldStart, out)
        }

        @JvmStatic
        fun writeParcelableOptional(
            out: Parcel,
            id: Int,
            value: Parcelable?,
            flags: Int,
            neverNull: Boolean,
        ) {
            if (value == null) {
                if (neverNull) {
                    writeHeader(out, id, 0)
                }
                return
            }
            val fieldStart = beginHeader(out, id)
            value.writeToParcel(out, flags)
            finishHeader(fieldStart, out)
        }

        @JvmStatic
        fun writeIntegerObject(out: Parcel, id: Int, value: Int?) {
            // Fixed-size values use the compact header with their byte size. A null value writes
            // nothing, so a missing id is how null is represented.
            if (value == null) return
            writeHeader(out, id, 4)
            out.writeInt(value)
        }

        @JvmStatic
        fun writeLongObject(out: Parcel, id: Int, value: Long?) {
            if (value == null) return
            writeHeader(out, id, 8)
            out.writeLong(value)
        }

        @JvmStatic
        fun writeFloatObject(out: Parcel, id: Int, value: Float?) {
            if (value == null) return
            writeHeader(out, id, 4)
            out.writeFloat(value)
        }

        @JvmStatic
        fun writeDoubleObject(out: Parcel, id: Int, value: Double?) {
            if (value == null) return
            writeHeader(out, id, 8)
            out.writeDouble(value)
        }

        @JvmStatic
        fun writeBooleanObject(out: Parcel, id: Int, value: Boolean?) {
            if (value == null) return
            // A Boolean takes a full 4-byte int, 1 or 0.
            writeHeader(out, id, 4)
            out.writeInt(if (value) 1 else 0)
        }

        @JvmStatic
        fun writeBundleOptional(out: Parcel, id: Int, bundle: Bundle?, neverNull: Boolean) {
            if (bundle == null) {
                if (neverNull) {
                    writeHeader(out, id, 0)
                }
                return
            }
            val fieldStart = beginHeader(out, id)
            out.writeBundle(bundle)
            finishHeader(fieldStart, out)
        }

        @JvmStatic
        fun writeBinderOptional(out: Parcel, id: Int, value: IBinder?) {
            // Null binders, and null string lists below, are always omitted; neither writer offers
            // a neverNull choice.
            if (value == null) return
            val fieldStart = beginHeader(out, id)
            out.writeStrongBinder(value)
            finishHeader(fieldStart, out)
        }

        @JvmStatic
        fun writeByteArrayOptional(
            out: Parcel,
            id: Int,
            value: ByteArray?,
            neverNull: Boolean,
        ) {
            if (value == null) {
                if (neverNull) {
                    writeHeader(out, id, 0)
                }
                return
            }
            val fieldStart = beginHeader(out, id)
            out.writeByteArray(value)
            finishHeader(fieldStart, out)
        }

        @JvmStatic
        fun writeStringListOptional(out: Parcel, id: Int, value: List<String>?) {
            if (value == null) return
            val fieldStart = beginHeader(out, id)
            out.writeStringList(value)
            finishHeader(fieldStart, out)
        }

        @JvmStatic
        fun DialogLayout.dpToPx(value: Int): Float {
            // Converts dp to pixels with the view's display density, so 16 at density 2.0 gives
            // 32f. The result is not rounded.
            return TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, value.toFloat(), resources.displayMetrics
            )
        }

        // Bits of defaults select which arguments fall back to null.
        @JvmStatic
        fun productPageParams(
            queryParam: String?,
            platform: String?,
            url: String?,
            trackingId: String?,
            pageMode: ProductPageMode,
            defaults: Int,
        ): ProductPageParams {
            // For example, defaults 5 (bits 1 and 4) nulls query and url but keeps platform.
            // trackingId is always passed through unchanged.
            val query = if ((defaults and 1) != 0) null else queryParam
            val platformValue = if ((defaults and 2) != 0) null else platform
            val urlValue = if ((defaults and 4) != 0) null else url
            return ProductPageParams(pageMode, query, platformValue, urlValue, trackingId)
        }

        // Bits of defaults select which arguments fall back to null; bit 0x10 clears the source.
        @JvmStatic
        fun homePageParams(
            queryParam: String?,
            platform: String?,
            url: String?,
            trackingId: String?,
            pageMode: ProductPageMode,
            defaults: Int,
        ): HomePageParams {
            val query = if ((defaults and 1) != 0) null else queryParam
            val platformValue = if ((defaults and 2) != 0) null else platform
            val urlValue = if ((defaults and 4) != 0) null else url
            // For example, defaults 0x18 nulls both the tracking id and the source, while defaults
            // 0 keeps every argument and sets the source to "HOME".
            val tracking = if ((defaults and 8) != 0) null else trackingId
            val source = if ((defaults and 0x10) == 0) "HOME" else null
            return HomePageParams(query, platformValue, urlValue, tracking, source, pageMode)
        }

        @JvmStatic
        fun appendPlaceholders(size: Int, builder: StringBuilder) {
            // Zero or negative sizes append nothing. Size 3 appends "?,?,?" with no brackets or
            // leading comma, so the caller adds those.
            if (size <= 0) return

            val placeholders = List(size) { "?" }
            placeholders.joinTo(builder, ",")
        }

        @JvmStatic
        fun logDebug(str: String, message: String, arg: Any?) {
            val tag = logTag(str)
            // The message is formatted only after the level check, so a disabled tag costs no
            // formatting. A null arg formats as "null" under %s.
            if (Log.isLoggable(tag, Log.DEBUG)) {
                Log.d(tag, String.format(message, arg))
            }
        }

        @JvmStatic
        fun logError(e: Exception, str: String, message: String) {
            val tag = logTag(str)
            // When the tag is loggable at ERROR, the exception is logged with its stack trace.
            if (Log.isLoggable(tag, Log.ERROR)) {
                Log.e(tag, message, e)
            }
        }

        // Finds or starts a thread named "GmsDynamite" inside a "dynamiteLoader" group under the
        // main thread's group and returns it. It returns null when the main thread has no group.
        // On a SecurityException it logs and returns whatever was found so far.
        private fun findOrCreateDynamiteThread(): Thread? {
            // get the main process thread group
            val root = Looper.getMainLooper().thread.threadGroup ?: return null

            var thread: Thread? = null
            // Locks on Void's class object, a lock shared with any code in the process that uses
            // the same object. This keeps two callers from both creating the group or the thread.
            synchronized(Void::class.java) {
                try {
                    // find the dynamite thread group
                    val groupCount = root.activeGroupCount()
                    val groups = arrayOfNulls<ThreadGroup>(groupCount)
                    // enumerate recurses into subgroups by default, so a matching group is found
                    // at any depth below root.
                    root.enumerate(groups)

                    var found: ThreadGroup? = null
                    for (i in 0 until groupCount) {
                        if ("dynamiteLoader" == groups[i]!!.name) {
                            found = groups[i]
                            break
                        }
                    }
                    // or create a new one
                    val threadGroup = found ?: ThreadGroup(root, "dynamiteLoader")

                    val threadCount = threadGroup.activeCount()
                    val threads = arrayOfNulls<Thread>(threadCount)
                    threadGroup.enumerate(threads)

                    for (i in 0 until threadCount) {
                        if ("GmsDynamite" == threads[i]!!.name) {
                            thread = threads[i]
                            break
                        }
                    }

                    if (thread == null) {
                        val created = NativeLoaderThread(threadGroup, "GmsDynamite")
                        thread = created
                        // The loader is cleared before start, so the thread begins without a
                        // context class loader of its own.
                        created.contextClassLoader = null
                        created.start()
                    }
                } catch (e: SecurityException) {
                    Log.w("DynamiteLoaderV2CL", "Failed to enumerate thread/threadgroup " + e.message)
                }
            }
            return thread
        }

        // Returns the dynamite thread's context class loader, cached once a non-null value is
        // read. The method is synchronized, so concurrent first calls run the lookup one at a
        // time.
        @JvmStatic
        @Synchronized
        fun getDynamiteClassLoader(): ClassLoader? {
            if (cachedClassLoader == null) {
                var thread = dynamiteThread
                var loader: ClassLoader? = null
                if (thread == null) {
                    thread = findOrCreateDynamiteThread()
                    dynamiteThread = thread
                }
                if (thread != null) {
                    // The loader is read under the thread's own monitor. A thread just created by
                    // findOrCreateDynamiteThread starts with a null loader, so this read can
                    // return null, and the next call tries again.
                    synchronized(thread) {
                        try {
                            loader = dynamiteThread!!.contextClassLoader
                        } catch (e: SecurityException) {
                            Log.w(
                                "DynamiteLoaderV2CL", "Failed to get thread context classloader " + e.message
                            )
                        }
                    }
                }
                // A null result is stored too, which leaves the cache empty so the lookup repeats
                // on the next call.
                cachedClassLoader = loader
            }
            return cachedClassLoader
        }
    }

    /**
     * Copies the stream into a temporary font file and loads it. A failed copy, or a
     * RuntimeException while loading, gives null. The temporary file is deleted in every case,
     * including success, after the Typeface is built.
     */
    open fun createFontFromStream(context: Context, inputStream: InputStream): Typeface? {
        val file = FileUtils.tempFontFile(context) ?: return null
        try {
            if (!FileUtils.copyStreamToFile(inputStream, file)) {
                return null
            }
            return Typeface.createFromFile(file.path)
        } catch (e: RuntimeException) {
            return null
        } finally {
            file.delete()
        }
    }

    open fun createFontFromResource(
        context: Context,
        resources: Resources,
        id: Int,
        value: String,
        style: Int,
    ): Typeface? {
        // Follows the same temporary-file path as createFontFromStream, with the bytes taken from
        // the resource id.
        val file = FileUtils.tempFontFile(context) ?: return null
        try {
            if (!FileUtils.copyResourceToFile(file, resources, id)) {
                return null
            }
            return Typeface.createFromFile(file.path)
        } catch (e: RuntimeException) {
            return null
        } finally {
            file.delete()
        }
    }

    open fun findBestFontMatch(allFonts: Array<FontEntry>, style: Int): FontEntry? {
        // created but not used
        FontStyleReader(17)
        // Bit 0 of style selects weight 700 instead of 400, and bit 1 asks for italic.
        val targetWeight = if ((style and 1) == 0) 400 else 700
        val targetItalic = (style and 2) != 0

        var bestFont: FontEntry? = null
        var bestFontScore = Int.MAX_VALUE

        for (font in allFonts) {
            // Weight distance counts double and an italic mismatch adds 1, so weight dominates.
            // For style 3 (700 italic), a 700 upright font scores 1 and a 600 italic font scores
            // 200.
            val score = Math.abs(font.weight - targetWeight) * 2 + if (font.italic == targetItalic) 0 else 1
            // The strict comparison keeps the earliest font among ties. An empty array returns
            // null.
            if (bestFont == null || bestFontScore > score) {
                bestFont = font
                bestFontScore = score
            }
        }
        return bestFont
    }

    /**
     * None of the abstract members below is called within this class; subclasses supply them.
     */
    abstract fun getMarginStart(params: ViewGroup.MarginLayoutParams): Int

    abstract fun getScrollRange(): Int

    abstract fun getBehaviorState(): Int

    abstract fun getSnapOffset(): Int

    abstract fun getLayoutAnimation(): Int

    abstract fun getDependentCount(dependency: View): Int

    abstract fun getScrollFlags(parent: CoordinatorLayout): Int

    abstract fun getCollapseState(): Int

    abstract fun isFlinging(value: Float): Boolean

    abstract fun isScrollable(child: View): Boolean

    abstract fun isFlingVertical(velocityX: Float, velocityY: Float): Boolean

    abstract fun shouldSnap(child: View, velocityY: Float): Boolean

    abstract fun setMarginStart(mParams: ViewGroup.MarginLayoutParams, i: Int)

    abstract fun setMarginBoth(mParams: ViewGroup.MarginLayoutParams, position: Int, marginSize: Int)

    abstract fun getMarginEnd(params: ViewGroup.MarginLayoutParams): Int

    abstract fun getDimensionFloat(id: Int): Float

    abstract fun createFontFromFamily(
        context: Context,
        family: FontFamilyFiles,
        resources: Resources,
        style: Int,
    ): Typeface?

    abstract fun createFontFromFiles(context: Context, fonts: Array<FontEntry>, style: Int): Typeface?
}
