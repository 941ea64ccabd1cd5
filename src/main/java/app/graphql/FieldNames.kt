/*
 * Holds the JSON keys the hand-written adapters match response fields against, plus two builders
 * that turn names into a list.
 */
package app.graphql

/**
 * Response field names for the hand-written adapters' RESPONSE_NAMES lists.
 */
object FieldNames {
  const val TYPENAME = "__typename"
  const val ID = "id"
  const val NAME = "name"
  const val RATE = "rate"
  const val CUSTOMER = "customer"
  const val ADDRESSES = "addresses"
  const val PRODUCT = "product"
  const val TOTAL_COUNT = "totalCount"
  const val RATE_ORDER = "rateOrder"
  const val CUSTOMER_CART = "customerCart"
  const val STORE_LOCATORS = "storeLocators"
  const val UPDATE_CUSTOMER_V2 = "updateCustomerV2"
  const val REMOVE_MISSING_ITEM = "removeMissingItem"
  const val APPLY_LOYALTY_POINTS = "applyLoyaltyPoints"

  /**
   * names and of both keep the given order and any duplicates, and a call with no names gives an
   * empty list.
   */
  fun names(vararg names: String): List<String> = names.toList()

  fun of(vararg names: String): List<String> = names.toList()
}
