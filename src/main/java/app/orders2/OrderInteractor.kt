/*
 * OrderInteractor and AccountClient are two more names for the ApiGateway type.
 */
package app.orders2

import network.ApiGateway

typealias OrderInteractor = ApiGateway

typealias AccountClient = ApiGateway
