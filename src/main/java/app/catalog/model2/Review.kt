/*
 * Holds one review as ReviewData: date, nickname, body, title and a numeric value, each of them
 * nullable. Equality and hashing include all five, and a null field matches only null and adds 0
 * to the hash.
 */
package app.catalog.model2

import app.catalog.model.ReviewData

data class Review(
    override val date: String?,
    override val nickname: String?,
    override val reviewBody: String?,
    override val reviewTitle: String?,
    override val value: Int?,
) : ReviewData {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Review) return false

        if (date != other.date) return false
        if (nickname != other.nickname) return false
        if (reviewBody != other.reviewBody) return false
        if (reviewTitle != other.reviewTitle) return false
        // value is Int?, so == compares the two numbers by content, not by boxed identity, and
        // null equals only null.
        if (value != other.value) return false

        return true
    }

    override fun hashCode(): Int {
        var result = date?.hashCode() ?: 0
        result = 31 * result + (nickname?.hashCode() ?: 0)
        result = 31 * result + (reviewBody?.hashCode() ?: 0)
        result = 31 * result + (reviewTitle?.hashCode() ?: 0)
        result = 31 * result + (value?.hashCode() ?: 0)
        return result
    }
}
