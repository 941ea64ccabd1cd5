// stand-in shop server: in-memory shop state and the resolvers of every root field
package server

import com.google.gson.Gson
import graphql.schema.DataFetchingEnvironment
import java.io.File
import java.time.LocalDate
import java.time.LocalDateTime
import java.util.Base64
import java.util.UUID
import kotlin.math.ceil
import kotlin.math.floor
import kotlin.math.min
import kotlin.math.round

typealias Env = DataFetchingEnvironment
typealias Fn = (Env) -> Any?
private infix fun String.by(f: Fn) = this to f

private fun m(vararg p: Pair<String, Any?>): MutableMap<String, Any?> = linkedMapOf(*p)
private fun b64(id: Any) = Base64.getEncoder().encodeToString(id.toString().toByteArray())
private fun unb64(s: String) = runCatching { String(Base64.getDecoder().decode(s)) }.getOrNull()?.takeIf { it.all(Char::isLetterOrDigit) } ?: s
private fun r2(d: Double) = round(d * 100) / 100
private fun money(v: Double) = m("value" to r2(v), "currency" to "EGP")
@Suppress("UNCHECKED_CAST") private fun Any?.map() = (this as? Map<String, Any?>) ?: emptyMap()
@Suppress("UNCHECKED_CAST") private fun Any?.list() = (this as? List<Any?>) ?: listOfNotNull(this)
private fun Any?.num() = when (this) { is Number -> toDouble(); is String -> toDoubleOrNull(); else -> null }
private fun Any?.int() = num()?.toInt()
private fun <T : Any> Env.a(n: String): T? = getArgument<T>(n)
private fun Env.input() = a<Any>("input").map()
private fun page(list: List<Any?>, page: Int?, size: Int?): Map<String, Any?> {
	val s = (size ?: 20).coerceAtLeast(1); val p = (page ?: 1).coerceAtLeast(1)
	return m("items" to list.drop((p - 1) * s).take(s), "total_count" to list.size,
		"page_info" to m("current_page" to p, "page_size" to s, "total_pages" to ceil(list.size / s.toDouble()).toInt()))
}

class Product(val id: Int, val sku: String, val name: String, val urlKey: String, val category: Int, val brand: Int,
	val price: Double, val special: Double?, var stock: Double, val reviews: MutableList<Map<String, Any?>>) {
	val finalPrice get() = special ?: price
}
class Item(val id: Int, val sku: String, var qty: Double, var note: String? = null)
class Customer(val id: Int, var phone: String) {
	var firstname = ""; var lastname = ""; var email: String? = null; var dob: String? = null; var fcm: String? = null; var group = 1; var password: String? = null
	var points = 0.0; var credit = 0.0; var tierUpgrade = false; var cashier: String? = null; val addresses = mutableListOf<MutableMap<String, Any?>>(); val wishlist = mutableListOf<String>()
	val cards = mutableListOf<MutableMap<String, Any?>>(); val pointsHistory = mutableListOf<Map<String, Any?>>(); val transfers = mutableListOf<Map<String, Any?>>()
}
class Cart(val id: String, var customer: Customer?) {
	val items = mutableListOf<Item>(); var coupon: String? = null; var points = 0; var useCredit = false
	var address: Map<String, Any?>? = null; var billing: Map<String, Any?>? = null; var shipping: String? = null; var payment: String? = null
	var day: String? = null; var interval: Int? = null; var district: Int? = null; var green = false; var substitution: String? = null
	var source: String? = null; var card: String? = null; var saveCard = false; var active = true
}
class Line(val sku: String, val name: String, var qty: Double, val price: Double, val id: Int)
class Order(val id: Int, val number: String, val customer: Customer?, val lines: MutableList<Line>, val t: Totals, val address: Map<String, Any?>?,
	val day: String?, val from: String?, val to: String?, val payment: String?, val reference: String, val created: String, val points: Int) {
	var status = "pending"; var cancelReason: String? = null; val rating = mutableListOf<Map<String, Any?>>(); var comment: String? = null
	var ratingDismissed = false; var grand = t.grand; val substitutions = mutableListOf<Substitution>()
}
class Totals(val subtotal: Double, val discount: Double, val pointsMoney: Double, val shipping: Double, val credit: Double, val grand: Double)
class Substitution(val id: Int, val order: Order, val type: String) {
	val items = order.lines.map { l -> m("id" to l.id, "sku" to l.sku, "qty" to l.qty, "final_qty" to l.qty, "price" to l.price, "is_pending" to true, "is_removed" to false, "comment" to null, "replacements" to mutableListOf<MutableMap<String, Any?>>()) }
	val additionals = mutableListOf<MutableMap<String, Any?>>(); var status = "pending"; var started = LocalDateTime.now().toString(); var totals: Map<String, Any?>? = null
}

/** The shop: catalogue from shop.json, everything else made at run time. Public members are for tests. */
class Shop(private val data: Map<String, Any?>) {
	val products = data["products"].list().map { p -> p.map().let { Product(it["id"].int()!!, it["sku"] as String, it["name"] as String, it["url_key"] as String,
		it["category"].int()!!, it["brand"].int()!!, it["price"].num()!!, it["special_price"].num(), it["stock"].num()!!, it["reviews"].list().map { r -> r.map() }.toMutableList()) } }
	private val cats = data["categories"].list().map { it.map() }
	private val img = data["image_base"] as String
	val otps = mutableMapOf<String, String>(); val customers = mutableListOf<Customer>(); val carts = mutableMapOf<String, Cart>()
	val orders = mutableListOf<Order>(); val tokens = mutableMapOf<String, Customer>(); val refresh = mutableMapOf<String, Customer>()
	val substitutions = mutableListOf<Substitution>(); val messages = mutableListOf<Map<String, Any?>>()
	/** Who asked for each wallet (gift card) signature's merchant reference: the sender of the gift card a card payment under it pays for. */
	val giftCardSenders = mutableMapOf<String, Customer>()
	private var seq = 100
	private val rnd = java.security.SecureRandom()
	private fun cfg(k: String) = data[k].num()!!

	companion object {
		private fun ints(v: Any?): Any? = when (v) { is Map<*, *> -> v.mapValues { ints(it.value) }; is List<*> -> v.map { ints(it) }; is Double -> if (v % 1 == 0.0) v.toInt() else v; else -> v }
		@JvmStatic fun load(): Shop {
			val f = listOf(System.getProperty("shop.data"), "stubs/server/shop.json", "../stubs/server/shop.json").firstOrNull { it != null && File(it).isFile }
			val text = f?.let { File(it).readText() } ?: Shop::class.java.getResource("/server/shop.json")!!.readText()
			return Shop(ints(Gson().fromJson(text.substringAfter('\n'), Map::class.java)).map())
		}
	}

	// ---- catalogue ----
	fun product(sku: String?) = products.firstOrNull { it.sku == sku } ?: throw ShopError("Could not find a product with SKU \"$sku\"")
	private fun cat(id: Int) = cats.first { it["id"].int() == id }
	private fun path(id: Int): List<Int> = cats.first { it["id"].int() == id }["parent"].int()!!.let { if (it <= 1) listOf(id) else path(it) + id }
	private fun inCat(p: Product, c: Int) = c in path(p.category)
	private fun catMap(c: Map<String, Any?>): Map<String, Any?> {
		val id = c["id"].int()!!; val kids = cats.filter { it["parent"].int() == id }
		return m("id" to id, "uid" to b64(id), "name" to c["name"], "url_key" to c["url_key"], "image" to "${img}category/${c["url_key"]}.png",
			"children_count" to kids.size, "product_count" to products.count { inCat(it, id) }, "is_homepage_featured" to (if (path(id).size == 2) 1 else 0),
			"featured_order" to id, "position" to id, "visible_in_side_menu" to 1, "path" to "1/" + path(id).joinToString("/"), "level" to path(id).size,
			"section" to "NON_ELECTRONICS", "page_offers" to emptyList<Any>(),
			"featured_offers" to offers(), "children" to kids.map { catMap(it) })
	}
	private fun offers() = data["banners"].list().map { b -> b.map() + m("id" to b.map()["id"].int(), "image_url" to "${img}banner/${b.map()["id"]}.png", "mobile_image_url" to "${img}banner/${b.map()["id"]}.png", "is_featured" to true, "is_hot" to false, "is_mega_menu" to false) }

	fun productMap(p: Product): MutableMap<String, Any?> = m("__typename" to "SimpleProduct", "id" to p.id, "uid" to b64(p.id), "sku" to p.sku, "name" to p.name,
		"url_key" to p.urlKey, "thumbnail" to m("url" to "${img}catalog/${p.sku}.png"), "stock_status" to if (p.stock > 0) "IN_STOCK" else "OUT_OF_STOCK",
		"only_x_left_in_stock" to p.stock, "special_price" to p.special,
		"price_range" to m("maximum_price" to m("final_price" to money(p.finalPrice), "regular_price" to money(p.price),
			"discount" to m("amount_off" to r2(p.price - p.finalPrice), "percent_off" to r2((p.price - p.finalPrice) * 100 / p.price)))).also { it["minimum_price"] = it["maximum_price"] },
		"cart_control" to m("min_amount" to 1.0, "max_amount" to min(p.stock, 20.0), "unit" to "piece", "increment_step" to 1.0),
		"stockQtyTerm" to listOf(m("min_sale_qty" to 1.0, "max_sale_qty" to min(p.stock, 20.0))),
		"categories" to path(p.category).drop(1).map { catMap(cat(it)) }, "attributes" to listOf(m("key" to "brand", "code" to "brand", "label" to "Brand", "value" to brand(p.brand)["name"])),
		"is_favorited" to { e: Env -> who(e)?.wishlist?.contains(p.sku) == true },
		"reviews" to { e: Env -> page(p.reviews.map { it + m("average_rating" to (it["rating"].int() ?: 0) * 20) }, e.a("currentPage"), e.a("pageSize")) })
	private fun brand(id: Int) = data["brands"].list().map { it.map() }.first { it["id"].int() == id }

	private fun search(args: Map<String, Any?>, base: List<Product> = products): Map<String, Any?> {
		val f = args["filter"].map(); val q = (args["search"] as String?)?.trim()?.lowercase()
		var list = base.filter { p ->
			(q.isNullOrEmpty() || q.split(' ').all { w -> p.name.lowercase().contains(w) || p.sku.lowercase() == w }) && f.all { (k, v) ->
				val c = v.map(); val vals = (c["in"].list() + listOfNotNull(c["eq"])).map { it.toString() }
				when (k) {
					"price" -> p.finalPrice >= (c["from"].num() ?: 0.0) && p.finalPrice <= (c["to"].num() ?: Double.MAX_VALUE)
					"has_deal" -> (p.special != null) == (c["eq"].toString().toBoolean() || c["eq"].toString() == "1")
					"sku" -> p.sku in vals
					"url_key" -> p.urlKey in vals
					"category_id", "category_uid" -> vals.any { inCat(p, unb64(it).toIntOrNull() ?: -1) }
					"brand", "product_brand_id" -> vals.any { it == p.brand.toString() || it == brand(p.brand)["url_key"] || it == brand(p.brand)["option_id"].int().toString() }
					else -> true
				}
			}
		}
		args["sort"].map().entries.firstOrNull()?.let { (k, d) ->
			list = when (k) { "price" -> list.sortedBy { it.finalPrice }; "name" -> list.sortedBy { it.name }; else -> list.sortedBy { it.id } }
			if (d == "DESC") list = list.reversed()
		}
		return page(list.map { productMap(it) }, args["currentPage"].int(), args["pageSize"].int() ?: 10) + m(
			"sort_fields" to m("default" to "position", "options" to listOf("position", "name", "price").map { m("label" to it.replaceFirstChar(Char::uppercase), "value" to it) }),
			"aggregations" to listOf(
				m("attribute_code" to "category_uid", "label" to "Category", "count" to list.map { it.category }.distinct().size,
					"options" to list.groupBy { it.category }.map { (c, ps) -> m("label" to cat(c)["name"], "value" to b64(c), "count" to ps.size) }),
				m("attribute_code" to "brand", "label" to "Brand", "count" to list.map { it.brand }.distinct().size,
					"options" to list.groupBy { it.brand }.map { (b, ps) -> m("label" to brand(b)["name"], "value" to brand(b)["option_id"].int().toString(), "count" to ps.size) })))
	}

	// ---- customers and tokens ----
	private fun who(e: Env): Customer? {
		val t = e.graphQlContext.get<String>("auth")
		if (t.isNullOrEmpty()) return null
		return tokens[t] ?: throw ShopError("The current customer isn't authorized.", "graphql-authorization")
	}
	private fun me(e: Env) = who(e) ?: throw ShopError("The current customer isn't authorized.", "graphql-authorization")
	fun customer(phone: String) = customers.firstOrNull { it.phone == phone }
	private fun newOtp(phone: String): Boolean {
		if (!phone.matches(Regex("\\+?[0-9]{8,15}"))) throw ShopError("Invalid phone number")
		// The code is a random four-digit number kept only in this map and printed to standard
		// output. Nothing sends it to the phone, unlike a real OTP login, which delivers the code
		// by text message.
		otps[phone] = String.format("%04d", rnd.nextInt(10000)); println("[shop] OTP for $phone: ${otps[phone]}"); return true
	}
	private fun issue(c: Customer): Map<String, Any?> {
		// Both tokens are random UUIDs without dashes, held in memory with no lifetime. They stop
		// working only when refreshToken replaces them, deleteCustomer drops them or expireTokens
		// clears the access tokens. A real login token expires on its own.
		val t = UUID.randomUUID().toString().replace("-", ""); val r = UUID.randomUUID().toString().replace("-", "")
		tokens[t] = c; refresh[r] = c; return m("token" to t, "refreshToken" to r)
	}
	/** Ends every session of a customer, as an expired token would (for tests of the refresh path). */
	fun expireTokens() = tokens.clear()
	fun newCustomer(phone: String) = Customer(++seq, phone).also { it.points = 100.0; it.credit = 50.0; customers += it }
	private fun customerMap(c: Customer): Map<String, Any?> = m("id" to c.id, "firstname" to c.firstname, "lastname" to c.lastname, "email" to c.email.orEmpty(),
		"date_of_birth" to c.dob, "phone_number" to c.phone, "barcode" to "C%08d".format(c.id), "created_at" to LocalDate.now().toString(),
		"addresses" to c.addresses.map { addrMap(it) }, "store_credit" to m("current_balance" to money(c.credit)),
		"reward_points" to m("balance" to m("points" to c.points, "money" to money(c.points * cfg("pound_per_point"))),
			"exchange_rates" to listOf(m("redemption" to listOf(m("points" to 1.0 / cfg("pound_per_point"), "currency_amount" to 1.0))))),
		"tier" to tier(c), "has_tier_upgrade" to { _: Env -> c.tierUpgrade.also { c.tierUpgrade = false } }, "cards" to c.cards,
		"wishlists" to listOf(m("id" to c.id, "items_count" to c.wishlist.size, "items_v2" to { e: Env -> page(c.wishlist.map { s -> productMap(product(s)) + m("id" to s.hashCode().and(0xffff), "product" to productMap(product(s))) }, e.a("currentPage"), e.a("pageSize")) })),
		"orders" to { e: Env ->
			val f = e.a<Any>("filter").map(); val st = f["status"].map()["in"].list().map { it.toString() }; val num = f["number"].map().let { it["in"].list() + listOfNotNull(it["eq"]) }.map { it.toString() }
			page(orders.filter { it.customer == c && (st.isEmpty() || it.status in st) && (num.isEmpty() || it.number in num) }.reversed().map { orderMap(it) }, e.a("currentPage"), e.a("pageSize"))
		},
		"previously_purchased_products" to { e: Env -> search(m("filter" to e.a<Any>("filter"), "currentPage" to e.a<Int>("currentPage"), "pageSize" to e.a<Int>("pageSize")), bought(c)) },
		"viewed_products" to m("items" to bought(c).take(5).map { productMap(it) }),
		"wallet_transfers" to { e: Env -> page(c.transfers.reversed(), e.a("currentPage"), e.a("pageSize")) },
		"points_history" to { e: Env -> page(c.pointsHistory.reversed(), e.a("currentPage"), 20) },
		"evouchers" to { e: Env -> page(vouchers(c).filter { v -> e.a<Any>("filter").map()["status"]?.let { it == v["status"] } ?: true }, e.a("currentPage"), 20) })
	private fun bought(c: Customer) = orders.filter { it.customer == c }.flatMap { o -> o.lines.map { it.sku } }.distinct().map { product(it) }
	private fun tier(c: Customer): Map<String, Any?> {
		val ts = data["tiers"].list().map { it.map() }; val earned = c.pointsHistory.filter { it["action"] == "EARNED" }.sumOf { it["points"].num() ?: 0.0 }
		val t = ts.last { it["points"].num()!! <= earned }; val next = ts.firstOrNull { it["points"].num()!! > earned }
		return t + m("code" to (t["name"] as String).uppercase(), "next_tier" to next?.let { it + m("code" to (it["name"] as String).uppercase()) })
	}
	private fun vouchers(c: Customer) = listOfNotNull(
		if (orders.any { it.customer == c && it.status == "complete" }) voucher("THANKS${c.id}", c.id, "Thank-you voucher", false) else null,
		// The voucher of the cashier whose code the customer applied.
		cashier(c.cashier)?.let { k -> voucher(k["code"], k["id"].int(), k["name"], true) })
	private fun voucher(code: Any?, id: Int?, name: Any?, cashier: Boolean) = m("code" to code, "coupon_id" to id, "name" to name, "status" to "READY",
		"is_cashier" to cashier, "image_url" to "${img}voucher.png", "expires_on" to "${LocalDate.now().plusDays(30)} 23:59:59")
	private fun cashier(code: String?) = data["cashiers"].list().map { it.map() }.firstOrNull { it["code"] == code }
	private fun addPoints(c: Customer, pts: Double, action: String, reason: String) {
		if (pts == 0.0) return
		val tierBefore = tier(c)["code"]
		c.points += pts; c.pointsHistory += m("id" to ++seq, "points" to pts, "action" to action, "reason" to reason, "created_at" to LocalDateTime.now().toString())
		// The customer's next reply tells of a new tier once.
		if (tier(c)["code"] != tierBefore) c.tierUpgrade = true
	}

	// ---- addresses and locations ----
	private val regions = data["regions"].list().map { it.map() }
	private fun cities(r: Map<String, Any?>) = r["cities"].list().map { it.map() }
	private fun districts() = regions.flatMap { r -> cities(r).flatMap { c -> c["districts"].list().map { d -> Triple(r, c, d.map()) } } }
	private fun store(id: Int?) = data["stores"].list().map { it.map() }.firstOrNull { it["id"].int() == id }
	private fun storeMap(s: Map<String, Any?>) = m("id" to s["id"].int(), "name" to s["name"], "address" to s["address"], "phone_number" to s["phone"], "code" to s["code"],
		"latitude" to s["lat"].toString(), "longitude" to s["lng"].toString(), "storeSource" to m("source_code" to s["code"]), "working_hours" to s["hours"])
	private fun distMap(d: Map<String, Any?>) = m("id" to d["id"].int(), "code" to d["code"], "name" to d["name"], "is_active" to true, "available_store" to store(d["store"].int())?.let { storeMap(it) })
	private fun place(x: Map<String, Any?>) = m("id" to x["id"].int(), "code" to x["code"], "name" to x["name"], "is_active" to true)
	private fun addrMap(a: Map<String, Any?>): Map<String, Any?> {
		val d = districts().firstOrNull { it.third["code"] == a["district"] || it.third["id"].toString() == a["district"].toString() }
		return a + m("region" to (a["region"].map() + (d?.let { m("region" to it.first["name"], "region_code" to it.first["code"], "region_id" to it.first["id"].int()) } ?: emptyMap())),
			"city" to d?.let { place(it.second) }, "district" to d?.let { distMap(it.third) }, "street" to a["street"].list())
	}
	private fun saveAddress(c: Customer, a: MutableMap<String, Any?>, input: Map<String, Any?>): MutableMap<String, Any?> {
		for ((k, v) in input) if (k == "custom_attributes") v.list().forEach { at -> at.map().let { a[it["attribute_code"] as String] = it["value"] } } else a[k] = v
		a["custom_attributes"] = listOf("building", "floor", "apartment", "landmark").filter { a[it] != null }.map { m("attribute_code" to it, "value" to a[it]) }
		if (a["default_shipping"] == true) c.addresses.filter { it !== a }.forEach { it["default_shipping"] = false }
		if (a["default_billing"] == true) c.addresses.filter { it !== a }.forEach { it["default_billing"] = false }
		return a
	}

	// ---- carts ----
	private fun cart(e: Env, id: String?): Cart {
		val c = carts[id ?: ""]?.takeIf { it.active } ?: throw ShopError("Could not find a cart with ID \"$id\"", "graphql-no-such-entity")
		if (c.customer != null && c.customer != who(e)) throw ShopError("The current user cannot perform operations on cart \"$id\"", "graphql-authorization")
		return c
	}
	private fun cartOf(e: Env, input: Map<String, Any?>) = cart(e, input["cart_id"] as String?)
	fun customerCart(c: Customer) = carts.values.firstOrNull { it.customer == c && it.active } ?: newCart(c)
	private fun newCart(c: Customer?) = Cart(UUID.randomUUID().toString().replace("-", ""), c).also { carts[it.id] = it }
	private fun add(cart: Cart, sku: String, qty: Double) {
		val p = product(sku); val it = cart.items.firstOrNull { it.sku == sku }; val total = qty + (it?.qty ?: 0.0)
		if (qty <= 0) throw ShopError("The quantity must be greater than 0")
		if (total > p.stock) throw ShopError("The requested qty is not available")
		if (it != null) it.qty = total else cart.items += Item(++seq, sku, qty)
	}
	fun totals(c: Cart): Totals {
		val sub = c.items.sumOf { product(it.sku).finalPrice * it.qty }
		val cp = data["coupons"].list().map { it.map() }.firstOrNull { it["code"] == c.coupon } ?: cashier(c.coupon)
		val disc = min(sub, cp?.let { (it["percent"].num()?.let { p -> sub * p / 100 }) ?: it["amount"].num() } ?: 0.0)
		val pts = min(c.points * cfg("pound_per_point"), sub - disc)
		val ship = if (c.shipping == null || sub >= cfg("free_delivery_from")) 0.0 else cfg("delivery_fee")
		val credit = if (c.useCredit) min(c.customer?.credit ?: 0.0, sub - disc - pts + ship) else 0.0
		return Totals(r2(sub), r2(disc), r2(pts), ship, r2(credit), r2(sub - disc - pts + ship - credit))
	}
	private fun cartMap(c: Cart): Map<String, Any?> {
		val t = totals(c); val fee = cfg("delivery_fee")
		val methods = listOf(m("carrier_code" to "flatrate", "method_code" to "flatrate", "carrier_title" to "Home delivery", "method_title" to "Scheduled delivery", "available" to true,
			"amount" to money(if (t.subtotal >= cfg("free_delivery_from")) 0.0 else fee), "min_days" to "0", "max_days" to "2", "cutoff_time" to "22:00", "is_after_cutoff_time" to false,
			"min_subtotal_for_free_shipping" to cfg("free_delivery_from").toString()))
		val interval = c.interval?.let { data["intervals"].list()[it - 1].list() }
		return m("id" to c.id, "total_quantity" to c.items.sumOf { it.qty }, "green_option" to c.green, "substitution_preference" to c.substitution,
			"items" to c.items.map { i -> val p = product(i.sku); m("__typename" to "SimpleCartItem", "id" to i.id, "uid" to b64(i.id), "quantity" to i.qty, "admin_note" to i.note,
				"product" to productMap(p), "customizable_options" to emptyList<Any>(), "prices" to m("price" to money(p.finalPrice), "row_total" to money(p.finalPrice * i.qty),
					"row_total_including_tax" to money(p.finalPrice * i.qty), "total_item_discount" to money((p.price - p.finalPrice) * i.qty), "discounts" to emptyList<Any>())) },
			"prices" to m("subtotal_including_tax" to money(t.subtotal), "subtotal_excluding_tax" to money(t.subtotal), "subtotal_with_discount_excluding_tax" to money(t.subtotal - t.discount),
				"grand_total" to money(t.grand), "used_store_credit" to money(t.credit), "applied_taxes" to emptyList<Any>(),
				"discounts" to listOfNotNull(if (t.discount > 0) m("label" to c.coupon, "amount" to money(t.discount)) else null, if (t.pointsMoney > 0) m("label" to "Points", "amount" to money(t.pointsMoney)) else null)),
			"applied_coupons" to listOfNotNull(c.coupon?.let { m("code" to it) }), "applied_coupon" to c.coupon?.let { m("code" to it) },
			"applied_reward_points" to m("points" to c.points.toDouble(), "money" to money(t.pointsMoney)),
			"applicable_evouchers" to (c.customer?.let { vouchers(it) } ?: emptyList()),
			"shipping_addresses" to (if (c.address != null) listOf(m("selected_shipping_method" to c.shipping?.let { m("amount" to money(t.shipping), "electronics_amount" to money(0.0), "non_electronics_amount" to money(t.shipping)) },
				"available_shipping_methods" to methods)) else emptyList()),
			"delivery_schedule" to c.day?.let { m("day" to it, "from" to interval?.get(0), "to" to interval?.get(1)) },
			"available_payment_methods" to listOf(m("code" to "cashondelivery", "title" to "Cash on delivery"), m("code" to "robusta_lannotix_cc", "title" to "Credit card"),
				m("code" to "robusta_accept_cc", "title" to "Card (Accept)"), m("code" to "robusta_accept_valu", "title" to "valU (Accept)")),
			"acceptIframeUrl" to { e: Env -> "https://accept.paymobsolutions.com/api/acceptance/iframes/1?payment_token=${c.id}&phone=${e.a<String>("phone_number") ?: ""}" })
	}
	private fun wrap(c: Cart) = m("cart" to cartMap(c))

	// ---- orders ----
	private fun interval(i: Int?) = i?.let { data["intervals"].list().getOrNull(it - 1)?.list() }
	fun place(c: Cart): Order {
		if (c.items.isEmpty()) throw ShopError("Unable to place order: the cart is empty")
		val t = totals(c)
		if (t.subtotal < cfg("minimum_order")) throw ShopError("Minimum order amount is ${cfg("minimum_order")}")
		val addr = c.address ?: throw ShopError("Unable to place order: the shipping address is missing")
		if (c.payment == null) throw ShopError("Unable to place order: the payment method is missing")
		c.items.forEach { if (product(it.sku).stock < it.qty) throw ShopError("Not enough stock of ${it.sku}") }
		c.items.forEach { product(it.sku).stock -= it.qty }
		val iv = interval(c.interval); val cust = c.customer
		val o = Order(++seq, "%09d".format(orders.size + 1), cust, c.items.map { Line(it.sku, product(it.sku).name, it.qty, product(it.sku).finalPrice, ++seq) }.toMutableList(),
			t, addr, c.day, iv?.get(0)?.toString(), iv?.get(1)?.toString(), c.payment, "MR" + c.id.take(12), LocalDateTime.now().withNano(0).toString().replace('T', ' '), c.points)
		orders += o; c.active = false
		if (cust != null) {
			addPoints(cust, -c.points.toDouble(), "REDEEMED", "Order #${o.number}"); cust.credit = r2(cust.credit - t.credit)
			// The saved card always gets the same masked number, VISA type and expiry, with the
			// customer's first name as holder, rather than the details of the card actually used.
			if (c.saveCard && c.card == null) cust.cards += m("card_id" to "card${++seq}", "card_number" to "400555******0001", "card_holder_name" to cust.firstname, "payment_option" to "VISA", "expiry_date" to "12/30", "token_name" to "tok$seq")
		}
		return o
	}
	/**
	 * The card gateway's notice of an approved payment ([request]'s fields): the open cart its merchant reference names (see signature)
	 * becomes an order; a gift card's (a wallet signature's reference) amount reaches the recipient its merchant_extra names, as a wallet transfer does.
	 */
	fun paid(request: Map<String, Any?>) { val reference = request["merchant_reference"] as String?
		carts.values.firstOrNull { it.active && "MR" + it.id.take(12) == reference }?.let { place(it) }
		val from = giftCardSenders.remove(reference) ?: return; val to = customer(request["merchant_extra"] as String) ?: return; val amt = (request["amount"] as String).toDouble() / 100
		to.credit = r2(to.credit + amt); val t = m("id" to ++seq, "created_at" to LocalDateTime.now().toString(), "amount" to amt, "sent_from" to from.phone, "sent_to" to to.phone, "method" to "CREDIT_CARD")
		from.transfers += t + m("type" to "SENT"); to.transfers += t + m("type" to "RECEIVED") }
	/** Accept's notice of a payment approved on its web page: the open cart its payment token names becomes an order, whose number comes back. */
	fun paidOnAccept(token: String?): String? = token?.let { carts[it] }?.takeIf { it.active }?.let { place(it).number }
	/** Moves an order to a new state, as the shop's back office would; completing it earns points. */
	fun setStatus(number: String, status: String) {
		val o = order(number); o.status = status
		if (status == "complete") o.customer?.let { addPoints(it, floor(o.grand * cfg("points_per_pound")), "EARNED", "Order #${o.number}") }
	}
	fun order(number: String) = orders.firstOrNull { it.number == number || it.id.toString() == number } ?: throw ShopError("The order \"$number\" was not found", "graphql-no-such-entity")
	private fun lineMap(l: Line): Map<String, Any?> = product(l.sku).let { p -> m("id" to l.id, "product_sku" to l.sku, "product_name" to l.name, "product_url_key" to p.urlKey,
		"quantity_ordered" to l.qty, "product_image" to "${img}catalog/${l.sku}.png", "product_sale_price" to money(l.price), "price_incl_tax" to l.price, "original_price" to p.price,
		"product" to productMap(p)) }
	private fun orderMap(o: Order): Map<String, Any?> = m("id" to o.id, "number" to o.number, "order_number" to o.number, "status" to o.status, "status_code" to o.status,
		"order_date" to o.created, "order_type" to "NON_ELECTRONICS", "items" to o.lines.map { lineMap(it) }, "can_cancel" to (o.status in setOf("pending", "processing")),
		"is_editable" to (o.status == "pending"), "is_rating_dismissed" to o.ratingDismissed, "orderRate" to o.rating, "orderComment" to o.comment, "cancellation_reason" to o.cancelReason,
		"delivery_schedule" to o.day?.let { m("day" to it, "from" to o.from, "to" to o.to) }, "shipping_method" to "Scheduled delivery",
		"shipping_address" to o.address?.let { addrMap(it) + m("city" to m("code" to it["city"]), "region" to it["region"].map()["region"], "street" to it["street"].list()) },
		"payment_methods" to listOf(m("name" to o.payment, "type" to o.payment)), "reward_points" to m("points" to floor(o.grand * cfg("points_per_pound"))),
		"estimated_earned_points" to floor(o.grand * cfg("points_per_pound")), "loyalty_points_consumed" to o.points, "loyalty_currency_amount_consumed" to o.t.pointsMoney,
		"stock_source" to m("source_code" to (store(districts().firstOrNull { it.third["code"] == o.address?.get("district") }?.third?.get("store").int()) ?: store(1))!!["code"]),
		"store_location" to store(1)?.let { m("id" to it["id"].int(), "name" to it["name"]) },
		"finalized_substitutions" to o.substitutions.filter { it.status == "submitted" }.map { s -> subMap(s) + m("created_at" to s.started, "type" to s.type,
			"items" to s.items.map { it + m("product" to productMap(product(it["sku"] as String))) }) },
		"total" to m("grand_total" to money(o.grand), "subtotal" to money(o.t.subtotal), "total_shipping" to money(o.t.shipping), "total_tax" to money(0.0),
			"applied_store_credit" to money(o.t.credit), "discounts" to if (o.t.discount > 0) listOf(m("label" to "Discount", "amount" to money(o.t.discount))) else emptyList<Any>()))
	private fun myOrder(e: Env, n: Any?) = order(n.toString()).also { if (it.customer != me(e)) throw ShopError("The order \"$n\" was not found", "graphql-no-such-entity") }

	// ---- order edits ----
	private fun sub(e: Env, id: Any?) = substitutions.firstOrNull { it.id == id.int() && it.order.customer == me(e) } ?: throw ShopError("Substitution \"$id\" was not found", "graphql-no-such-entity")
	private fun subOf(e: Env) = e.input().let { sub(e, it["substitution_id"] ?: it["id"]) }
	private fun lineOf(s: Substitution, i: Map<String, Any?>) = s.items.firstOrNull { it["id"] == (i["item_id"] ?: i["order_item_id"] ?: i["substitution_item_id"]).int() } ?: throw ShopError("Item was not found")
	private fun subTotal(s: Substitution): Double = s.items.filter { it["is_removed"] != true }.sumOf { it["final_qty"].num()!! * it["price"].num()!! } +
		s.items.flatMap { it["replacements"].list() }.sumOf { it.map()["qty"].num()!! * it.map()["price"].num()!! } + s.additionals.sumOf { it["qty"].num()!! * it["price"].num()!! }
	private fun subMap(s: Substitution): Map<String, Any?> {
		val orig = s.order.lines.sumOf { it.qty * it.price }; val now = subTotal(s)
		val added = s.items.flatMap { it["replacements"].list() }.sumOf { it.map()["qty"].num()!! * it.map()["price"].num()!! } + s.additionals.sumOf { it["qty"].num()!! * it["price"].num()!! }
		return m("id" to s.id, "status" to s.status, "started_at" to s.started, "time_left" to maxOf(0L, 900 - java.time.Duration.between(LocalDateTime.parse(s.started), LocalDateTime.now()).seconds).toString(), "order" to { _: Env -> orderMap(s.order) }) + (s.totals ?: m(
			"original_grand_total" to r2(s.order.t.grand), "updated_grand_total" to r2(s.order.t.grand - orig + now), "total_added" to r2(added), "total_removed" to r2(orig + added - now))) + m(
			"items" to s.items.map { it + m("product" to productMap(product(it["sku"] as String)), "replacements" to it["replacements"].list().map { r -> r.map() + m("product" to productMap(product(r.map()["sku"] as String))) }) },
			"additionals" to s.additionals.map { it + m("product" to productMap(product(it["sku"] as String))) })
	}
	private fun skuOf(i: Map<String, Any?>) = (i["sku"] ?: i["product_sku"])?.toString() ?: products.first { it.id == (i["product_id"] ?: i["additional_product_id"] ?: i["replacement_product_id"]).int() }.sku
	private fun upsert(list: MutableList<MutableMap<String, Any?>>, i: Map<String, Any?>) {
		val sku = skuOf(i); val q = i["qty"].num() ?: i["quantity"].num() ?: i["additional_product_qty"].num() ?: i["replacement_product_qty"].num() ?: 1.0; val ex = list.firstOrNull { it["sku"] == sku }
		if (q <= 0) { list.remove(ex); return }
		if (q > product(sku).stock) throw ShopError("The requested qty is not available")
		if (ex != null) { ex["qty"] = q; i["comment"]?.let { ex["comment"] = it } } else list += m("id" to ++seq, "sku" to sku, "qty" to q, "price" to product(sku).finalPrice, "comment" to i["comment"])
	}

	// ---- REST ----
	fun suggest(q: Map<String, String>): Map<String, Any?> {
		val w = q["customer_input"]?.lowercase() ?: ""
		return m("suggestions" to products.filter { w.isNotEmpty() && it.name.lowercase().contains(w) }.take(q["recommendations_count"]?.toIntOrNull() ?: 5)
			.map { m("id" to it.id.toString(), "handle" to it.urlKey, "title" to it.name, "trackingId" to "rec-${it.sku}") })
	}
	fun skuSearch(q: Map<String, String>): Map<String, Any?> = products.firstOrNull { it.sku.equals(q["alt_sku"], true) }
		?.let { m("id" to it.id.toString(), "handle" to it.urlKey, "title" to it.name, "trackingId" to "sku-${it.sku}") } ?: throw NotFound("No product for ${q["alt_sku"]}")

	// ---- root fields ----
	val root: Map<String, Fn> = mapOf(
		"categories" by { e -> val f = e.a<Any>("filters").map(); val ids = f["ids"].map().let { it["in"].list() + listOfNotNull(it["eq"]) }.map { unb64(it.toString()) }
			val keys = f["url_key"].map().let { it["in"].list() + listOfNotNull(it["eq"]) }
			m("items" to cats.filter { (ids.isEmpty() || it["id"].int().toString() in ids) && (keys.isEmpty() || it["url_key"] in keys) }.map { catMap(it) }) },
		"brands" by { e -> val name = e.a<Any>("filter").map()["name"].map(); val match = (name["match"] as String?)?.lowercase(); val alpha = (name["matchAlpha"] as String?)?.lowercase()
			page(data["brands"].list().map { it.map() }.filter { b -> val n = (b["name"] as String).lowercase(); (match == null || n.contains(match)) && (alpha == null || n.startsWith(alpha)) }
				.map { it + m("image_url" to "${img}brand/${it["url_key"]}.png", "is_in_slider" to (it["is_in_slider"] ?: false), "offers" to emptyList<Any>()) }, e.a("currentPage"), e.a("pageSize")) },
		"brandByUrlKey" by { e -> data["brands"].list().map { it.map() }.firstOrNull { it["url_key"] == e.a("url_key") }?.let { it + m("image_url" to "${img}brand/${it["url_key"]}.png", "offers" to emptyList<Any>()) } },
		"flashsale_offers" by { _ -> products.filter { it.special != null }.take(1).map { m("title" to "Flash sale: ${it.name}", "link_type" to "product", "link_object_url_key" to it.urlKey,
			"flash_sale_start_time_timezone_adjusted" to "${LocalDate.now()} 00:00:00", "flash_sale_end_time_timezone_adjusted" to "${LocalDate.now()} 23:59:59") } },
		// A guest is answered as no member: the non-member tier (NO_TIER), with no upgrade.
		"customer" by { e -> who(e)?.let { customerMap(it) } ?: m("tier" to m("name" to "None", "points" to 0, "code" to "NO_TIER"), "has_tier_upgrade" to false) },
		"product" by { e -> products.firstOrNull { it.urlKey == e.a("url_key") }?.let { productMap(it) } },
		"products" by { e -> search(e.arguments) },
		"productDeals" by { e -> search(e.arguments + m("filter" to m("has_deal" to m("eq" to true)))) },
		"customerPreviousProducts" by { e -> search(e.arguments, bought(me(e))) },
		"carousel" by { e -> val code = e.a<Any>("code").toString(); m("code" to code, "id" to 1, "title" to code, "name" to code, "type" to "products",
			"products" to { e2: Env -> search(e2.arguments + m("filter" to e2.arguments["filter"].map() + if (code.contains("deal")) m("has_deal" to m("eq" to true)) else emptyMap())) }) },
		"skuSearch" by { e -> products.firstOrNull { it.sku == e.a("search") }?.let { productMap(it) } },
		"productReviewRatingsMetadata" by { _ -> m("items" to listOf("Price", "Quality", "Value").mapIndexed { i, n -> m("id" to b64(i + 1), "name" to n, "values" to (1..5).map { m("value" to "$it", "value_id" to b64(it)) }) }) },
		"customerCart" by { e -> cartMap(customerCart(me(e))) },
		"cart" by { e -> cartMap(cart(e, e.a("cart_id"))) },
		"availableDeliveryDays" by { e -> districtOk(e.a("districtId")); (1..5).map { d -> m("day" to LocalDate.now().plusDays(d.toLong()).toString(), "intervals" to data["intervals"].list().mapIndexed { i, iv -> m("id" to i + 1, "from" to iv.list()[0], "to" to iv.list()[1]) }) } },
		"firstAvailableDeliveryInterval" by { e -> districtOk(e.a("districtId")); data["intervals"].list()[0].list().let { m("day" to LocalDate.now().plusDays(1).toString(), "from" to it[0], "to" to it[1]) } },
		"getCardToken" by { e -> cart(e, e.a("cart_id")).card?.let { id -> me(e).cards.firstOrNull { it["card_id"] == id }?.get("token_name") } },
		"getLannotixInstallmentsPlans" by { e -> val t = totals(cart(e, e.a("cart_id"))); m("merchant_identifier" to "shopmerchant", "installment_detail" to m("issuer_detail" to listOf(m("issuer_code" to "NBE",
			"issuer_name_en" to "National Bank", "issuer_name_ar" to "National Bank", "plan_details" to listOf(6, 12).map { n -> m("plan_code" to "P$n", "number_of_installment" to n, "amountPerMonth" to r2(t.grand / n), "plan_merchant_type" to "PARTNER") })))) },
		"getSdkToken" by { e -> m("sdk_token" to "sdk-" + e.a<String>("device_id").hashCode().toUInt(), "success" to true, "response_message" to "Success") },
		"lannotixWalletSignature" by { e -> val r = "WR" + (++seq); who(e)?.let { giftCardSenders[r] = it }; m("merchant_reference" to r, "access_code" to "access", "merchant_identifier" to "shopmerchant") },
		"validatePhoneNumberExists" by { e -> customer(e.a<String>("phoneNumber")!!) != null },
		"country" by { e -> m("id" to e.a<String>("id"), "available_regions" to regions.map { place(it) }) },
		"region" by { e -> regions.firstOrNull { it["id"].toString().toDouble().toInt().toString() == e.a<String>("id") || it["code"] == e.a("id") }?.let { r -> place(r) + m("available_cities" to cities(r).map { place(it) }) } },
		"city" by { e -> regions.flatMap { cities(it) }.firstOrNull { it["id"].int().toString() == e.a<String>("id") || it["code"] == e.a("id") }?.let { c -> place(c) + m("available_districts" to c["districts"].list().map { distMap(it.map()) }) } },
		"customerOrdersByMerhcantReference" by { e -> m("orders" to orders.filter { it.reference == e.a("merchant_reference") && it.customer == me(e) }.map { orderMap(it) }) },
		"cancellationReasons" by { _ -> data["cancellation_reasons"].list() },
		"getRateCriteria" by { _ -> data["rate_criteria"].list().mapIndexed { i, n -> m("criteria_id" to "${i + 1}", "name" to n) } },
		"customerSubstitutionById" by { e -> subMap(sub(e, e.a<Int>("id"))) },
		"customerSubstitutionItemById" by { e -> val id = e.a<Int>("id"); val it = substitutions.filter { it.order.customer == me(e) }.flatMap { it.items }.firstOrNull { it["id"] == id } ?: throw ShopError("Item \"$id\" was not found", "graphql-no-such-entity")
			m("replacements" to it["replacements"].list().map { r -> r.map() + m("product" to productMap(product(r.map()["sku"] as String))) },
				"suggestions" to products.filter { p -> p.category == product(it["sku"] as String).category && p.sku != it["sku"] && p.stock > 0 }.map { productMap(it) }) },
		"customerSubstitution" by { e -> substitutions.lastOrNull { it.order.customer == me(e) && it.status == "pending" && it.type == (e.a<Any>("type") ?: "SUBSTITUTION").toString() }?.let { subMap(it) } },
		"storeConfig" by { _ -> m("store_name" to "Shop", "android_version" to "1.0.0", "limited_qty_threshold" to 5, "limited_qty_text" to "Only a few left", "minimum_order_amount" to cfg("minimum_order"),
			"source_delivery_buffer" to 60, "deals_page_title_en" to "Deals", "deals_page_title_ar" to "Deals", "include_discount_in_minimum_order_amount" to false, "order_editable_period" to 30,
			"first_order_incentive" to m("is_enabled" to true, "incentive_points" to 50.0)) },
		"loyaltyPointsExchangeRate" by { _ -> listOf(m("points" to 1.0 / cfg("pound_per_point"), "currency_amount" to 1.0)) },
		"tiers" by { _ -> data["tiers"].list() },
		"storeLocators" by { e -> m("items" to data["stores"].list().take(e.a<Int>("pageSize") ?: 20).map { s -> val d = districts().first { it.third["store"].int() == s.map()["id"].int() }
			storeMap(s.map()) + m("city" to place(d.second), "district" to place(d.third), "region" to place(d.first)) }) },
		"findStore" by { e -> val lat = e.a<String>("lat")!!.toDouble(); val lng = e.a<String>("lng")!!.toDouble()
			val s = data["stores"].list().map { it.map() }.minBy { (it["lat"].num()!! - lat) * (it["lat"].num()!! - lat) + (it["lng"].num()!! - lng) * (it["lng"].num()!! - lng) }
			val d = districts().first { it.third["store"].int() == s["id"].int() }
			m("store" to storeMap(s) + m("region" to place(d.first), "city" to place(d.second), "district" to place(d.third))) },
		"isSourceAllowedToUseGreenOption" by { _ -> true },
		"cmsPage" by { e -> data["cms"].map()[e.a<String>("identifier")]?.map()?.let { it + m("meta_title" to it["title"]) } ?: throw ShopError("The CMS page with the \"${e.a<String>("identifier")}\" ID doesn't exist", "graphql-no-such-entity") },
		"faqCategories" by { _ -> data["faq_categories"].list().map { it.map().let { c -> m("id" to c["id"].int(), "title" to c["title"]) } } },
		"faqs" by { _ -> data["faq_categories"].list().flatMap { c -> c.map()["faqs"].list().map { it.map() + m("id" to it.map()["id"].int(), "category" to m("id" to c.map()["id"].int(), "title" to c.map()["title"])) } } },
		"aboutBlocks" by { _ -> listOf(m("block_id" to 1, "title" to "Fast delivery", "subtitle" to "Within your chosen interval", "sort_order" to 1, "image_url" to "${img}about/1.png")) },
		"homeItems" by { e -> page(listOf(m("id" to 1, "type" to "banners", "name" to "Banners", "sort_order" to 1, "style" to "default", "banners" to offers()),
			m("id" to 2, "type" to "carousel", "name" to "Deals", "sort_order" to 2, "style" to "green", "carousel" to m("code" to "deals", "title" to "Deals", "id" to 2, "name" to "Deals", "sort_order" to 2, "subtitle" to "",
				"type" to "products", "products" to { e2: Env -> search(e2.arguments + m("filter" to m("has_deal" to m("eq" to true)))) })),
			m("id" to 3, "type" to "categories", "name" to "Shop by category", "sort_order" to 3, "style" to null),
			m("id" to 4, "type" to "brands", "name" to "Top brands", "sort_order" to 4, "style" to null),
			// A guest's recently viewed carousel is empty: the shop knows only a customer's views.
			m("id" to 5, "type" to "carousel", "name" to "Recently viewed", "sort_order" to 5, "style" to null, "carousel" to m("code" to "recently_viewed", "title" to "Recently viewed", "id" to 5,
				"name" to "Recently viewed", "sort_order" to 5, "subtitle" to "", "type" to "recently_viewed", "products" to { e2: Env -> page(who(e2)?.let { c -> bought(c).take(5).map { productMap(it) } }.orEmpty(), 1, 10) }))), e.a("currentPage"), e.a("pageSize")) },
		// mutations
		"createProductReview" by { e -> val i = e.input(); val p = product(i["sku"]?.toString())
			val r = m("nickname" to i["nickname"], "summary" to i["summary"], "text" to i["text"], "rating" to (i["ratings"].list().firstOrNull().map()["value_id"]?.let { unb64(it.toString()).toIntOrNull() } ?: 5), "created_at" to LocalDate.now().toString())
			p.reviews += r; m("review" to r) },
		"addProductsToWishlist" by { e -> val c = me(e); e.a<Any>("wishlistItems").list().forEach { val s = product(it.map()["sku"]?.toString()).sku; if (s !in c.wishlist) c.wishlist += s }
			m("user_errors" to emptyList<Any>(), "wishlist" to customerMap(c)["wishlists"].list()[0]) },
		"removeProductsFromWishlist" by { e -> val c = me(e); val ids = e.a<Any>("wishlistItemsIds").list().map { it.toString() }
			c.wishlist.removeAll { it.hashCode().and(0xffff).toString() in ids || it in ids }; m("user_errors" to emptyList<Any>(), "wishlist" to customerMap(c)["wishlists"].list()[0]) },
		"addProductsToCart" by { e -> val c = cart(e, e.a("cartId")); val errs = mutableListOf<Map<String, Any?>>()
			e.a<Any>("cartItems").list().forEach { i -> try { add(c, i.map()["sku"] as String, i.map()["quantity"].num() ?: 1.0) } catch (x: ShopError) { errs += m("code" to "INSUFFICIENT_STOCK", "message" to x.message) } }
			wrap(c) + m("user_errors" to errs) },
		"addConfigurableProductsToCart" by { e -> val c = cartOf(e, e.input()); e.input()["cart_items"].list().forEach { i -> i.map()["data"].map().let { add(c, it["sku"] as String, it["quantity"].num() ?: 1.0) } }; wrap(c) },
		"addNoteToCartItem" by { e -> val i = e.input(); val c = cartOf(e, i); val uid = (i["cart_item_uid"] ?: i["cart_item_id"].int()).toString()
			c.items.first { b64(it.id) == uid || it.id.toString() == uid }.note = (i["note"] ?: i["admin_note"]) as String?; cartMap(c) },
		"applyCashierCode" by { e -> val c = me(e); val code = e.input()["cashier_code"] as String? ?: throw ShopError("Code is required")
			// A cashier's code gives the customer that cashier's voucher, once, applied on the customer's cart.
			val k = cashier(code) ?: throw ShopError("The cashier code \"$code\" is not valid.")
			if (c.cashier == code) throw ShopError("The cashier code \"$code\" is already applied.", "info-error")
			c.cashier = code; customerCart(c).coupon = code; "${k["name"]} applied to your cart" },
		"applyCouponToCart" by { e -> val c = cartOf(e, e.input()); val code = e.input()["coupon_code"] as String?
			// A shop coupon, or one of the customer's own e-vouchers.
			if (data["coupons"].list().none { it.map()["code"] == code } && c.customer?.let { vouchers(it) }.orEmpty().none { it["code"] == code }) throw ShopError("The coupon code \"$code\" is not valid."); c.coupon = code; wrap(c) },
		"removeCouponFromCart" by { e -> cartOf(e, e.input()).also { it.coupon = null }.let { wrap(it) } },
		"applyStoreCreditToCart" by { e -> cartOf(e, e.input()).also { if (it.customer == null) throw ShopError("Store credit needs a customer"); it.useCredit = true }.let { wrap(it) } },
		"removeStoreCreditFromCart" by { e -> cartOf(e, e.input()).also { it.useCredit = false }.let { wrap(it) } },
		"mergeCarts" by { e -> val src = cart(e, e.a("source_cart_id")); val dst = cart(e, e.a("destination_cart_id"))
			if (dst.customer == null || dst.customer != me(e)) throw ShopError("The current user cannot perform operations on cart", "graphql-authorization")
			src.items.forEach { i -> val ex = dst.items.firstOrNull { it.sku == i.sku }; if (ex != null) ex.qty = min(ex.qty + i.qty, product(i.sku).stock) else dst.items += i }
			src.active = false; cartMap(dst) },
		"removeItemFromCart" by { e -> val c = cartOf(e, e.input()); val uid = e.input()["cart_item_uid"].toString()
			if (!c.items.removeAll { b64(it.id) == uid || it.id.toString() == uid }) throw ShopError("The cart doesn't contain the item"); wrap(c) },
		"updateCartItems" by { e -> val c = cartOf(e, e.input()); e.input()["cart_items"].list().forEach { r -> val i = r.map(); val uid = (i["cart_item_uid"] ?: i["cart_item_id"].int()).toString()
			val it = c.items.firstOrNull { b64(it.id) == uid || it.id.toString() == uid } ?: throw ShopError("The cart doesn't contain the item"); val q = i["quantity"].num() ?: 0.0
			if (q <= 0) c.items.remove(it) else if (q > product(it.sku).stock) throw ShopError("The requested qty is not available") else it.qty = q }
			wrap(c) },
		"updateCartGreenOption" by { e -> val c = cartOf(e, e.input()); c.green = e.input()["green_option"] == true; cartMap(c) },
		"setBillingAddressOnCart" by { e -> val c = cartOf(e, e.input()); c.billing = addressOf(e, c, e.input()["billing_address"].map()); if (c.address == null) c.address = c.billing; wrap(c) },
		"setShippingAddressesOnCart" by { e -> val c = cartOf(e, e.input()); c.address = addressOf(e, c, e.input()["shipping_addresses"].list().first().map()); wrap(c) },
		"setShippingMethodsOnCart" by { e -> val c = cartOf(e, e.input()); val s = e.input()["shipping_methods"].list().first().map()
			if (c.address == null) throw ShopError("The shipping address is missing. Set the address and try again."); if (s["method_code"] != "flatrate") throw ShopError("Carrier with such method not found"); c.shipping = "flatrate"; wrap(c) },
		"setDeliveryScheduleOnCart" by { e -> val i = e.input(); val c = cartOf(e, i); districtOk(i["district_id"].int()); val iv = i["delivery_interval_id"].int()
			val day = LocalDate.parse(i["delivery_day"].toString().take(10)); if (!day.isAfter(LocalDate.now()) || day.isAfter(LocalDate.now().plusDays(5))) throw ShopError("The delivery day is not available")
			if (interval(iv) == null) throw ShopError("The delivery interval is not available"); c.day = day.toString(); c.interval = iv; c.district = i["district_id"].int(); wrap(c) },
		"setOrderSourceOnCart" by { e -> cartOf(e, e.input()).also { it.source = e.input()["order_source"] as String? }.let { wrap(it) } },
		"setPaymentMethodOnCart" by { e -> val c = cartOf(e, e.input()); val code = e.input()["payment_method"].map()["code"] as String?
			if (cartMap(c)["available_payment_methods"].list().none { it.map()["code"] == code }) throw ShopError("The requested Payment Method is not available."); c.payment = code; wrap(c) },
		"SetSubstitutionPreferenceOnCart" by { e -> cartOf(e, e.input()).also { it.substitution = e.input()["substitution_preference"]?.toString() }.let { wrap(it) } },
		"createEmptyCart" by { e -> (who(e)?.let { customerCart(it) } ?: newCart(null)).id },
		"createGuestCart" by { _ -> wrap(newCart(null)) },
		"placeOrder" by { e -> val o = place(cartOf(e, e.input())); m("orders" to listOf(m("order_number" to o.number)), "order" to orderMap(o)) },
		"removeCardFromUser" by { e -> val c = me(e); if (!c.cards.removeAll { it["card_id"] == e.a("card_id") }) throw ShopError("Card not found"); m("customer" to m("cards" to c.cards)) },
		"lannotixSignature" by { e -> signature(e) }, "lannotixMotoSignature" by { e -> signature(e) },
		"saveCardOnCart" by { e -> cart(e, e.a("cart_id")).also { it.saveCard = e.a<Boolean>("save_card") == true }.let { wrap(it) } },
		"setCardOnCart" by { e -> val c = customerCart(me(e)); if (me(e).cards.none { it["card_id"] == e.a("card_id") }) throw ShopError("Card not found"); c.card = e.a("card_id"); wrap(c) },
		"attachCustomerGroup" by { e -> me(e).group = e.a<Int>("customer_group_id") ?: 1; true },
		"updateCustomerEmail" by { e -> me(e).email = e.a("email"); m("customer" to customerMap(me(e))) },
		"changeCustomerPassword" by { e -> val c = me(e); if (c.password != null && c.password != e.a<String>("currentPassword")) throw ShopError("The password doesn't match this account."); c.password = e.a("newPassword"); customerMap(c) },
		"deleteCustomer" by { e -> val c = me(e); customers.remove(c); tokens.values.removeAll { it == c }; refresh.values.removeAll { it == c }; true },
		"initiateOTPLogin" by { e -> val ph = e.a<String>("phone_number")!!; customer(ph) ?: throw ShopError("No such entity with phone_number = $ph", "graphql-no-such-entity"); newOtp(ph) },
		"resendOTP" by { e -> newOtp(e.a("phone_number")!!) },
		"loginByOTP" by { e -> val ph = e.a<String>("phone_number")!!
			if (otps[ph] == null || otps[ph] != e.a<String>("otp")) throw ShopError("The OTP is invalid or has expired", "graphql-authentication")
			otps.remove(ph); issue(customer(ph) ?: newCustomer(ph)) },
		"refreshToken" by { e -> val c = refresh.remove(e.a<String>("refreshToken")) ?: throw ShopError("The refresh token is invalid", "graphql-authorization")
			tokens.values.removeAll { it == c }; issue(c) },
		"createCustomer" by { e -> val i = e.input(); val ph = i["phone_number"] as String
			val c = customer(ph)?.also { if (it.firstname.isNotEmpty()) throw ShopError("A customer with the same phone number already exists") } ?: newCustomer(ph)
			c.firstname = i["firstname"] as String? ?: ""; c.lastname = i["lastname"] as String? ?: ""; c.email = i["email"] as String?; c.group = i["group_id"].int() ?: 1
			newOtp(ph); m("customer" to customerMap(c)) },
		"resetPassword" by { e -> val c = customers.firstOrNull { it.email == e.a("email") } ?: throw ShopError("Customer not found")
			if (otps[c.email!!] != e.a<String>("resetPasswordToken")) throw ShopError("The password token is mismatched."); otps.remove(c.email!!); c.password = e.a("newPassword"); "true" },
		"requestPasswordResetEmail" by { e -> val em = e.a<String>("email"); val code = String.format("%04d", rnd.nextInt(10000)); em?.let { otps[it] = code }
			// The reset code is only recorded in messages and kept in otps under the email, where
			// resetPassword checks it. No email is sent, although a real password-reset request
			// mails the code.
			messages += m("kind" to "reset", "email" to em, "code" to code); customers.any { it.email == em } },
		"updateFcmToken" by { e -> me(e).fcm = e.a("token"); true },
		"updateCustomerV2" by { e -> val c = me(e); val i = e.input(); i["firstname"]?.let { c.firstname = it.toString() }; i["lastname"]?.let { c.lastname = it.toString() }
			i["date_of_birth"]?.let { c.dob = it.toString() }; m("customer" to customerMap(c)) },
		"editCustomerPhoneNumber" by { e -> val nw = e.a<String>("new_phone_number")!!; val old = e.a<String>("old_phone_number")!!
			val c = who(e) ?: customer(old) ?: throw ShopError("No such entity with phone_number = $old", "graphql-no-such-entity")
			if (c.phone != old) throw ShopError("The old phone number does not match"); if (customer(nw) != null) throw ShopError("The phone number is already used"); c.phone = nw; newOtp(nw) },
		"createCustomerAddress" by { e -> val c = me(e); val a = saveAddress(c, m("id" to ++seq, "default_shipping" to c.addresses.isEmpty(), "default_billing" to c.addresses.isEmpty()), e.input())
			c.addresses += a; addrMap(a) },
		"updateCustomerAddress" by { e -> val c = me(e); val a = c.addresses.firstOrNull { it["id"] == e.a<Int>("id") } ?: throw ShopError("Could not find a address with ID \"${e.a<Int>("id")}\"", "graphql-no-such-entity")
			addrMap(saveAddress(c, a, e.input())) },
		"deleteCustomerAddress" by { e -> me(e).addresses.removeAll { it["id"] == e.a<Int>("id") } || throw ShopError("Could not find a address with ID \"${e.a<Int>("id")}\"", "graphql-no-such-entity") },
		"cancelCustomerOrder" by { e -> val o = myOrder(e, e.input()["order_id"]); if (o.status !in setOf("pending", "processing")) throw ShopError("The order can no longer be cancelled")
			o.status = "canceled"; o.cancelReason = e.input()["cancellation_reason"]?.toString(); o.lines.forEach { product(it.sku).stock += it.qty }
			o.customer?.let { addPoints(it, o.points.toDouble(), "OTHER", "Order #${o.number} cancelled"); it.credit = r2(it.credit + o.t.credit) }; true },
		"dismissOrderRating" by { e -> myOrder(e, e.a<Int>("orderId")).ratingDismissed = true; true },
		"rateOrder" by { e -> val i = e.input(); val o = myOrder(e, i["order_id"]); if (o.status != "complete") throw ShopError("Only delivered orders can be rated")
			o.rating.clear(); i["criteria"].list().forEach { c -> c.map().let { o.rating += m("name" to (it["name"] ?: data["rate_criteria"].list().getOrNull((it["criteria_id"].int() ?: 1) - 1) ?: "Order"), "rate" to (it["rate"] ?: it["value"]).int()) } }
			o.comment = i["orderComment"] as String?; orderMap(o) },
		"reorderItems" by { e -> val o = myOrder(e, e.a<String>("orderNumber")); val c = customerCart(me(e)); val errs = mutableListOf<Map<String, Any?>>()
			o.lines.forEach { l -> try { add(c, l.sku, l.qty) } catch (x: ShopError) { errs += m("code" to "NOT_SALABLE", "message" to x.message) } }; wrap(c) + m("userInputErrors" to errs) },
		"createOrderEditSubstitution" by { e -> val i = e.input(); val o = myOrder(e, i["order_number"] ?: i["order_id"] ?: i["number"])
			if (o.status != "pending") throw ShopError("The order can no longer be edited")
			val s = Substitution(++seq, o, i["type"]?.toString() ?: "ORDER_EDIT"); substitutions += s; o.substitutions += s; subMap(s) },
		"addCommentToMissingItemReplacement" by { e -> val s = subOf(e); val i = e.input(); lineOf(s, i)["replacements"].list().forEach { r -> (r as MutableMap<String, Any?>).let { if (i["substitution_replacement_id"]?.let { id -> it["id"] == id.int() } ?: (it["sku"] == skuOf(i))) it["comment"] = i["comment"] } }; subMap(s) },
		"upsertMissingItemReplacement" by { e -> val s = subOf(e); @Suppress("UNCHECKED_CAST") upsert(lineOf(s, e.input())["replacements"] as MutableList<MutableMap<String, Any?>>, e.input()); subMap(s) },
		"upsertMissingItemMultipleReplacements" by { e -> val s = subOf(e); val i = e.input(); @Suppress("UNCHECKED_CAST") val l = lineOf(s, i)["replacements"] as MutableList<MutableMap<String, Any?>>
			i["replacements"].list().forEach { upsert(l, it.map()) }; subMap(s) },
		"removeMissingItemReplacement" by { e -> val s = subOf(e); val i = e.input(); lineOf(s, i)["replacements"].list().let { (it as MutableList<*>).removeAll { r -> r.map()["sku"] == skuOf(i) || r.map()["id"] == i["replacement_id"].int() } }; subMap(s) },
		"removeMissingItem" by { e -> val s = subOf(e); lineOf(s, e.input()).let { it["is_removed"] = true; it["is_pending"] = false; it["final_qty"] = 0.0 }; subMap(s) },
		"updateSubstitutionItem" by { e -> val s = subOf(e); val i = e.input(); val l = lineOf(s, i); val q = i["qty"].num() ?: i["quantity"].num() ?: 0.0
			if (q > l["qty"].num()!!) throw ShopError("The quantity can only be reduced"); l["final_qty"] = q; l["is_removed"] = q == 0.0; l["is_pending"] = false; subMap(s) },
		"upsertAdditionalItem" by { e -> val s = subOf(e); upsert(s.additionals, e.input()); subMap(s) },
		"upsertMultipleAdditionalItem" by { e -> val s = subOf(e); (e.input()["items"] ?: e.input()["additional_items"]).list().forEach { upsert(s.additionals, it.map()) }; subMap(s) },
		"removeAdditionalItem" by { e -> val s = subOf(e); val i = e.input(); s.additionals.removeAll { it["id"] == i["item_id"].int() || it["sku"] == (i["sku"] ?: i["product_sku"]) }; subMap(s) },
		"updateSubstitutionStartDate" by { e -> val s = subOf(e); s.started = LocalDateTime.now().toString(); subMap(s) },
		"cancelOrderEditSubstitution" by { e -> val s = e.input()["order_id"]?.let { n -> myOrder(e, n).substitutions.lastOrNull { it.status == "pending" } ?: throw ShopError("The order has no edit to cancel") } ?: subOf(e); s.status = "cancelled"; true },
		"submitSubstitution" by { e -> val s = subOf(e); val o = s.order; s.totals = subMap(s).filterKeys { it.startsWith("total") || it.endsWith("grand_total") }; val before = o.lines.sumOf { it.qty * it.price }; val after = subTotal(s)
			s.items.forEach { l -> val line = o.lines.first { it.id == l["id"] }; product(line.sku).stock += line.qty - l["final_qty"].num()!!; line.qty = l["final_qty"].num()!!
				l["replacements"].list().forEach { r -> r.map().let { product(it["sku"] as String).stock -= it["qty"].num()!!; o.lines += Line(it["sku"] as String, product(it["sku"] as String).name, it["qty"].num()!!, it["price"].num()!!, ++seq) } } }
			s.additionals.forEach { product(it["sku"] as String).stock -= it["qty"].num()!!; o.lines += Line(it["sku"] as String, product(it["sku"] as String).name, it["qty"].num()!!, it["price"].num()!!, ++seq) }
			o.lines.removeAll { it.qty <= 0 }; o.grand = r2(o.grand - before + after); s.status = "submitted"; subMap(s) },
		"transferCreditFromWallet" by { e -> val c = me(e); val i = e.input(); val amt = i["amount"].num() ?: 0.0; val to = customer(i["phone_number"] as String) ?: throw ShopError("No customer with this phone number")
			if (amt <= 0 || amt > c.credit) throw ShopError("Insufficient wallet balance"); if (to == c) throw ShopError("You cannot transfer to yourself")
			c.credit = r2(c.credit - amt); to.credit = r2(to.credit + amt); val t = m("id" to ++seq, "created_at" to LocalDateTime.now().toString(), "amount" to amt, "sent_from" to c.phone, "sent_to" to to.phone, "method" to "WALLET")
			c.transfers += t + m("type" to "SENT"); to.transfers += t + m("type" to "RECEIVED"); t },
		"applyLoyaltyPoints" by { e -> val c = cart(e, e.a("cart_id")); val p = e.a<Int>("points") ?: 0; if (p < 0 || p > (me(e).points)) throw ShopError("You don't have enough points"); c.points = p; cartMap(c) },
		"removeLoyaltyPoints" by { e -> cart(e, e.a("cart_id")).also { it.points = 0 }.let { cartMap(it) } },
		"createNotificationArea" by { e -> messages += e.input() + m("kind" to "area"); true },
		"contactForm" by { e -> val i = e.a<Any>("input").map(); if (i.values.all { it == null || it.toString().isBlank() }) throw ShopError("The form is empty"); messages += i + m("kind" to "contact"); "Thanks, we will get back to you" },
	)
	private fun districtOk(id: Int?) = districts().firstOrNull { it.third["id"].int() == id } ?: throw ShopError("District \"$id\" is not served", "graphql-no-such-entity")
	private fun addressOf(e: Env, c: Cart, a: Map<String, Any?>): Map<String, Any?> = a["customer_address_id"]?.let { id -> (c.customer ?: me(e)).addresses.firstOrNull { it["id"] == id.int() }
		?: throw ShopError("Could not find a address with ID \"$id\"", "graphql-no-such-entity") } ?: a["address"].map().takeIf { it.isNotEmpty() } ?: throw ShopError("The address is missing")
	/**
	 * No signature value is computed. The reply holds a fixed access code and merchant identifier,
	 * plus a reference of "MR" and the cart ID's first 12 characters. That reference is what paid
	 * matches against open carts.
	 */
	private fun signature(e: Env): Map<String, Any?> { val c = cart(e, e.a("cart_id")); return m("access_code" to "access", "merchant_identifier" to "shopmerchant", "merchant_reference" to "MR" + c.id.take(12)) }
}
