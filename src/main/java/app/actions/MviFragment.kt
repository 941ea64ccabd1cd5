package app.actions

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.analytics.AnalyticsTracker
import app.analytics.AnalyticsTracker as AnalyticsTracker2
import app.cart4.BaseViewModel
import app.cart4.ViewEffect
import app.cart4.ViewEvent
import app.cart4.ViewState
import app.logging.bindLogging
import app.screens.AnalyticsScreenMapper
import app.logging.Logger2 as AnalyticsLifecycleObserver
import app.logging.Logger2 as ScreenLogger
import app.ui.compose6.createComposeView as composeContent
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject

/**
 * Base fragment that draws Compose content from the view model's state and passes each event the
 * view model emits to handleEffect. The subclass's state and effect types are assumed by unchecked
 * casts.
 */
@Suppress("unused")
abstract class MviFragment<state : ViewState, event : ViewEvent, effect : ViewEffect> : Fragment() {
    /**
     * Abstract method to be implemented by subclasses to retrieve the view model.
     * @return The view model associated with this fragment.
     */
    abstract fun getViewModel(): BaseViewModel

    private val analyticsTracker: AnalyticsTracker by inject()
    private val screenLogger: ScreenLogger by inject()

    private val lifecycleObserver: AnalyticsLifecycleObserver by inject()
    private val analyticsScreenMapper: AnalyticsScreenMapper by inject()


    /**
     * Abstract method that should be implemented to render the content
     * based on the provided UI state.
     *
     * @param state The current UI state to be rendered.
     */
    @Composable
    abstract fun renderContent(state: state)


    /**
     * Handles the given effect based on its type. This method is called when a new effect is emitted.
     * @param effect The effect to be handled.
     */
    abstract fun handleEffect(effect: effect)


    /**
     * Final, so subclasses cannot skip binding the lifecycle logging, which is tagged with the
     * concrete fragment's simple class name.
     */
    final override fun onAttach(context: Context) {
        super.onAttach(context)

        // Check if the activity implements the ToolbarBehaviour interface
        if (requireActivity() is ToolbarBehaviour) {
            val toolbarBehaviour = requireActivity() as ToolbarBehaviour
        }
        // Bind the lifecycle observer to the fragment lifecycle
        lifecycleObserver.bindLogging(javaClass.simpleName, lifecycle)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return composeContent {
            // Collecting as Compose state makes each new value recompose renderContent. If the
            // view model emits a state of another type, the cast fails with ClassCastException.
            val uiState by getViewModel().getStateHolder().collectAsState()
            renderContent(uiState as state)
        }
    }


    override fun onResume() {
        super.onResume()
        val screenClass = javaClass
        // Looked up by the exact runtime class. A fragment missing from the map logs no screen
        // view. Otherwise one is logged on every resume, including a return from the background.
        val precomputedScreenName = analyticsScreenMapper.screenNames[screenClass]

        // Requires the injected tracker to be an AnalyticsTracker2, or this cast throws.
        if (precomputedScreenName != null) {
            (analyticsTracker as AnalyticsTracker2).logScreenView(
                requireActivity(),
                precomputedScreenName,
                javaClass.simpleName,
            )
        }
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        lifecycleScope.launch {
            handleNetworkState()
        }

        lifecycleScope.launch {
            // Use repeatOnLifecycle for safer collection that stops when lifecycle is not active
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                getViewModel().events.collect { effect ->
                    handleEffect(effect as effect)
                }
            }
        }

    }


    private suspend fun handleNetworkState() {

    }


}
