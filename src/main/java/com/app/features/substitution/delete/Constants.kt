package com.app.features.substitution.delete

/** Argument keys of the delete sheet. */
object Constants {
    const val KEY_IS_REMOVABLE = "KEY_IS_REMOVABLE"
}
