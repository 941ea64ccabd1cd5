package phonenumber

import events.BaseEvent

/** What the phone number screen asks of its view model. */
sealed class PhoneNumberEvent : BaseEvent() {
    class OnVerifyUser(val params: OtpRequestParams) : PhoneNumberEvent()

    class OnUpdatePhoneNumber(val params: OtpRequestParams) : PhoneNumberEvent()
}
