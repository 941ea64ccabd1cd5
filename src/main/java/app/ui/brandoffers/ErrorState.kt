/*
 * Failed state holding the error; it prints as Error(error=...).
 */
package app.ui.brandoffers

import app.error.ErrorInfo

data class ErrorState(val error: ErrorInfo) : BrandsState {
    override fun toString() = "Error(error=$error)"
}
