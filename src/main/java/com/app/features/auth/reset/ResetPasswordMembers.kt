package com.app.features.auth.reset

import app.analytics3.ResetPasswordDelegate
import app.util.AppUtils

/** Sends the reset code to [email]; the result goes to the state machine as OnSendSuccess or OnSendFail. */
fun ResetViewModel.sendResetCode(email: String) {
    handleEvent(ResetPasswordEvent.OnSubmit)
    compositeDisposable.add(
        schedulerCall.scheduleCompletable(request.otp.requestOtp(email).ignoreElements())
            .subscribe(ResetPasswordDelegate(this)) { handleEvent(ResetPasswordEvent.OnSendFail(AppUtils.mapToErrorState(it))) }
    )
}
