/*
 * Pairs a Ktor client hook with the handler function kept for it.
 */
package app.http.plugin

class HookEntry(
    val hook: io.ktor.client.plugins.api.ClientHook<*>,
    val handler: Function<*>
)
