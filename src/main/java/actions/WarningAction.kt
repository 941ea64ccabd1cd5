/*
 * Another data-free categories action, shared as a single object.
 */
package actions

import app.catalog.filter.CategoriesAction

object WarningAction : CategoriesAction()
