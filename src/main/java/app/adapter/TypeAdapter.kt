/*
 * Serializes the shop's GraphQL input objects, and reads and writes three string enums, through
 * one Apollo Adapter class whose integer value picks the type handled. toJson casts the incoming
 * value to the class its index names and writes that class's fields as name/value pairs; required
 * fields are always written, and optional ones only when they hold Optional.Present. Nested input
 * objects are written by other instances from the companion, wrapped with obj, nullable, list and
 * present, so the writer walks the whole object tree through this one class. fromJson decodes only
 * the enum indexes 16, 19 and 27 and throws for every other index. The companion exposes typed
 * views of selected indexes and one untyped instance for each index from 0 to 29.
 */
package app.adapter

import Z0.ToStringSuffixWriter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.DoubleAdapter
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableDoubleAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import shop.input.AddAdditionalItemInput
import shop.input.AddAdditionalItemsInput
import shop.input.AddCommentToMissingItemReplacementInput
import shop.input.AddConfigurableProductsToCartInput
import shop.input.AddMissingItemReplacementInput
import shop.input.AddNoteToCartItemInput
import shop.input.StatusFilterInput as AddressViewModel
import shop.input.BrandAttributeFilterInput
import shop.input.BrandNameMatchTypeInput
import shop.input.CancelEditSubstitutionInput
import shop.input.CartItemInput
import shop.input.CartItemUpdateInput
import shop.input.RateCriteriaInput as CartSummary
import shop.input.ConfigurableProductCartItemInput
import shop.input.ContactFormInput
import shop.input.CreateProductReviewInput
import shop.input.CreateSubstitutionInput
import shop.input.CustomerAddressAttributeInput
import shop.input.CustomizableOption
import shop.input.MissingItemReplacementInput
import shop.input.ProductReviewRatingInput
import shop.input.ProductReviewSort
import shop.input.StockStatus
import shop.input.SubstitutionAdditionalItemInput
import shop.input.SubstitutionReplacementsInput

/**
 * The index is fixed at construction and selects the branch in both fromJson and toJson. Each
 * index from 0 to 28 has its own toJson branch, and any other index, such as 29, falls to the last
 * one. The class declares no equals, so two instances with the same index are still distinct
 * objects.
 */
public class TypeAdapter(
  public val `value`: Int
) : Adapter<Any> {
  /**
   * Reads a bare JSON string and compares it with the rawValue of each constant of the enum chosen
   * by the index. A string that matches none yields that enum's UNKNOWN__ constant rather than
   * failing. The !! turns a null from nextString into a NullPointerException. Input-object indexes
   * cannot be read back: they reach the else branch, which throws whatever
   * ToStringSuffixWriter.createError returns.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Any = when(`value`) {
        16 -> {
          val rawValue = reader.nextString()!!
          CustomizableOption.values().find {
              it.rawValue == rawValue
          } ?: CustomizableOption.UNKNOWN__
        }
        // Same lookup as index 16, applied to ProductReviewSort; for example, an unrecognised sort
        // string decodes to ProductReviewSort.UNKNOWN__.
        19 -> {
          val rawValue = reader.nextString()!!
          ProductReviewSort.values().find {
              it.rawValue == rawValue
          } ?: ProductReviewSort.UNKNOWN__
        }
        // Same lookup for StockStatus; this is the third and last index that fromJson accepts.
        27 -> {
          val rawValue = reader.nextString()!!
          StockStatus.values().find {
              it.rawValue == rawValue
          } ?: StockStatus.UNKNOWN__
        }
        else -> throw ToStringSuffixWriter.createError(reader,
            "reader", customScalarAdapters, "customScalarAdapters", "Input type used in output position")
      }

  /**
   * Object indexes write only names and values, with no beginObject or endObject, so the writer
   * must already be inside an object; nested uses get their braces from obj(false). Enum indexes
   * 16, 19 and 27 write a single string instead. In each branch the as cast runs first, so a value
   * of the wrong class throws ClassCastException before anything is written for it.
   */
  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Any
  ) {
    // The this. prefix is needed because the parameter value shadows the constructor property;
    // without it, the when would test the object being written instead of the index.
    when(this.`value`) {
      // Keys are written in statement order, which is alphabetical here. comment and
      // selected_options are Optional: Absent leaves the key out and Present(null) writes null.
      // For example, comment = Absent with selected_options = Present(listOf("a")) writes
      // additional_product_id, additional_product_qty, selected_options ["a"], then
      // substitution_id.
      0 -> {
        val obj = value as AddAdditionalItemInput
        writer.name("additional_product_id")
        IntAdapter.toJson(writer, customScalarAdapters, obj.additional_product_id)
        writer.name("additional_product_qty")
        DoubleAdapter.toJson(writer, customScalarAdapters, obj.additional_product_qty)
        val __comment = obj.comment
        if (__comment is Optional.Present) {
          writer.name("comment")
          NullableStringAdapter.present().toJson(writer, customScalarAdapters, __comment)
        }
        val __selectedOptions = obj.selected_options
        if (__selectedOptions is Optional.Present) {
          writer.name("selected_options")
          // The Present value holds a nullable list of nullable strings: Present(null) writes
          // null, and any null elements inside the list are also written as null.
          NullableStringAdapter.list().nullable().present().toJson(writer, customScalarAdapters, __selectedOptions)
        }
        writer.name("substitution_id")
        IntAdapter.toJson(writer, customScalarAdapters, obj.substitution_id)
      }
      1 -> {
        val obj = value as AddAdditionalItemsInput
        writer.name("additional_items")
        // Each element is written by the index-0 instance inside its own object, without
        // buffering, and nullable() writes null elements itself. The list itself is required, so
        // it carries no nullable() of its own.
        variant0.obj(false).nullable().list().toJson(writer, customScalarAdapters, obj.additional_items)
        writer.name("substitution_id")
        IntAdapter.toJson(writer, customScalarAdapters, obj.substitution_id)
      }
      2 -> {
        val obj = value as AddCommentToMissingItemReplacementInput
        writer.name("comment")
        StringAdapter.toJson(writer, customScalarAdapters, obj.comment)
        writer.name("substitution_id")
        IntAdapter.toJson(writer, customScalarAdapters, obj.substitution_id)
        writer.name("substitution_item_id")
        IntAdapter.toJson(writer, customScalarAdapters, obj.substitution_item_id)
        writer.name("substitution_replacement_id")
        IntAdapter.toJson(writer, customScalarAdapters, obj.substitution_replacement_id)
      }
      3 -> {
        val obj = value as AddConfigurableProductsToCartInput
        writer.name("cart_id")
        StringAdapter.toJson(writer, customScalarAdapters, obj.cart_id)
        writer.name("cart_items")
        // Each cart_items element goes through index 14, ConfigurableProductCartItemInput, in its
        // own object.
        variant14.obj(false).nullable().list().toJson(writer, customScalarAdapters, obj.cart_items)
      }
      // replacements is a required list whose non-null elements are written by index 25,
      // MissingItemReplacementInput.
      4 -> {
        val obj = value as SubstitutionReplacementsInput
        writer.name("replacements")
        variant25.obj(false).nullable().list().toJson(writer, customScalarAdapters, obj.replacements)
        writer.name("substitution_id")
        IntAdapter.toJson(writer, customScalarAdapters, obj.substitution_id)
        writer.name("substitution_item_id")
        IntAdapter.toJson(writer, customScalarAdapters, obj.substitution_item_id)
      }
      // Shares its field layout with index 25, but also writes both substitution ids and has no
      // selected_options; only comment may be left out.
      5 -> {
        val obj = value as AddMissingItemReplacementInput
        val __comment = obj.comment
        if (__comment is Optional.Present) {
          writer.name("comment")
          NullableStringAdapter.present().toJson(writer, customScalarAdapters, __comment)
        }
        writer.name("replacement_product_id")
        IntAdapter.toJson(writer, customScalarAdapters, obj.replacement_product_id)
        writer.name("replacement_product_qty")
        DoubleAdapter.toJson(writer, customScalarAdapters, obj.replacement_product_qty)
        writer.name("substitution_id")
        IntAdapter.toJson(writer, customScalarAdapters, obj.substitution_id)
        writer.name("substitution_item_id")
        IntAdapter.toJson(writer, customScalarAdapters, obj.substitution_item_id)
      }
      6 -> {
        val obj = value as AddNoteToCartItemInput
        writer.name("cart_id")
        StringAdapter.toJson(writer, customScalarAdapters, obj.cart_id)
        writer.name("cart_item_id")
        IntAdapter.toJson(writer, customScalarAdapters, obj.cart_item_id)
        writer.name("note")
        StringAdapter.toJson(writer, customScalarAdapters, obj.note)
      }
      7 -> {
        // AddressViewModel here is the imported StatusFilterInput. When is_active is Absent this
        // branch writes nothing, so the enclosing object comes out as {}.
        val obj = value as AddressViewModel
        val __isActive = obj.is_active
        if (__isActive is Optional.Present) {
          writer.name("is_active")
          NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, __isActive)
        }
      }
      // All four fields are optional, so an instance with every field Absent writes no keys.
      // is_shown_in_homepage goes through the nullable Int adapter, while is_in_slider uses the
      // Boolean one.
      8 -> {
        val obj = value as BrandAttributeFilterInput
        val __isInSlider = obj.is_in_slider
        if (__isInSlider is Optional.Present) {
          writer.name("is_in_slider")
          NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, __isInSlider)
        }
        val __isShownInHomepage = obj.is_shown_in_homepage
        if (__isShownInHomepage is Optional.Present) {
          writer.name("is_shown_in_homepage")
          NullableIntAdapter.present().toJson(writer, customScalarAdapters, __isShownInHomepage)
        }
        val __name = obj.name
        if (__name is Optional.Present) {
          writer.name("name")
          // name is a nested object written by index 9, BrandNameMatchTypeInput, whose own two
          // fields are also optional.
          variant9.obj(false).nullable().present().toJson(writer, customScalarAdapters, __name)
        }
        val __urlKey = obj.url_key
        if (__urlKey is Optional.Present) {
          writer.name("url_key")
          // url_key is routed to index 23, which throws. nullable() writes a null itself, so only
          // a non-null value reaches that branch.
          variant23.obj(false).nullable().present().toJson(writer, customScalarAdapters, __urlKey)
        }
      }
      9 -> {
        val obj = value as BrandNameMatchTypeInput
        val __match = obj.match
        if (__match is Optional.Present) {
          writer.name("match")
          NullableStringAdapter.present().toJson(writer, customScalarAdapters, __match)
        }
        val __matchAlpha = obj.matchAlpha
        if (__matchAlpha is Optional.Present) {
          writer.name("matchAlpha")
          NullableStringAdapter.present().toJson(writer, customScalarAdapters, __matchAlpha)
        }
      }
      // The value type of these variants is never constructed, so no value can be cast to it
      10 -> throw ClassCastException()
      // Index 18 below writes the same single order_id field for a different class. The two
      // indexes are therefore not interchangeable: the cast checks the class, not the shape.
      11 -> {
        val obj = value as CancelEditSubstitutionInput
        writer.name("order_id")
        StringAdapter.toJson(writer, customScalarAdapters, obj.order_id)
      }
      // sku and quantity are required; entered_options, parent_sku and selected_options appear
      // only when Present.
      12 -> {
        val obj = value as CartItemInput
        val __enteredOptions = obj.entered_options
        if (__enteredOptions is Optional.Present) {
          writer.name("entered_options")
          // Non-null elements of entered_options go to index 22, which throws. Present(null), and
          // null elements, are written as null without reaching it.
          variant22.obj(false).nullable().list().nullable().present().toJson(writer, customScalarAdapters, __enteredOptions)
        }
        val __parentSku = obj.parent_sku
        if (__parentSku is Optional.Present) {
          writer.name("parent_sku")
          NullableStringAdapter.present().toJson(writer, customScalarAdapters, __parentSku)
        }
        writer.name("quantity")
        DoubleAdapter.toJson(writer, customScalarAdapters, obj.quantity)
        val __selectedOptions = obj.selected_options
        if (__selectedOptions is Optional.Present) {
          writer.name("selected_options")
          NullableStringAdapter.list().nullable().present().toJson(writer, customScalarAdapters, __selectedOptions)
        }
        writer.name("sku")
        StringAdapter.toJson(writer, customScalarAdapters, obj.sku)
      }
      // Every field is optional, so only keys set to Present are sent. For example, quantity =
      // Present(2.0) with every other field Absent writes just quantity: 2.0. customizable_options
      // elements route to index 21, and gift_message routes to index 24.
      13 -> {
        val obj = value as CartItemUpdateInput
        val __cartItemId = obj.cart_item_id
        if (__cartItemId is Optional.Present) {
          writer.name("cart_item_id")
          NullableIntAdapter.present().toJson(writer, customScalarAdapters, __cartItemId)
        }
        val __cartItemUid = obj.cart_item_uid
        if (__cartItemUid is Optional.Present) {
          writer.name("cart_item_uid")
          NullableStringAdapter.present().toJson(writer, customScalarAdapters, __cartItemUid)
        }
        val __customizableOptions = obj.customizable_options
        if (__customizableOptions is Optional.Present) {
          writer.name("customizable_options")
          variant21.obj(false).nullable().list().nullable().present().toJson(writer, customScalarAdapters, __customizableOptions)
        }
        val __giftMessage = obj.gift_message
        if (__giftMessage is Optional.Present) {
          writer.name("gift_message")
          variant24.obj(false).nullable().present().toJson(writer, customScalarAdapters, __giftMessage)
        }
        val __giftWrappingId = obj.gift_wrapping_id
        if (__giftWrappingId is Optional.Present) {
          writer.name("gift_wrapping_id")
          NullableStringAdapter.present().toJson(writer, customScalarAdapters, __giftWrappingId)
        }
        val __quantity = obj.quantity
        if (__quantity is Optional.Present) {
          writer.name("quantity")
          NullableDoubleAdapter.present().toJson(writer, customScalarAdapters, __quantity)
        }
      }
      14 -> {
        val obj = value as ConfigurableProductCartItemInput
        val __customizableOptions = obj.customizable_options
        if (__customizableOptions is Optional.Present) {
          writer.name("customizable_options")
          variant21.obj(false).nullable().list().nullable().present().toJson(writer, customScalarAdapters, __customizableOptions)
        }
        writer.name("data")
        // data is required and written by index 12 inside its own object with no nullable(), so it
        // must be a non-null CartItemInput.
        variant12.obj(false).toJson(writer, customScalarAdapters, obj.data)
        val __parentSku = obj.parent_sku
        if (__parentSku is Optional.Present) {
          writer.name("parent_sku")
          NullableStringAdapter.present().toJson(writer, customScalarAdapters, __parentSku)
        }
        val __variantSku = obj.variant_sku
        if (__variantSku is Optional.Present) {
          writer.name("variant_sku")
          NullableStringAdapter.present().toJson(writer, customScalarAdapters, __variantSku)
        }
      }
      // The five plain string fields are always written; attachment and preferred_contact_method
      // are left out when Absent.
      15 -> {
        val obj = value as ContactFormInput
        val __attachment = obj.attachment
        if (__attachment is Optional.Present) {
          writer.name("attachment")
          NullableStringAdapter.present().toJson(writer, customScalarAdapters, __attachment)
        }
        writer.name("description")
        StringAdapter.toJson(writer, customScalarAdapters, obj.description)
        writer.name("email")
        StringAdapter.toJson(writer, customScalarAdapters, obj.email)
        writer.name("name")
        StringAdapter.toJson(writer, customScalarAdapters, obj.name)
        writer.name("phone_number")
        StringAdapter.toJson(writer, customScalarAdapters, obj.phone_number)
        val __preferredContactMethod = obj.preferred_contact_method
        if (__preferredContactMethod is Optional.Present) {
          writer.name("preferred_contact_method")
          NullableStringAdapter.present().toJson(writer, customScalarAdapters, __preferredContactMethod)
        }
        writer.name("reason_of_contact")
        StringAdapter.toJson(writer, customScalarAdapters, obj.reason_of_contact)
      }
      16 -> {
        val obj = value as CustomizableOption
        // Writes the constant's rawValue as a bare string, the reverse of fromJson's lookup for
        // index 16.
        writer.value(obj.rawValue)
      }
      17 -> {
        val obj = value as CreateProductReviewInput
        writer.name("nickname")
        StringAdapter.toJson(writer, customScalarAdapters, obj.nickname)
        writer.name("ratings")
        // ratings is a required list whose non-null elements are ProductReviewRatingInput objects
        // written by index 26.
        variant26.obj(false).nullable().list().toJson(writer, customScalarAdapters, obj.ratings)
        writer.name("sku")
        StringAdapter.toJson(writer, customScalarAdapters, obj.sku)
        writer.name("summary")
        StringAdapter.toJson(writer, customScalarAdapters, obj.summary)
        writer.name("text")
        StringAdapter.toJson(writer, customScalarAdapters, obj.text)
      }
      18 -> {
        val obj = value as CreateSubstitutionInput
        writer.name("order_id")
        StringAdapter.toJson(writer, customScalarAdapters, obj.order_id)
      }
      19 -> {
        val obj = value as ProductReviewSort
        // Writes the ProductReviewSort rawValue as a bare string, the reverse of fromJson's
        // index-19 lookup.
        writer.value(obj.rawValue)
      }
      // Both fields are required strings. The key "value" is a field of the input and is unrelated
      // to this adapter's index property.
      20 -> {
        val obj = value as CustomerAddressAttributeInput
        writer.name("attribute_code")
        StringAdapter.toJson(writer, customScalarAdapters, obj.attribute_code)
        writer.name("value")
        StringAdapter.toJson(writer, customScalarAdapters, obj.value)
      }
      21 -> throw ClassCastException()
      22 -> throw ClassCastException()
      23 -> throw ClassCastException()
      24 -> throw ClassCastException()
      // Reached only through variant25 from index 4; the companion has no typed adapter for this
      // index.
      25 -> {
        val obj = value as MissingItemReplacementInput
        val __comment = obj.comment
        if (__comment is Optional.Present) {
          writer.name("comment")
          NullableStringAdapter.present().toJson(writer, customScalarAdapters, __comment)
        }
        writer.name("replacement_product_id")
        IntAdapter.toJson(writer, customScalarAdapters, obj.replacement_product_id)
        writer.name("replacement_product_qty")
        DoubleAdapter.toJson(writer, customScalarAdapters, obj.replacement_product_qty)
        val __selectedOptions = obj.selected_options
        if (__selectedOptions is Optional.Present) {
          writer.name("selected_options")
          NullableStringAdapter.list().nullable().present().toJson(writer, customScalarAdapters, __selectedOptions)
        }
      }
      // Reached through variant26 from index 17; id and value_id are both required strings.
      26 -> {
        val obj = value as ProductReviewRatingInput
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, obj.id)
        writer.name("value_id")
        StringAdapter.toJson(writer, customScalarAdapters, obj.value_id)
      }
      27 -> {
        val obj = value as StockStatus
        // Writes the StockStatus rawValue as a bare string, the reverse of fromJson's index-27
        // lookup.
        writer.value(obj.rawValue)
      }
      28 -> {
        // CartSummary here is the imported RateCriteriaInput; criteria_id and rate are both
        // required Ints.
        val obj = value as CartSummary
        writer.name("criteria_id")
        IntAdapter.toJson(writer, customScalarAdapters, obj.criteria_id)
        writer.name("rate")
        IntAdapter.toJson(writer, customScalarAdapters, obj.rate)
      }
      else -> {
        // This branch catches index 29 and any index outside 0..28, including negatives, so each
        // such instance writes a SubstitutionAdditionalItemInput. A value of any other class fails
        // the cast.
        val obj = value as SubstitutionAdditionalItemInput
        writer.name("additional_item_id")
        IntAdapter.toJson(writer, customScalarAdapters, obj.additional_item_id)
        writer.name("substitution_id")
        IntAdapter.toJson(writer, customScalarAdapters, obj.substitution_id)
      }
    }
  }

  /**
   * The companion's values are created once, in declaration order, the first time the companion is
   * accessed.
   */
  public companion object {
    /**
     * The cast is unchecked and erased at runtime, so it never fails here. A mismatch between
     * index and declared type shows up later as a ClassCastException inside toJson. For example,
     * typed(12) gives an Adapter<CartItemInput> that writes through the index-12 branch.
     */
    @Suppress("UNCHECKED_CAST")
    private fun <T> typed(index: Int): Adapter<T> = TypeAdapter(index) as Adapter<T>

    /**
     * Each typed adapter is a new instance, separate from the variantN field with the same index,
     * although both behave the same. Indexes such as 1, 8, 9 and 14 have no typed view.
     */
    public val addAdditionalItemInput: Adapter<AddAdditionalItemInput> = typed(0)
    public val addCommentToMissingItemReplacementInput: Adapter<AddCommentToMissingItemReplacementInput> = typed(2)
    public val addConfigurableProductsToCartInput: Adapter<AddConfigurableProductsToCartInput> = typed(3)
    public val addMissingItemMultipleReplacementsInputAdapter: Adapter<SubstitutionReplacementsInput> = typed(4)
    public val addMissingItemReplacementInput: Adapter<AddMissingItemReplacementInput> = typed(5)
    public val addNoteToCartItemInput: Adapter<AddNoteToCartItemInput> = typed(6)
    public val addressFilterInput: Adapter<AddressViewModel> = typed(7)
    /**
     * This is the same instance as addressFilterInput, so both names share one adapter and compare
     * equal by reference.
     */
    public val addressFilterInputAdapter: Adapter<AddressViewModel> = addressFilterInput
    public val cancelEditSubstitutionInputAdapter: Adapter<CancelEditSubstitutionInput> = typed(11)
    /**
     * Inside Adapter<CartItemInput>, the name resolves to the imported class and not to this
     * property, because it stands in a type position.
     */
    public val CartItemInput: Adapter<CartItemInput> = typed(12)
    public val cartItemUpdateInput: Adapter<CartItemUpdateInput> = typed(13)
    public val contactFormInput: Adapter<ContactFormInput> = typed(15)
    public val createProductReviewInput: Adapter<CreateProductReviewInput> = typed(17)
    public val createSubstitutionInput: Adapter<CreateSubstitutionInput> = typed(18)
    public val rateCriteriaInput: Adapter<CartSummary> = typed(28)

    /**
     * These untyped instances, one for each index from 0 to 29, serve as inner adapters in the
     * toJson branches. Callers must pass values of the class that each index expects.
     */
    public val variant0: TypeAdapter = TypeAdapter(0) 

    public val variant1: TypeAdapter = TypeAdapter(1) 

    public val variant2: TypeAdapter = TypeAdapter(2) 

    public val variant3: TypeAdapter = TypeAdapter(3) 

    public val variant4: TypeAdapter = TypeAdapter(4) 

    public val variant5: TypeAdapter = TypeAdapter(5) 

    public val variant6: TypeAdapter = TypeAdapter(6) 

    public val variant7: TypeAdapter = TypeAdapter(7) 

    public val variant8: TypeAdapter = TypeAdapter(8) 

    public val variant9: TypeAdapter = TypeAdapter(9) 

    /**
     * Whatever value it receives, index 10's toJson throws ClassCastException, and fromJson throws
     * too, so this instance cannot serialize anything.
     */
    public val variant10: TypeAdapter = TypeAdapter(10) 

    public val variant11: TypeAdapter = TypeAdapter(11) 

    public val variant12: TypeAdapter = TypeAdapter(12) 

    public val variant13: TypeAdapter = TypeAdapter(13) 

    public val variant14: TypeAdapter = TypeAdapter(14) 

    public val variant15: TypeAdapter = TypeAdapter(15) 

    public val variant16: TypeAdapter = TypeAdapter(16) 

    public val variant17: TypeAdapter = TypeAdapter(17) 

    public val variant18: TypeAdapter = TypeAdapter(18) 

    public val variant19: TypeAdapter = TypeAdapter(19) 

    public val variant20: TypeAdapter = TypeAdapter(20) 

    /**
     * Indexes 21 to 24 serve only as field or element adapters for indexes 8, 12, 13 and 14, and
     * each throws when handed a non-null value.
     */
    public val variant21: TypeAdapter = TypeAdapter(21) 

    public val variant22: TypeAdapter = TypeAdapter(22) 

    public val variant23: TypeAdapter = TypeAdapter(23) 

    public val variant24: TypeAdapter = TypeAdapter(24) 

    public val variant25: TypeAdapter = TypeAdapter(25) 

    public val variant26: TypeAdapter = TypeAdapter(26) 

    /**
     * Reads and writes StockStatus, one of the three indexes that fromJson accepts.
     */
    public val variant27: TypeAdapter = TypeAdapter(27) 

    public val variant28: TypeAdapter = TypeAdapter(28) 

    /**
     * Index 29 has no branch of its own: it uses toJson's else branch for
     * SubstitutionAdditionalItemInput, and fromJson throws for it.
     */
    public val variant29: TypeAdapter = TypeAdapter(29) 
  }
}
