/*
 * Gathers hook and handler pairs for one plugin in the order addHook is called. It also keeps the
 * client and config; key is accepted but not stored.
 */
package app.http.plugin

import app.dispatch.AppInitializer

class PluginBuilder(
    key: io.ktor.util.AttributeKey<*>,
    val client: io.ktor.client.HttpClient,
    val pluginConfig: Any
) {

    val hooks = ArrayList<HookEntry>()

    val scopeHolder = AppInitializer(19)

    fun addHook(hook: io.ktor.client.plugins.api.ClientHook<*>, function: Function<*>) {
        hooks.add(HookEntry(hook, function))
    }

}
