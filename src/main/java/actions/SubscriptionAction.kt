/*
 * A categories action that carries the subscription's id as a string.
 */
package actions

import app.catalog.filter.CategoriesAction

class SubscriptionAction(val subId: String) : CategoriesAction()
