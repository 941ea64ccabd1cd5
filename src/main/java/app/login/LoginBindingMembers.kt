package app.login

import com.app.features.auth.databinding.FragmentLoginBinding
import com.app.ui.EditField

/** The login layout's sign-in button, under the name the state observer uses. */
val FragmentLoginBinding.loadingButton get() = btnSignin

fun EditField.currentText() = getInput()
