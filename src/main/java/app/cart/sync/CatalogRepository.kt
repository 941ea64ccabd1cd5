/*
 * Holds the home repository and the config reader and declares no behaviour.
 */
package app.cart.sync

import app.garvorio.AppConfigReader
import app.garvorio.HomeRepository

class CatalogRepository(val homeRepository: HomeRepository, val appConfigReader: AppConfigReader)
