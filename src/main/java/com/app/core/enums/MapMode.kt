/*
 * Names the screens from which the map screen can be opened.
 */
package com.app.core.enums

enum class MapMode {
  FROM_SPLASH,
  FROM_CHECKOUT,
  FROM_CART,
  FROM_ADDRESS,
  FROM_HOME
}
