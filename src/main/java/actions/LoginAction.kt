/*
 * A categories action carrying one integer payload; each use builds a new instance.
 */
package actions

import app.catalog.filter.CategoriesAction

class LoginAction(val payload: Int) : CategoriesAction()
