/*
 * Gathers unrelated helpers that share only a few process-wide flags kept in the companion. They
 * cover view alpha and view-flag compatibility, cursor column lookup, routing of event parameters
 * between a Bundle and an AppEvent, and mapping of cart, search, wishlist and product responses
 * into app models. They also cover header-value parsing, bitmap cropping, text-range adjustment,
 * channel creation, several composables written directly against the Composer, and file, parcel
 * and Task utilities. The class itself implements TreeNavigator on top of two abstract lookups
 * that subclasses provide. getParameterType decides where putParameter and addParameterToBundle
 * store a value, and getParameterValue reads it back with the AppEvent taking precedence. Search
 * results send each product through toProductItem, which builds its model with toProductModel5 and
 * recurses into bundle option products.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.support

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.res.Resources
import android.database.Cursor
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Typeface
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.os.Process
import android.os.StrictMode
import android.util.Log
import android.view.View
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.ui.input.pointer.SuspendPointerInputElement
import buttoncolors.ButtonColorDefaults
import buttonstyle.ButtonPadding
import cancellation.TokenCanceller
import cart.CartItem
import app.cart2.CartItemPrices
import app.cart.CartPrices
import app.cart.CartResult
import cart.CustomizableOption
import app.cart.EVoucher
import cart.Price
import app.cart.SelectedBundleOption
import cartquery.CartData
import catalog.ProductStockStatus
import catalog.SectionType
import kotlinx.coroutines.channels.BufferOverflow
import channels.BufferedChannel
import channels.ChannelCapacity
import channels.ConflatedBufferedChannel
import clicks.ClickLambda
import clipping.ClipModifiers
import closebutton.CloseButtons
import com.google.android.gms.tasks.CancellationTokenSource
import com.google.android.gms.tasks.Task
import com.dalderel.magentocore.CategorySection
import com.dalderel.products_feat.models.Aggregation
import com.dalderel.products_feat.models.ProductJSON
import com.dalderel.products_feat.models.ProductResponse
import com.dalderel.products_feat.models.Products
import common.AppEvent
import common.Buttons
import common.CategorySections
import common.FieldNames
import composablelambdas.ComposableLambdas
import composeutils.ComposeUtils
import detailrow.TitleValueRowRestart
import com.afollestad.materialdialogs.MaterialDialog as LoadingDialog
import direction.ResolvedTextDirection
import executors.DirectExecutor
import flex.Arrangements
import flex.BoxLayout
import flex.ColumnLayout
import flex.RowLayout
import flex.Spacers
import fonts.FontResources
import geometry.Offsets
import graphics.Shapes
import handles.SelectionHandles
import header.HeaderState
import headercontent.HeaderContentLambda
import headerrestart.HeaderRestart
import io.ktor.http.HeaderValue
import io.ktor.http.HeaderValueParam
import html.HtmlParser
import app.catalog.model2.Amount
import app.catalog.model2.CustomizableOptionItem
import app.cart2.CustomizableValue
import app.catalog.model2.Filter
import app.catalog.model2.FilterOption
import app.catalog.model2.GalleryImage
import app.catalog.model2.PriceRange
import app.catalog.model2.ProductAttribute
import app.catalog.model2.ProductBrand
import app.catalog.model2.ProductBundleItem
import app.catalog.model2.ProductBundleOption
import app.catalog.model2.ProductCategory
import app.catalog.model2.ProductReview
import app.catalog.model2.SearchResult
import app.catalog.model2.SortOption
import app.catalog.model2.SortOptions
import identity.IdentityTransform
import images.ImageUrls
import infosheet.InfoSheetState
import java.io.Closeable
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.lang.reflect.Field
import java.nio.MappedByteBuffer
import java.nio.channels.FileChannel
import java.util.Collections
import java.util.Locale
import java.util.concurrent.CancellationException
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import kotlin.collections.builders.SetBuilder
import kotlin.math.max
import kotlin.math.min
import kotlinx.coroutines.suspendCancellableCoroutine
import lambdas.SimpleLambdas
import lists.ListStates
import mappers.ProductMappers
import material.Icons
import material.Texts
import optionrow.BorderDrawer
import optionrow.OptionRowRestart
import outlined.OutlinedCalls
import parcels.ParcelablePayload
import shop.input.StockStatus
import app.product.model.ProductItem
import productmodel.ProductModel
import com.app.ui.models.product.ProductType
import productmodel.WishlistItem
import ranges.TextRangeFactory
import app.ui.brandoffers.ComposableCall
import resources.ComposeResources
import androidx.compose.runtime.Composer
import runtime.ComposerCompanion
import androidx.compose.runtime.Composer as ComposerImpl
import androidx.compose.runtime.Updater
import selection.HandleDragGesture
import selection.HandleDragObserver
import selection.HandleOffsetProvider
import selection.OffsetProvider
import selection.SelectionBounds
import selection.SelectionHandleRestart
import selection.SelectionManager
import shapes.RoundedShapes
import sources.Source
import text.TextRanges
import textfield.DragObserver
import theme.AppColors
import theme.AppShapes
import theme.AppTypography
import theme.ColorLocals
import theme.ShapeLocals
import theme.TypographyLocals
import toolbar.TopBars
import transforms.TransformedSource
import transitions.ViewAlphaApi
import tree.TreeNavigator
import ui.Alignments
import androidx.compose.ui.Modifier
import androidx.compose.ui.Modifier.Companion as ModifierCompanion
import ui.Modifiers
import uinode.UiNodeSetters
import updatebar.UpdateBarRestart
import tasklisteners.ContinuationResumer
import wishlist.WishlistResponse

/**
 * Subclasses define the tree through getParent and getChild, where -1 means there is no such node.
 * The navigator overrides below are built only from those two lookups and pass -1 through
 * unchanged.
 */
abstract class AppHelpers : TreeNavigator {

    /**
     * Reads the transition alpha through ViewAlphaApi while useAlphaApi is true. The first
     * NoSuchMethodError flips that shared flag to false. After that, this call and every later
     * call, on any view and from either alpha helper, go straight to View.alpha without trying the
     * API again.
     */
    fun View.getAlphaCompat(): Float {
        if (useAlphaApi) {
            try {
                return ViewAlphaApi.getTransitionAlpha(this)
            } catch (e: NoSuchMethodError) {
                useAlphaApi = false
            }
        }
        return this.alpha
    }

    /**
     * Mirrors getAlphaCompat. A successful API write returns at once, so the plain alpha property
     * is not written as well. After a NoSuchMethodError the shared flag is cleared and the value
     * lands in View.alpha instead.
     */
    fun View.setAlphaCompat(alpha: Float) {
        if (useAlphaApi) {
            try {
                ViewAlphaApi.setTransitionAlpha(this, alpha)
                return
            } catch (e: NoSuchMethodError) {
                useAlphaApi = false
            }
        }
        this.alpha = alpha
    }

    /**
     * Overwrites the visibility bits of the view's private mViewFlags through reflection. The
     * field lookup happens once per process: viewFlagsFieldResolved is set even when the field is
     * missing, so later calls skip the search, find viewFlagsField null and do nothing. An
     * IllegalAccessException on read or write is swallowed, leaving the flags unchanged.
     */
    fun setViewFlags(view: View, flags: Int) {
        if (!viewFlagsFieldResolved) {
            try {
                viewFlagsField = View::class.java.getDeclaredField("mViewFlags")
                viewFlagsField!!.isAccessible = true
            } catch (e: NoSuchFieldException) {
                Log.i("ViewUtilsApi19", "fetchViewFlagsField: ")
            }
            viewFlagsFieldResolved = true
        }
        val field = viewFlagsField
        if (field != null) {
            try {
                // Only bits 0xC of the old value are cleared. The flags argument is ORed in whole,
                // so any bits it carries outside 0xC are set too. Example: old 0x5 and flags 0x8
                // give 0x5 and not 0xC = 0x1, then 0x1 or 0x8 = 0x9.
                val oldValue = field.getInt(view)
                // replaces only the visibility bits (0xC)
                viewFlagsField!!.setInt(view, flags or (oldValue and 0xc.inv()))
            } catch (ignored: IllegalAccessException) {
            }
        }
    }

    // Returns the parent only when that parent has a parent of its own.
    override fun getGrandparent(child: Int): Int {
        // Example: with getParent(3) = 1, getParent(1) = 0 and getParent(0) = -1,
        // getGrandparent(3) returns 1, while getGrandparent(1) returns -1 because 0 has no parent.
        val parent = getParent(child)
        if (parent == -1) return -1
        if (getParent(parent) == -1) return -1
        return parent
    }

    // Returns the child only when that child has a child of its own.
    override fun getGrandchild(parent: Int): Int {
        // Example: with getChild(0) = 4, getChild(4) = 7 and getChild(7) = -1, getGrandchild(0)
        // returns 4 and getGrandchild(4) returns -1.
        val child = getChild(parent)
        if (child == -1) return -1
        if (getChild(child) == -1) return -1
        return child
    }

    override fun getChild2(parent: Int): Int = getChild(parent)

    override fun getParent2(child: Int): Int = getParent(child)

    /**
     * Must return -1 for a missing node. getGrandparent and getGrandchild compare against exactly
     * -1, so any other sentinel would be treated as a real index.
     */
    abstract fun getParent(child: Int): Int

    abstract fun getChild(parent: Int): Int

    companion object {
        @JvmField
        var cachedInstance: CachedValue? = null

        @JvmField
        var pending = false

        /**
         * Starts true. Within this class it is only ever set to false, by either alpha helper,
         * after the transition-alpha API throws NoSuchMethodError.
         */
        @JvmField
        var useAlphaApi = true

        /**
         * Stays null until the first setViewFlags call, and stays null afterwards if the field
         * does not exist.
         */
        @JvmField
        var viewFlagsField: Field? = null

        /**
         * Separates "not yet looked up" from "looked up and missing", since viewFlagsField is null
         * in both cases.
         */
        @JvmField
        var viewFlagsFieldResolved = false

        /**
         * Looks a column up in three steps: first the exact name, then the name wrapped in
         * backticks. Then, on API 25 and below, it scans for a column whose name ends with a dot
         * plus the name, or with a dot, the name and a backtick when that column name starts with
         * a backtick. Example: for colName id and columns [user.id], both direct lookups fail and
         * the scan returns 0 because user.id ends with .id. Returns -1 when nothing matches; an
         * empty name skips the scan.
         */
        @JvmStatic
        fun findColumnIndex(cursor: Cursor, colName: String): Int {
            var index = cursor.getColumnIndex(colName)
            if (index >= 0) return index
            index = cursor.getColumnIndex("`$colName`")
            if (index >= 0) return index
            if ((Build.VERSION.SDK_INT <= 25) && colName.isNotEmpty()) {
                val endsWithPattern = ".$colName"
                val quotedEndPattern = ".$colName`"
                // The length check demands at least two characters beyond the name. The return
                // inside the lambda leaves findColumnIndex itself at the first matching column, so
                // earlier columns win over later ones.
                cursor.columnNames.forEachIndexed { i, name ->
                    if (name.length >= colName.length + 2 && (name.endsWith(endsWithPattern) ||
                                (name.get(0) == '`' && name.endsWith(quotedEndPattern)))) {
                        return i
                    }
                }
            }
            return -1
        }

        /**
         * Delegates to findColumnIndex and turns -1 into an IllegalArgumentException whose message
         * lists the cursor's columns. If reading the names throws, the message says unknown, so
         * the missing-column error is still the one raised.
         */
        @JvmStatic
        fun getColumnIndexOrThrow(cursor: Cursor, colName: String): Int {
            val index = findColumnIndex(cursor, colName)
            if (index >= 0) {
                return index
            }

            // Throw an exception.
            var availableColumns: String
            try {
                // Try to collect some diagnostic information.
                availableColumns = cursor.columnNames.joinToString()
            } catch (e: Exception) {
                // Just log diagnostics failure and ignore it.
                Log.d("RoomCursorUtil",
                    "Cannot collect column names for debug purposes", e)
                availableColumns = "unknown"
            }
            throw IllegalArgumentException(
                "column '$colName' does not exist. Available columns: $availableColumns")
        }

        /**
         * Prefers the value stored under the parameter name inside the event's IAPParameters map
         * and falls back to the bundle's CharSequence. A key present in that map with a null value
         * also falls back to the bundle. The result is null when neither source has the parameter.
         */
        @JvmStatic
        fun getParameterValue(parameter: String, bundle: Bundle?, appEvent: AppEvent?): Any? {
            val value = if (appEvent != null && appEvent.parameters.containsKey(FieldNames.IAPParameters))
                appEvent.parameters[FieldNames.IAPParameters]?.get(parameter)
            else null
            val bundleValue = bundle?.getCharSequence(parameter)
            return value ?: bundleValue
        }

        /**
         * Returns 2 when the name is in the first set of the pair registered for IAPParameters, 3
         * when it is only in the second set, and 1 otherwise, including when no pair is
         * registered. The first set is tested first, so a name in both sets gets 2. putParameter
         * and addParameterToBundle route values by this code.
         */
        @JvmStatic
        fun getParameterType(parameter: String): Int {
            val stringSetPair = AppEvent.parameterTypes[FieldNames.IAPParameters]
            val intParams = stringSetPair?.first
            val stringParams = stringSetPair?.second
            return when {
                intParams?.contains(parameter) == true -> 2
                stringParams?.contains(parameter) == true -> 3
                else -> 1
            }
        }

        /**
         * Creates an empty file in the cache directory whose name carries the process id, the
         * thread id and a counter from 0 to 99. createNewFile returns false when the name is
         * taken, so the loop moves to the next counter, and an IOException is treated the same
         * way. Returns null when there is no cache directory or all hundred names fail. The
         * created file is left for the caller to remove.
         */
        @JvmStatic
        fun Context.createTempFontFile(): File? {
            val cacheDir = cacheDir ?: return null
            val pid = Process.myPid()
            val tid = Process.myTid()
            // Hidden temp file whose name is unique to this process and thread
            val prefix = ".font$pid-$tid-"
            for (i in 0..99) {
                val file = File(cacheDir, prefix + i)
                try {
                    if (file.createNewFile()) {
                        return file
                    }
                } catch (ignored: IOException) {
                }
            }
            return null
        }

        @JvmStatic
        fun Source.withDefaults(): TransformedSource =
            TransformedSource(this, IdentityTransform, 0)

        @JvmStatic
        public inline fun <E> hashSetOf(vararg elements: E): HashSet<E> = kotlin.collections.hashSetOf(*elements)

        /**
         * Treats null as destroyed. A non-Activity context is unwrapped recursively through
         * ContextWrapper.baseContext until an Activity is found; a context that is not a wrapper,
         * or whose base is null, counts as alive. For an Activity the answer is isFinishing or
         * isDestroyed, so an Activity that is only finishing already reports true.
         */
        @JvmStatic
        fun isContextDestroyed(context: Context?): Boolean {
            if (context == null) {
                return true
            }
            if (context !is Activity) {
                val baseContext = (context as? ContextWrapper)?.baseContext ?: return false
                return isContextDestroyed(baseContext)
            }
            return context.isFinishing || context.isDestroyed
        }

        /**
         * Returns false while there is no layout result or no layout coordinates. Otherwise the
         * handle position for the given RTL setting is tested against the visible bounds, with
         * every edge inclusive. With bounds left 0, right 100, top 0 and bottom 50, the point
         * (100, 50) counts as inside and (100.5, 50) does not.
         */
        @JvmStatic
        fun SelectionManager.isOffsetWithinBounds(isRtlSupported: Boolean): Boolean {
            val layout = layoutResult ?: return false
            val coordinates = layout.layoutCoordinates() ?: return false
            val boundingBox = SelectionBounds.visibleBounds(coordinates)

            val position = handlePosition(isRtlSupported)
            val point = Offsets.x(position)
            if (boundingBox.left <= point && point <= boundingBox.right) {
                val verticalPosition = Offsets.y(position)
                if (boundingBox.top <= verticalPosition && verticalPosition <= boundingBox.bottom) {
                    return true
                }
            }
            return false
        }

        /**
         * Builds a CartResult from the cart query. A null item list gives no items, null lines are
         * dropped, and every missing item-level money amount becomes 0.0. Each line becomes one
         * CartItem carrying its prices, its product and optional configured variant as
         * ProductItems, quantity, customizable options, image URL, chosen bundle options, id and
         * URL key.
         */
        @JvmStatic
        fun CartData.mapToProductDetails(): CartResult {
            val lines = items
            val cartItems: List<CartItem> = if (lines != null) {
                lines.mapNotNull { line ->
                    line?.let { x ->
                        val product = x.product
                        val bundleProduct = product.bundleProduct
                        val bundleItems = bundleProduct?.items?.filterNotNull()
                        val bundleSelections = x.bundleOptions
                        // Each selected bundle option must have at least one non-null value and
                        // must match, by uid, a bundle item of the line's product and an option
                        // inside it. If any lookup finds nothing, first() throws
                        // NoSuchElementException and the whole mapping fails; a product without
                        // bundle items fails on the !! instead. Only the first non-null value of a
                        // selection is used, and any stock status other than IN_STOCK maps to
                        // OUT_OF_STOCK.
                        val selectedOptions = if (bundleSelections != null) {
                            bundleSelections.options.mapNotNull { selected ->
                                selected?.let { v ->
                                    val selectedValue = v.values.filterNotNull().first()
                                    val bundleItem = bundleItems!!.first { item -> item.uid == v.uid }
                                    val option = bundleItem.options!!.filterNotNull().first { candidate ->
                                        candidate.uid == selectedValue.uid
                                    }
                                    val optionProduct = option.product
                                    SelectedBundleOption(
                                        v.uid,
                                        selectedValue.uid,
                                        optionProduct.name,
                                        optionProduct.price?.toFloat() ?: 0f,
                                        if (optionProduct.stockStatus == ProductStockStatus.IN_STOCK) {
                                            StockStatus.IN_STOCK
                                        } else {
                                            StockStatus.OUT_OF_STOCK
                                        },
                                        option.quantity.toFloat()
                                    )
                                }
                            }
                        } else null
                        // A null discount list stays null rather than becoming empty, while each
                        // individual amount falls back to 0.0.
                        val prices = x.priceInfo.prices
                        val itemPrices = CartItemPrices(
                            prices.discounts?.filterNotNull()?.map { Price(it.amount.value ?: 0.0) },
                            Price(prices.price.value ?: 0.0),
                            Price(prices.rowTotal.value ?: 0.0),
                            Price(prices.totalWithTax.value ?: 0.0),
                            Price(prices.originalRowTotal?.value ?: 0.0)
                        )
                        val productData = product.productData
                        // The bundle's price range is passed only for bundle products; other
                        // products get null.
                        val productModel = ProductMappers.toProductModel(productData, bundleProduct?.priceRange)
                        val options = product.customizableOptions?.mapNotNull { option ->
                            option?.let { CustomizableOption(it) }
                        }
                        val bundleList = ProductMappers.toBundleItems(bundleProduct?.bundleDetails)
                        val productItem = ProductItem(productModel = productModel, bundleItems = bundleList, categories = options)
                        val variant = x.configuredVariant
                        // The configured variant's product is mapped without a price range or
                        // bundle items, and a line without a variant gets a null variant item.
                        val variantItem = if (variant != null) {
                            ProductItem(productModel = ProductMappers.toProductModel(variant.variant.product, null), bundleItems = null)
                        } else null
                        val quantity = x.quantity.toFloat()
                        val customizable = x.customizableOptions
                        // Null or empty option lists both yield null here, not an empty list. Null
                        // entries inside the lists are dropped.
                        val customizableItems = if (customizable?.options != null && customizable.options.isNotEmpty()) {
                            customizable.options.filterNotNull().map { option ->
                                CustomizableOptionItem(
                                    option.label,
                                    option.uid,
                                    option.values.filterNotNull().map { CustomizableValue(it.uid, it.value) }
                                )
                            }
                        } else null
                        val variantSku = if (variant != null) variant.variant.product.sku else null
                        // Collects the uid of the first value of each selected bundle option,
                        // skipping options with no values, so the image URL depends on selection
                        // order. Example: selections with values [a1] and [] produce [a1].
                        val valueUids = if (bundleSelections != null) {
                            bundleSelections.options.mapNotNull { selected ->
                                selected?.let { it.values.firstOrNull() }?.uid
                            }
                        } else null
                        val imageUrl = ImageUrls.build(productData.sku, variantSku, valueUids)
                        // A missing URL key becomes an empty string, so CartItem always receives a
                        // non-null key.
                        val urlKey = productData.urlKey ?: ""
                        CartItem(
                            x.uid,
                            itemPrices,
                            productItem,
                            variantItem,
                            quantity,
                            customizableItems,
                            imageUrl,
                            selectedOptions,
                            x.id,
                            urlKey
                        )
                    }
                }
            } else emptyList()
            // Cart-level totals. Without a price summary, the tax and discount lists are null and
            // every total is 0.0. With a summary, the grand total is taken as it is, while the
            // other totals still default each missing value to 0.0.
            val pricesData = priceSummary?.prices
            val cartPrices = CartPrices(
                pricesData?.appliedTaxes?.filterNotNull()?.map { Price(it.amount.value ?: 0.0) },
                pricesData?.discounts?.mapNotNull { discount ->
                    discount?.let { Price(it.amount.value ?: 0.0) }
                },
                Price(if (pricesData != null) pricesData.grandTotal.value else 0.0),
                Price(pricesData?.subtotal?.value ?: 0.0),
                Price(pricesData?.subtotalWithDiscount?.value ?: 0.0),
                Price(pricesData?.shipping?.value ?: 0.0)
            )
            val totalQuantity = this.totalQuantity.toInt()
            // Null voucher entries are dropped and a missing list becomes empty. The expiry is
            // passed on as its toString() text.
            val vouchers = appliedVouchers?.mapNotNull { applied ->
                applied?.let {
                    val voucher = it.voucher
                    EVoucher(
                        voucher.name,
                        voucher.code,
                        voucher.value,
                        voucher.isActive,
                        voucher.expiresAt.toString()
                    )
                }
            } ?: emptyList()
            // Only coupon codes are kept; null coupons and null codes are dropped, and a missing
            // list becomes empty.
            val coupons = appliedCoupons?.mapNotNull { coupon -> coupon?.code } ?: emptyList()
            return CartResult(this.id, cartPrices, cartItems, totalQuantity, vouchers, coupons, note?.text)
        }

        /**
         * Maps a search response page. Missing page info defaults to page 1, page size 12 and 1
         * total page, and missing items become an empty list. Sort options exist only when sort
         * fields are present, and filters are null when there are no aggregations. Every item
         * passes through toProductItem, so nested bundle products are mapped too.
         */
        @JvmStatic
        fun ProductResponse.toSearchResult(): SearchResult {
            val items = data.products.items?.map { json -> json.toProductItem() }
            val products = data.products
            val pageInfo = products.pageInfo
            val sortFields = products.sortFields
            val sortOptions = if (sortFields != null) {
                SortOptions(sortFields.defaultSort, sortFields.options.map { option ->
                    SortOption(option.label, option.value)
                })
            } else null
            return SearchResult(
                pageInfo?.currentPage ?: 1,
                pageInfo?.pageSize ?: 12,
                pageInfo?.totalPages ?: 1,
                products.totalCount,
                items ?: emptyList(),
                sortOptions,
                products.aggregations?.toFilters(),
            )
        }

        /**
         * Repeats the toSearchResult mapping for a bare Products object, with the same defaults of
         * page 1, size 12 and 1 total page, and the same null handling for sort options and
         * filters.
         */
        @JvmStatic
        fun Products.toSearchResultFrom(): SearchResult {
            val productItems = items?.map { json -> json.toProductItem() }
            val info = pageInfo
            val fields = sortFields
            val sortOptions = if (fields != null) {
                SortOptions(fields.defaultSort, fields.options.map { option ->
                    SortOption(option.label, option.value)
                })
            } else null
            return SearchResult(
                info?.currentPage ?: 1,
                info?.pageSize ?: 12,
                info?.totalPages ?: 1,
                totalCount,
                productItems ?: emptyList(),
                sortOptions,
                aggregations?.toFilters(),
            )
        }

        /**
         * Uses only the customer's first wishlist and a fixed page size of 12; the page number is
         * passed through as given. Total pages is the item count divided by 12, rounded up. For
         * example, 25 items give 2 + 1 = 3 pages and 24 give 2. An empty or missing wishlist gives
         * 0 pages, unlike the default of 1 used for search results.
         */
        @JvmStatic
        fun WishlistResponse.toPagedResult(page: Int): SearchResult {
            val wishlists = customer
            val wishlist = wishlists?.wishlists?.firstOrNull()
            val itemsPage = wishlist?.itemsPage
            val items = if (itemsPage != null) {
                itemsPage.items.mapNotNull { entry ->
                    entry?.let {
                        val product = it.product
                        // Bundle products supply both the price range and the bundle details;
                        // other products pass null for both.
                        val bundle = product.bundleProduct
                        WishlistItem(
                            ProductItem(
                                productModel = ProductMappers.toProductModel(
                                    product.productData,
                                    if (bundle != null) bundle.bundleDetails.priceRange else null
                                ),
                                bundleItems = ProductMappers.toBundleItems(if (bundle != null) bundle.bundleDetails else null),
                            ),
                            it.id
                        )
                    }
                }
            } else null
            val count = wishlists?.wishlists?.firstOrNull()?.itemsCount ?: 0
            return SearchResult(
                page,
                12,
                if (count % 12 == 0) count / 12 else count / 12 + 1,
                count,
                items ?: emptyList(),
                null,
                null,
            )
        }

        /**
         * Maps the whole file behind the URI into memory read-only. The descriptor and stream are
         * closed before returning; a mapping made by FileChannel.map stays valid after its channel
         * closes. Returns null when the resolver gives no descriptor or when any IOException
         * occurs, including a missing file. Other exceptions propagate.
         */
        @JvmStatic
        fun mapReadOnly(context: Context, uri: Uri): MappedByteBuffer? {
            val resolver = context.contentResolver
            return try {
                val descriptor = resolver.openFileDescriptor(uri, "r", null) ?: return null
                descriptor.use {
                    FileInputStream(descriptor.fileDescriptor).use { stream ->
                        val channel = stream.channel
                        val size = channel.size()
                        channel.map(FileChannel.MapMode.READ_ONLY, 0L, size)
                    }
                }
            } catch (e: IOException) {
                null
            }
        }

        /**
         * Backed by a LinkedHashSet, so iteration follows first insertion order and a repeated
         * element keeps the position of its first occurrence.
         */
        @JvmStatic
        fun orderedSetOf(vararg elements: Any?): Set<Any?> = linkedSetOf(*elements)

        /**
         * Splits a header value into comma-separated items, each with optional semicolon-separated
         * name=value parameters. Example: text/html; q=0.8, a gives text/html with parameter q =
         * 0.8, then a with no parameters. Null or empty input gives an empty list. An empty
         * segment, such as the middle of a,,b, becomes an item with empty text, and parameters
         * with blank names are dropped.
         */
        @JvmStatic
        fun String?.parseQueryString(): List<HeaderValue> {
            if (this == null) return emptyList()

            // Both lists are allocated lazily, so input with no items or no parameters creates no
            // ArrayList. NONE mode is enough because these lazies never leave this call.
            val items = lazy(LazyThreadSafetyMode.NONE) { ArrayList<HeaderValue>() }

            var i = 0
            while (i <= this.lastIndex) {
                val parameters = lazy(LazyThreadSafetyMode.NONE) { ArrayList<HeaderValueParam>() }
                // Position of the first semicolon in the current item. The item text stops there
                // so its parameters are not part of it, and later semicolons do not move this
                // position.
                var delimiterIndex: Int? = null
                var j = i

                loop@ while (true) {
                    if (j > this.lastIndex) {
                        val headerItem = substringTrimmed(i, delimiterIndex ?: j, this)
                        items.value.add(HeaderValue(headerItem,
                            if (parameters.isInitialized()) parameters.value else emptyList()))
                        break@loop
                    }
                    when (this[j]) {
                        ',' -> {
                            val headerItem = substringTrimmed(i, delimiterIndex ?: j, this)
                            items.value.add(HeaderValue(headerItem,
                                if (parameters.isInitialized()) parameters.value else emptyList()))
                            // Stepping past the comma makes the next item start after it once i
                            // takes this value.
                            j++
                            break@loop
                        }
                        ';' -> {
                            if (delimiterIndex == null) {
                                delimiterIndex = j
                            }
                            val nameStart = j + 1
                            var k = nameStart
                            while (true) {
                                if (k > this.lastIndex) {
                                    // A parameter without an equals sign, such as ;secure, is
                                    // stored with an empty value.
                                    addParam(parameters, this, nameStart, k, "")
                                    j = k
                                    break
                                }
                                val c = this[k]
                                if (c == ',' || c == ';') {
                                    addParam(parameters, this, nameStart, k, "")
                                    j = k
                                    break
                                }
                                if (c == '=') {
                                    // parseValue returns the offset of the character that ended
                                    // the value. The outer loop therefore sees that comma or
                                    // semicolon next and either closes the item or starts another
                                    // parameter.
                                    val (nextOffset, value) = parseValue(k + 1)
                                    addParam(parameters, this, nameStart, k, value)
                                    j = nextOffset
                                    break
                                }
                                k += 1
                            }
                        }
                        else -> j++
                    }
                }
                i = j
            }

            return if (items.isInitialized()) items.value else emptyList()
        }

        /**
         * Returns the offset just past the value, together with the value text. An unquoted value
         * runs to the next comma, semicolon or end of string, and is trimmed. A quoted value is
         * copied without its quotes, and a quote closes it only when followed by optional spaces
         * and then the end or a semicolon. If no such quote is found, the offset is the string
         * length and the text keeps a leading quote.
         */
        private fun String.parseValue(index: Int): Pair<Int, String> {
            if (this.length == index) {
                // the header is malformed
                return index to ""
            }
            if (this[index] != '"') {
                // the value is not a quoted string
                for (k in index..this.lastIndex) {
                    val c = this[k]
                    if (c == ',' || c == ';') {
                        return k to substringTrimmed(index, k, this)
                    }
                }
                return this.length to substringTrimmed(index, this.length, this)
            }
            // the value is a quoted string
            var k = index + 1
            val sb = StringBuilder()
            while (k <= lastIndex) {
                val c = this[k]
                if (c == '"') {
                    // looks like an end of the string
                    var l = k + 1
                    while (l < this.length && this[l] == ' ') {
                        // skip whitespace characters
                        l += 1
                    }
                    if (l == this.length || this[l] == ';') {
                        // k + 1 points just past the closing quote. The caller resumes there and
                        // steps over any spaces before the semicolon.
                        return (k + 1) to sb.toString()
                    }
                }
                // A backslash copies the next character literally only when at least three
                // characters follow it; nearer the end, the backslash itself is kept.
                if (c == '\\' && k < lastIndex - 2) {
                    sb.append(this[k + 1])
                    k++
                } else {
                    sb.append(c)
                }
                k++
            }
            return k to "\"" + sb.toString()
        }

        /**
         * The name is trimmed and skipped when empty, so ;; or ; =x adds nothing. The value is
         * stored as given.
         */
        @JvmStatic
        fun addParam(parameters: Lazy<ArrayList<HeaderValueParam>>, value: String, from: Int, toExcluding: Int, parameter: String) {
            val name = substringTrimmed(from, toExcluding, value)
            if (name.isEmpty()) return
            parameters.value.add(HeaderValueParam(name, parameter))
        }

        @JvmStatic
        public fun <T> singleSet(element: T): Set<T> = Collections.singleton(element)

        /**
         * to is exclusive, as in String.substring, and out-of-range bounds throw
         * StringIndexOutOfBoundsException.
         */
        @JvmStatic
        fun substringTrimmed(from: Int, to: Int, text: String): String = text.substring(from, to).trim()

        /**
         * Crops to the smallest rectangle containing every pixel not equal to Color.TRANSPARENT,
         * which is 0, so a pixel with zero alpha but non-zero colour bits still counts as content.
         * All pixels are copied once into an array indexed x + y * width. Four scans then find the
         * left column, top row, right column and bottom row, each later scan limited to bounds
         * already found. Example: a 4 x 3 bitmap whose only content is at (2, 1) gives a 1 x 1
         * crop from xStart 2, yStart 1, xEnd 3 and yEnd 2.
         */
        @JvmStatic
        fun Bitmap.trim(): Bitmap {
            // These defaults survive when no content is found, so a fully transparent bitmap
            // passes its full area to createBitmap.
            var xStart = 0
            var xEnd = this.width
            var yStart = 0
            var yEnd = this.height

            val pixels = IntArray(width * height)
            this.getPixels(pixels, 0, width, 0, 0, width, height)

            // We test to see if there's any pixels on each side. If not, crop it
            XLoop@ for (x in 0 until this.width) {
                for (y in 0 until this.height) {
                    if (pixels[x + y * this.width] != Color.TRANSPARENT) {
                        xStart = x
                        break@XLoop
                    }
                }
            }

            YLoop@ for (y in 0 until this.height) {
                for (x in xStart until this.width) {
                    if (pixels[x + y * this.width] != Color.TRANSPARENT) {
                        yStart = y
                        break@YLoop
                    }
                }
            }

            XReverseLoop@ for (x in this.width - 1 downTo xStart) {
                for (y in this.height - 1 downTo yStart) {
                    if (pixels[x + y * this.width] != Color.TRANSPARENT) {
                        xEnd = x + 1
                        break@XReverseLoop
                    }
                }
            }

            YReverseLoop@ for (y in this.height - 1 downTo yStart) {
                for (x in this.width - 1 downTo xStart) {
                    if (pixels[x + y * this.width] != Color.TRANSPARENT) {
                        yEnd = y + 1
                        break@YReverseLoop
                    }
                }
            }

            return Bitmap.createBitmap(
                this,
                xStart,
                yStart,
                xEnd - xStart,
                yEnd - yStart
            )
        }

        /**
         * Returns where range first ends up after the characters of range second are removed from
         * the text. Ranges that only touch, such as [2, 4) and [4, 6), count as non-intersecting.
         * Examples: first [6, 9) with second [2, 4) shifts left by 2 to [4, 7). First [3, 5)
         * inside second [2, 6) collapses to [2, 2). Second [3, 5) inside first [2, 8) shrinks it
         * to [2, 6).
         */
        @JvmStatic
        fun mergeSpanRanges(
            first: Long,
            second: Long
        ): Long {
            val start: Int
            val end: Int
            when {
                // non-intersecting cases
                !(TextRanges.start(second) < TextRanges.end(first) &&
                        TextRanges.start(first) < TextRanges.end(second)) -> {
                    if (TextRanges.end(first) > TextRanges.start(second)) {
                        // first is after second
                        start = TextRanges.start(first) - TextRanges.length(second)
                        end = TextRanges.end(first) - TextRanges.length(second)
                    } else {
                        // first is before second
                        start = TextRanges.start(first)
                        end = TextRanges.end(first)
                    }
                }
                // first is entirely inside second
                TextRanges.start(second) <= TextRanges.start(first) &&
                        TextRanges.end(first) <= TextRanges.end(second) -> {
                    start = TextRanges.start(second)
                    end = start
                }
                // second is entirely inside first
                TextRanges.start(first) <= TextRanges.start(second) &&
                        TextRanges.end(second) <= TextRanges.end(first) -> {
                    start = TextRanges.start(first)
                    end = TextRanges.end(first) - TextRanges.length(second)
                }
                // partially intersecting, first starts before second
                TextRanges.start(first) >= TextRanges.end(second) ||
                        TextRanges.start(second) > TextRanges.start(first) -> {
                    // Example: first [0, 5) and second [3, 8) keep [0, 3).
                    start = TextRanges.start(first)
                    end = TextRanges.start(second)
                }
                else -> {
                    // partially intersecting, second starts before first
                    start = TextRanges.start(second)
                    // Example: first [4, 10) and second [2, 6) give [2, 6), because the four
                    // surviving characters 6 to 9 slide back to start at 2.
                    end = TextRanges.end(first) - TextRanges.length(second)
                }
            }
            return TextRangeFactory.create(start, end)
        }

        /**
         * Builds a channel from the kotlinx-style capacity values. SUSPEND gives a plain
         * BufferedChannel of the requested size, using the default capacity for -2. Any other
         * overflow policy gives a ConflatedBufferedChannel with that policy, of size 1 for -2 and
         * 0 and of the requested size otherwise. -1 always gives size 1 with DROP_OLDEST and
         * rejects any policy but SUSPEND with IllegalArgumentException. Int.MAX_VALUE ignores the
         * policy.
         */
        @JvmStatic
        public fun <E> Channel(
            capacity: Int = 0,
            onBufferOverflow: BufferOverflow = BufferOverflow.SUSPEND
        ): BufferedChannel<E> {
            return when (capacity) {
                // buffered with the default capacity
                -2 -> {
                    if (onBufferOverflow == BufferOverflow.SUSPEND) BufferedChannel<E>(ChannelCapacity.defaultBufferCapacity)
                    else ConflatedBufferedChannel<E>(1, onBufferOverflow)
                }
                // conflated
                -1 -> {
                    require(onBufferOverflow == BufferOverflow.SUSPEND) {
                        "CONFLATED capacity cannot be used with non-default onBufferOverflow"
                    }
                    ConflatedBufferedChannel<E>(1, BufferOverflow.DROP_OLDEST)
                }
                // rendezvous
                0 -> {
                    if (onBufferOverflow == BufferOverflow.SUSPEND) BufferedChannel<E>(0)
                    else ConflatedBufferedChannel<E>(1, onBufferOverflow)
                }
                // unlimited
                Int.MAX_VALUE -> BufferedChannel<E>(Int.MAX_VALUE)
                else -> {
                    if (onBufferOverflow == BufferOverflow.SUSPEND) BufferedChannel<E>(capacity)
                    else ConflatedBufferedChannel<E>(capacity, onBufferOverflow)
                }
            }
        }

        /**
         * Draws a full-width row with the title on the left in the label style and the value on
         * the right in the body style, spaced apart and centred vertically. The body is skipped
         * when the composer is skipping and the flags show both strings unchanged.
         */
        @JvmStatic
        fun TitleValueRow(title: String, value: String, modifier: ModifierCompanion, composer: Composer, changed: Int) {
            val impl = composer as ComposerImpl
            impl.startRestartGroup(2122317112)
            // Each parameter owns three bits of the changed flags, starting at bit 1. 2 or 4 marks
            // the title as unchanged or changed, 16 or 32 does the same for the value, and 0x180
            // fills the modifier slot so it never blocks skipping. Example: both unchanged gives 2
            // or 16 or 0x180 = 0x192, and 0x192 and 0x93 = 0x92 = 146, so the group skips. A
            // changed title contributes 4 and leaves 0x90, so the row recomposes; bit 0 set in
            // changed also prevents the skip.
            val dirty = changed or (if (impl.changed(title)) 4 else 2) or (if (impl.changed(value)) 32 else 16) or 0x180
            val usedModifier: ModifierCompanion
            if ((dirty and 0x93) == 146 && impl.skipping) {
                impl.skipToGroupEnd()
                usedModifier = modifier
            } else {
                usedModifier = ModifierCompanion
                val rowModifier = androidx.compose.foundation.layout.d_2.b(usedModifier, 1.0f)
                val alignment = Alignments.centerVertically
                val policy = RowLayout.rowMeasurePolicy(Arrangements.spaceBetween, alignment, impl, 54)
                val hash = impl.compoundKeyHash
                val locals = impl.currentCompositionLocalMap
                val materialized = Modifiers.materialize(impl, rowModifier)
                val factory = UiNodeSetters.nodeFactory
                // Node setup order: start the reusable node, then create it on first insertion or
                // reuse the existing one. Next, set the measure policy, the composition locals,
                // the composite key hash (only when inserting or when the remembered hash differs)
                // and finally the modifier. The matching endNode closes the node.
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(factory)
                } else {
                    impl.useNode()
                }
                Updater.set(impl, policy, UiNodeSetters.setMeasurePolicy)
                Updater.set(impl, locals, UiNodeSetters.setCompositionLocals)
                val setHash = UiNodeSetters.setCompositeKeyHash
                if (impl.inserting || impl.rememberedValue() != hash) {
                    OutlinedCalls.updateCompositeKeyHash(hash, impl, hash, setHash)
                }
                Updater.set(impl, materialized, UiNodeSetters.setModifier)
                impl.startReplaceGroup(-1818891344)
                // Each theme read is wrapped in its own replace group with the same key, keeping
                // the slot layout identical between compositions.
                val typographyLocal = TypographyLocals.current
                val typography = impl.consume(typographyLocal) as AppTypography
                impl.endReplaceGroup()
                // dirty and 0xe hands the title's slot to the text call as its first parameter's
                // flags.
                Texts.text(title, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, typography.label, impl,
                    dirty and 0xe, 0, 65534)
                impl.startReplaceGroup(-1818891344)
                val valueTypography = impl.consume(typographyLocal) as AppTypography
                impl.endReplaceGroup()
                // dirty shr 3 and 0xe moves the value's slot into first position: a changed value
                // contributes 32, and 32 shr 3 = 4.
                Texts.text(value, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, valueTypography.body, impl,
                    dirty shr 3 and 0xe, 0, 65534)
                impl.endNode()
            }
            // A non-null scope means the group can be restarted. The restart object recomposes
            // this function with the same arguments and the original changed flags.
            val scope = impl.endRestartGroup()
            if (scope != null) {
                scope.updateScope(TitleValueRowRestart(title, value, usedModifier, changed, 1))
            }
        }

        /**
         * Lays out a column holding the top bar, whose title comes from a string resource and
         * whose content slot renders the header state, followed by a spacer. The top bar's colours
         * are the theme's primary button colour and secondary text colour, read through
         * ColorLocals.
         */
        @JvmStatic
        fun HeaderSection(state: HeaderState, modifier: ModifierCompanion, composer: Composer, changed: Int) {
            var usedModifier = modifier
            val impl = composer as ComposerImpl
            impl.startRestartGroup(257628277)
            // Only the state occupies a computed slot, and 0x30 fills the modifier slot. State
            // bits the caller already set (changed and 6 non-zero) are used as given. Example: an
            // unchanged state gives 2 or 0x30 = 0x32, and 0x32 and 0x13 = 0x12 = 18, so the group
            // skips.
            if ((((if ((changed and 6) == 0) (if (impl.changed(state)) 4 else 2) or changed else changed) or 0x30) and 0x13) == 18
                && impl.skipping) {
                impl.skipToGroupEnd()
            } else {
                usedModifier = ModifierCompanion
                val columnModifier = androidx.compose.foundation.layout.d_2.d(usedModifier, 90f, Float.NaN)
                val policy = ColumnLayout.columnMeasurePolicy(Arrangements.center, Alignments.start, impl, 6)
                val hash = impl.compoundKeyHash
                val locals = impl.currentCompositionLocalMap
                val materialized = Modifiers.materialize(impl, columnModifier)
                val factory = UiNodeSetters.nodeFactory
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(factory)
                } else {
                    impl.useNode()
                }
                Updater.set(impl, policy, UiNodeSetters.setMeasurePolicy)
                Updater.set(impl, locals, UiNodeSetters.setCompositionLocals)
                val setHash = UiNodeSetters.setCompositeKeyHash
                if (impl.inserting || impl.rememberedValue() != hash) {
                    OutlinedCalls.updateCompositeKeyHash(hash, impl, hash, setHash)
                }
                Updater.set(impl, materialized, UiNodeSetters.setModifier)
                val title = ComposeUtils.stringResource(2131952353, impl)
                val padding = ButtonPadding(14)
                impl.startReplaceGroup(692691055)
                val colorLocal = ColorLocals.current
                val colors = impl.consume(colorLocal) as AppColors
                impl.endReplaceGroup()
                val buttonColors = colors.buttons
                impl.startReplaceGroup(692691055)
                val textColors = (impl.consume(colorLocal) as AppColors).text
                impl.endReplaceGroup()
                val barColors = ButtonColorDefaults.colors(buttonColors.primary, textColors.secondary, impl, 0)
                impl.startReplaceGroup(1849434622)
                // The back-click lambda is created only when the slot is empty and then reused, so
                // the top bar receives the same instance on every recomposition.
                var remembered = impl.rememberedValue()
                if (remembered === ComposerCompanion.Empty) {
                    remembered = SimpleLambdas(29)
                    impl.updateRememberedValue(remembered)
                }
                val onBackClick = remembered as Function0<Unit>
                impl.endReplaceGroup()
                TopBars.topBar(title, onBackClick, null, barColors, padding,
                    ComposableLambdas.rememberLambda(-1335324170, HeaderContentLambda(state, 5), impl),
                    2131165687, impl, 221232, 4)
                Spacers.spacer(impl, androidx.compose.foundation.layout.d_2.c(usedModifier, 6f))
                impl.startReplaceGroup(997416862)
                impl.endReplaceGroup()
                impl.endNode()
            }
            val scope = impl.endRestartGroup()
            if (scope != null) {
                scope.updateScope(HeaderRestart(state, changed, 3, usedModifier))
            }
        }

        /**
         * Draws an option row holding an icon, a spacer and the text in the body style. The row
         * sits on a modifier clipped to a rounded shape and filled with the theme's option
         * background. The remembered border drawer is applied through applyIf with isSelected, and
         * onClick and the negated isDisabled are passed into the row's modifier.
         */
        @JvmStatic
        fun OptionRow(isDisabled: Boolean, isSelected: Boolean, iconRes: Int, text: String, onClick: Function0<Unit>,
                      modifier: Modifier, composer: Composer, changed: Int) {
            val impl = composer as ComposerImpl
            impl.startRestartGroup(-1434509832)
            // Each of the six parameters gets a slot, computed only when the caller left it empty:
            // isDisabled bits 1 to 3, isSelected 4 to 6, iconRes 7 to 9, text 10 to 12, onClick 13
            // to 15 compared by instance, and modifier 16 to 18. The skip test of 0x12493 against
            // 74898 (0x12492) needs the unchanged bit set in all six slots and bit 0 clear.
            var dirty = if ((changed and 6) == 0) (if (impl.changed(isDisabled)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or if (impl.changed(isSelected)) 32 else 16
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or if (impl.changed(iconRes)) 256 else 128
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or if (impl.changed(text)) 2048 else 1024
            }
            if ((changed and 0x6000) == 0) {
                dirty = dirty or if (impl.changedInstance(onClick)) 16384 else 8192
            }
            if ((0x30000 and changed) == 0) {
                dirty = dirty or if (impl.changed(modifier)) 131072 else 65536
            }
            if ((0x12493 and dirty) == 74898 && impl.skipping) {
                impl.skipToGroupEnd()
            } else {
                val companion = ModifierCompanion
                val padding = 20f
                val shape = RoundedShapes.rounded(padding)
                impl.startReplaceGroup(692691055)
                val colorLocal = ColorLocals.current
                val backgrounds = (impl.consume(colorLocal) as AppColors).backgrounds
                impl.endReplaceGroup()
                impl.startReplaceGroup(692691055)
                val borders = (impl.consume(colorLocal) as AppColors).borders
                impl.endReplaceGroup()
                val clipped = ClipModifiers.clip(modifier, shape)
                val rectangle = Shapes.rectangle
                val background = clipped.background(androidx.compose.ui.graphics.Color(backgrounds.option.toULong()), rectangle)
                impl.startReplaceGroup(-1633490746)
                val borderColor = borders.selected
                // The non-short-circuit or makes both changed checks run on every composition, so
                // the composer reads its slots in the same order each time. The drawer is rebuilt
                // when the border colour or the shape changes.
                val invalid = impl.changed(borderColor) or impl.changed(shape)
                var remembered = impl.rememberedValue()
                if (invalid || remembered === ComposerCompanion.Empty) {
                    remembered = BorderDrawer(borderColor, shape)
                    impl.updateRememberedValue(remembered)
                }
                val drawBorder = remembered as Function1<Any?, Unit>
                impl.endReplaceGroup()
                val rowModifier = androidx.compose.foundation.layout.a_2.j(
                    androidx.compose.foundation.d_2.b(6, ComposeUtils.applyIf(background, isSelected, drawBorder), null,
                        onClick, !isDisabled), padding)
                val policy = RowLayout.rowMeasurePolicy(Arrangements.start, Alignments.centerVertically, impl, 48)
                val hash = impl.compoundKeyHash
                val locals = impl.currentCompositionLocalMap
                val materialized = Modifiers.materialize(impl, rowModifier)
                val factory = UiNodeSetters.nodeFactory
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(factory)
                } else {
                    impl.useNode()
                }
                Updater.set(impl, policy, UiNodeSetters.setMeasurePolicy)
                Updater.set(impl, locals, UiNodeSetters.setCompositionLocals)
                val setHash = UiNodeSetters.setCompositeKeyHash
                if (impl.inserting || impl.rememberedValue() != hash) {
                    OutlinedCalls.updateCompositeKeyHash(hash, impl, hash, setHash)
                }
                Updater.set(impl, materialized, UiNodeSetters.setModifier)
                // dirty shr 3 and 0x70 moves iconRes's slot from bits 7 to 9 into bits 4 to 6: a
                // changed id contributes 256, and 256 shr 3 = 32.
                Icons.icon(ComposeResources.painter(iconRes, dirty shr 3 and 0x70 or 6, impl), null, 0L, impl, 48, 12)
                Spacers.spacer(impl, androidx.compose.foundation.layout.d_2.i(companion, 10f))
                impl.startReplaceGroup(-1818891344)
                val typography = impl.consume(TypographyLocals.current) as AppTypography
                impl.endReplaceGroup()
                // dirty shr 9 and 0xe moves the text slot into first position: a changed text
                // contributes 2048, and 2048 shr 9 = 4.
                Texts.text(text, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, typography.body, impl,
                    dirty shr 9 and 0xe, 0, 65534)
                impl.endNode()
            }
            val scope = impl.endRestartGroup()
            if (scope != null) {
                scope.updateScope(OptionRowRestart(isDisabled, isSelected, iconRes, text, onClick, modifier, changed))
            }
        }

        /**
         * Draws a box clipped to the theme's sheet shape and filled with the sheet background.
         * Inside it, a column shows an HTML-formatted title in the headline style, a spacer, and a
         * list built from the state with a remembered list state. The close button is added as the
         * box's second child, after the column is closed, and receives Alignments.topEnd.
         */
        @JvmStatic
        fun InfoSheet(state: InfoSheetState, onCloseClick: Function0<Unit>, modifier: Modifier, composer: Composer, changed: Int) {
            val impl = composer as ComposerImpl
            impl.startRestartGroup(540504839)
            // Slots: state uses bits 1 to 3, onCloseClick 4 to 6 compared by instance, and
            // modifier 7 to 9. The group skips only when all three read unchanged, which gives 146
            // after the 0x93 mask, and bit 0 is clear.
            val dirty = changed or (if (impl.changed(state)) 4 else 2) or (if (impl.changedInstance(onCloseClick)) 32 else 16) or
                    (if (impl.changed(modifier)) 256 else 128)
            if ((dirty and 0x93) == 146 && impl.skipping) {
                impl.skipToGroupEnd()
            } else {
                val companion = ModifierCompanion
                val filled = androidx.compose.foundation.layout.d_2.b(modifier, 1.0f)
                impl.startReplaceGroup(-1040764179)
                val shapes = impl.consume(ShapeLocals.current) as AppShapes
                impl.endReplaceGroup()
                val clipped = ClipModifiers.clip(filled, shapes.sheet)
                impl.startReplaceGroup(692691055)
                val colors = impl.consume(ColorLocals.current) as AppColors
                impl.endReplaceGroup()
                val backgrounds = colors.backgrounds
                val rectangle = Shapes.rectangle
                val boxModifier = clipped.background(androidx.compose.ui.graphics.Color(backgrounds.sheet.toULong()), rectangle)
                val boxPolicy = BoxLayout.boxMeasurePolicy(Alignments.topStart, false)
                val hash = impl.compoundKeyHash
                val locals = impl.currentCompositionLocalMap
                val materialized = Modifiers.materialize(impl, boxModifier)
                val factory = UiNodeSetters.nodeFactory
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(factory)
                } else {
                    impl.useNode()
                }
                val setPolicy = UiNodeSetters.setMeasurePolicy
                Updater.set(impl, boxPolicy, setPolicy)
                val setLocals = UiNodeSetters.setCompositionLocals
                Updater.set(impl, locals, setLocals)
                val setHash = UiNodeSetters.setCompositeKeyHash
                if (impl.inserting || impl.rememberedValue() != hash) {
                    OutlinedCalls.updateCompositeKeyHash(hash, impl, hash, setHash)
                }
                val setModifier = UiNodeSetters.setModifier
                Updater.set(impl, materialized, setModifier)
                val boxScope = androidx.compose.foundation.layout.b_2.a
                val margin = 25f
                val columnModifier = androidx.compose.foundation.layout.a_2.n(companion, margin, 40f, margin, 0.0f, 8)
                val columnPolicy = ColumnLayout.columnMeasurePolicy(Arrangements.top, Alignments.start, impl, 0)
                val columnHash = impl.compoundKeyHash
                val columnLocals = impl.currentCompositionLocalMap
                val columnMaterialized = Modifiers.materialize(impl, columnModifier)
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(factory)
                } else {
                    impl.useNode()
                }
                Updater.set(impl, columnPolicy, setPolicy)
                Updater.set(impl, columnLocals, setLocals)
                if (impl.inserting || impl.rememberedValue() != columnHash) {
                    OutlinedCalls.updateCompositeKeyHash(columnHash, impl, columnHash, setHash)
                }
                Updater.set(impl, columnMaterialized, setModifier)
                val title = androidx.work.C_2.E(HtmlParser.parse(ComposeUtils.stringResource(2131952349, impl)))
                impl.startReplaceGroup(-1818891344)
                val typography = impl.consume(TypographyLocals.current) as AppTypography
                impl.endReplaceGroup()
                Texts.annotatedText(title, null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, null, typography.headline, impl,
                    0, 0, 131070)
                Spacers.spacer(impl, androidx.compose.foundation.layout.d_2.c(companion, 20f))
                val listState = ListStates.rememberListState(impl)
                val fill = androidx.compose.foundation.layout.d_2.c
                // dirty shl 3 and 0x70 moves the state's slot into the list call's second
                // position: a changed state contributes 4, and 4 shl 3 = 32.
                ComposeResources.itemList(listState, state, fill, null, null, null, null, null, null, null, null, null, false,
                    impl, dirty shl 3 and 0x70 or 0xd80)
                // Closes the column; the second endNode below closes the box, matching the two
                // startReusableNode calls.
                impl.endNode()
                // dirty shr 3 and 0xe moves onCloseClick's slot into first position for the close
                // button.
                CloseButtons.closeButton(dirty shr 3 and 0xe, 0, impl,
                    androidx.compose.foundation.layout.a_2.j(boxScope.a(companion, Alignments.topEnd), margin), onCloseClick)
                impl.endNode()
            }
            val scope = impl.endRestartGroup()
            if (scope != null) {
                scope.updateScope(ComposableCall(state, onCloseClick, modifier, changed, 16))
            }
        }

        /**
         * Draws a row with a weighted primary button whose label comes from a format string
         * containing selectedCount. The button is enabled only when selectedCount is non-zero and
         * shows isLoading. A spacer follows, then a nested row of a cancel icon and text whose
         * modifier wraps onCancelClick in ClickLambda.
         */
        @JvmStatic
        fun UpdateBar(onReviewAndUpdateClick: Function0<Unit>, onCancelClick: Function0<Unit>, selectedCount: Int,
                      isLoading: Boolean, modifier: Modifier, composer: Composer, changed: Int) {
            val impl = composer as ComposerImpl
            impl.startRestartGroup(-2096686838)
            // Slots: onReviewAndUpdateClick uses bits 1 to 3 and onCancelClick 4 to 6, both
            // compared by instance; selectedCount uses 7 to 9 and isLoading 10 to 12, while 0x6000
            // fills the modifier slot. The 0x2493 mask against 9362 (0x2492) skips only when the
            // four computed slots read unchanged and bit 0 is clear.
            val dirty = changed or (if (impl.changedInstance(onReviewAndUpdateClick)) 4 else 2) or
                    (if (impl.changedInstance(onCancelClick)) 32 else 16) or (if (impl.changed(selectedCount)) 256 else 128) or
                    (if (impl.changed(isLoading)) 2048 else 1024) or 0x6000
            val usedModifier: Modifier
            if ((dirty and 0x2493) == 9362 && impl.skipping) {
                impl.skipToGroupEnd()
                usedModifier = modifier
            } else {
                val companion = ModifierCompanion
                val horizontal = 25f
                val rowModifier = androidx.compose.foundation.layout.a_2.m(companion, horizontal, 6f, horizontal, 30f)
                val alignment = Alignments.centerVertically
                val policy = RowLayout.rowMeasurePolicy(Arrangements.start, alignment, impl, 48)
                val hash = impl.compoundKeyHash
                val locals = impl.currentCompositionLocalMap
                val materialized = Modifiers.materialize(impl, rowModifier)
                val factory = UiNodeSetters.nodeFactory
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(factory)
                } else {
                    impl.useNode()
                }
                val setPolicy = UiNodeSetters.setMeasurePolicy
                Updater.set(impl, policy, setPolicy)
                val setLocals = UiNodeSetters.setCompositionLocals
                Updater.set(impl, locals, setLocals)
                val setHash = UiNodeSetters.setCompositeKeyHash
                if (impl.inserting || impl.rememberedValue() != hash) {
                    OutlinedCalls.updateCompositeKeyHash(hash, impl, hash, setHash)
                }
                val setModifier = UiNodeSetters.setModifier
                Updater.set(impl, materialized, setModifier)
                if (!(1.0f > 0.0)) {
                    throw IllegalArgumentException("invalid weight 1.0; must be greater than zero")
                }
                val weight = LayoutWeightElement(1.0f)
                // dirty shl 3 and 0xe070 moves onReviewAndUpdateClick into bits 4 to 6 and
                // isLoading into bits 13 to 15, the button's second and fifth parameter slots.
                // Example: a changed isLoading contributes 2048, and 2048 shl 3 = 0x4000.
                Buttons.primaryButton(ComposeUtils.stringResourceWithArgs(2131952625, arrayOf<Any>(selectedCount), impl),
                    onReviewAndUpdateClick, weight, selectedCount != 0, isLoading, null, impl, dirty shl 3 and 0xe070, 32)
                Spacers.spacer(impl, androidx.compose.foundation.layout.d_2.i(companion, 20f))
                val cancelModifier = Modifiers.composedWith(companion, ClickLambda(8, onCancelClick))
                val cancelPolicy = RowLayout.rowMeasurePolicy(Arrangements.spacedBy(10f), alignment, impl, 54)
                val cancelHash = impl.compoundKeyHash
                val cancelLocals = impl.currentCompositionLocalMap
                val cancelMaterialized = Modifiers.materialize(impl, cancelModifier)
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(factory)
                } else {
                    impl.useNode()
                }
                Updater.set(impl, cancelPolicy, setPolicy)
                Updater.set(impl, cancelLocals, setLocals)
                if (impl.inserting || impl.rememberedValue() != cancelHash) {
                    OutlinedCalls.updateCompositeKeyHash(cancelHash, impl, cancelHash, setHash)
                }
                Updater.set(impl, cancelMaterialized, setModifier)
                val iconModifier = androidx.compose.foundation.layout.d_2.f(companion, horizontal)
                Icons.icon(ComposeResources.painter(2131165515, 6, impl), iconModifier, 0L, impl, 432, 8)
                val cancelText = ComposeUtils.stringResource(2131951806, impl)
                impl.startReplaceGroup(-1818891344)
                val typography = impl.consume(TypographyLocals.current) as AppTypography
                impl.endReplaceGroup()
                val style = typography.body
                usedModifier = companion
                Texts.text(cancelText, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, style, impl, 0, 0, 65534)
                impl.endNode()
                // The two endNode calls close the cancel row and then the outer row, in reverse
                // order of their starts.
                impl.endNode()
            }
            val scope = impl.endRestartGroup()
            if (scope != null) {
                scope.updateScope(UpdateBarRestart(onReviewAndUpdateClick, onCancelClick, selectedCount, isLoading, usedModifier, changed))
            }
        }

        /**
         * Draws one selection handle. The drag observer and offset provider are remembered and
         * rebuilt when the manager changes or when isStartHandle reports changed (handleBits ==
         * 4). The pointer gesture is rebuilt when the observer instance changes. The handle is
         * drawn collapsed when the manager's current selection range is collapsed.
         */
        @JvmStatic
        fun SelectionHandle(isStartHandle: Boolean, direction: ResolvedTextDirection, manager: SelectionManager,
                            composer: Composer, changed: Int) {
            val impl = composer as ComposerImpl
            impl.startRestartGroup(-1344558920)
            var dirty = if ((changed and 6) == 0) (if (impl.changed(isStartHandle)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or if (impl.changed(direction)) 32 else 16
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or if (impl.changedInstance(manager)) 256 else 128
            }
            if ((dirty and 0x93) == 146 && impl.skipping) {
                impl.skipToGroupEnd()
            } else {
                val handleBits = dirty and 0xe
                val observerInvalid = (handleBits == 4) or impl.changed(manager)
                var remembered = impl.rememberedValue()
                val empty = ComposerCompanion.Empty
                if (observerInvalid || remembered === empty) {
                    remembered = HandleDragObserver(manager, isStartHandle)
                    impl.updateRememberedValue(remembered)
                }
                val dragObserver = remembered as DragObserver
                val providerInvalid = impl.changedInstance(manager) or (handleBits == 4)
                var rememberedProvider = impl.rememberedValue()
                if (providerInvalid || rememberedProvider === empty) {
                    rememberedProvider = HandleOffsetProvider(manager, isStartHandle)
                    impl.updateRememberedValue(rememberedProvider)
                }
                val offsetProvider = rememberedProvider as OffsetProvider
                val collapsed = TextRanges.collapsed(manager.value().selection)
                val gestureInvalid = impl.changedInstance(dragObserver)
                var rememberedGesture = impl.rememberedValue()
                if (gestureInvalid || rememberedGesture === empty) {
                    rememberedGesture = HandleDragGesture(dragObserver, null)
                    impl.updateRememberedValue(rememberedGesture)
                }
                val onDrag = rememberedGesture as Function2<Any?, Any?, Any?>
                // dirty shl 3 and 0x3f0 moves isStartHandle and direction into the handle call's
                // second and third slots, bits 4 to 9.
                SelectionHandles.selectionHandle(offsetProvider, isStartHandle, direction, collapsed, 0L,
                    SuspendPointerInputElement(dragObserver, null, onDrag, 6), impl, dirty shl 3 and 0x3f0)
            }
            val scope = impl.endRestartGroup()
            if (scope != null) {
                scope.updateScope(SelectionHandleRestart(isStartHandle, direction, manager, changed))
            }
        }

        // Packs two floats into one long: the first in the high 32 bits, the second in the low 32 bits.
        @JvmStatic
        fun packFloats(first: Float, second: Float): Long {
            // Raw bits keep NaN payloads as they are. Masking with 0xffffffffL stops a negative
            // second value, whose sign bit is set, from sign-extending into the upper half and
            // overwriting first. Example: packFloats(1f, 0f) leaves the low 32 bits zero and puts
            // the raw bits of 1f in the high 32.
            val high = java.lang.Float.floatToRawIntBits(first).toLong()
            return (java.lang.Float.floatToRawIntBits(second).toLong() and 0xffffffffL) or (high shl 32)
        }

        /**
         * The pool size is one less than the processor count, clamped to between 2 and 4: 1
         * processor gives 2 threads, 4 give 3, and 8 or more give 4.
         */
        @JvmStatic
        fun createWorkerExecutor(presetThreadCount: Boolean): ExecutorService {
            val threadFactory = androidx.work.b_2(presetThreadCount)
            return Executors.newFixedThreadPool(max(2,
                min(Runtime.getRuntime().availableProcessors() - 1, 4)), threadFactory)
        }

        /**
         * Stores the value where getParameterType says. Code 2 stores it only in the event's
         * IAPParameters, code 3 in both the event and the bundle, and anything else only in the
         * bundle. The target that the code needs must be non-null, otherwise the !! throws
         * NullPointerException.
         */
        @JvmStatic
        fun putParameter(
            parameter: String,
            value: String,
            bundle: Bundle?,
            appEvent: AppEvent?
        ) {
            when (getParameterType(parameter)) {
                2 -> appEvent!!.addParameter(FieldNames.IAPParameters, parameter, value)
                3 -> {
                    appEvent!!.addParameter(FieldNames.IAPParameters, parameter, value)
                    bundle!!.putCharSequence(parameter, value)
                }
                else -> bundle!!.putCharSequence(parameter, value)
            }
        }

        /**
         * Uses the same routing as putParameter, but creates a missing Bundle or AppEvent when
         * needed instead of failing. Non-null inputs are changed in place and returned as the same
         * objects. A target that the code does not need is returned as passed, possibly null.
         */
        @JvmStatic
        fun addParameterToBundle(
            parameter: String,
            value: String,
            bundle: Bundle?,
            appEvent: AppEvent?
        ): Pair<Bundle?, AppEvent?> {
            var resultBundle = bundle
            var resultAppEvent = appEvent
            when (getParameterType(parameter)) {
                2 -> (resultAppEvent ?: AppEvent()).also {
                    it.addParameter(FieldNames.IAPParameters, parameter, value)
                    resultAppEvent = it
                }
                3 -> {
                    (resultAppEvent ?: AppEvent()).also {
                        it.addParameter(FieldNames.IAPParameters, parameter, value)
                        resultAppEvent = it
                    }
                    (resultBundle ?: Bundle()).also {
                        it.putCharSequence(parameter, value)
                        resultBundle = it
                    }
                }
                else -> (resultBundle ?: Bundle()).also {
                    it.putCharSequence(parameter, value)
                    resultBundle = it
                }
            }
            return (resultBundle to resultAppEvent)
        }

        /**
         * A completed task is answered at once: its exception is rethrown first, then a cancelled
         * task raises CancellationException, and otherwise its result is returned. A pending task
         * suspends the coroutine. The completion listener runs on DirectExecutor, so it resumes
         * the continuation on whichever thread completes the task. When a token source is given,
         * coroutine cancellation hands it to TokenCanceller.
         */
        @JvmStatic
        suspend fun Task<*>.await(cancellationTokenSource: CancellationTokenSource?): Any? {
            if (isComplete) {
                val e = exception
                return if (e == null) {
                    if (isCanceled) {
                        throw CancellationException("Task $this was cancelled normally.")
                    } else {
                        result
                    }
                } else {
                    throw e
                }
            }
            return suspendCancellableCoroutine<Any?> { cont ->
                addOnCompleteListener(DirectExecutor, ContinuationResumer(cont, 12))
                if (cancellationTokenSource != null) {
                    cont.invokeOnCancellation(TokenCanceller(cancellationTokenSource, 3))
                }
            }
        }

        @JvmStatic
        fun buildSetOrEmpty(builder: SetBuilder<*>): SetBuilder<*> {
            val backing = builder.a
            backing.b()
            if (backing.i > 0) {
                return builder
            }
            return SetBuilder.b
        }

        /**
         * Does nothing for null and swallows only IOException; any other exception from close
         * propagates.
         */
        @JvmStatic
        fun Closeable?.closeQuietly() {
            if (this != null) {
                try {
                    this.close()
                } catch (ignored: IOException) {
                }
            }
        }

        /**
         * The price used depends on the product type's ordinal: ordinals 0 and 2 take price, 1
         * takes minPrice, and any other ordinal throws NoWhenBranchMatchedException. A null price
         * becomes 0. The price range uses only the maximum price's regular and final values, and
         * stock is IN_STOCK only for the exact string IN_STOCK.
         */
        @JvmStatic
        public fun ProductJSON.toProductModel5(): ProductModel {
            val isNew = ProductMappers.isWithinDates(fromDate, toDate)
            val type = ProductType.from(typeName)
            val typedPrice: Number? = when (type.ordinal) {
                0 -> price
                1 -> minPrice
                2 -> price
                else -> throw NoWhenBranchMatchedException()
            }
            val finalPrice = typedPrice?.toFloat() ?: 0.0f
            val labelText = label ?: ""
            val maxPrice = priceRange.maximumPrice
            val range = PriceRange(Amount(maxPrice.regularPrice.value), Amount(maxPrice.finalPrice.value))
            val control = cartControl
            val imageUrl = image.url
            val stock = if (stockStatus == "IN_STOCK") StockStatus.IN_STOCK else StockStatus.OUT_OF_STOCK
            return ProductModel(
                uid,
                name,
                type,
                imageUrl,
                finalPrice,
                range,
                sku,
                isNew,
                stock,
                control.message,
                control.qtyIncrement,
                labelText,
                control.minQty,
                control.maxQty
            )
        }

        /**
         * Produces one Filter per aggregation in list order, pre-sizing the result to the list
         * size. Each option keeps its count, label and value.
         */
        @JvmStatic
        fun List<Aggregation>.toFilters(): ArrayList<Filter> = mapTo(ArrayList(size)) { aggregation ->
            val code = if (aggregation.attributeCode == "category_uid") "category_uid" else aggregation.attributeCode
            Filter(
                code,
                aggregation.count,
                aggregation.label,
                aggregation.options.map { option ->
                    FilterOption(option.count, option.label, option.value)
                }
            )
        }

        /**
         * Builds a full ProductItem from a product response. It combines the model from
         * toProductModel5, an optional brand whose missing logo becomes an empty string, the
         * description HTML, gallery URLs, attributes, the wishlist flag and badges. Variants,
         * bundle options and their products recurse through toProductModel5 and toProductItem, so
         * the cost grows with nesting depth.
         */
        @JvmStatic
        fun ProductJSON.toProductItem(): ProductItem {
            val model = toProductModel5()
            val productBrand = brand?.let { mp ->
                ProductBrand(mp.id, mp.name, mp.logo ?: "", mp.urlKey)
            }
            val descriptionHtml = description.html
            val variantItems = variants.map { variant ->
                val variantModel = variant.toProductModel5()
                // Variant category sections are matched against three names ignoring case, and any
                // other value falls back to NonElectronics. The product's own categories below use
                // SectionType.valueOf instead, which throws IllegalArgumentException for an
                // unknown name.
                val variantCategories = variant.categories.map { category ->
                    val sectionName = category.section.lowercase(Locale.ROOT)
                    val section = if (sectionName == "NON_ELECTRONICS".lowercase(Locale.ROOT)) {
                        CategorySection.NonElectronics
                    } else if (sectionName == "ELECTRONICS".lowercase(Locale.ROOT)) {
                        CategorySection.Electronics
                    } else if (sectionName == "CLOTHING".lowercase(Locale.ROOT)) {
                        CategorySection.Clothing
                    } else {
                        CategorySection.NonElectronics
                    }
                    ProductCategory(category.uid, section, category.name, category.position)
                }
                val variantBundles = variant.bundleItems?.map { bundle ->
                    ProductBundleItem(
                        bundle.uid,
                        bundle.title,
                        (bundle.options ?: emptyList()).mapNotNull { option ->
                            option?.let {
                                // A missing bundle option quantity defaults to 1.0, and the
                                // option's product is mapped recursively.
                                ProductBundleOption(it.uid, it.quantity?.toDouble() ?: 1.0, it.price, it.product.toProductItem())
                            }
                        }
                    )
                }
                ProductItem(productModel = variantModel, bundleItems = variantBundles, categories = variantCategories)
            }
            val gallery = mediaGallery.map { GalleryImage(it.url) }
            val productAttributes = attributes.map { ProductAttribute(it.code, it.label, it.value) }
            val bundles = bundleItems?.map { bundle ->
                ProductBundleItem(
                    bundle.uid,
                    bundle.title,
                    (bundle.options ?: emptyList()).mapNotNull { option ->
                        option?.let {
                            ProductBundleOption(it.uid, it.quantity?.toDouble() ?: 1.0, it.price, it.product.toProductItem())
                        }
                    }
                )
            }
            // The rating is multiplied by 5 before it is divided by 100, so 80 becomes 4.
            val productReviews = reviews.items.map { review ->
                ProductReview(review.nickname, review.text, review.summary, review.createdAt, review.ratingValue * 5 / 100)
            }
            val productCategories = categories.map { category ->
                ProductCategory(
                    category.uid,
                    CategorySections.toCategorySection(SectionType.valueOf(category.section)),
                    category.name,
                    category.position
                )
            }
            return ProductItem(
                model,
                productBrand,
                descriptionHtml,
                gallery,
                variantItems,
                productAttributes,
                isInWishlist,
                bundles,
                productReviews,
                productCategories,
                badges
            )
        }

        /**
         * Copies a raw resource into target and returns copyStreamToFile's result. The input is
         * closed in finally even if the copy throws. An exception from openRawResource propagates
         * with input still null, which closeQuietly ignores.
         */
        @JvmStatic
        fun copyResource(target: File, resources: Resources, resourceId: Int): Boolean {
            var input: InputStream? = null
            return try {
                input = resources.openRawResource(resourceId)
                copyStreamToFile(input, target)
            } finally {
                input.closeQuietly()
            }
        }

        /**
         * Overwrites outFile in 1 KB chunks while StrictMode disk writes are permitted on this
         * thread, and restores the previous policy in finally. An IOException is logged and yields
         * false. Only the output stream is closed here; the input stays open for the caller. The
         * returns inside let leave this function itself.
         */
        @JvmStatic
        fun copyStreamToFile(inputStream: InputStream, outFile: File): Boolean {
            return StrictMode.allowThreadDiskWrites().let { oldPolicy ->
                var output: OutputStream? = null
                try {
                    output = FileOutputStream(outFile, false)
                    val buffer = ByteArray(1024)
                    var size: Int
                    while (inputStream.read(buffer).also { size = it } != -1) {
                        output.write(buffer, 0, size)
                    }
                    return true
                } catch (e: IOException) {
                    Log.e("TypefaceCompatUtil", "Error copying resource contents to temp file: " + e.message)
                    return false
                } finally {
                    output.closeQuietly()
                    StrictMode.setThreadPolicy(oldPolicy)
                }
            }
        }

        /**
         * Rebuilds an object from bytes. The parcel is rewound to position 0 after unmarshall so
         * the creator reads from the start. The result must be a ParcelablePayload, or the cast
         * throws ClassCastException. The parcel is recycled after the object is created.
         */
        @JvmStatic
        fun unmarshall(data: ByteArray, creator: Parcelable.Creator<*>): ParcelablePayload {
            com.google.android.gms.common.internal.K_2.j(creator)
            val obtain: Parcel = Parcel.obtain()
            obtain.unmarshall(data, 0, data.size)
            obtain.setDataPosition(0)
            val createFromParcel = creator.createFromParcel(obtain) as ParcelablePayload
            obtain.recycle()
            return createFromParcel
        }

        /**
         * Uses the system display density, not any app context, and adds 0.5 before truncating to
         * round positive results to the nearest pixel. Example: 3 dp at density 1.5 gives 4.5 +
         * 0.5 = 5.
         */
        @JvmStatic
        public fun dpToPx(dp: Float): Int {
            val system: Resources = Resources.getSystem()
            return (dp * system.getDisplayMetrics().density + 0.5f).toInt()
        }

        /**
         * Resolves the theme attribute fontFamilyId, which must be non-null, from the dialog's
         * context. A resource id of 0 means the attribute is unset and returns null. Any error
         * while loading the font is printed and also yields null. The TypedArray is recycled in
         * finally, including on the early return.
         */
        @JvmStatic
        fun LoadingDialog.resolveThemeFont(fontFamilyId: Int?): Typeface? {
            val typedArray = this.context.theme.obtainStyledAttributes(
                intArrayOf(fontFamilyId!!)
            )
            var font: Typeface? = null
            try {
                val fontRes = typedArray.getResourceId(0, 0)
                if (fontRes == 0) return null
                try {
                    font = FontResources.getFont(this.context, fontRes)
                } catch (e: Throwable) {
                    e.printStackTrace()
                }
            } finally {
                typedArray.recycle()
            }
            return font
        }
    }
}
