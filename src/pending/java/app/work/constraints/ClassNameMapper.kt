/*
 * Maps a constraint controller to its runtime class's simple name.
 */
package app.work.constraints

import app.dispatch3.ConstraintController

object ClassNameMapper : (ConstraintController<*,*>) -> String {
    override fun invoke(constraint: ConstraintController<*,*>): String = constraint.javaClass.simpleName
}
