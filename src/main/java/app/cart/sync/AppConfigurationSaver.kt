/*
 * Serializes an AppConfiguration to JSON and stores it in the owner's session under the key
 * "app-configuration".
 */
package app.cart.sync

import com.app.ui.models.AppConfiguration
import json.JsonSerializer

internal class AppConfigurationSaver(
    private val owner: AuthorizedFetcher
) : suspend (AppConfiguration) -> Unit {
    override suspend operator fun invoke(value: AppConfiguration) {
        owner.session.putString("app-configuration", JsonSerializer.toJson2(AppConfiguration::class.java, value))
    }
}
