package com.app.features.substitution

import com.tinder.StateMachine

/** The replacement machine's current state. */
val StateMachine<*, *, *>.value: Any get() = state

fun StateMachine<*, *, *>.currentState(): Any = state
