/*
 * A cancellation that carries the owner which stopped a flow early.
 */
package app.flow

import java.util.concurrent.CancellationException

class AbortFlowException(@JvmField val owner: Any) : CancellationException("Flow was aborted, no more elements needed")
