package app.values

/** The amounts and extras an entry carries; all empty means the entry has no values. */
class EntryValue(val optionalAmount: Float?, val firstExtra: Any?, val amount: Float, val secondExtra: Any?)
