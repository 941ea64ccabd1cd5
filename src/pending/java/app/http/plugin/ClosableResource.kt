/*
 * Holds an attribute key, config and handler. close runs whatever closeAction currently holds, and
 * closeAction can be reassigned before closing.
 */
package app.http.plugin

import app.dispatch.AppInitializer
import java.io.Closeable
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1

class ClosableResource(
    val key: io.ktor.util.AttributeKey<*>,
    val config: Any,
    val handler: Function1<*, *>
) : Closeable {

    var closeAction: Function0<*> = AppInitializer(20)

    override fun close() {
        closeAction.invoke()
    }

}
