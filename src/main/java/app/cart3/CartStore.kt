/*
 * Holds process-wide cart state in mutable hash maps keyed by cart key, SKU or URL part, each
 * paired with a BehaviorSubject that is handed the same map instance whenever an update method
 * changes it. Update methods compare incoming cart models or products with the stored entries,
 * change those entries in place, and emit only when something differed, so subscribers receive the
 * live map rather than snapshots. Item counts are derived from the quantities map after each such
 * change. The observe methods subscribe and deliver on scheduler threads, and because the subjects
 * replay their latest value, a late subscriber still gets the current map.
 */
package app.cart3

import app.product.model.ProductDetails as ProductItem
import app.store.location.CartItemModel
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Consumer
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import io.reactivex.rxjava3.internal.operators.observable.ObservableSubscribeOn
import config.AppConfiguration2 as SchedulerProvider
import shop.input.StockStatus
import io.reactivex.rxjava3.subjects.BehaviorSubject
import io.reactivex.rxjava3.subjects.PublishSubject
import app.cart.CartPrices

object CartStore {
  val skuStates: HashMap<String, FavoriteInfo> = hashMapOf()
  /**
   * Each subject is seeded with its map itself, and every later onNext passes that same reference
   * again.
   */
  val skuStatesSubject = BehaviorSubject.createDefault(skuStates)

  val emptySubject = BehaviorSubject.create<HashMap<String, FavoriteInfo>?>()

  /** The cart's subtotals as each cart change brings them. */
  val emptyCart = PublishSubject.create<CartPrices>()

  val quantities: HashMap<String, CartItemData> = hashMapOf()
  val quantitiesSubject = BehaviorSubject.createDefault(quantities)

  /**
   * Number of quantity entries whose quantity is nonzero, recomputed by updateItemCount.
   */
  val itemCountSubject = BehaviorSubject.createDefault(0)

  val itemCountFlow = MutableStateFlow(0)
  val itemCountSharedFlow = itemCountFlow.asStateFlow()

  val selectedCountSubject = BehaviorSubject.createDefault(0)

  val urlStates: HashMap<String, CartItemData> = hashMapOf()
  val urlStatesSubject = BehaviorSubject.createDefault(urlStates)

  val urlQuantities: HashMap<Int, CartItemData> = hashMapOf()
  val urlQuantitiesSubject = BehaviorSubject.createDefault(urlQuantities)

  val skuCartItems: HashMap<String, CartLine> = hashMapOf()
  val skuCartItemsSubject = BehaviorSubject.createDefault(skuCartItems)

  val extraCountSubject = BehaviorSubject.createDefault(0)

  // Appends either the selected suffix or all parts, comma separated
  fun buildKey(base: String?, suffix: String?, parts: ArrayList<*>?): String? {
    // A non-null suffix wins over parts: base "a" with suffix "x" gives "a,x" whatever parts
    // holds.
    if (suffix != null) {
      return "$base,$suffix"
    }
    // With base "a" and parts [1, 2] the key is "a,1,2"; null or empty parts return base
    // unchanged.
    return if (parts != null && parts.isNotEmpty()) "$base,${parts.joinToString(",")}" else base
  }

  fun observeQuantities(
    onNext: Consumer<in HashMap<String, CartItemData>>,
    onError: SchedulerProvider
  ): Disposable {
    val scheduler = SchedulerProvider.scheduler()
    // Subscribes on one scheduler and delivers on another from the provider; the BehaviorSubject
    // replays the current map first.
    return ObservableSubscribeOn(quantitiesSubject, scheduler)
      .observeOn(SchedulerProvider.scheduler())
      .subscribe(onNext)
  }

  fun observeSkuStates(
    onNext: Consumer<in HashMap<String, FavoriteInfo>>,
    onError: SchedulerProvider
  ): Disposable {
    val scheduler = SchedulerProvider.scheduler()
    return ObservableSubscribeOn(skuStatesSubject, scheduler)
      .observeOn(SchedulerProvider.scheduler())
      .subscribe(onNext)
  }

  fun observeSkuCartItems(
    onNext: Consumer<in HashMap<String, CartLine>>,
    onError: SchedulerProvider
  ): Disposable {
    val scheduler = SchedulerProvider.scheduler()
    return ObservableSubscribeOn(skuCartItemsSubject, scheduler)
      .observeOn(SchedulerProvider.scheduler())
      .subscribe(onNext)
  }

  fun updateCart(cartItems: List<CartItemModel>) {
    var update = false
    // An alias, not a copy: every change below mutates quantities itself, and that instance is
    // what gets emitted.
    val copy = quantities
    cartItems.forEach {
      if (copy.containsKey(it.key)) {
        copy[it.key]!!.let { data ->
          if (data.quantity != it.quantity) {
            data.quantity = it.quantity
            // With maxQuantity 3, reaching quantity 3 clears maxQuantity, so a later drop to 0
            // lets the entry be removed.
            if (data.maxQuantity != null && data.quantity == data.maxQuantity) {
              data.maxQuantity = null
            }
            update = true
          }
          // Line id and URL key are refreshed even when the quantity is unchanged, but that alone
          // does not trigger an emission.
          data.lineId = it.cartItemId
          data.urlKey = it.urlKey
        }
      } else {
        // New entries start with no max quantity, so once zeroed they are removed.
        val cartItem = CartItemData(it.quantity, null, it.cartItemId, it.urlKey, null)
        copy[it.key] = cartItem
        update = true
      }
    }
    // Reset everything that isn't in cartItems
    copy.forEach { entry ->
      if (cartItems.any { it.key == entry.key }) return@forEach
      // Entries absent from the incoming cart are zeroed; only a real change sets update, so
      // repeating the same cart does not re-emit.
      if (entry.value.lineId != null || entry.value.quantity != 0f) {
        entry.value.lineId = null
        entry.value.quantity = 0f
        update = true
      }
    }
    // Drop entries left empty
    update = copy.entries.removeAll { it.value.quantity == 0f && it.value.maxQuantity == null } or update

    if (update) {
      // The map is emitted before the count is recomputed from it.
      quantitiesSubject.onNext(copy)
      updateItemCount()
    }
  }

  fun updateUrlQuantities(updatedQuantities: ArrayList<Pair<Int, Number>>) {
    var dirty = false
    updatedQuantities.forEach { pair ->
      if (urlQuantities.containsKey(pair.first)) {
        urlQuantities[pair.first]!!.let {
          // Compared after Float conversion, so an Int 2 equals a stored 2.0 and causes no
          // emission.
          if (it.quantity != pair.second.toFloat()) {
            it.quantity = pair.second.toFloat()
            dirty = true
          }
        }
      }
    }
    if (dirty) {
      urlQuantitiesSubject.onNext(urlQuantities)
    }
  }

  /**
   * Counts entries, not units: quantities 2, 0 and 1.5 give a count of 2.
   */
  fun updateItemCount() = itemCountSubject.onNext(quantities.values.count {
    it.quantity != 0f
  })

  fun updateSkuCartItems(cartItems: List<CartItemModel>) {
    // Collects changed lines only to decide whether to emit; subscribers get the whole map.
    val changed = HashMap<String, CartLine>()
    cartItems.forEach { cartItem ->
      if (skuCartItems.containsKey(cartItem.sku)) {
        updateEntry(
          skuCartItems[cartItem.sku]!!,
          cartItem.leftInStock,
          cartItem.stockStatus,
          cartItem.sku,
          changed
        )
      } else {
        val line = CartLine(cartItem.leftInStock, cartItem.stockStatus)
        skuCartItems[cartItem.sku] = line
        changed[cartItem.sku] = line
      }
      // Bundle options are tracked under their own SKUs in the same map, so a SKU seen twice ends
      // with the values processed last.
      cartItem.bundleOptions?.forEach { bundleOption ->
        if (skuCartItems.containsKey(bundleOption.sku)) {
          updateEntry(
            skuCartItems[bundleOption.sku]!!,
            bundleOption.leftInStock,
            bundleOption.stockStatus,
            bundleOption.sku,
            changed
          )
        } else {
          val l = CartLine(bundleOption.leftInStock, bundleOption.stockStatus)
          skuCartItems[bundleOption.sku] = l
          changed[bundleOption.sku] = l
        }
      }
    }
    if (changed.isNotEmpty()) {
      skuCartItemsSubject.onNext(skuCartItems)
    }
  }

  fun clearQuantities() {
    // The count is set to 0 before the map is cleared and emitted.
    itemCountSubject.onNext(0)
    quantities.clear()
    quantitiesSubject.onNext(quantities)
  }

  fun resetQuantities() {
    quantities.apply {
      forEach {
        it.value.quantity = 0f
        it.value.lineId = null
      }
      // Every entry was just zeroed, so only entries still carrying a maxQuantity survive, at
      // quantity 0.
      entries.removeAll { it.value.quantity == 0f && it.value.maxQuantity == null }
    }
    updateItemCount()
    quantitiesSubject.onNext(quantities)
  }

  fun getSkuState(sku: String): FavoriteInfo? {
    return skuStates[sku]
  }

  fun getOrCreateSkuState(sku: String, willBeSelected: Boolean): FavoriteInfo {
    // The new state is stored before returning, so later lookups and setSelected see the same
    // instance.
    return skuStates[sku] ?: run {
      skuStates[sku] = FavoriteInfo(willBeSelected, willBeSelected, null)
      return skuStates[sku]!!
    }
  }

  fun findQuantity(key: String, isUrlKey: Boolean): CartItemData? {
    // urlStates is keyed by String and is separate from urlQuantities, which is keyed by Int URL
    // part.
    return if (isUrlKey) urlStates[key] else quantities[key]
  }

  fun getOrCreateQuantity(key: String, quantity: Float, maxQuantity: Float): CartItemData {
    // quantity and maxQuantity apply only when creating; an existing entry is returned unchanged.
    return quantities[key] ?: run {
      quantities[key] = CartItemData(quantity, maxQuantity, null, null)
      return quantities[key]!!
    }
  }

  fun getOrCreateUrlQuantity(
    quantity: Float,
    maxQuantity: Float,
    urlPart: Int,
    urlKey: String
  ): CartItemData {
    return urlQuantities[urlPart] ?: run {
      urlQuantities[urlPart] = CartItemData(quantity, maxQuantity, null, urlKey, urlPart)
      return urlQuantities[urlPart]!!
    }
  }

  fun setSelected(sku: String, skuUrlKeySelected: String?, selected: Boolean) {
    // Unknown SKUs and unchanged selections return early without emitting.
    val favoriteInfo = getSkuState(sku) ?: return
    if (favoriteInfo.selected == selected) return
    favoriteInfo.selected = selected
    if (selected) {
      favoriteInfo.selectedUrlKey = skuUrlKeySelected
    } else {
      favoriteInfo.selectedUrlKey = null
    }
    skuStatesSubject.onNext(skuStates)
  }

  fun applyProducts(products: List<ProductItem>) {
    var dirty = false
    products.forEach {
      val prev = getSkuState(it.simpleProductData.sku)
      val skuUrlKeySelected = it.simpleProductData.urlKey
      // Already-selected states keep their URL key and do not mark the batch dirty.
      if (prev != null && !prev.selected) {
        prev.selected = true
        prev.selectedUrlKey = skuUrlKeySelected
        dirty = true
      }
      if (prev == null) {
        skuStates[it.simpleProductData.sku] = FavoriteInfo(true, true, skuUrlKeySelected)
        dirty = true
      }
    }
    if (dirty) {
      skuStatesSubject.onNext(skuStates)
    }
  }

  fun updateEntry(
    entry: CartLine,
    leftInStock: Float,
    stockStatus: StockStatus?,
    key: String,
    changed: HashMap<String, CartLine>
  ) {
    // The entry is added to changed only when stock count or status differs.
    if (entry.leftInStock != leftInStock || entry.stockStatus != stockStatus) {
      entry.leftInStock = leftInStock
      entry.stockStatus = stockStatus
      changed[key] = entry
    }
  }
}
