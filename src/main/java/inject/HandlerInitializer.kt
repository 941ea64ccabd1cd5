package inject

import app.auth.ui.LoginRequest
import app.login.LoginFragmentArgs
import com.app.features.auth.login.LoginFragment

/**
 * Lazy initializer picked by [kind]: 2 reads the login screen's mode and group id from its
 * arguments (the only kind whose use is written).
 */
class HandlerInitializer(val owner: Any, val kind: Int) : () -> LoginRequest {

    override fun invoke(): LoginRequest = when (kind) {
        2 -> {
            val args = LoginFragmentArgs.fromBundle((owner as LoginFragment).requireArguments())
            LoginRequest(args.mode, args.groupId)
        }
        else -> throw IllegalArgumentException()
    }
}
