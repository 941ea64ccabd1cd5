/*
 * Static helpers grouped in BufferUtil's companion and exposed to Java through @JvmStatic and
 * @JvmField. They cover view-tree lookups, spans on TextViews, MIME and status-color lookups, a
 * cached instant-app check, synchronous shortcuts for callable reactive sources, reading a record
 * from a mapped font buffer, Compose UI functions, array copy and fill wrappers, SQL argument
 * binding and a table-change flow. In this file only the synchronized isInstantApp2 reads or
 * writes the shared appContext and instantAppCache. Each composable taking a changed value opens a
 * restart group, folds per-parameter change bits into a dirty mask, skips when every slot reads
 * unchanged, and ends by storing its arguments in a restart block.
 */
package app.ui.compose6

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.StyleSpan
import android.text.style.UnderlineSpan
import android.view.View
import android.view.ViewGroup
import android.webkit.MimeTypeMap
import android.widget.TextView
import androidx.compose.foundation.layout.a_2
import androidx.compose.foundation.layout.d_2
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.work.C_2
import com.afollestad.materialdialogs.internal.button.DialogActionButtonLayout
import com.app.core.models.AppOrderAddress
import com.app.core.models.AppOrderDetails
import com.google.protobuf.Q2_2
import java.util.regex.Pattern
import java.io.IOException
import java.nio.Buffer
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.nio.MappedByteBuffer
import java.util.Arrays
import java.util.Locale
import java.util.concurrent.Callable
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KProperty0
import apptheme.AppColors
import apptheme.AppTypography
import apptheme.ColorLocals
import apptheme.TypographyLocals
import channels.OverflowPolicy
import checks.ObjectChecks
import clicks.ClickLambda
import codec.DecoderHandle
import collectionutil.CollectionOps
import colors.ColorPair
import compat.ResourceCompat
import components.Components
import disposables.NoopDisposable
import drawing.DrawHandle
import dto.UserDto
import errors.CodedException
import errorutil.ErrorWrapping
import fatal.FatalErrors
import fields.LabeledFieldRestarter
import flowadapters.CallbackFlowAdapter
import flowfilters.FilteredFlow
import flowops.MergedFlow
import flowops.NoticeContent
import flows.FlowMerging
import flows.FlowOps
import flows.FlowSource
import fontmeta.MetadataTable
import fonts.FontLoader
import app.cart2.UserFragment
import app.cart2.Wishlist
import app.rx.Mapper
import geometry.FloatBounds
import gestures.FlingSpec
import gestures.ItemProviderLambda
import gestures.ScrollOrientation
import graphics.CanvasHandle
import graphics.ColorValues
import graphics.GraphicsOwner
import graphics.ImageHandle
import hashing.TextHashes
import headers.ScreenHeaders
import helpers.SharedUi
import html.ContentHelpers
import input.KeyboardHandlers
import input.KeyboardSettings
import internals.FillMarker
import internals.PropertyRef
import jsonio.EncoderHandle
import jsonio.JsonDecoderHandle
import keys.CompositeKeys
import lambdas.ComposableFn
import lambdas.Lambdas
import layout.Arrangements
import layout.ColumnPolicies
import layout.ContentPadding
import layout.HorizontalSpacing
import layout.Spacers
import layout.VerticalSpacing
import lazylist.BeyondBoundsState
import lazylist.ContentProvider
import lazylist.IntervalCache
import lazylist.ListMeasurePolicy
import lazylist.ListRestarter
import lazylist.ListState
import lazylist.SemanticState
import material.FieldColors
import material.FieldDefaults
import material.MaterialLocals
import material.MaterialPalette
import material.TextFields
import material.Texts
import mime.Mime
import models.Coordinates
import models.TagDto
import modifier.Alignments
import modifier.EmptyUiModifier
import modifier.HorizontalAlign
import modifier.Materializer
import modifier.UiModifier
import modifier.VerticalAlign
import androidx.navigation.NavController
import navigation.NavigationLookups
import node.NodeSetters
import observers.ForwardingObserver
import ordering.ClickSpan
import ordering.ClickableText
import ordering.EditOrderBanner
import app.common.CancelStatus as OrderStatus
import orders.OrderDetailsState
import androidx.compose.ui.graphics.PathSegment
import pathing.ViewTexts
import pinning.BeyondBoundsModifier
import platform.PlatformLocals
import platform.ViewStrategies
import policy.PolicyType
import reactive.CompletableBase
import reactive.CompletableSink
import reactive.CompletableSourceRef
import reactive.MaybeBase
import reactive.MaybeSourceRef
import reactive.SchedulerRef
import reactive.SingleBase
import reactive.SingleSourceRef
import reactive.StreamSink
import restart.RestartLambda
import restarts.ClickRestarter
import roomdb.DatabaseHandle
import roomdb.TableChangeProducer
import runtime.ComposeHost
import runtime.ComposeHostImpl
import runtime.ComposerDefaults
import runtime.DerivedValue
import runtime.Effects
import runtime.ScopeHolder
import runtime.SentinelValue
import runtime.SnapshotLocals
import runtime.StateOwner
import runtime.Updaters
import rxerrors.BackpressureException
import rxerrors.MultipleErrorsException
import rxerrors.UnhandledErrorException
import screenstate.EmptyScreenState
import screenstate.LoadedScreenState
import screenstate.ScreenState
import selection.SelectionLocals
import selection.TextSelectionPalette
import seqgen.SequenceFactory
import shapes.ShapeDefaults
import sorting.FieldComparator
import app.checkout.SqlStatement
import summary.EditActionsContent
import summary.OrderSummaryRestarter
import textutil.StringsKtHelper
import theme.ThemeAccess
import unit.IntBounds
import unit.LayoutDir
import versions.SdkVersions
import viewmatch.MatchedView
import viewmatch.Strings
import widgets.StatusWidgets
import widgets.Widgets

/**
 * Abstract base whose subclasses receive item-position and font-change callbacks. All shared
 * helpers live in its companion object.
 */
abstract class BufferUtil {

    abstract fun onItemChanged(position: Int)
    abstract fun onFontChanged(typeface: Typeface?, applyFont: Boolean)

    companion object {

        // Application context seen by the last isInstantApp2 call. Together with instantAppCache
        // it forms a one-entry cache keyed by context identity.
        @JvmField
        var appContext: Context? = null

        // Answer cached for appContext. Null means nothing is stored, which makes isInstantApp2
        // recompute.
        @JvmField
        var instantAppCache: Boolean? = null

        @JvmField
        var imageHandle: ImageHandle? = null

        @JvmField
        var canvasHandle: CanvasHandle? = null

        @JvmField
        var drawHandle: DrawHandle? = null

        // Fills every slot from 0 to array.size by delegating to fillObjectRange. An empty array
        // is left untouched.
        @JvmStatic
        fun fillObjectsWithValue(array: Array<Any?>, element: FillMarker) {
            fillObjectRange(array, element, 0, array.size)
        }

        // Returns the nearest controller found on the view or one of its ancestors. When none of
        // them carries one, it throws IllegalStateException rather than returning null.
        @JvmStatic
        fun findNavController(view: View): NavController {
            // Walks up the view hierarchy and takes the first controller found.
            val navController = SequenceFactory.generate(NavigationLookups.parentOf, view)
                .mapNotNull(NavigationLookups.navControllerOf)
                .firstOrNull() as NavController?
            if (navController == null) {
                throw IllegalStateException("View " + view + " does not have a NavController set")
            }
            return navController
        }

        // Collects the views that match a path of segments; depth is the index of the segment
        // tested against root. column is root's index among its parent's visible children and is
        // checked against the segment's index. Each match is tagged with a dotted group built from
        // groupId and column: for example, groupId "r" with column 0 gives "r.0", and a visible
        // child at index 2 then gets "r.0.2".
        @JvmStatic
        fun findViewsByPath(
            root: View?,
            path: List<PathSegment>,
            depth: Int,
            column: Int,
            groupId: String
        ): ArrayList<MatchedView> {
            val currentGroup = "$groupId.$column"
            val views = ArrayList<MatchedView>()
            // A null root yields an empty list, which also ends the recursion cleanly.
            if (root == null) return views
            // Past the last segment, any root matches. The descent at the end then continues with
            // depth + 1, so every visible descendant is collected as well.
            if (depth >= path.size) {
                views.add(MatchedView(root, currentGroup))
            } else {
                val seg = path[depth]
                // A ".." segment moves to the parent and tries every visible sibling, root
                // included, against the next segment, using each sibling's visible index as its
                // column. It returns early, so root's own children are not searched from here.
                if (seg.className == "..") {
                    val parent = root.parent
                    if (parent is ViewGroup) {
                        val visibleChildren = getVisibleChildren(parent)
                        for (index in visibleChildren.indices) {
                            val child = visibleChildren[index]
                            views.addAll(findViewsByPath(child, path, depth + 1, index, currentGroup))
                        }
                    }
                    return views
                }
                // A "." segment matches root itself and stops; neither root's children nor later
                // segments are checked.
                if (seg.className == ".") {
                    views.add(MatchedView(root, currentGroup))
                    return views
                }
                // An index of -1 accepts any position. Otherwise the visible index must equal it;
                // for example, index 1 rejects the first visible child, whose column is 0.
                if (seg.index != -1 && column != seg.index) {
                    return views
                }
                val cls = root.javaClass
                // When the canonical name differs, only segment names containing "android." get a
                // second chance. The simple class name must then equal the last part split from
                // the segment name, so a name ending in ".TextView" accepts any class whose simple
                // name is TextView.
                if (cls.getCanonicalName() != seg.className) {
                    if (!Pattern.matches(".*android\\..*", seg.className)) {
                        return views
                    }
                    val parts = StringsKtHelper.split(seg.className, arrayOf("."), 0, 6)
                    // An empty split result rejects the view instead of indexing into an empty
                    // list.
                    if (parts.isEmpty()) {
                        return views
                    }
                    if (cls.getSimpleName() != parts[parts.size - 1]) {
                        return views
                    }
                }

                // matchFlags: 1 id, 2 text, 8 content description, 16 hint, 4 tag
                if ((seg.matchFlags and 1) > 0 && seg.viewId != root.id) return views

                // Each flagged attribute passes if the segment holds either the raw string or the
                // hex form of its digest, so a path can carry hashed text instead of the text
                // itself.
                if ((seg.matchFlags and 2) > 0) {
                    val str = ViewTexts.textOf(root)
                    val id = TextHashes.toHex(TextHashes.digest(str))
                    if (seg.text != str && seg.text != id) return views
                }

                if ((seg.matchFlags and 8) > 0) {
                    // A null content description is compared as an empty string, both raw and
                    // hashed.
                    val description = if (root.getContentDescription() == null) "" else root.getContentDescription().toString()
                    val hashed = TextHashes.toHex(TextHashes.digest(description))
                    if (seg.description != description && seg.description != hashed) return views
                }

                if ((seg.matchFlags and 16) > 0) {
                    val v = ViewTexts.hintOf(root)
                    val id = TextHashes.toHex(TextHashes.digest(v))
                    if (seg.hint != v && seg.hint != id) return views
                }

                if ((seg.matchFlags and 4) > 0) {
                    // A null tag becomes an empty string; a non-null tag is compared through its
                    // toString().
                    val tag = if (root.getTag() != null) root.getTag().toString() else ""
                    val id2 = TextHashes.toHex(TextHashes.digest(tag))
                    if (seg.tag != tag && seg.tag != id2) return views
                }

                // A matching segment before the last one adds nothing itself. Only a match of the
                // final segment is collected, and the search then continues into the children at
                // depth + 1.
                if (depth == path.size - 1) {
                    views.add(MatchedView(root, currentGroup))
                }
            }

            // Children get their visible index as column and the current group as prefix. Results
            // from all subtrees are appended in child order.
            if (root is ViewGroup) {
                val visibleChildren = getVisibleChildren(root)
                for (index in visibleChildren.indices) {
                    views.addAll(findViewsByPath(visibleChildren[index], path, depth + 1, index, currentGroup))
                }
            }
            return views
        }

        // Returns the children whose visibility is View.VISIBLE (0), in child order. Invisible and
        // gone children are dropped, which also shifts the column indices that findViewsByPath
        // compares against.
        @JvmStatic
        fun getVisibleChildren(viewGroup: ViewGroup): ArrayList<View> {
            val views = ArrayList<View>()
            var index = 0
            while (index < viewGroup.childCount) {
                val child = viewGroup.getChildAt(index)
                if (child.visibility == 0) {
                    views.add(child)
                }
                index++
            }
            return views
        }

        // Derives a MIME type from the URL's file extension. The fragment and query are cut off,
        // then the text after the last "/" and after its last "." is kept: "img/Photo.PNG?w=1#top"
        // gives "PNG", which is looked up as "png". Returns null for an empty URL, a name with no
        // extension, or an extension that neither table knows.
        @JvmStatic
        fun getMimeTypeFromUrl(url: String): String? {
            if (StringsKtHelper.isEmpty(url)) return null
            val noFragment = StringsKtHelper.substringBefore('#', url, url)
            val noQuery = StringsKtHelper.substringBefore('?', noFragment, noFragment)
            val extension = StringsKtHelper.substringAfterLast('.', StringsKtHelper.substringAfterLast('/', noQuery, noQuery), "")
            if (StringsKtHelper.isEmpty(extension)) return null
            // Locale.ROOT keeps lowercasing independent of the device language, so the keys match
            // the tables on every locale.
            val lowercase = extension.lowercase(Locale.ROOT)
            var mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(lowercase)
            // The platform map is tried first; the app's Mime.types table only covers extensions
            // the platform map does not know.
            if (mimeType == null) {
                mimeType = Mime.types.get(lowercase) as String?
            }
            return mimeType
        }

        // "green" and "yellow" each map to their own color resource; null and every other value
        // map to the third.
        @JvmStatic
        fun getStatusColor(context: Context, status: String?): Int {
            return when (status) {
                "green" -> ResourceCompat.getColor(context, 2131035373)
                "yellow" -> ResourceCompat.getColor(context, 2131034284)
                else -> ResourceCompat.getColor(context, 2131035362)
            }
        }

        // Synchronized, so concurrent callers share one consistent cache entry. A cache hit needs
        // the very same application context object, compared by identity; any other context
        // discards the stored answer and recomputes it.
        @Synchronized
        @JvmStatic
        fun isInstantApp2(context: Context): Boolean {
            val readableContext = context.getApplicationContext()
            val cachedContext = appContext
            if (cachedContext != null) {
                val cached = instantAppCache
                if (cached != null && cachedContext === readableContext) {
                    return cached
                }
            }
            // Cleared before recomputing. If the check throws anything other than
            // ClassNotFoundException, the cache stays null, and the next call computes again.
            instantAppCache = null
            // From Oreo on, the package manager answers directly. Earlier versions are probed by
            // whether the instant-app runtime class loads through the context's class loader.
            if (SdkVersions.atLeastOreo()) {
                instantAppCache = readableContext.getPackageManager().isInstantApp()
            } else {
                try {
                    context.classLoader.loadClass("com.google.android.instantapps.supervisor.InstantAppsRuntime")
                    instantAppCache = true
                } catch (classNotFoundException: ClassNotFoundException) {
                    instantAppCache = false
                }
            }
            // The context is stored only after an answer is set, so the !! below sees a value on
            // every normal path.
            appContext = readableContext
            return instantAppCache!!
        }

        // Converts a user fragment to a UserDto, filling gaps with defaults. No tags gives an
        // empty list, and missing location or location data gives (0.0, 0.0). A null longitude
        // value gives 0.0, a null note gives "", and a missing average rating gives 0.0.
        @JvmStatic
        fun toOrderModel(user: UserFragment): UserDto {
            val tagEdges = user.tags
            val tags: List<TagDto>
            if (tagEdges != null) {
                val tagDtos = ArrayList<TagDto>()
                // Null edges, and edges whose node converts to null, are dropped before sorting.
                for (edge in tagEdges) {
                    val tag = if (edge != null) SharedUi.toTagDto(edge.node) else null
                    if (tag != null) {
                        tagDtos.add(tag)
                    }
                }
                // Tags are sorted with FieldComparator(5); a null result from sortedWith falls
                // back to an empty list.
                tags = CollectionOps.sortedWith(FieldComparator(5), tagDtos) ?: emptyList()
            } else {
                tags = emptyList()
            }
            // A first wishlist is required: the !! throws if CollectionOps.first returns null.
            val wishlist = CollectionOps.first(user.wishlists)!! as Wishlist
            var rating = 0.0
            val location = user.location
            val locationData = location?.data
            // Latitude is used as it is; only the longitude wrapper may hold null.
            val coordinates = if (location != null && locationData != null) {
                Coordinates(locationData.latitude, locationData.longitude.value ?: 0.0)
            } else {
                Coordinates(0.0, 0.0)
            }
            val note = user.note ?: ""
            val average = user.rating?.data?.average
            if (average != null) {
                rating = average
            }
            return UserDto(
                user.id,
                user.name,
                user.description,
                user.imageUrl,
                user.category,
                tags,
                wishlist.name,
                coordinates,
                note,
                rating
            )
        }

        // Alternates characters, starting with first. first must be as long as second or exactly
        // one character longer. For example, "ace" and "bd" give "abcde", while "ab" with "abc"
        // (gap -1) and "abcd" with "a" (gap 3) throw IllegalArgumentException.
        @JvmStatic
        fun interleaveStrings(first: String, second: String): String {
            val gap = first.length - second.length
            if (gap < 0 || gap > 1) {
                throw IllegalArgumentException("Invalid input received")
            }
            // The capacity is the exact output length, so the builder never grows.
            val sb = StringBuilder(second.length + first.length)
            for (i in first.indices) {
                sb.append(first[i])
                // This guard handles the last step when first is one longer: for "ace" and "bd", i
                // = 2 appends only "e".
                if (second.length > i) {
                    sb.append(second[i])
                }
            }
            return sb.toString()
        }

        // Sends an error that no subscriber can receive to the current thread's uncaught-exception
        // handler, after printing it. A null error becomes a NullPointerException. The six listed
        // types pass through unchanged; anything else is wrapped in a CodedException that keeps
        // the original as its cause and its text at the end of the message.
        @JvmStatic
        fun reportUndeliverableError(err: Throwable?) {
            val error = err ?: NullPointerException("onError called with null. Null values are generally not allowed in 2.x operators and sources.")
            val target: Throwable
            if (error is UnhandledErrorException || error is BackpressureException || error is IllegalStateException || error is NullPointerException || error is IllegalArgumentException || error is MultipleErrorsException) {
                target = error
            } else {
                target = CodedException(
                    7,
                    "The exception could not be delivered to the consumer because it has already canceled/disposed the flow or the exception has nowhere to go to begin with. Further reading: https://github.com/ReactiveX/RxJava/wiki/What's-different-in-2.0#error-handling | $error",
                    error
                ) as Throwable
            }
            // Printing first keeps the trace visible even when the handler does not log the error.
            target.printStackTrace()
            val currentThread = Thread.currentThread()
            // When no handler was set explicitly, Thread.getUncaughtExceptionHandler returns the
            // thread's group, so a live current thread always yields a receiver here.
            currentThread.getUncaughtExceptionHandler().uncaughtException(currentThread, target)
        }

        // Reads the table directory from a mapped font buffer, finds the table tagged as metadata
        // and, inside it, the first record whose tag matches either accepted value. It returns a
        // MetadataTable pointing at the root object stored in that record. It works on a
        // duplicate, so the caller's buffer position stays where it was. It throws IOException
        // when the directory lists more than 100 tables or no matching table or record exists.
        @JvmStatic
        @Throws(IOException::class)
        fun loadDefaultIdAndInstantReadBackFlag(context: MappedByteBuffer): MetadataTable {
            val metadata = context.duplicate()
            // The directory is read big-endian; the byte order switches to little-endian only once
            // the record is found.
            metadata.order(ByteOrder.BIG_ENDIAN)
            (metadata as Buffer).position(metadata.position() + 4)
            // The count is read as an unsigned 16-bit value, so bytes FF FF give 65535 rather than
            // -1. The bound of 100 then rejects it before the loop runs.
            val tableCount = metadata.short.toInt() and 0xFFFF
            if (tableCount <= 100) {
                (metadata as Buffer).position(metadata.position() + 6)
                // -1 means "not found". It cannot clash with a real offset, because offsets are
                // read as unsigned values and are never negative.
                var tableOffset: Long = -1
                var currentIndex = 0
                while (true) {
                    if (currentIndex >= tableCount) break
                    // Each directory entry spans 16 bytes: a 4-byte tag, 4 skipped bytes, a 4-byte
                    // offset read as unsigned, and 4 more skipped bytes.
                    val tag = metadata.int
                    (metadata as Buffer).position(metadata.position() + 4)
                    val table = metadata.int.toLong() and 0xFFFFFFFFL
                    (metadata as Buffer).position(metadata.position() + 4)
                    // "meta" table tag
                    if (1835365473 == tag) {
                        tableOffset = table
                        break
                    }
                    currentIndex++
                }

                if (tableOffset != -1L) {
                    // Table offsets count from the buffer start, so the jump is made relative to
                    // the current position. For example, offset 400 reached right after the third
                    // entry (12 + 3 × 16 = 60 bytes) moves the position by 340.
                    val delta = (tableOffset - metadata.position()).toInt()
                    (metadata as Buffer).position(metadata.position() + delta)
                    (metadata as Buffer).position(metadata.position() + 12)
                    // The record count sits 12 bytes into the table and is read as unsigned. Each
                    // record then takes 12 bytes: a tag, an offset relative to the table start,
                    // and a third int that is discarded.
                    val recordCount = metadata.int.toLong() and 0xFFFFFFFFL
                    for (index in 0 until recordCount) {
                        val recordTag = metadata.int
                        val recordOffset = metadata.int.toLong() and 0xFFFFFFFFL
                        metadata.int
                        // "Emji" or "emji" record tag
                        if (1164798569 == recordTag || 1701669481 == recordTag) {
                            (metadata as Buffer).position((recordOffset + tableOffset).toInt())
                            val metadataTable = MetadataTable()
                            metadata.order(ByteOrder.LITTLE_ENDIAN)
                            // In little-endian order, the first int at the record start is an
                            // offset to the root object, relative to that same position.
                            val rootOffset = metadata.getInt(metadata.position())
                            val entryOffset = metadata.position() + rootOffset
                            metadataTable.buffer = metadata
                            metadataTable.position = entryOffset
                            // The int stored at the root entry is subtracted from its position to
                            // find the start of its vtable; for example, entry 1000 holding 12
                            // gives 988. The short at that start is stored as vtableSize.
                            val vtableStart = entryOffset - metadata.getInt(entryOffset)
                            metadataTable.vtableStart = vtableStart
                            metadataTable.vtableSize = (metadataTable.buffer as ByteBuffer).getShort(vtableStart)
                            return metadataTable
                        }
                    }
                }
                // Both failure branches throw the same IOException, so an oversized directory and
                // a missing table or record look alike to callers.
                throw IOException("Cannot read metadata.")
            } else {
                throw IOException("Cannot read metadata.")
            }
        }

        // Rounds each edge on its own with Math.round, which rounds halves upward: 1.5 becomes 2
        // and -1.5 becomes -1. Widths can therefore shift by one; left 0.5 with right 2.4 gives 1
        // and 2.
        @JvmStatic
        fun toIntRect(rect: FloatBounds): IntBounds {
            return IntBounds(
                Math.round(rect.left),
                Math.round(rect.top),
                Math.round(rect.right),
                Math.round(rect.bottom)
            )
        }

        // Marks each listed substring in s with a StyleSpan(1), searching from index 0, so only
        // the first occurrence of a repeated substring is styled. A null textView, s, list or list
        // element throws through !!.
        @JvmStatic
        fun applyBoldSpans(textView: TextView?, s: String?, substring: List<String?>?) {
            val spannableString = SpannableString(s)
            for (str in substring!!) {
                val startIndex = StringsKtHelper.indexOf(s!!, str!!, 0, false, 6)
                // The end is exclusive: "sale" found at 4 spans 4 to 8.
                val endIndex = str.length + startIndex
                spannableString.setSpan(StyleSpan(1), startIndex, endIndex, 17)
            }
            textView!!.text = spannableString
        }

        // Adds a ClickSpan and an underline over the first occurrence of each entry's text, found
        // by a search from index 0, and then replaces the view's text.
        @JvmStatic
        fun applyClickableSpans(textView: TextView, color: Int, str: String?, list: List<ClickableText>) {
            val spannableString = SpannableString(str)

            for (textPosition in list) {
                val startIndex = StringsKtHelper.indexOf(spannableString, textPosition.text, 0, false, 6)
                val endIndex = textPosition.text.length + startIndex

                spannableString.setSpan(
                    ClickSpan(color, 1, textPosition), startIndex, endIndex,
                    17
                )
                spannableString.setSpan(
                    UnderlineSpan(), startIndex, endIndex,
                    17
                )
            }

            textView.text = spannableString
            // The link movement method lets the view deliver taps to the click spans. The
            // transparent highlight hides the color normally shown while a span is pressed.
            textView.movementMethod = LinkMovementMethod.getInstance()
            textView.setHighlightColor(Color.TRANSPARENT)
        }

        // Splits fullText at endIndex: [0, endIndex) gets a span built from the first font's style
        // value, and [endIndex, length) one from the second font's. Only each Typeface's style int
        // is used here, not the typeface itself. endIndex must lie within 0..fullText.length. The
        // method also sets the text size to 21 sp and a color from resources.
        @JvmStatic
        fun TextView.applyFontStyledText(context: Context, fullText: String, endIndex: Int) {
            // Both fonts must load; a null from FontLoader throws through !!.
            val regularFont: Typeface = FontLoader.load(context, 2131230728)!!
            val boldFont: Typeface = FontLoader.load(context, 2131230729)!!

            val spannableString = SpannableString(fullText)

            val mediumTextSpan = StyleSpan(regularFont.style)
            spannableString.setSpan(mediumTextSpan, 0, endIndex, 18)

            val boldTextSpan = StyleSpan(boldFont.style)
            spannableString.setSpan(boldTextSpan, endIndex, fullText.length, 18)

            this.text = spannableString
            this.textSize = 21f
            this.setTextColor(ResourceCompat.getColor(context, 2131034150))
        }

        // True when the layout has at least one visible action button or a visible checkbox
        // prompt; a null layout counts as having no content.
        @JvmStatic
        fun hasVisibleContent(layout: DialogActionButtonLayout?): Boolean {
            if (layout == null) {
                return false
            }
            return layout.visibleButtons.isNotEmpty() || ThemeAccess.isVisible(layout.checkBoxPrompt)
        }

        // Shortcut for a source that is a Callable: it is called at once on the calling thread,
        // and its value is mapped to a completable that the observer then subscribes to. Returns
        // true when the source was handled here. Returns false when the source is not a Callable,
        // and the observer is left untouched for the caller to subscribe the usual way.
        @JvmStatic
        fun subscribeCallableAsCompletable(
            source: Any?,
            convert: Mapper,
            observer: CompletableSink
        ): Boolean {
            val disposable = NoopDisposable.INSTANCE
            if (source is Callable<*>) {
                val completable: CompletableSourceRef?
                try {
                    val result = source.call()
                    // A null value completes the observer at once, without calling the mapper.
                    if (result != null) {
                        val mapped = convert.apply(result)
                        // A null mapping throws inside the try, so it reaches the observer as
                        // onError, like any other failure.
                        ObjectChecks.requireNonNull(mapped, "The mapper returned a null CompletableSource")
                        completable = mapped as CompletableSourceRef
                    } else {
                        completable = null
                    }
                } catch (throwable: Throwable) {
                    // Fatal errors propagate out of the method. For the rest, onSubscribe runs
                    // before onError, so the observer always holds a disposable before any
                    // terminal event.
                    FatalErrors.throwIfFatal(throwable)
                    observer.onSubscribe(disposable)
                    observer.onError(throwable)
                    return true
                }
                if (completable == null) {
                    observer.onSubscribe(disposable)
                    observer.onComplete()
                    return true
                }
                (completable as CompletableBase).subscribeWith(observer)
                return true
            }
            return false
        }

        // Same scheme as subscribeCallableAsCompletable, for a maybe source; the observer is
        // reached through ForwardingObserver mode 0.
        @JvmStatic
        fun subscribeCallableAsMaybe(
            source: Any?,
            convert: Mapper,
            observer: StreamSink
        ): Boolean {
            val disposable = NoopDisposable.INSTANCE
            if (source is Callable<*>) {
                val maybe: MaybeSourceRef?
                try {
                    val result = source.call()
                    if (result != null) {
                        val mapped = convert.apply(result)
                        ObjectChecks.requireNonNull(mapped, "The mapper returned a null MaybeSource")
                        maybe = mapped as MaybeSourceRef
                    } else {
                        maybe = null
                    }
                } catch (throwable: Throwable) {
                    FatalErrors.throwIfFatal(throwable)
                    observer.onSubscribe(disposable)
                    observer.onError(throwable)
                    return true
                }
                if (maybe == null) {
                    observer.onSubscribe(disposable)
                    observer.onComplete()
                    return true
                }
                val forwarding = ForwardingObserver(observer, 0)
                (maybe as MaybeBase).subscribeWith(forwarding)
                return true
            }
            return false
        }

        // Same scheme for a single source, with ForwardingObserver mode 1. A null callable value
        // still completes the observer rather than signalling an error.
        @JvmStatic
        fun subscribeCallableAsSingle(
            source: Any?,
            convert: Mapper,
            observer: StreamSink
        ): Boolean {
            val disposable = NoopDisposable.INSTANCE
            if (source is Callable<*>) {
                val single: SingleSourceRef?
                try {
                    val result = source.call()
                    if (result != null) {
                        val mapped = convert.apply(result)
                        ObjectChecks.requireNonNull(mapped, "The mapper returned a null SingleSource")
                        single = mapped as SingleSourceRef
                    } else {
                        single = null
                    }
                } catch (throwable: Throwable) {
                    FatalErrors.throwIfFatal(throwable)
                    observer.onSubscribe(disposable)
                    observer.onError(throwable)
                    return true
                }
                if (single == null) {
                    observer.onSubscribe(disposable)
                    observer.onComplete()
                    return true
                }
                val forwarding = ForwardingObserver(observer, 1)
                (single as SingleBase).subscribeWith(forwarding)
                return true
            }
            return false
        }

        // Composes a column holding the title, parsed as markup and shown in the title style, an
        // 8-unit spacer, and the description in the body style. The column is built from the empty
        // modifier. The modifier argument is handed to the restart block only when the group is
        // skipped.
        @JvmStatic
        fun TitleDescriptionRow(
            title: String, description: String, modifier: UiModifier?, host: ComposeHost, changed: Int
        ) {
            val composer = host as ComposeHostImpl
            composer.startRestartGroup(-396229811)
            // Each parameter owns a three-bit slot: 4 means changed, 2 means unchanged, and the
            // caller's own bits are kept. OR-ing in 0x180 fills the modifier slot, so skipping
            // depends only on title, description and the lowest bit.
            val dirty = changed or (if (composer.changed(title)) 4 else 2) or (if (composer.changed(description)) 32 else 16) or 0x180
            val currentModifier: UiModifier?
            if ((dirty and 0x93) == 146 && composer.isSkipping()) {
                composer.skipToGroupEnd()
                currentModifier = modifier
            } else {
                val empty = EmptyUiModifier.INSTANCE
                val policy = ColumnPolicies.measurePolicy(Arrangements.top, Alignments.start, composer, 0)
                val keyHash = composer.compoundKeyHash
                val locals = composer.currentLocalMap()
                val materialized = Materializer.materialize(composer, empty)
                val constructor = NodeSetters.constructor
                // A node is created only while inserting new content. On recomposition the
                // existing node is reused, and the setters below update it.
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(constructor)
                } else {
                    composer.useNode()
                }
                Updaters.set(composer, policy, NodeSetters.setMeasurePolicy)
                Updaters.set(composer, locals, NodeSetters.setLocalMap)
                val setKeyHash = NodeSetters.setCompositeKeyHash
                // The key hash is written only on insertion or when it differs from the remembered
                // one.
                if (composer.inserting || composer.rememberedValue() != keyHash) {
                    CompositeKeys.apply(keyHash, composer, keyHash, setKeyHash)
                }
                Updaters.set(composer, materialized, NodeSetters.setModifier)
                val titleText = C_2.E(ContentHelpers.parseMarkup(title))
                // Typography is read inside its own replace group, opened and closed around the
                // consume so that group nesting stays balanced.
                composer.startReplaceGroup(-1818891344)
                val typographyLocal = TypographyLocals.current
                val typography = composer.consume(typographyLocal) as AppTypography
                composer.end(false)
                val titleStyle = typography.titleStyle
                currentModifier = empty
                Texts.textAnnotated(titleText, null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, null, titleStyle, composer, 0, 0, 131070)
                Spacers.spacer(composer, d_2.c(currentModifier, 8f))
                composer.startReplaceGroup(-1818891344)
                val descriptionTypography = composer.consume(typographyLocal) as AppTypography
                composer.end(false)
                // (dirty shr 3) and 0xe moves the description's slot into the first slot, where
                // textPlain reads the bits for its text argument.
                Texts.textPlain(description, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, descriptionTypography.bodyStyle, composer, (dirty shr 3) and 0xe, 0, 65534)
                // end(true) closes the node opened by startReusableNode; it must pair with it even
                // when content changes.
                composer.end(true)
            }
            // A non-null scope means this group can be recomposed on its own. The restart block
            // stores the arguments and the caller's original changed bits so that it can rerun the
            // group.
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = RestartLambda(title, description, currentModifier, changed, 9)
            }
        }

        // Composes a column that always starts with a header for the state. It then shows empty
        // content for EmptyScreenState.DEFAULT or the loaded content for a LoadedScreenState. Any
        // other state throws NoWhenBranchMatchedException after an empty group is opened and
        // closed.
        @JvmStatic
        fun StateContent(state: ScreenState, onEvent: Function1<*, *>, modifier: UiModifier?, host: ComposeHost, changed: Int) {
            val composer = host as ComposeHostImpl
            composer.startRestartGroup(-391030448)
            // All three parameters are compared here, so skipping needs state, onEvent and
            // modifier unchanged; onEvent is compared by instance.
            val dirty = changed or (if (composer.changed(state)) 4 else 2) or (if (composer.changedInstance(onEvent)) 32 else 16) or (if (composer.changed(modifier)) 256 else 128)
            if ((dirty and 0x93) == 146 && composer.isSkipping()) {
                composer.skipToGroupEnd()
            } else {
                val empty = EmptyUiModifier.INSTANCE
                val policy = ColumnPolicies.measurePolicy(Arrangements.top, Alignments.start, composer, 0)
                val keyHash = composer.compoundKeyHash
                val locals = composer.currentLocalMap()
                val materialized = Materializer.materialize(composer, modifier)
                val constructor = NodeSetters.constructor
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(constructor)
                } else {
                    composer.useNode()
                }
                Updaters.set(composer, policy, NodeSetters.setMeasurePolicy)
                Updaters.set(composer, locals, NodeSetters.setLocalMap)
                val setKeyHash = NodeSetters.setCompositeKeyHash
                if (composer.inserting || composer.rememberedValue() != keyHash) {
                    CompositeKeys.apply(keyHash, composer, keyHash, setKeyHash)
                }
                Updaters.set(composer, materialized, NodeSetters.setModifier)
                val headerModifier = a_2.n(a_2.l(d_2.b(empty, 1.0f), 25f, 0.0f, 2), 0.0f, 20f, 0.0f, 0.0f, 13)
                // onEvent's slot is forwarded unshifted to the header and the loaded content,
                // which take onEvent second. emptyContent instead gets it shifted into the first
                // slot.
                val eventBits = dirty and 0x70
                ScreenHeaders.header(state, onEvent, headerModifier, composer, (dirty and 0xe) or 0x180 or eventBits)
                if (state == EmptyScreenState.DEFAULT) {
                    // Each branch has its own replace-group key, so switching between empty and
                    // loaded content replaces that part's slots instead of misreading them.
                    composer.startReplaceGroup(1975056561)
                    Components.emptyContent((dirty shr 3) and 0xe, composer, null, onEvent)
                    composer.end(false)
                } else {
                    if (state !is LoadedScreenState) {
                        composer.startReplaceGroup(1975054439)
                        composer.end(false)
                        throw NoWhenBranchMatchedException()
                    }
                    composer.startReplaceGroup(1097343123)
                    SharedUi.loadedContent(state, onEvent, null, composer, eventBits)
                    composer.end(false)
                }
                composer.end(true)
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = RestartLambda(state, onEvent, modifier, changed, 17)
            }
        }

        // Composes a lazy list. It remembers an item provider, a semantics state, a coroutine
        // scope, a measure policy and a beyond-bounds state, then lays items out through
        // Widgets.lazyLayout with a scrollable modifier. changed and changed1 hold a three-bit
        // slot per parameter. In defaults, 0x100, 0x200, 0x400 and 0x800 mark horizontalAlignment,
        // verticalArrangement, verticalAlignment and horizontalArrangement as defaulted, and each
        // such default resolves to null.
        @JvmStatic
        fun LazyListLayout(
            modifier: UiModifier,
            state: ListState,
            contentPadding: ContentPadding,
            isVertical: Boolean,
            flingBehavior: FlingSpec,
            userScrollEnabled: Boolean,
            horizontalAlignment: HorizontalAlign?,
            verticalArrangement: VerticalSpacing?,
            verticalAlignment: VerticalAlign?,
            horizontalArrangement: HorizontalSpacing?,
            content: Function1<*, *>,
            host: ComposeHost,
            changed: Int,
            changed1: Int,
            defaults: Int
        ) {
            val composer = host as ComposeHostImpl
            composer.startRestartGroup(620764179)
            // Parameters whose bits are already known skip their changed() checks.
            var dirty = if ((changed and 6) == 0) (if (composer.changed(modifier)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.changed(state)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.changed(contentPadding)) 256 else 128)
            }
            // This slot tracks a constant false argument rather than a parameter.
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composer.changedBoolean(false)) 2048 else 1024)
            }
            if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (composer.changedBoolean(isVertical)) 16384 else 8192)
            }
            if ((0x30000 and changed) == 0) {
                dirty = dirty or (if (composer.changed(flingBehavior)) 131072 else 65536)
            }
            if ((changed and 0x180000) == 0) {
                dirty = dirty or (if (composer.changedBoolean(userScrollEnabled)) 1048576 else 524288)
            }
            // 0xc00000 fills the slot after userScrollEnabled; no parameter is compared for it.
            var dirtyAll = dirty or 0xc00000
            val alignmentDefault = defaults and 0x100
            // A defaulted parameter gets both bits of its slot set, for example 0x6000000 for
            // horizontalAlignment, so it never prevents skipping by itself.
            if (alignmentDefault != 0) {
                dirtyAll = dirty or 0x6c00000
            } else if ((changed and 0x6000000) == 0) {
                dirtyAll = dirtyAll or (if (composer.changed(horizontalAlignment)) 67108864 else 33554432)
            }
            val arrangementDefault = defaults and 0x200
            var arrangement = verticalArrangement
            if (arrangementDefault != 0) {
                dirtyAll = dirtyAll or 0x30000000
            } else if ((changed and 0x30000000) == 0) {
                dirtyAll = dirtyAll or (if (composer.changed(verticalArrangement)) 536870912 else 268435456)
            }
            val verticalAlignmentDefault = 0x400 and defaults
            // changed1 holds three more slots: verticalAlignment in the first,
            // horizontalArrangement in the second, and content in the third (0x180).
            var dirty1 = if (verticalAlignmentDefault != 0) {
                changed1 or 6
            } else if ((changed1 and 6) == 0) {
                changed1 or (if (composer.changed(verticalAlignment)) 4 else 2)
            } else {
                changed1
            }
            val horizontalArrangementDefault = defaults and 0x800
            if (horizontalArrangementDefault != 0) {
                dirty1 = dirty1 or 0x30
            } else if ((changed1 and 0x30) == 0) {
                dirty1 = dirty1 or (if (composer.changed(horizontalArrangement)) 32 else 16)
            }
            val dirtyContent = if ((changed1 and 0x180) == 0) dirty1 or (if (composer.changedInstance(content)) 256 else 128) else dirty1
            val alignment: HorizontalAlign?
            val vAlign: VerticalAlign?
            val hArrangement: HorizontalSpacing?
            if ((dirtyAll and 0x12492493) == 306783378 && (dirtyContent and 0x93) == 146 && composer.isSkipping()) {
                composer.skipToGroupEnd()
                alignment = horizontalAlignment
                vAlign = verticalAlignment
                hArrangement = horizontalArrangement
            } else {
                // Defaults resolve to null only after the skip test, so a skipped run passes the
                // original arguments to the restart block.
                alignment = if (alignmentDefault != 0) null else horizontalAlignment
                if (arrangementDefault != 0) {
                    arrangement = null
                }
                val resolvedVAlign = if (verticalAlignmentDefault != 0) null else verticalAlignment
                hArrangement = if (horizontalArrangementDefault != 0) null else horizontalArrangement
                // stateBits puts state's slot first, and itemBits adds content's slot second,
                // which is the layout the checks below expect.
                val stateBits = (dirtyAll shr 3) and 0xe
                val itemBits = stateBits or ((dirtyContent shr 3) and 0x70)
                val latestContent = Updaters.rememberUpdated(content, composer)
                // A slot value of 4 means changed, 2 or 6 means not, and 0 means unknown, which
                // falls back to composer.changed. For example, 0 xor 6 = 6 > 4 asks the composer,
                // 2 xor 6 = 4 does not, and 4 passes through the second test.
                val stateChanged = (((itemBits and 0xe) xor 6) > 4 && composer.changed(state)) || (itemBits and 6) == 4
                // Remembered values are matched by call order, so these rememberedValue and
                // updateRememberedValue pairs must keep this order on every run.
                var providerRef = composer.rememberedValue()
                val empty = ComposerDefaults.empty
                // The provider is rebuilt only when state changes or on first composition. New
                // content reaches it through latestContent without a rebuild.
                if (stateChanged || providerRef === empty) {
                    val cache = IntervalCache()
                    cache.first = Updaters.mutableIntState(Int.MAX_VALUE)
                    cache.second = Updaters.mutableIntState(Int.MAX_VALUE)
                    val policy = SentinelValue.structural
                    val contentProvider = ContentProvider(latestContent, 0)
                    SnapshotLocals.sentinel
                    val ownerClass = StateOwner::class.java
                    val derivedContent = DerivedValue(contentProvider, policy)
                    val itemProvider = ItemProviderLambda(derivedContent, state, cache, 1)
                    val derivedProvider = DerivedValue(itemProvider, policy)
                    providerRef = PropertyRef(0, 1, ownerClass, derivedProvider, "value", "getValue()Ljava/lang/Object;")
                    composer.updateRememberedValue(providerRef)
                }
                val property = providerRef as KProperty0<*>
                val semanticsBits = stateBits or ((dirtyAll shr 9) and 0x70)
                val semanticsStateChanged = (((semanticsBits and 0xe) xor 6) > 4 && composer.changed(state)) || (semanticsBits and 6) == 4
                // The semantics state depends on state and isVertical. Shifting dirtyAll right by
                // 9 moves isVertical's 0x6000 slot into the second position (0x30).
                val semanticsChanged = ((((semanticsBits and 0x70) xor 0x30) > 32 && composer.changedBoolean(isVertical)) || (semanticsBits and 0x30) == 32) or semanticsStateChanged
                var semanticsRef = composer.rememberedValue()
                if (semanticsChanged || semanticsRef === empty) {
                    semanticsRef = SemanticState(state, isVertical)
                    composer.updateRememberedValue(semanticsRef)
                }
                val semanticState = semanticsRef as SemanticState
                var scopeRef = composer.rememberedValue()
                // The coroutine scope is created once and then reused for the life of this slot.
                if (scopeRef === empty) {
                    val createdScope = Effects.createScope(EmptyCoroutineContext, composer)
                    val holder = ScopeHolder(createdScope)
                    composer.updateRememberedValue(holder)
                    scopeRef = holder
                }
                val coroutineScope = (scopeRef as ScopeHolder).scope
                val graphics = composer.consume(PlatformLocals.graphicsLocal) as GraphicsOwner
                val flag = composer.consume(PlatformLocals.flagLocal) as Boolean
                val notFlag = !flag
                val shifted = dirtyAll shr 6
                val shiftedContent = dirtyContent shl 21
                val reverseBits = dirtyAll and 0x1c00
                // Rearranges the bits into the slot order the policy checks use. Alignment moves
                // from 0x6000000 right by 6 to 0x180000, and verticalAlignment and
                // horizontalArrangement move left by 21 to 0xc00000 and 0x6000000. For example, a
                // changed alignment, 0x4000000, becomes 0x100000, which the test below reads as
                // changed.
                val policyBits = (dirtyAll and 0xfff0) or (shifted and 0x70000) or (shifted and 0x380000) or
                    (shiftedContent and 0x1c00000) or (shiftedContent and 0xe000000) or (dirtyAll and 0x70000000)
                val inputsChanged = ((((policyBits and 0x70) xor 0x30) > 32 && composer.changed(state)) || (policyBits and 0x30) == 32) or
                    ((((policyBits and 0x380) xor 0x180) > 256 && composer.changed(contentPadding)) || (policyBits and 0x180) == 256) or
                    ((((policyBits and 0x1c00) xor 0xc00) > 2048 && composer.changedBoolean(false)) || (policyBits and 0xc00) == 2048)
                val layoutChanged = ((((policyBits and 0xe000) xor 0x6000) > 16384 && composer.changedBoolean(isVertical)) || (policyBits and 0x6000) == 16384) or
                    inputsChanged or
                    ((((policyBits and 0x380000) xor 0x180000) > 1048576 && composer.changed(alignment)) || (policyBits and 0x180000) == 1048576) or
                    ((((policyBits and 0x1c00000) xor 0xc00000) > 8388608 && composer.changed(resolvedVAlign)) || (policyBits and 0xc00000) == 8388608) or
                    ((((policyBits and 0xe000000) xor 0x6000000) > 67108864 && composer.changed(hArrangement)) || (policyBits and 0x6000000) == 67108864)
                // Graphics and the negated platform flag have no slots, so the composer always
                // compares them.
                val policyChanged = ((((policyBits and 0x70000000) xor 0x30000000) > 536870912 && composer.changed(arrangement)) || (policyBits and 0x30000000) == 536870912) or
                    layoutChanged or composer.changed(graphics) or composer.changedBoolean(notFlag)
                var policyRef = composer.rememberedValue()
                // The measure policy is rebuilt when any of its inputs changed or on first
                // composition; otherwise the remembered one is reused.
                if (!policyChanged && policyRef !== empty) {
                    vAlign = resolvedVAlign
                } else {
                    policyRef = ListMeasurePolicy(state, isVertical, contentPadding, property, arrangement, hArrangement, notFlag, coroutineScope, graphics, alignment, resolvedVAlign)
                    vAlign = resolvedVAlign
                    composer.updateRememberedValue(policyRef)
                }
                val measurePolicy = policyRef as Function2<*, *, *>
                val orientation = if (isVertical) ScrollOrientation.Vertical else ScrollOrientation.Horizontal
                var listModifier = androidx.compose.foundation.lazy.layout.c_2.a(
                    modifier.then(state.remeasureModifier).then(state.layoutModifier), property, semanticState, orientation, userScrollEnabled
                )
                val boundsBits = stateBits or ((dirtyAll shr 18) and 0x70)
                // The second slot here is compared against a constant 0.
                val boundsChanged = ((((boundsBits and 0xe) xor 6) > 4 && composer.changed(state)) || (boundsBits and 6) == 4) or
                    (((boundsBits and 0x70) xor 0x30) > 32 && composer.changedInt(0))
                var boundsRef = composer.rememberedValue()
                if (boundsChanged || boundsRef === empty) {
                    boundsRef = BeyondBoundsState(state)
                    composer.updateRememberedValue(boundsRef)
                }
                val beyondBoundsState = boundsRef as BeyondBoundsState
                val layoutDirection = composer.consume(PlatformLocals.directionLocal) as LayoutDir
                val boundsModifierBits = 0x200 or reverseBits or (dirtyAll and 0x380000)
                // With scrolling disabled, no beyond-bounds modifier is added, but an empty group
                // with its own key still stands in. Toggling userScrollEnabled therefore swaps
                // groups cleanly.
                if (!userScrollEnabled) {
                    composer.startReplaceGroup(-1890658823)
                    composer.end(false)
                } else {
                    composer.startReplaceGroup(-1890632411)
                    val beyondChanged = composer.changed(beyondBoundsState)
                    val pinnedItems = state.pinnedItems
                    val modifierChanged = beyondChanged or composer.changed(pinnedItems) or
                        // This term is the changed-or-unknown test written through negation. It is
                        // true when the constant false argument's slot reads 4, or reads 0 and the
                        // composer reports a change.
                        !((((boundsModifierBits and 0x1c00) xor 0xc00) <= 2048 || !composer.changedBoolean(false)) && (boundsModifierBits and 0xc00) != 2048) or
                        composer.changed(layoutDirection) or composer.changed(orientation)
                    var boundsModifierRef = composer.rememberedValue()
                    if (modifierChanged || boundsModifierRef === empty) {
                        boundsModifierRef = BeyondBoundsModifier(beyondBoundsState, pinnedItems, layoutDirection, orientation)
                        composer.updateRememberedValue(boundsModifierRef)
                    }
                    listModifier = listModifier.then(boundsModifierRef as BeyondBoundsModifier)
                    composer.end(false)
                }
                // Modifier order is the caller's modifier, remeasure, layout, semantics and
                // beyond-bounds, then the scroll holder's modifier, with the scrollable behavior
                // applied last.
                Widgets.lazyLayout(
                    property,
                    Components.scrollableModifier(listModifier.then(state.scrollHolder.modifier), state, orientation, userScrollEnabled, flingBehavior, state.interactionSource, composer),
                    state.prefetchState,
                    measurePolicy,
                    composer,
                    0
                )
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                // The restart block receives the resolved alignments and arrangements, holding
                // null where defaults applied, plus the original bit words.
                scope.updateBlock = ListRestarter(modifier, state, contentPadding, isVertical, flingBehavior, userScrollEnabled, alignment, arrangement, vAlign, hArrangement, content, changed, changed1, defaults)
            }
        }

        // Composes a column with a label above a full-width outlined text field, the two placed 6
        // units apart. In defaults, 0x80 makes enabled true, while 0x100 and 0x200 reset the
        // leading and trailing content to null. The modifier slot is filled with 0xc00, so the
        // modifier never counts as changed.
        @JvmStatic
        fun LabeledTextField(
            title: String,
            value: String,
            onValueChange: Function1<*, *>,
            modifier: UiModifier?,
            keyboardSettings: KeyboardSettings?,
            keyboardHandlers: KeyboardHandlers?,
            isError: Boolean,
            enabled: Boolean,
            leadingContent: ComposableFn?,
            trailingContent: ComposableFn?,
            host: ComposeHost,
            changed: Int,
            defaults: Int
        ) {
            var enabledValue = enabled
            val composer = host as ComposeHostImpl
            composer.startRestartGroup(-969651435)
            // Title and value are always compared; onValueChange is compared only when the caller
            // left its slot empty.
            val dirtyText = (if (composer.changed(title)) 4 else 2) or changed or (if (composer.changed(value)) 32 else 16)
            val dirty = (if ((changed and 0x180) == 0) dirtyText or (if (composer.changedInstance(onValueChange)) 256 else 128) else dirtyText) or 0xc00 or
                (if (composer.changed(keyboardHandlers)) 131072 else 65536) or (if (composer.changedBoolean(isError)) 1048576 else 524288)
            val enabledDefault = 0x80 and defaults
            val dirtyEnabled = if (enabledDefault != 0) {
                dirty or 0xc00000
            } else {
                dirty or (if (composer.changedBoolean(enabledValue)) 8388608 else 4194304)
            }
            val leadingDefault = 0x100 and defaults
            var leading = leadingContent
            val dirtyLeading = if (leadingDefault != 0) {
                dirtyEnabled or 0x6000000
            } else {
                dirtyEnabled or (if (composer.changedInstance(leadingContent)) 67108864 else 33554432)
            }
            val trailingDefault = defaults and 0x200
            var trailing = trailingContent
            val dirtyAll = if (trailingDefault != 0) {
                dirtyLeading or 0x30000000
            } else {
                dirtyLeading or (if (composer.changedInstance(trailingContent)) 536870912 else 268435456)
            }
            val currentModifier: UiModifier?
            if ((dirtyAll and 0x12492493) == 306783378 && composer.isSkipping()) {
                composer.skipToGroupEnd()
                currentModifier = modifier
            } else {
                val empty = EmptyUiModifier.INSTANCE
                // Defaults are resolved after the skip test, and these resolved values go to the
                // restart block.
                enabledValue = if (enabledDefault != 0) true else enabledValue
                leading = if (leadingDefault != 0) null else leading
                trailing = if (trailingDefault != 0) null else trailing
                val spacing = Arrangements.spaced(6f)
                val shiftedDirty = dirtyAll shr 9
                val policy = ColumnPolicies.measurePolicy(spacing, Alignments.start, composer, 6)
                val keyHash = composer.compoundKeyHash
                val locals = composer.currentLocalMap()
                val materialized = Materializer.materialize(composer, empty)
                val constructor = NodeSetters.constructor
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(constructor)
                } else {
                    composer.useNode()
                }
                Updaters.set(composer, policy, NodeSetters.setMeasurePolicy)
                Updaters.set(composer, locals, NodeSetters.setLocalMap)
                val setKeyHash = NodeSetters.setCompositeKeyHash
                if (composer.inserting || composer.rememberedValue() != keyHash) {
                    CompositeKeys.apply(keyHash, composer, keyHash, setKeyHash)
                }
                Updaters.set(composer, materialized, NodeSetters.setModifier)
                val labelStyle = ThemeAccess.typography(composer).bodyStyle
                // dirtyAll and 0xe forwards the title's slot as the bits for textPlain's first
                // argument.
                Texts.textPlain(title, null, ThemeAccess.colors(composer).neutral.main, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, labelStyle, composer, dirtyAll and 0xe, 0, 65530)
                val fieldModifier = d_2.b(empty, 1.0f)
                FieldDefaults.INSTANCE
                val textColorsA = ThemeAccess.colors(composer).primary
                val textColorsB = ThemeAccess.colors(composer).primary
                val textColorsC = ThemeAccess.colors(composer).primary
                val textColorsD = ThemeAccess.colors(composer).primary
                val outlineA = ThemeAccess.colors(composer).outline
                val outlineB = ThemeAccess.colors(composer).outline
                val outlineC = ThemeAccess.colors(composer).outline
                val unspecified = ColorValues.unspecified
                val palette = composer.consume(MaterialLocals.current) as MaterialPalette
                // The default field colors are cached on the palette object, so they are built
                // once per palette and reused on later calls.
                var baseColors = palette.cachedFieldColors
                composer.startReplaceGroup(1540400102)
                // Builds and caches the default field colors on first use.
                if (baseColors == null) {
                    val transparent = ColorValues.transparent
                    baseColors = FieldColors(
                        MaterialLocals.tokenColor(palette, 18), MaterialLocals.tokenColor(palette, 18),
                        ColorValues.copyWithAlpha(0.38f, MaterialLocals.tokenColor(palette, 18)), MaterialLocals.tokenColor(palette, 18),
                        transparent, transparent, transparent, transparent,
                        MaterialLocals.tokenColor(palette, 26), MaterialLocals.tokenColor(palette, 2),
                        composer.consume(SelectionLocals.current) as TextSelectionPalette, MaterialLocals.tokenColor(palette, 26),
                        MaterialLocals.tokenColor(palette, 24), ColorValues.copyWithAlpha(0.12f, MaterialLocals.tokenColor(palette, 18)),
                        MaterialLocals.tokenColor(palette, 2), MaterialLocals.tokenColor(palette, 19),
                        MaterialLocals.tokenColor(palette, 19), ColorValues.copyWithAlpha(0.38f, MaterialLocals.tokenColor(palette, 18)),
                        MaterialLocals.tokenColor(palette, 19), MaterialLocals.tokenColor(palette, 19),
                        MaterialLocals.tokenColor(palette, 19), ColorValues.copyWithAlpha(0.38f, MaterialLocals.tokenColor(palette, 18)),
                        MaterialLocals.tokenColor(palette, 2), MaterialLocals.tokenColor(palette, 26),
                        MaterialLocals.tokenColor(palette, 19), ColorValues.copyWithAlpha(0.38f, MaterialLocals.tokenColor(palette, 18)),
                        MaterialLocals.tokenColor(palette, 2), MaterialLocals.tokenColor(palette, 19),
                        MaterialLocals.tokenColor(palette, 19), ColorValues.copyWithAlpha(0.38f, MaterialLocals.tokenColor(palette, 18)),
                        MaterialLocals.tokenColor(palette, 19), MaterialLocals.tokenColor(palette, 19),
                        MaterialLocals.tokenColor(palette, 19), ColorValues.copyWithAlpha(0.38f, MaterialLocals.tokenColor(palette, 18)),
                        MaterialLocals.tokenColor(palette, 2), MaterialLocals.tokenColor(palette, 19),
                        MaterialLocals.tokenColor(palette, 19), ColorValues.copyWithAlpha(0.38f, MaterialLocals.tokenColor(palette, 19)),
                        MaterialLocals.tokenColor(palette, 19), MaterialLocals.tokenColor(palette, 19),
                        MaterialLocals.tokenColor(palette, 19), ColorValues.copyWithAlpha(0.38f, MaterialLocals.tokenColor(palette, 19)),
                        MaterialLocals.tokenColor(palette, 19)
                    )
                    palette.cachedFieldColors = baseColors
                }
                composer.end(false)
                // 16L marks an unspecified color; those fall back to the defaults.
                val focusedText = if (textColorsA.main == 16L) baseColors.focusedTextColor else textColorsA.main
                val unfocusedText = if (textColorsB.main == 16L) baseColors.unfocusedTextColor else textColorsB.main
                val disabledText = if (textColorsC.main == 16L) baseColors.disabledTextColor else textColorsC.main
                val errorText = if (textColorsD.main == 16L) baseColors.errorTextColor else textColorsD.main
                // These picks depend only on ColorValues.unspecified. If it equals the 16L marker,
                // every one falls back to its base color; otherwise all of them take that single
                // value.
                val focusedContainer = if (unspecified != 16L) unspecified else baseColors.focusedContainerColor
                val unfocusedContainer = if (unspecified != 16L) unspecified else baseColors.unfocusedContainerColor
                val disabledContainer = if (unspecified != 16L) unspecified else baseColors.disabledContainerColor
                val errorContainer = if (unspecified != 16L) unspecified else baseColors.errorContainerColor
                val cursor = if (unspecified != 16L) unspecified else baseColors.cursorColor
                val errorCursor = if (unspecified != 16L) unspecified else baseColors.errorCursorColor
                val focusedIndicator = if (outlineA.border == 16L) baseColors.focusedIndicatorColor else outlineA.border
                val unfocusedIndicator = if (outlineB.border == 16L) baseColors.unfocusedIndicatorColor else outlineB.border
                val disabledIndicator = if (outlineC.border == 16L) baseColors.disabledIndicatorColor else outlineC.border
                val errorIndicator = if (unspecified != 16L) unspecified else baseColors.errorIndicatorColor
                val focusedLeadingIcon = if (unspecified != 16L) unspecified else baseColors.focusedLeadingIconColor
                val unfocusedLeadingIcon = if (unspecified != 16L) unspecified else baseColors.unfocusedLeadingIconColor
                val disabledLeadingIcon = if (unspecified != 16L) unspecified else baseColors.disabledLeadingIconColor
                val errorLeadingIcon = if (unspecified != 16L) unspecified else baseColors.errorLeadingIconColor
                val focusedTrailingIcon = if (unspecified != 16L) unspecified else baseColors.focusedTrailingIconColor
                val unfocusedTrailingIcon = if (unspecified != 16L) unspecified else baseColors.unfocusedTrailingIconColor
                val disabledTrailingIcon = if (unspecified != 16L) unspecified else baseColors.disabledTrailingIconColor
                val errorTrailingIcon = if (unspecified != 16L) unspecified else baseColors.errorTrailingIconColor
                val focusedLabel = if (unspecified != 16L) unspecified else baseColors.focusedLabelColor
                val unfocusedLabel = if (unspecified != 16L) unspecified else baseColors.unfocusedLabelColor
                val disabledLabel = if (unspecified != 16L) unspecified else baseColors.disabledLabelColor
                val errorLabel = if (unspecified != 16L) unspecified else baseColors.errorLabelColor
                val focusedPlaceholder = if (unspecified != 16L) unspecified else baseColors.focusedPlaceholderColor
                val unfocusedPlaceholder = if (unspecified != 16L) unspecified else baseColors.unfocusedPlaceholderColor
                val disabledPlaceholder = if (unspecified != 16L) unspecified else baseColors.disabledPlaceholderColor
                val errorPlaceholder = if (unspecified != 16L) unspecified else baseColors.errorPlaceholderColor
                val focusedSupporting = if (unspecified != 16L) unspecified else baseColors.focusedSupportingTextColor
                val unfocusedSupporting = if (unspecified != 16L) unspecified else baseColors.unfocusedSupportingTextColor
                val disabledSupporting = if (unspecified != 16L) unspecified else baseColors.disabledSupportingTextColor
                val errorSupporting = if (unspecified != 16L) unspecified else baseColors.errorSupportingTextColor
                val focusedPrefix = if (unspecified != 16L) unspecified else baseColors.focusedPrefixColor
                val unfocusedPrefix = if (unspecified != 16L) unspecified else baseColors.unfocusedPrefixColor
                val disabledPrefix = if (unspecified != 16L) unspecified else baseColors.disabledPrefixColor
                val errorPrefix = if (unspecified != 16L) unspecified else baseColors.errorPrefixColor
                val focusedSuffix = if (unspecified != 16L) unspecified else baseColors.focusedSuffixColor
                val unfocusedSuffix = if (unspecified != 16L) unspecified else baseColors.unfocusedSuffixColor
                val disabledSuffix = if (unspecified != 16L) unspecified else baseColors.disabledSuffixColor
                val errorSuffix = if (unspecified != 16L) unspecified else baseColors.errorSuffixColor
                // Only the four text colors, taken from primary.main, and the first three
                // indicator colors, taken from outline.border, come from the app theme.
                val fieldColors = FieldColors(
                    focusedText, unfocusedText, disabledText, errorText, focusedContainer, unfocusedContainer,
                    disabledContainer, errorContainer, cursor, errorCursor, baseColors.textSelectionColors,
                    focusedIndicator, unfocusedIndicator, disabledIndicator, errorIndicator, focusedLeadingIcon,
                    unfocusedLeadingIcon, disabledLeadingIcon, errorLeadingIcon, focusedTrailingIcon,
                    unfocusedTrailingIcon, disabledTrailingIcon, errorTrailingIcon, focusedLabel, unfocusedLabel,
                    disabledLabel, errorLabel, focusedPlaceholder, unfocusedPlaceholder, disabledPlaceholder,
                    errorPlaceholder, focusedSupporting, unfocusedSupporting, disabledSupporting, errorSupporting,
                    focusedPrefix, unfocusedPrefix, disabledPrefix, errorPrefix, focusedSuffix, unfocusedSuffix,
                    disabledSuffix, errorSuffix
                )
                val shape = ShapeDefaults.standard
                val inputStyle = ThemeAccess.typography(composer).inputStyle
                val shiftedBits = dirtyAll shr 3
                // The two flag words repack dirtyAll into outlinedField's own slot layout, so
                // changing that call's argument order means changing these shifts too.
                TextFields.outlinedField(
                    value, onValueChange, fieldModifier, enabledValue, inputStyle, trailing, leading, isError, null,
                    keyboardSettings, keyboardHandlers, 0, 0, shape, fieldColors, composer,
                    (shiftedBits and 0x70) or ((shiftedBits and 0xe) or 0x180) or ((dirtyAll shr 12) and 0x1c00) or (dirtyAll and 0x70000000),
                    ((dirtyAll shr 18) and 0x380) or (shiftedDirty and 0x1c00) or 0x30000 or ((dirtyAll shl 3) and 0x380000)
                )
                composer.end(true)
                currentModifier = empty
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                // After a full run the restart block gets the resolved enabled, leading and
                // trailing values together with the empty modifier.
                scope.updateBlock = LabeledFieldRestarter(title, value, onValueChange, currentModifier, keyboardSettings, keyboardHandlers, isError, enabledValue, leading, trailing, changed, defaults)
            }
        }

        // Composes the order summary: a date row, the order details, a status tracker unless the
        // order is finished, and an edit banner when editing is allowed. The date, the editability
        // and the banner's order date are all read from the first element of orderDetails.items.
        @JvmStatic
        fun OrderSummarySection(
            orderDetails: OrderDetailsState,
            horizontalPadding: Float,
            verticalPadding: Float,
            onAddItemToOrderClick: Function0<*>,
            onEditMyCartClick: Function0<*>,
            modifier: EmptyUiModifier?,
            host: ComposeHost,
            changed: Int
        ) {
            val composer = host as ComposeHostImpl
            composer.startRestartGroup(2092911186)
            // The 8 bit of changed chooses how orderDetails is compared: by instance when set,
            // otherwise with changed.
            var dirty = if ((changed and 6) == 0) {
                (if (if ((changed and 8) == 0) composer.changed(orderDetails) else composer.changedInstance(orderDetails)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.changedFloat(horizontalPadding)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.changedFloat(verticalPadding)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composer.changedInstance(onAddItemToOrderClick)) 2048 else 1024)
            }
            val dirtyAll = (if ((changed and 0x6000) == 0) dirty or (if (composer.changedInstance(onEditMyCartClick)) 16384 else 8192) else dirty) or 0x30000
            val currentModifier: EmptyUiModifier?
            if ((0x12493 and dirtyAll) == 74898 && composer.isSkipping()) {
                composer.skipToGroupEnd()
                currentModifier = modifier
            } else {
                currentModifier = EmptyUiModifier.INSTANCE
                val columnModifier = a_2.l(currentModifier, 0.0f, verticalPadding, 1)
                val policy = ColumnPolicies.measurePolicy(Arrangements.top, Alignments.start, composer, 0)
                val keyHash = composer.compoundKeyHash
                val locals = composer.currentLocalMap()
                val materialized = Materializer.materialize(composer, columnModifier)
                val constructor = NodeSetters.constructor
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(constructor)
                } else {
                    composer.useNode()
                }
                Updaters.set(composer, policy, NodeSetters.setMeasurePolicy)
                Updaters.set(composer, locals, NodeSetters.setLocalMap)
                val setKeyHash = NodeSetters.setCompositeKeyHash
                if (composer.inserting || composer.rememberedValue() != keyHash) {
                    CompositeKeys.apply(keyHash, composer, keyHash, setKeyHash)
                }
                Updaters.set(composer, materialized, NodeSetters.setModifier)
                val rowModifier = a_2.l(currentModifier, horizontalPadding, 0.0f, 2)
                val label = Strings.resource(2131952411, composer)
                val items = orderDetails.items
                val orderDateFormatted = (CollectionOps.first(items) as AppOrderDetails).orderDateFormatted
                Widgets.labeledValue(label, orderDateFormatted, rowModifier, null, composer, 0, 8)
                Spacers.spacer(composer, d_2.c(currentModifier, 6f))
                android.support.v4.media.session.b_2.c(
                    orderDetails, a_2.l(currentModifier, horizontalPadding, 0.0f, 2), composer,
                    (dirtyAll and 0xe) or (AppOrderDetails.`$stable` or AppOrderAddress.`$stable`), 0
                )
                // A 28-unit gap always follows the details. The tracker adds another 28 before
                // itself, so it sits 56 units below them.
                val sectionGap = 28f
                Spacers.spacer(composer, d_2.c(currentModifier, sectionGap))
                val delivered = OrderStatus.DELIVERED
                val status = orderDetails.status
                // finished is true only for DELIVERED and CANCELLED; every other status shows the
                // tracker.
                val finished = status == delivered || status == OrderStatus.CANCELLED
                // Tracker and banner each sit in their own replace group with a distinct key, so
                // showing or hiding one does not shift the other's slots.
                composer.startReplaceGroup(-557154264)
                if (!finished) {
                    Spacers.spacer(composer, d_2.c(currentModifier, sectionGap))
                    val trackerModifier = d_2.b(currentModifier, 1.0f)
                    StatusWidgets.tracker(orderDetails.status, trackerModifier, 0.0f, 0, 0.0f, null, composer, 48)
                }
                composer.end(false)
                composer.startReplaceGroup(-557145982)
                if ((CollectionOps.first(items) as AppOrderDetails).isEditable) {
                    Spacers.spacer(composer, d_2.c(currentModifier, sectionGap))
                    val orderDate = (CollectionOps.first(items) as AppOrderDetails).orderDate
                    // The edit actions are wrapped as a composable lambda under a fixed key,
                    // capturing the padding and both click callbacks.
                    val actions = Lambdas.composable(1806941149, EditActionsContent(horizontalPadding, onAddItemToOrderClick, onEditMyCartClick), composer)
                    EditOrderBanner.show(orderDate, orderDetails.orderReference, null, actions, composer, 3072)
                }
                composer.end(false)
                composer.end(true)
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = OrderSummaryRestarter(orderDetails, horizontalPadding, verticalPadding, onAddItemToOrderClick, onEditMyCartClick, currentModifier, changed)
            }
        }

        // Shows the product return-policy section, with onPolicyClick wrapped as its composable
        // content. Skipping needs onPolicyClick unchanged and the lowest bit of changed clear:
        // 0x30 fills the modifier slot, giving 2 + 16 = 18.
        @JvmStatic
        fun ReturnPolicySection(onPolicyClick: Function0<*>, modifier: EmptyUiModifier?, host: ComposeHost, changed: Int) {
            var currentModifier = modifier
            val composer = host as ComposeHostImpl
            composer.startRestartGroup(1734455693)
            if ((((if (composer.changedInstance(onPolicyClick)) 4 else 2) or changed or 0x30) and 0x13) == 18 && composer.isSkipping()) {
                composer.skipToGroupEnd()
            } else {
                // A full run uses the empty modifier, whatever modifier was passed in.
                currentModifier = EmptyUiModifier.INSTANCE
                ContentHelpers.policySection(
                    PolicyType.PRODUCT_RETURN_POLICY,
                    currentModifier,
                    Lambdas.composable(-856376398, ClickLambda(onPolicyClick, 9), composer),
                    composer,
                    438
                )
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = ClickRestarter(onPolicyClick, currentModifier, changed, 1)
            }
        }

        @JvmStatic
        fun EncoderHandle.requireJsonEncoder() {
            if ((this as? EncoderHandle) == null) {
                val builder = StringBuilder("This serializer can be used only with Json format.Expected Encoder to be JsonEncoder, got ")
                val type = this.javaClass
                val message = Q2_2.q(Reflection.a, type, builder)
                throw IllegalStateException(message)
            }
        }

        // Casts to a JSON decoder. Any other decoder type throws IllegalStateException, with a
        // message built from the fixed text and the decoder's class.
        @JvmStatic
        fun DecoderHandle.asJsonDecoder(): JsonDecoderHandle {
            val decoder = this as? JsonDecoderHandle
            if (decoder == null) {
                val builder = StringBuilder("This serializer can be used only with Json format.Expected Decoder to be JsonDecoder, got ")
                val type = this.javaClass
                val message = Q2_2.q(Reflection.a, type, builder)
                throw IllegalStateException(message)
            }
            return decoder
        }

        // asList returns a fixed-size list backed by the array, so writes to the array show
        // through the list, and adding or removing elements throws.
        @JvmStatic
        fun arrayAsList(array: Array<Any?>): List<Any?> {
            return array.asList()
        }

        // Binds each argument by its runtime type at 1-based positions; for example, ["a", 3,
        // null] binds "a" at 1, 3L at 2 and null at 3. Integral types widen to long, Float widens
        // to double, and Boolean becomes 1 or 0. A null args array binds nothing, and any other
        // type throws IllegalArgumentException naming the argument and its index.
        @JvmStatic
        fun bindArgs(statement: SqlStatement, args: Array<Any?>?) {
            if (args != null) {
                val length = args.size
                var index = 0
                while (index < length) {
                    val arg = args[index]
                    // Statement indices are 1-based.
                    index++
                    when (arg) {
                        null -> statement.bindNull(index)
                        is ByteArray -> statement.bindBlob(arg, index)
                        is Float -> statement.bindDouble(index, arg.toDouble())
                        is Double -> statement.bindDouble(index, arg)
                        is Long -> statement.bindLong(index, arg)
                        is Int -> statement.bindLong(index, arg.toLong())
                        is Short -> statement.bindLong(index, arg.toLong())
                        is Byte -> statement.bindLong(index, arg.toLong())
                        is String -> statement.bindString(index, arg)
                        is Boolean -> statement.bindLong(index, if (arg) 1L else 0L)
                        else -> throw IllegalArgumentException(
                            "Cannot bind " + arg + " at index " + index +
                                " Supported types: Null, ByteArray, Float, Double, Long, Int, Short, Byte, String"
                        )
                    }
                }
            }
        }

        // Calls the callable on the calling thread. A null result throws inside the try, so both
        // that case and any failure of the call pass through ErrorWrapping.wrapOrThrow before
        // leaving.
        @JvmStatic
        fun applySchedulerCallable(callable: Callable<*>): SchedulerRef {
            try {
                val result = callable.call()
                ObjectChecks.requireNonNull(result, "Scheduler Callable result can't be null")
                return result as SchedulerRef
            } catch (throwable: Throwable) {
                throw ErrorWrapping.wrapOrThrow(throwable)
            }
        }

        // Resolves a color pair, reading defaults from the current AppColors. Bit 1 of defaults
        // replaces the first color with colors.secondary.base, and bit 2 replaces the second with
        // colors.primary.main. For example, defaults 3 replaces both, while 0 returns the
        // arguments unchanged.
        @JvmStatic
        fun defaultColors(primaryColor: Long, secondaryColor: Long, host: ComposeHost, defaults: Int): ColorPair {
            var first = primaryColor
            var second = secondaryColor
            val composer = host as ComposeHostImpl
            composer.startReplaceGroup(1644577230)
            if ((defaults and 1) != 0) {
                // Each theme read opens and closes its own replace group inside the outer one, and
                // the outer group is closed before returning.
                composer.startReplaceGroup(692691055)
                val colors = composer.consume(ColorLocals.current) as AppColors
                composer.end(false)
                first = colors.secondary.base
            }
            if ((defaults and 2) != 0) {
                composer.startReplaceGroup(692691055)
                val colors = composer.consume(ColorLocals.current) as AppColors
                composer.end(false)
                second = colors.primary.main
            }
            val pair = ColorPair(first, second)
            composer.end(false)
            return pair
        }

        // Builds a ComposeView on the fragment's context; requireContext throws when the fragment
        // is not attached. The composition strategy is set before the content, so it is in place
        // before composition can begin.
        @JvmStatic
        fun createComposeView(fragment: Fragment, content: ComposableFn): ComposeView {
            val view = ComposeView(fragment.requireContext())
            view.setViewCompositionStrategy(ViewStrategies.standard)
            view.setContent(content)
            return view
        }

        // Appends a nested array in bracket form; for example, [1, [2, 3]] gives "[1, [2, 3]]".
        // seen holds the arrays on the current nesting path, matched by reference because arrays
        // use identity equality. An array containing itself prints as "[[...]]". The same array
        // appearing twice side by side prints in full both times, because each call removes its
        // array on the way out.
        @JvmStatic
        fun appendDeepArrayString(array: Array<Any?>, sb: StringBuilder, seen: ArrayList<Any?>) {
            if (seen.contains(array)) {
                sb.append("[...]")
                return
            }
            seen.add(array)
            sb.append('[')
            array.forEachIndexed { index, element ->
                if (index != 0) {
                    sb.append(", ")
                }

                when (element) {
                    null -> sb.append("null")

                    is Array<*> -> {
                        @Suppress("UNCHECKED_CAST")
                        appendDeepArrayString(element as Array<Any?>, sb, seen)
                    }

                    is ByteArray -> sb.append(element.contentToString())
                    is ShortArray -> sb.append(element.contentToString())
                    is IntArray -> sb.append(element.contentToString())
                    is LongArray -> sb.append(element.contentToString())
                    is FloatArray -> sb.append(element.contentToString())
                    is DoubleArray -> sb.append(element.contentToString())
                    is CharArray -> sb.append(element.contentToString())
                    is BooleanArray -> sb.append(element.contentToString())
                    is UByteArray -> sb.append(element.contentToString())
                    is UShortArray -> sb.append(element.contentToString())
                    is UIntArray -> sb.append(element.contentToString())
                    is ULongArray -> sb.append(element.contentToString())

                    else -> {
                        sb.append(element.toString())
                    }
                }
            }
            sb.append(']')
            // Removing the last entry undoes the add above, so seen has the same contents before
            // and after each call.
            seen.removeAt(seen.lastIndex)
        }

        // Fills from fromIndex inclusive to toIndex exclusive. The standard fill throws for
        // indices outside the array or for fromIndex greater than toIndex.
        @JvmStatic
        fun fillObjectRange(array: Array<Any?>, element: FillMarker, fromIndex: Int, toIndex: Int) =
            array.fill(element, fromIndex, toIndex)

        // Copies source[startIndex until endIndex] into destination starting at destinationOffset,
        // and returns destination.
        @JvmStatic
        fun copyIntRange(
            destinationOffset: Int,
            startIndex: Int,
            endIndex: Int,
            source: IntArray,
            destination: IntArray
        ) = source.copyInto(
            destination = destination,
            destinationOffset = destinationOffset,
            startIndex = startIndex,
            endIndex = endIndex
        )

        // Sets every element to the same 64-bit pattern; an empty array is left as it is.
        @JvmStatic
        fun fillWithDefaultLong(array: LongArray): Unit = array.fill(
            // 0x8080808080808080
            element = -9187201950435737472L,
            fromIndex = 0,
            toIndex = array.size
        )

        // Same copy as copyIntRange, for bytes. Note the parameter order: source, then
        // destinationOffset, then destination.
        @JvmStatic
        fun copyByteRange(
            source: ByteArray,
            destinationOffset: Int,
            destination: ByteArray,
            startIndex: Int,
            endIndex: Int
        ) = source.copyInto(
            destination = destination,
            destinationOffset = destinationOffset,
            startIndex = startIndex,
            endIndex = endIndex
        )

        // Same copy for chars; here destination comes before destinationOffset, unlike the byte
        // and object variants.
        @JvmStatic
        fun copyCharRange(
            source: CharArray,
            destination: CharArray,
            destinationOffset: Int,
            startIndex: Int,
            endIndex: Int
        ) = source.copyInto(
            destination = destination,
            destinationOffset = destinationOffset,
            startIndex = startIndex,
            endIndex = endIndex
        )

        @JvmStatic
        fun copyObjectRange(
            source: Array<Any?>,
            destinationOffset: Int,
            destination: Array<Any?>,
            startIndex: Int,
            endIndex: Int
        ) = source.copyInto(
            destination = destination,
            destinationOffset = destinationOffset,
            startIndex = startIndex,
            endIndex = endIndex
        )

        // startIndex is always 0 here. For example, mask 10 (2 + 8) copies the whole source to the
        // start of destination, ignoring both passed values.
        @JvmStatic
        fun copyIntRangeWithDefaults(
            destinationOffset: Int,
            endIndex: Int,
            mask: Int,
            source: IntArray,
            destination: IntArray
        ) {
            // Bits of mask select defaults: 2 for destinationOffset, 8 for endIndex.
            copyIntRange(
                destinationOffset = if ((mask and 2) != 0) 0 else destinationOffset,
                startIndex = 0,
                endIndex = if ((mask and 8) != 0) source.size else endIndex,
                source = source,
                destination = destination
            )
        }

        // Writes always start at offset 0 of destination. For example, mask 12 (4 + 8) copies the
        // whole source, ignoring startIndex and endIndex.
        @JvmStatic
        fun copyObjectRangeWithDefaults(
            source: Array<Any?>,
            startIndex: Int,
            destination: Array<Any?>,
            endIndex: Int,
            mask: Int
        ) {
            // Bits of mask select defaults: 4 for startIndex, 8 for endIndex.
            copyObjectRange(
                source = source,
                destinationOffset = 0,
                destination = destination,
                startIndex = if ((mask and 4) != 0) 0 else startIndex,
                endIndex = if ((mask and 8) != 0) source.size else endIndex
            )
        }

        // checkToIndex runs first, so a toIndex past the end fails with its message: toIndex 5 on
        // size 4 gives "toIndex (5) is greater than size (4).".
        @JvmStatic
        fun copyOfByteRange(array: ByteArray, fromIndex: Int, toIndex: Int): ByteArray {
            checkToIndex(toIndex, array.size)
            return array.copyOfRange(fromIndex, toIndex)
        }

        @JvmStatic
        fun copyOfObjectRange(array: Array<Any?>, fromIndex: Int, toIndex: Int): Array<Any?> {
            checkToIndex(toIndex, array.size)
            return array.copyOfRange(fromIndex, toIndex)
        }

        // Equal values pass because toIndex is exclusive: toIndex 4 on size 4 copies up to the
        // last element.
        @JvmStatic
        fun checkToIndex(i: Int, size: Int) {
            if (i > size) {
                throw IndexOutOfBoundsException("toIndex ($i) is greater than size ($size).")
            }
        }

        // Builds a flow of table-change notices. A local flow comes from the tracker's registry;
        // when a remote notifier exists, it is merged with the notifier's updates, filtered to the
        // same table names. The result is buffered and wrapped with db and function in a
        // NoticeContent.
        @JvmStatic
        fun observeTableChanges(db: DatabaseHandle, tables: Array<String>, function: Function1<*, *>): NoticeContent {
            val invalidationTracker = db.tracker()
            // The names are copied so that resolveTables works on its own array rather than the
            // caller's.
            val tableCopy = Arrays.copyOf(tables, tables.size)
            val registry = invalidationTracker.registry
            // Resolution yields the table names and their ids as a pair; both the local producer
            // and the remote filter use the resolved names.
            val resolved = registry.resolveTables(tableCopy)
            @Suppress("UNCHECKED_CAST")
            val resolvedTableNames = resolved.first as Array<String>
            val tableIds = resolved.second as IntArray
            var flow: FlowSource = CallbackFlowAdapter(TableChangeProducer(registry, tableIds, resolvedTableNames, null))
            var remoteChanges: FilteredFlow? = null
            val remoteNotifier = invalidationTracker.remoteNotifier
            if (remoteNotifier != null) {
                val updates = remoteNotifier.updates
                remoteChanges = FilteredFlow(updates, resolvedTableNames, 7)
            }
            // Without a remote notifier, only the local flow is buffered. With one, both sources
            // feed a single merged flow, so the same collector receives notices from either.
            if (remoteChanges != null) {
                val sources = arrayOf<FlowSource>(flow, remoteChanges)
                FlowMerging.DEFAULT_CONCURRENCY
                val iterable = kotlin.collections.c_2.V(sources)
                flow = MergedFlow(iterable, EmptyCoroutineContext, -2, OverflowPolicy.SUSPEND)
            }
            val buffered = FlowOps.buffered(flow, -1)
            return NoticeContent(buffered, db, function, 2)
        }
    }
}
