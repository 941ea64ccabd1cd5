/*
 * A categories action with no fields, kept as one shared object.
 */
package actions

import app.catalog.filter.CategoriesAction

object UnavailableAction : CategoriesAction()
