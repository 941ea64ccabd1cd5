package com.app.features.substitution.models

/**
 * Type of substitution item
 */

enum class SubstitutionItemType {
    /**
     * Exactly two kinds; code switching on this type must handle both.
     */
    ADDITIONAL_ITEM,
    REPLACEMENT_ITEM
}
