package common

/** A value that may be absent, where an Rx stream cannot carry null. */
data class NullableValue<T>(val value: T?)
