package com.google.protobuf

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import kotlin.jvm.internal.ReflectionFactory
import com.tinder.StateMachine as Tinder
import statemachine.StateKey

/**
 * Shared helpers of the app's own code, kept under the package its callers name: string building
 * for toString() and a few Compose steps that take the composer as an argument.
 */
object Q2_2 {
    /** Opens the group with key1, then the remember group with key2, and returns its stored value. */
    @JvmStatic
    fun i(composer: Composer, key1: Int, key2: Int): Any? {
        composer.startReplaceGroup(key1)
        composer.startReplaceGroup(key2)
        return composer.rememberedValue()
    }

    /** Puts a spacer of height dp under the modifier, then returns the string resource id. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun k(modifier: Modifier, dp: Float, composer: Composer, id: Int, composer2: Composer): String {
        val spacer: @Composable () -> Unit = { Spacer(modifier.height(dp.dp)) }
        (spacer as (Composer, Int) -> Unit)(composer, 0)
        val text: @Composable () -> String = { stringResource(id) }
        return (text as (Composer, Int) -> String)(composer2, 0)
    }

    /** Appends value then suffix to the builder and returns the whole text. */
    @JvmStatic
    fun n(suffix: String, sb: StringBuilder, value: Any?): String = sb.append(value).append(suffix).toString()

    @JvmStatic
    fun p(sb: StringBuilder, value: Boolean, suffix: String): String = sb.append(value).append(suffix).toString()

    /** Appends the Kotlin class of type and returns the whole text. */
    @JvmStatic
    fun q(factory: ReflectionFactory, type: Class<*>, sb: StringBuilder): String =
        sb.append(factory.getOrCreateKotlinClass(type)).toString()

    @JvmStatic
    fun s(s1: String, s2: String, s3: String, s4: String, s5: String): StringBuilder =
        StringBuilder(s1).append(s2).append(s3).append(s4).append(s5)

    /** The token's name, for error messages. */
    @JvmStatic
    fun A(token: Any?): String = token.toString()

    /** Stores a machine state's [transitions] under [key] in [states] and gives the key of the next state, class [next]. */
    @JvmStatic
    fun t(
        states: MutableMap<Tinder.Matcher<Any, Any>, Tinder.Graph.State<Any, Any, Any>>,
        key: Tinder.Matcher<Any, Any>,
        transitions: Tinder.Graph.State<Any, Any, Any>,
        next: Class<*>
    ): Tinder.Matcher<Any, Any> {
        states[key] = transitions
        return StateKey(next)
    }
}
