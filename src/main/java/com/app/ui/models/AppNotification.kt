package com.app.ui.models

data class AppNotification(
        val id: Int,
        val title: String?,
        val body: String?,
        val type: String?,
        val urlKey: String?,
        var read: Boolean,
        val createdAt: Int?
) {
    companion object {
        fun map(data: List<Any?>): List<AppNotification> {
            // No element can be read as a notification: null fails with a NullPointerException,
            // anything else with a ClassCastException
            return data.map {
                if (it == null) throw NullPointerException()
                throw ClassCastException()
            }
        }
    }

    /**
     * Equality and hashing use only id, so a copy with a different read flag or title still counts
     * as equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as AppNotification
        if (id != other.id) return false
        return true
    }

    override fun hashCode(): Int {
        return id
    }
}
