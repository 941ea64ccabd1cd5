/*
 * Defines the inputs FormViewModel feeds its state graph: start, guest or logged-in user found,
 * submit, and submit success or failure.
 */
package com.app.features.form

import com.app.core.models.AppUser
import app.error.ErrorInfo
import app.net.util.AppHelpers

sealed class FormEvent : AppHelpers() {
    object OnStart : FormEvent()
    class OnFail(val error: ErrorInfo) : FormEvent()
    class OnLoggedInUser(val user: AppUser?) : FormEvent()
    object OnGuest : FormEvent()
    object OnSuccess : FormEvent()
    object OnSubmit : FormEvent()
}
