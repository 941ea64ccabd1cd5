@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package android.support.v4.media.session

import android.content.Context
import android.widget.Toast
import androidx.compose.foundation.border
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp
import kotlin.reflect.KClass
import kotlin.reflect.KClassifier
import kotlin.reflect.KType
import kotlinx.serialization.KSerializer
import kotlinx.serialization.modules.SerializersModule
import kotlinx.serialization.parametrizedSerializerOrNull
import kotlinx.serialization.serializersForParameters

/**
 * Messages shown over a screen: M for errors (the Int is the caller's default-arguments mask), N
 * for confirmations.
 */
object b_2 {
    @JvmStatic
    fun M(context: Context, message: String?, mask: Int) {
        Toast.makeText(context, message, Toast.LENGTH_LONG).show()
    }

    @JvmStatic
    fun N(context: Context, message: String?) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }

    /** A border of width dp in the packed colour. */
    @JvmStatic
    fun m(modifier: Modifier, width: Float, color: Long, shape: Shape): Modifier = modifier.border(width.dp, Color(color.toULong()), shape)

    /** kotlinx.serialization's serializersForParameters (J) and parametrizedSerializerOrNull (F). */
    @JvmStatic
    fun J(module: SerializersModule, types: List<KType>, failOnMissing: Boolean): List<KSerializer<Any?>>? =
        module.serializersForParameters(types, failOnMissing)

    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun F(kClass: KClass<*>, serializers: List<KSerializer<Any?>>, classifier: () -> KClassifier?): KSerializer<out Any>? =
        (kClass as KClass<Any>).parametrizedSerializerOrNull(serializers, classifier)
}
