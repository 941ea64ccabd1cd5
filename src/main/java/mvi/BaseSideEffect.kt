package mvi

/** Base of the screens' one-off side effects; it has no members of its own. */
abstract class BaseSideEffect
