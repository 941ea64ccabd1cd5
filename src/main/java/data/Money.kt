package data

/** The address list view model's address mapper; it is stored and never read. */
class Money
