package app.account

/** The account screen before its data is loaded. */
object InitialState : AccountIntent
