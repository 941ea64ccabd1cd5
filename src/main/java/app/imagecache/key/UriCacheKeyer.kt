/*
 * Builds Coil cache keys for Uri inputs: android.resource URIs get the night-mode bits appended,
 * so light and dark variants are cached separately, and other URIs use their string form.
 */
package app.imagecache.key

import android.content.res.Configuration
import android.net.Uri
import coil.request.Options as RequestContext

class UriCacheKeyer : coil.key.Keyer<Any> {

    override fun key(input: Any, request: RequestContext): String {
        input as Uri
        return when (input.scheme) {
            "android.resource" -> {
                // Include the day/night state in the cache key of resource URIs
                val cacheKey = input.toString()
                // The masked value is 32 in night mode and 16 outside it, giving keys such as
                // "…-32".
                val configKey = request.context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK
                "$cacheKey-$configKey"
            }
            else -> input.toString()
        }
    }
}
