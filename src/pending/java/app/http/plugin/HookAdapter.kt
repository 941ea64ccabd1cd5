/*
 * Installs a handler function on a Ktor HttpClient in one of four ways, picked by kind. The
 * companion object keeps one shared instance per kind. Each branch casts the function to the arity
 * its kind expects, wraps it, and registers the wrapper on a different part of the client.
 */
package app.http.plugin

import kotlin.jvm.functions.Function2
import kotlin.jvm.functions.Function3
import kotlin.jvm.functions.Function5

class HookAdapter(val kind: Int) : PluginHook {

    /**
     * Each branch casts function before it registers anything, so a function of the wrong arity
     * fails with ClassCastException and leaves the client unchanged.
     */
    override fun install2(client: io.ktor.client.HttpClient, function: Function<*>) {
        when (kind) {
            0 -> {
                val handler = function as Function3<*, *, *, *>
                val pluginRegistry = client.i
                val attrKey = Id.E_2.a
                // A missing registry gives null here, and the safe call below turns that into the
                // same not-installed error.
                val registry = pluginRegistry.e(attrKey) as Zd.i_2?
                // The plugin has to be installed on the client before the hook is added to it.
                val pluginInstance = registry?.e(Id.W_2.c)
                    ?: throw IllegalStateException(
                        "Plugin ${Id.W_2.b} is not installed. Consider using `install(${Id.W_2.c})` in client config first."
                    )
                val sendPlugin = pluginInstance as Id.W_2
                val hook = Fd.e_2(handler, client, null, 2)
                sendPlugin.a.add(hook)
            }
            1 -> {
                val block = function as Function2<*, *, *>
                val hook = Cd.c_2(block, null, 3)
                client.e.f(Qd.f_2.g, hook)
            }
            2 -> {
                val block = function as Function5<*, *, *, *, *, *>
                val hook = Cd.c_2(block, null, 4)
                client.e.f(Qd.f_2.i, hook)
            }
            else -> {
                val block = function as Function5<*, *, *, *, *, *>
                val hook = Cd.b_2(block, null, 4)
                client.f.f(Rd.a_2.l, hook)
            }
        }
    }

    companion object {
        @JvmField
        val PLUGIN_INSTALLER = HookAdapter(0)

        @JvmField
        val CALL_HANDLER = HookAdapter(1)

        @JvmField
        val RESPONSE_HANDLER = HookAdapter(2)

        @JvmField
        val BODY_HANDLER = HookAdapter(3)
    }

}
