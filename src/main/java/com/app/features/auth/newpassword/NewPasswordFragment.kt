/*
 * Shows the new-password screen: a text field checked by a validator, a loading button with a
 * click handler, and observers on the screen model's state and side-effect streams. The screen
 * model is created lazily on first read and exposed through screenViewModel. initView sets the
 * validator, subscribes to both streams, then attaches the button listener.
 */
package com.app.features.auth.newpassword

import app.actions.BaseBindingFragment
import android.os.Bundle
import android.view.LayoutInflater
import app.cancelreasons.FunctionObserver
import app.cart.actions2.ViewModelCreator
import com.app.features.auth.R
import com.app.features.auth.databinding.FragmentNewPasswordBinding
import newpassword.NewPasswordValidator
import inject.HandlerInitializer
import app.models.ViewClickHandler
import newpassword.NewPasswordFlowState
import newpassword.NewPasswordObserver
import newpassword.NewPasswordSupplier

class NewPasswordFragment : BaseBindingFragment<FragmentNewPasswordBinding>() {
    /**
     * Read without locking, so first access must happen on one thread. Both uses cast it to
     * NewPasswordFlowState, which throws if the creator yields another type.
     */
    private val viewModelLazy = lazy(LazyThreadSafetyMode.NONE, ViewModelCreator(7, this, NewPasswordSupplier(this, 1)))
    private val lazyHandler = lazy(LazyThreadSafetyMode.SYNCHRONIZED, NewPasswordSupplier(this, 0))
    private val lazyHelper = lazy(HandlerInitializer(this, 6))
    override fun createBinding(inflater: LayoutInflater) =
        FragmentNewPasswordBinding.bind(layoutInflater.inflate(R.layout.fragment_new_password, null, false))

    override fun initView(bundle: Bundle?) {
        super.initView(bundle)
        binding.editField.setTextValidator(NewPasswordValidator(this, 27))
        (viewModelLazy.value as NewPasswordFlowState).run {
            // Tied to viewLifecycleOwner, the observers detach when the view is destroyed and are
            // added again on each initView.
            state.observe(viewLifecycleOwner, FunctionObserver(NewPasswordObserver(this@NewPasswordFragment, 0), 23))
            sideEffect.observe(viewLifecycleOwner, FunctionObserver(NewPasswordObserver(this@NewPasswordFragment, 1), 23))
        }
        binding.loadingButton.setOnClickListener(ViewClickHandler(this, 13))
    }

    override val screenViewModel get() = viewModelLazy.value as NewPasswordFlowState

}
