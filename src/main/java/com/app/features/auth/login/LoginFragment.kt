/*
 * Shows the login form on top of an email-form base class, which asks this fragment for its form
 * state, submit button and email field. One screen model is created lazily on first read and
 * returned by getFormState and screenViewModel. initView uses the same model to subscribe to its
 * state and side-effect streams, and routes image clicks to a ViewClickHandler. On resume, the
 * hosting MainActivity hides its bottom navigation.
 */
package com.app.features.auth.login

import android.os.Bundle
import android.view.LayoutInflater
import app.auth.ui.BaseEmailFormFragment
import app.cancelreasons.FunctionObserver
import app.cart.actions2.ViewModelCreator
import com.app.features.auth.R
import com.app.features.auth.databinding.FragmentLoginBinding
import com.app.features.main.MainActivity
import com.app.ui.LoadingButton
import inject.HandlerInitializer
import app.login.LoginViewModel as LoginFlowState
import app.login.LoginStateObserver
import app.login.LoginSupplier
import app.models.ViewClickHandler

class LoginFragment : BaseEmailFormFragment<FragmentLoginBinding>() {
    /**
     * Created without locking, so it must first be read on one thread. Each accessor casts the
     * value to LoginFlowState, and the cast throws if the creator yields another type.
     */
    private val viewModelLazy = lazy(LazyThreadSafetyMode.NONE, ViewModelCreator(5, this, LoginSupplier(this, 2)))
    val helper = lazy(LazyThreadSafetyMode.SYNCHRONIZED, LoginSupplier(this, 1))
    val lazyHandler = lazy(HandlerInitializer(this, 2))
    private val stateLazy = lazy(LazyThreadSafetyMode.NONE, ViewModelCreator(4, this, LoginSupplier(this, 0)))

    override fun getFormState(): LoginFlowState =
        viewModelLazy.value as LoginFlowState

    override fun getSubmitButton(): LoadingButton =
        binding.btnSignin

    override fun initViews() {
        emailEt = binding.editField
    }

    override fun createBinding(inflater: LayoutInflater) =
        FragmentLoginBinding.bind(layoutInflater.inflate(R.layout.fragment_login, null, false))



    override fun initView(bundle: Bundle?) {
        super.initView(bundle)
        binding.imageView.setOnClickListener(ViewClickHandler(this, 12))
        (viewModelLazy.value as LoginFlowState).run {
            // Both observers take the view lifecycle owner, so they stop with the view.
            state.observe(viewLifecycleOwner, FunctionObserver(LoginStateObserver(this@LoginFragment, 0), 22))
            sideEffect.observe(viewLifecycleOwner, FunctionObserver(LoginStateObserver(this@LoginFragment, 1), 22))
        }


    }

    override fun onResume() {
        super.onResume()
        (toolbarBehaviour as MainActivity?)?.hideBottomNavigation()
    }

    override val screenViewModel get() = viewModelLazy.value as LoginFlowState


}
