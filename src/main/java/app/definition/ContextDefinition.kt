package app.definition

import android.app.Application
import android.content.Context
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

// Selector 0 provides the context as an Application, any other value provides it as a plain Context.
class ContextDefinition (private val context: Context, private val selector: Int) : Function2<Scope, ParametersHolder, Any> {
    /**
     * Scope and parameters are ignored.
     */
    override fun invoke(p1: Scope, p2: ParametersHolder): Any {
        return when(selector) {
            // Throws ClassCastException if selector is 0 but the context is not an Application.
            0 -> context as Application
            else -> context
        }
    }
}
