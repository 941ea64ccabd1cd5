/*
 * A stateless CategoriesAction singleton with no fields and one shared instance.
 */
package app.catalog.filter

object ProductPageEffectError : CategoriesAction()
