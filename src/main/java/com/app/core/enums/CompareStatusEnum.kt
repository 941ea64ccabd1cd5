package com.app.core.enums

/** What adding a product to the local compare list came to. */
enum class CompareStatusEnum {
    SUCCESS
}
