/*
 * Asks Firebase Dynamic Links to shorten the wrapped link's URI, suspending on await until the
 * task finishes and throwing if it fails.
 */
package app.product.merge

import com.google.firebase.dynamiclinks.DynamicLink
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks
import com.google.firebase.dynamiclinks.ShortDynamicLink
import kotlinx.coroutines.tasks.await

class ShortDynamicLinkLambda(
    @JvmField
    val dynamicLink: DynamicLink,
) {
    suspend operator fun invoke(): ShortDynamicLink {
        return FirebaseDynamicLinks.getInstance()
            .createDynamicLink()
            .setLongLink(dynamicLink.getUri())
            .buildShortDynamicLink(2)
            .await()
    }
}
