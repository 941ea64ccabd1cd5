/*
 * Lists the states of the form flow that FormViewModel's graph moves through, from UnInitialized
 * to SubmittedSuccessfully.
 */
package com.app.features.form

import com.app.core.models.AppUser
import app.result2.BaseState

sealed class FormState : BaseState() {
    object UnInitialized : FormState()
    object Submitting : FormState()
    class FailedToSubmit(errorCode: Int) : FormState()
    class DataPrefilled(val user: AppUser) : FormState()
    object SubmittedSuccessfully : FormState()
    object CheckingUser : FormState()
}
