package accountui

/** The account screen's state is the app's AccountIntent (InitialState, ErrorState, LoyaltyLoaded). */
typealias AccountViewState = app.account.AccountIntent
