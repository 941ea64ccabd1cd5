/*
 * Base fragment for view-binding screens that connects a screen view model's loading, error and
 * state LiveData to a shared loading dialog, snackbars and subclass hooks. Its dependencies come
 * lazily from Koin. In initView the subclass's screenViewModel is observed for the view's
 * lifetime. Loading events show or hide one reused dialog. Errors become snackbars or a
 * session-expired toast, and other state values reach onReady or onDataChanged. onResume logs a
 * screen view when the concrete class has a mapped screen name.
 */
package app.actions

import android.content.Context
import android.os.Bundle
import android.widget.Toast
import androidx.lifecycle.asFlow
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import app.analytics.AnalyticsTracker
import app.screens.AnalyticsScreenMapper
import app.di.SessionHelper
import app.error.CashierReferralError
import app.error.ConnectionErrorKind
import app.error.ErrorInfo
import app.error.MagentoThrowableError
import app.error.NoConnectionError
import app.error.ServerError
import app.error.SessionExpiredError
import com.afollestad.materialdialogs.MaterialDialog as LoadingDialog
import app.logging.Logger2 as LifecycleLogger
import app.ui.helpers.AppUtilities
import app.ui.membership.showErrorSnackbar
import app.ui.membership.showSnackbar
import app.ui.util.AppUiHelpers
import app.util.CommonUtils
import app.viewmodel.AppBaseViewModel
import com.app.R
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import ui.fragment.BindingFragment

abstract class BaseBindingFragment <Binding : ViewBinding> : BindingFragment<Binding>() {

    /**
     * Resolved by Koin on first access, not at construction.
     */
    val sessionHelper: SessionHelper by inject()

    val analyticsTracker: AnalyticsTracker by inject()

    private val lifecycleLogger: LifecycleLogger by inject()




    private  val analyticsScreenMapper: AnalyticsScreenMapper by inject()
    /**
     * Holds the host activity only when it implements ToolbarBehaviour, and stays null otherwise.
     */
    var toolbarBehaviour: ToolbarBehaviour? = null


    /**
     * Built on the first showDialog call and reused afterwards. It is cleared in onDestroyView, so
     * a recreated view gets a new dialog from the current context.
     */
    var loadingDialog: LoadingDialog? = null

    /** Shows the loading dialog while true. */
    var showLoading = false
        set(value) { field = value; if (value) showDialog() else dismissDialog() }


    /**
     * Forwards non-null state values to onDataChanged and drops null ones; the lambda is created
     * once, on first use.
     */
    private val callback by lazy {


            { handler: Any? ->



                handler?.let { state  ->
                    onDataChanged(state)

                }

            }

    }

    /**
     * Reruns onReady, so a retry replays the same work the screen does after StopLoading.
     */
    val retryAction: () -> Unit = { onReady() }



    override fun onAttach(context: Context) {
        super.onAttach(context)
        // requireActivity is valid here because super.onAttach has already run.
        if (requireActivity() is ToolbarBehaviour) {
            toolbarBehaviour = requireActivity() as ToolbarBehaviour
        }
    }

    /**
     * The dialog is dismissed before the view goes so it doesn't outlive it. Nulling the reference
     * makes the next showDialog build a fresh one.
     */
    override fun onDestroyView() {
        dismissDialog()
        loadingDialog = null
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        val clz = this@BaseBindingFragment::class.java
        // The name is looked up with the concrete runtime class as the key; when there is no
        // entry, no screen view is logged.
        val screenName = analyticsScreenMapper.screenNames[clz]
        screenName?.let {
            analyticsTracker.logScreenView(
                requireActivity(), it,
                javaClass.simpleName
            )
        }
    }

    /**
     * All observers use viewLifecycleOwner, so they stop when the view is destroyed.
     * screenViewModel must therefore be usable by the time initView runs.
     */
    override fun initView(savedInstanceState: Bundle?) {

        // Observe loading, error and state events of the screen view model

        screenViewModel.loadingLiveData.observe(viewLifecycleOwner) { isLoading ->
            if (isLoading) {
                showDialog()
            } else {

                dismissDialog()

            }
        }

        // Null error values are ignored.
        screenViewModel.errorLiveData.observe(viewLifecycleOwner) {
            it?.let {

                showError(it)
            }
        }

        // StopLoading hides the dialog and then calls onReady.
        screenViewModel.stateLiveData.observe(viewLifecycleOwner) { effect ->

            when (effect) {
                // Loading goes to the same dialog as loadingLiveData, so either source can show
                // it.
                StateEvent.Loading -> showDialog()
                StateEvent.StopLoading -> {
                    // The dialog is dismissed before onReady so that onReady can show it again if
                    // it starts new work.
                    dismissDialog()
                    onReady()
                }

                // Any other value is the screen's data: onDataChanged.
                else -> callback(effect)
            }

        }

        // Passes the logger, the concrete class's simple name and this fragment's lifecycle to
        // AppUtilities.bindLogging.
        AppUtilities.bindLogging(lifecycleLogger, javaClass.simpleName, lifecycle)

    }

    /**
     * Hook run after a StopLoading event and by retryAction; does nothing by default.
     */
    open fun onReady() {}

    /**
     * Receives each non-null state value other than Loading and StopLoading.
     */
    open fun onDataChanged(data: Any?) {

    }



    companion object {

        /**
         * Collects the view model's event LiveData as a flow and passes each event to every
         * argument that is a one-argument function; arguments of any other kind are skipped.
         */
        fun BaseBindingFragment<*>.collectState(
            vararg handleState: Any?,
        ) {

            // run { this } yields the fragment itself, so collection uses the fragment's
            // lifecycleScope, which lasts until the fragment is destroyed rather than its view.
            val lifecycleOwner = run { this }

            // Launch a coroutine in the lifecycleScope
            lifecycleOwner.lifecycleScope.launch {
                screenViewModel.eventLiveData.asFlow().collect { state ->
                    handleState.filterIsInstance<Function1<Any?, Any?>>().forEach { it(state) }
                }
            }
        }

    }



    /**
     * Acts only on SessionExpiredError; every other error is ignored here.
     */
    fun handleSessionError(appError: ErrorInfo) {
        if (appError is SessionExpiredError) {
            Toast.makeText(
                requireContext(),
                R.string.session_expired_login_again,
                Toast.LENGTH_LONG
            ).show()
            val sessionHelper: SessionHelper= this.sessionHelper

            AppUtilities.openSplash(requireContext())
        }
    }

    /**
     * Maps an error to user feedback, and the first matching branch wins. A session-expired error
     * shows a long toast and reopens the splash screen. Errors without a dedicated branch show
     * their own message.
     */
    open fun showError(error: ErrorInfo) {

                    when (error) {

                        is NoConnectionError -> {


                            this@BaseBindingFragment.showErrorSnackbar(getString(R.string.no_connection))
                        }

                        is ServerError -> {
                            this@BaseBindingFragment.showErrorSnackbar(getString(R.string.error_an_unknown_error_occurred))
                        }

                        is SessionExpiredError -> {
                            Toast.makeText(
                                requireContext(),
                                R.string.session_expired_login_again,
                                Toast.LENGTH_LONG
                            ).show()
                            val sessionHelper: SessionHelper = this.sessionHelper

                            AppUtilities.openSplash(requireContext())
                        }

                        is ConnectionErrorKind -> this@BaseBindingFragment.showErrorSnackbar(
                            getString(
                                R.string.an_error_occured_while_connecting
                            )
                        )

                        is MagentoThrowableError -> return this@BaseBindingFragment.showErrorSnackbar(
                            CommonUtils.getErrorMessage(
                                requireContext(),
                                error.throwable
                            )
                        )

                        is CashierReferralError -> {

                            // "info-error" and "warn-error" get a plain snackbar; any other
                            // category gets an error snackbar with the same message.
                            when (error.errorCategory) {
                                "info-error", "warn-error" -> {

                                    this@BaseBindingFragment.showSnackbar(error._message)

                                }

                                else -> {


                                    this@BaseBindingFragment.showErrorSnackbar(error._message)
                                }
                            }


                        }

                        else -> {

                            // A null or blank message falls back to the generic string. For
                            // example, "  " shows an_error_occurred, while "Out of range" is shown
                            // as is.
                            if (error._message?.isBlank() ?: true) {

                                this@BaseBindingFragment.showErrorSnackbar(getString(R.string.an_error_occurred))
                            } else this@BaseBindingFragment.showErrorSnackbar(error._message)
                        }

                    }
                }



    /**
     * Does nothing when no dialog exists yet. It keeps the instance so that showDialog can reuse
     * it.
     */
    fun dismissDialog() {
        loadingDialog?.let {


            it.dismiss()
        }


    }

    /**
     * Supplied by each subclass; initView and collectState read it.
     */
    abstract val screenViewModel: AppBaseViewModel

    /**
     * The first call creates and shows the dialog. Later calls show it only when it is hidden, so
     * two Loading events in a row still leave one dialog.
     */
    fun showDialog() {

        if (loadingDialog == null) {
            loadingDialog = AppUiHelpers.createTitledCustomDialog(requireContext())

            loadingDialog?.show()
        } else {
            loadingDialog?.let {
                if (!it.isShowing) {

                    it.show()

                }
            }
        }


    }

}
