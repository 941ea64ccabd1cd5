/*
 * Immutable record of a flash-sale link's title, adjusted start and end times, URL key and link
 * type, all nullable strings. equals compares every field, and hashCode mixes the same five
 * fields, so equal objects hash alike.
 */
package app.graphql

class FlashSaleLinkResponse(

	val title: kotlin.String?,

	val flashSaleStartTimeTimezoneAdjusted: kotlin.String?,

	val flashSaleEndTimeTimezoneAdjusted: kotlin.String?,

	val linkObjectUrlKey: kotlin.String?,

	val linkType: kotlin.String?
){
	override fun equals(other: kotlin.Any?): Boolean {
		if (this === other) return true
		if (other !is FlashSaleLinkResponse) return false
		if (title != other.title) return false
		if (flashSaleStartTimeTimezoneAdjusted != other.flashSaleStartTimeTimezoneAdjusted) return false
		if (flashSaleEndTimeTimezoneAdjusted != other.flashSaleEndTimeTimezoneAdjusted) return false
		if (linkObjectUrlKey != other.linkObjectUrlKey) return false
		if (linkType != other.linkType) return false

		return true
	}
	override fun hashCode(): kotlin.Int {
		// Null fields contribute 0, so an instance with all five fields null hashes to 0; each
		// later field is added after the running result is multiplied by 31.
		var result = title?.hashCode() ?: 0
		result = result * 31 + (flashSaleStartTimeTimezoneAdjusted?.hashCode() ?: 0)
		result = result * 31 + (flashSaleEndTimeTimezoneAdjusted?.hashCode() ?: 0)
		result = result * 31 + (linkObjectUrlKey?.hashCode() ?: 0)
		result = result * 31 + (linkType?.hashCode() ?: 0)
		return result
	}
	override fun toString(): kotlin.String =
		"Response(title=$title, flash_sale_start_time_timezone_adjusted=$flashSaleStartTimeTimezoneAdjusted, flash_sale_end_time_timezone_adjusted=$flashSaleEndTimeTimezoneAdjusted, link_object_url_key=$linkObjectUrlKey, link_type=$linkType)"
}
