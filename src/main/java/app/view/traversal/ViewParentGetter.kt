/*
 * Exposes ViewParent.getParent as a function value, giving the parent or null.
 */
package app.view.traversal

import android.view.ViewParent

object ViewParentGetter {
    val instance: (ViewParent) -> ViewParent? = ViewParent::getParent
}
