package app.core

import app.lifecycle.Disposable
import app.resource.ResourceHolder
import wg.z_2

/**
 * Holds the [client] together with the [dispatcher]; the [ResourceHolder] argument is not kept.
 */
class ServiceContext(
    val client: Disposable,
    resourceHolder: ResourceHolder,
    val dispatcher: z_2,
)
