/*
 * A categories action that carries no data and is shared as one object.
 */
package actions

import app.catalog.filter.CategoriesAction

object DialogAction : CategoriesAction()
