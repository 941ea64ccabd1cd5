// R8 name for kotlinx.serialization's lambda giving the first type argument's classifier (both kinds).
package Ng

import kotlin.reflect.KClassifier
import kotlin.reflect.KType

class g_2(private val kind: Int, private val types: List<KType>) : () -> KClassifier? {
    override fun invoke(): KClassifier? = types[0].classifier
}
