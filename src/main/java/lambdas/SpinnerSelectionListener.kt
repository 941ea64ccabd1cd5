package lambdas

import com.app.core.states.GenericState
import statemachine.MachineBuilder

class SpinnerSelectionListener(private val kind: Int) : (MachineBuilder) -> Unit {
    override fun invoke(builder: MachineBuilder) {
        builder.initialState(GenericState.UnInitialized)
    }
}
