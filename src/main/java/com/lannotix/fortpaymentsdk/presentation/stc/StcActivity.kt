/*
 * Runs the STC payment flow inside a navigation graph and returns its outcome to the launching
 * activity. In onCreate, setupNavigation must run first, because it sets navController, which
 * onSupportNavigateUp also reads. Results arrive through the view model's transactionResult flow.
 * A successful response finishes the activity with RESULT_OK and the response in "sdkResp". Any
 * other outcome is passed to failedMessage and the activity stays open.
 */
package com.lannotix.fortpaymentsdk.presentation.stc

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.lannotix.fortpaymentsdk.R
import com.lannotix.fortpaymentsdk.domain.model.FortRequest
import com.lannotix.fortpaymentsdk.domain.model.ResponseState
import com.lannotix.fortpaymentsdk.presentation.base.FortActivity
import kotlinx.coroutines.flow.collectLatest

internal class StcActivity : FortActivity() {

    private lateinit var navController: NavController

    private val viewModel by viewModels<StcViewModel>()

    companion object {

        // The caller's onActivityResult gets the outcome under this request code.
        const val STC_REQUEST_CODE = 9090909

        // The extras stored under "environment" and "merchantReq" later become the nav graph's
        // default and start arguments.
        fun start(context: Activity, environment: String, fortRequest: FortRequest) {
            val intent = Intent(context, StcActivity::class.java)
            intent.putExtra("environment", environment)
            intent.putExtra("merchantReq", fortRequest)
            context.startActivityForResult(intent, STC_REQUEST_CODE)
        }
    }

    private fun observeValues() {
        // The flow has no replay, so any result emitted before collection starts is lost, and
        // collectLatest drops the handling of a value once a newer one arrives.
        lifecycleScope.launchWhenCreated {
            viewModel.transactionResult.collectLatest {
                if (it is ResponseState.Failure) {
                    failedMessage(it.response)
                } else if (it is ResponseState.Success) {
                    val transactionResult = it.item
                    // A Success state can still carry a response whose isSuccess is false, and
                    // only such successful responses end with RESULT_OK.
                    if (transactionResult.isSuccess) {
                        // The returned data reuses the launching intent, so it also carries the
                        // original extras next to "sdkResp".
                        val intent = intent
                        intent.putExtra("sdkResp", transactionResult)
                        setResult(Activity.RESULT_OK, intent)
                        finish()
                    } else {
                        failedMessage(transactionResult)
                    }
                }
            }
        }
    }

    private fun setupNavigation() {
        val navHostFragment = supportFragmentManager.findFragmentById(R.id.nav_host_fragment_content) as NavHostFragment
        navController = navHostFragment.navController
        val inflater = navController.navInflater
        val graph = inflater.inflate(R.navigation.stc_navigation)
        val merchantReq = merchantRequest
        // A request that already carries a token skips OTP generation
        if (viewModel.isMerchantRequestContainsTokenName(merchantReq)) {
            graph.setStartDestination(R.id.repeatStcFragment)
        } else {
            graph.setStartDestination(R.id.stcGenerateOtpFragment)
        }

        // Adding the extras as default arguments lets any destination read them, not just the
        // start destination.
        graph.addInDefaultArgs(intent?.extras)
        navController.setLifecycleOwner(this)
        navController.setGraph(graph, intent?.extras)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.stc_pay_activity)
        setupNavigation()
        observeValues()
    }

    override fun onSupportNavigateUp(): Boolean {
        // If the nav controller has nowhere to go back to, the platform's default up handling
        // runs.
        return navController.navigateUp() || super.onSupportNavigateUp()
    }
}
