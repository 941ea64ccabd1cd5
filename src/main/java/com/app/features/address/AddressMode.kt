/*
 * Lists the ten entry paths that decide how the address form behaves.
 */
package com.app.features.address

enum class AddressMode {
    CREATE,
    UPDATE,
    TOCHECKOUT,
    FROMCHECKOUT,
    FROM_HOME,
   FROM_SPLASH,UPDATE_FROM_MAP_ADDRESS,UPDATE_FROM_MAP_CHECKOUT,UPDATE_FROM_HOME,UPDATE_FROM_CHECKOUT
}
