package com.app.features.substitution.delete

/** What the delete sheet's buttons tell the screen that opened it. */
interface RemoveReplacementSheetListener {
    fun onCancelClicked()
    fun onDeleteClicked()
}
