/*
 * Converts between JSON product objects and ProductJSON instances using Moshi. The constructor
 * asks the supplied Moshi for one delegate adapter per property type. fromJson matches each key
 * against a fixed name table, hands its value to a delegate, and records in a bit mask which of
 * the 27 properties were read. If all were read it calls the primary constructor; otherwise it
 * calls Kotlin's defaults constructor through reflection, passing the mask so unread properties
 * take their declared defaults, and caches that constructor. toJson writes all 27 keys in table
 * order through the same delegates.
 */
package com.dalderel.products_feat.models

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ProductJSONJsonAdapter(moshi: Moshi) : JsonAdapter<ProductJSON>() {
  /**
   * The position of each name is the index that selectName returns, and it is also the bit in
   * mask0, so reordering or inserting a name means renumbering every branch and mask constant in
   * fromJson. Some JSON keys differ from the property names: "uid" fills id, "__typename" fills
   * type, and "dynamic_price" fills isDynamicPrice.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "uid",
      "name",
      "only_x_left_in_stock",
      "price_range",
      "sku",
      "new_from_date",
      "new_to_date",
      "stock_status",
      "thumbnail",
      "url_key",
      "__typename",
      "cart_control",
      "attributes",
      "product_featured_attributes",
      "brand",
      "categories",
      "description",
      "is_coming_soon",
      "is_discontinued",
      "dynamic_price",
      "is_featured",
      "media_gallery",
      "relatedProducts",
      "reviews",
      "swatch_image",
      "items",
      "bundle_salable_stock"
  )

  /**
   * Non-null String delegate shared by id, name, sku, stockStatus and type; a JSON null read
   * through it reaches the elvis throw in fromJson.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  /**
   * Uses the boxed Float type so that a JSON null comes back as null and is stored without error.
   */
  private val floatAdapter: JsonAdapter<Float?> = moshi.adapter(Float::class.javaObjectType,
      emptySet(), "onlyXLeftInStock")

  private val priceRangeAdapter: JsonAdapter<PriceRange> = moshi.adapter(PriceRange::class.java,
      emptySet(), "priceRange")

  /**
   * Nullable String delegate reused for new_from_date, new_to_date, url_key and swatch_image, so
   * all four accept null.
   */
  private val newFromDateAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "newFromDate")

  private val thumbnailAdapter: JsonAdapter<Image> = moshi.adapter(Image::class.java, emptySet(),
      "thumbnail")

  private val cartControlAdapter: JsonAdapter<CartControl> = moshi.adapter(CartControl::class.java,
      emptySet(), "cartControl")

  private val attributesAdapter: JsonAdapter<List<Attribute>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Attribute::class.java), emptySet(),
          "attributes")

  private val productFeaturedAttributesAdapter: JsonAdapter<List<String>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
          "productFeaturedAttributes")

  private val brandAdapter: JsonAdapter<Brand?> = moshi.adapter(Brand::class.java, emptySet(),
      "brand")

  private val categoriesAdapter: JsonAdapter<List<Category>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Category::class.java), emptySet(),
          "categories")

  private val descriptionAdapter: JsonAdapter<Description> = moshi.adapter(Description::class.java,
      emptySet(), "description")

  /**
   * Boxed Int delegate shared by is_coming_soon, is_discontinued and is_featured.
   */
  private val integerAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "isComingSoon")

  private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "isDynamicPrice")

  private val mediaGalleryAdapter: JsonAdapter<List<MediaGallery>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, MediaGallery::class.java),
          emptySet(), "mediaGallery")

  /**
   * Each nested element is parsed by whichever adapter Moshi holds for ProductJSON, so nested
   * products can themselves contain related products.
   */
  private val relatedProductsAdapter: JsonAdapter<List<ProductJSON>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ProductJSON::class.java),
          emptySet(), "relatedProducts")

  private val reviewsAdapter: JsonAdapter<Reviews> = moshi.adapter(Reviews::class.java, emptySet(),
      "reviews")

  private val itemsAdapter: JsonAdapter<List<BundleItem>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, BundleItem::class.java),
          emptySet(), "items")

  private val bundleSalableStockAdapter: JsonAdapter<Double?> =
      moshi.adapter(Double::class.javaObjectType, emptySet(), "bundleSalableStock")

  @Volatile
  private var cachedConstructor: Constructor<ProductJSON>? = null

  /**
   * Returns a ProductJSON built from one JSON object. It throws from Util.missingProperty when a
   * non-null property's key carries a JSON null, and it throws from the reader when the input is
   * not an object.
   */
  override fun fromJson(reader: JsonReader): ProductJSON? {
    var id: String? = null
    var name: String? = null
    var onlyXLeftInStock: Float? = null
    var priceRange: PriceRange? = null
    var sku: String? = null
    var newFromDate: String? = null
    var newToDate: String? = null
    var stockStatus: String? = null
    var thumbnail: Image? = null
    var urlKey: String? = null
    var type: String? = null
    var cartControl: CartControl? = null
    var attributes: List<Attribute>? = null
    var productFeaturedAttributes: List<String>? = null
    var brand: Brand? = null
    var categories: List<Category>? = null
    var description: Description? = null
    var isComingSoon: Int? = null
    var isDiscontinued: Int? = null
    var dynamicPrice: Boolean? = null
    var isFeatured: Int? = null
    var mediaGallery: List<MediaGallery>? = null
    var relatedProducts: List<ProductJSON>? = null
    var reviews: Reviews? = null
    var swatchImage: String? = null
    var items: List<BundleItem>? = null
    var bundleSalableStock: Double? = null
    // Starts with every bit set. Reading the key at index n clears bit n, and the 5 bits above bit
    // 26 are never touched. An empty object therefore leaves -1, and every property takes its
    // default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // Returns -1 for a name not in options. If a key appears twice, the later value overwrites
      // the earlier one, and its bit is already clear.
      when (reader.selectName(options)) {
        0 -> {
          // A present key whose value decodes to null is rejected here. An absent key is not
          // rejected: its bit just stays set.
          id = stringAdapter.fromJson(reader) ?: throw Util.missingProperty("id", "uid",
              reader)
          // 0xfffffffe has only bit 0 clear, so this marks index 0 ("uid") as read. Each branch
          // below clears the bit for its own index.
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          name = stringAdapter.fromJson(reader) ?: throw Util.missingProperty("name",
              "name", reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          // Nullable property: a JSON null is kept as null and still clears the bit, so the
          // default is not used.
          onlyXLeftInStock = floatAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          priceRange = priceRangeAdapter.fromJson(reader) ?: throw
              Util.missingProperty("priceRange", "price_range", reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          sku = stringAdapter.fromJson(reader) ?: throw Util.missingProperty("sku", "sku",
              reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          newFromDate = newFromDateAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          // The new_to_date key uses the same nullable String delegate as new_from_date.
          newToDate = newFromDateAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> {
          stockStatus = stringAdapter.fromJson(reader) ?: throw
              Util.missingProperty("stockStatus", "stock_status", reader)
          mask0 = mask0 and 0xffffff7f.toInt()
        }
        8 -> {
          thumbnail = thumbnailAdapter.fromJson(reader) ?: throw
              Util.missingProperty("thumbnail", "thumbnail", reader)
          mask0 = mask0 and 0xfffffeff.toInt()
        }
        9 -> {
          urlKey = newFromDateAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffdff.toInt()
        }
        10 -> {
          type = stringAdapter.fromJson(reader) ?: throw Util.missingProperty("type",
              "__typename", reader)
          mask0 = mask0 and 0xfffffbff.toInt()
        }
        11 -> {
          cartControl = cartControlAdapter.fromJson(reader) ?: throw
              Util.missingProperty("cartControl", "cart_control", reader)
          mask0 = mask0 and 0xfffff7ff.toInt()
        }
        12 -> {
          attributes = attributesAdapter.fromJson(reader) ?: throw
              Util.missingProperty("attributes", "attributes", reader)
          mask0 = mask0 and 0xffffefff.toInt()
        }
        13 -> {
          productFeaturedAttributes = productFeaturedAttributesAdapter.fromJson(reader) ?: throw
              Util.missingProperty("productFeaturedAttributes",
              "product_featured_attributes", reader)
          mask0 = mask0 and 0xffffdfff.toInt()
        }
        14 -> {
          brand = brandAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffbfff.toInt()
        }
        15 -> {
          categories = categoriesAdapter.fromJson(reader) ?: throw
              Util.missingProperty("categories", "categories", reader)
          mask0 = mask0 and 0xffff7fff.toInt()
        }
        16 -> {
          description = descriptionAdapter.fromJson(reader) ?: throw
              Util.missingProperty("description", "description", reader)
          mask0 = mask0 and 0xfffeffff.toInt()
        }
        17 -> {
          isComingSoon = integerAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffdffff.toInt()
        }
        18 -> {
          isDiscontinued = integerAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffbffff.toInt()
        }
        19 -> {
          // The local is named dynamicPrice after the JSON key, but it is passed to the
          // isDynamicPrice parameter.
          dynamicPrice = booleanAdapter.fromJson(reader)
          mask0 = mask0 and 0xfff7ffff.toInt()
        }
        20 -> {
          isFeatured = integerAdapter.fromJson(reader)
          mask0 = mask0 and 0xffefffff.toInt()
        }
        21 -> {
          mediaGallery = mediaGalleryAdapter.fromJson(reader) ?: throw
              Util.missingProperty("mediaGallery", "media_gallery", reader)
          mask0 = mask0 and 0xffdfffff.toInt()
        }
        22 -> {
          relatedProducts = relatedProductsAdapter.fromJson(reader) ?: throw
              Util.missingProperty("relatedProducts", "relatedProducts", reader)
          mask0 = mask0 and 0xffbfffff.toInt()
        }
        23 -> {
          reviews = reviewsAdapter.fromJson(reader) ?: throw
              Util.missingProperty("reviews", "reviews", reader)
          mask0 = mask0 and 0xff7fffff.toInt()
        }
        24 -> {
          swatchImage = newFromDateAdapter.fromJson(reader)
          mask0 = mask0 and 0xfeffffff.toInt()
        }
        25 -> {
          items = itemsAdapter.fromJson(reader)
          mask0 = mask0 and 0xfdffffff.toInt()
        }
        26 -> {
          bundleSalableStock = bundleSalableStockAdapter.fromJson(reader)
          mask0 = mask0 and 0xfbffffff.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // Consumes the closing brace; it must follow the loop so that the reader is positioned after
    // this object.
    reader.endObject()
    // 0xf8000000 is exactly the value left when all 27 low bits are cleared. For example, an
    // object with every key except "brand" (index 14) leaves 0xf8004000, which takes the
    // reflective branch, and brand takes its default. The casts below cannot fail, because every
    // non-null property was either read without throwing or has its bit still set, and a set bit
    // sends it to the else branch.
    return if (mask0 == 0xf8000000.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      ProductJSON(
          id = id as String,
          name = name as String,
          onlyXLeftInStock = onlyXLeftInStock,
          priceRange = priceRange as PriceRange,
          sku = sku as String,
          newFromDate = newFromDate,
          newToDate = newToDate,
          stockStatus = stockStatus as String,
          thumbnail = thumbnail as Image,
          urlKey = urlKey,
          type = type as String,
          cartControl = cartControl as CartControl,
          attributes = attributes as List<Attribute>,
          productFeaturedAttributes = productFeaturedAttributes as List<String>,
          brand = brand,
          categories = categories as List<Category>,
          description = description as Description,
          isComingSoon = isComingSoon,
          isDiscontinued = isDiscontinued,
          isDynamicPrice = dynamicPrice,
          isFeatured = isFeatured,
          mediaGallery = mediaGallery as List<MediaGallery>,
          relatedProducts = relatedProducts as List<ProductJSON>,
          reviews = reviews as Reviews,
          swatchImage = swatchImage,
          items = items,
          bundleSalableStock = bundleSalableStock
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<ProductJSON> = this.cachedConstructor ?:
          ProductJSON::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, Float::class.javaObjectType, PriceRange::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java,
          Image::class.java, String::class.java, String::class.java, CartControl::class.java,
          List::class.java, List::class.java, Brand::class.java, List::class.java,
          Description::class.java, Int::class.javaObjectType, Int::class.javaObjectType,
          Boolean::class.javaObjectType, Int::class.javaObjectType, List::class.java,
          List::class.java, Reviews::class.java, String::class.java, List::class.java,
          Double::class.javaObjectType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        // The argument types above must match the defaults constructor exactly: the 27 property
        // types in table order, then a primitive int for the mask, then the marker class.
        this.cachedConstructor = it
      }
      // Arguments follow the same order as the parameter types. mask0 tells the constructor which
      // positions to replace with defaults, and the trailing null fills the marker parameter.
      localConstructor.newInstance(
          id,
          name,
          onlyXLeftInStock,
          priceRange,
          sku,
          newFromDate,
          newToDate,
          stockStatus,
          thumbnail,
          urlKey,
          type,
          cartControl,
          attributes,
          productFeaturedAttributes,
          brand,
          categories,
          description,
          isComingSoon,
          isDiscontinued,
          dynamicPrice,
          isFeatured,
          mediaGallery,
          relatedProducts,
          reviews,
          swatchImage,
          items,
          bundleSalableStock,
          mask0,
          null
      )
    }
  }

  /**
   * Writes every key in the same order as options, even when a value is null. Moshi's writer drops
   * a null-valued name unless serializeNulls is enabled on it.
   */
  override fun toJson(writer: JsonWriter, value_: ProductJSON?) {
    if (value_ == null) {
      // Only non-null products are accepted; callers that need null output must use nullSafe() on
      // this adapter.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("uid")
    stringAdapter.toJson(writer, value_.id)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("only_x_left_in_stock")
    floatAdapter.toJson(writer, value_.onlyXLeftInStock)
    writer.name("price_range")
    priceRangeAdapter.toJson(writer, value_.priceRange)
    writer.name("sku")
    stringAdapter.toJson(writer, value_.sku)
    writer.name("new_from_date")
    newFromDateAdapter.toJson(writer, value_.newFromDate)
    writer.name("new_to_date")
    newFromDateAdapter.toJson(writer, value_.newToDate)
    writer.name("stock_status")
    stringAdapter.toJson(writer, value_.stockStatus)
    writer.name("thumbnail")
    thumbnailAdapter.toJson(writer, value_.thumbnail)
    writer.name("url_key")
    newFromDateAdapter.toJson(writer, value_.urlKey)
    writer.name("__typename")
    stringAdapter.toJson(writer, value_.type)
    writer.name("cart_control")
    cartControlAdapter.toJson(writer, value_.cartControl)
    writer.name("attributes")
    attributesAdapter.toJson(writer, value_.attributes)
    writer.name("product_featured_attributes")
    productFeaturedAttributesAdapter.toJson(writer, value_.productFeaturedAttributes)
    writer.name("brand")
    brandAdapter.toJson(writer, value_.brand)
    writer.name("categories")
    categoriesAdapter.toJson(writer, value_.categories)
    writer.name("description")
    descriptionAdapter.toJson(writer, value_.description)
    writer.name("is_coming_soon")
    integerAdapter.toJson(writer, value_.isComingSoon)
    writer.name("is_discontinued")
    integerAdapter.toJson(writer, value_.isDiscontinued)
    writer.name("dynamic_price")
    booleanAdapter.toJson(writer, value_.isDynamicPrice)
    writer.name("is_featured")
    integerAdapter.toJson(writer, value_.isFeatured)
    writer.name("media_gallery")
    mediaGalleryAdapter.toJson(writer, value_.mediaGallery)
    writer.name("relatedProducts")
    relatedProductsAdapter.toJson(writer, value_.relatedProducts)
    writer.name("reviews")
    reviewsAdapter.toJson(writer, value_.reviews)
    writer.name("swatch_image")
    newFromDateAdapter.toJson(writer, value_.swatchImage)
    writer.name("items")
    itemsAdapter.toJson(writer, value_.items)
    writer.name("bundle_salable_stock")
    bundleSalableStockAdapter.toJson(writer, value_.bundleSalableStock)
    writer.endObject()
  }

  /**
   * 33 is the exact length of "GeneratedJsonAdapter(ProductJSON)".
   */
  override fun toString(): String = buildString(33) {
    append("GeneratedJsonAdapter").append('(').append("ProductJSON").append(')')
  }
}
