package app.accountsettings.ui

/**
 * Forwards a result to the account store as a MyAccountEvent, chosen by [eventIndex]:
 * an account deletion, or a loading failure carrying the received error. Always returns Unit.
 */
class EventForwarder(val store: com.app.features.account_settings.AccountStore, val eventIndex: Int) :
    Function1<Any?, Any?> {
    /**
     * Index 0 ignores value. Any other index needs an ErrorInfo or throws ClassCastException.
     */
    override fun invoke(value: Any?): Any? {
        when (eventIndex) {
            0 -> store.handleEvent(com.app.features.account_settings.MyAccountEvent.OnAccountDeleted)
            else -> store.handleEvent(com.app.features.account_settings.MyAccountEvent.OnLoadingFailed((value as app.error.ErrorInfo)))
        }
        return Unit
    }
}
