package newpassword

import com.app.features.auth.newpassword.NewPasswordFragment

typealias NewPasswordOwner = NewPasswordSupplier

/** The new-password fragment's lazy producers: kind 1 is the view model's store owner (the fragment). */
class NewPasswordSupplier(val owner: NewPasswordFragment, val kind: Int) : () -> Any {

    override fun invoke(): Any = when (kind) {
        1 -> owner
        else -> throw IllegalArgumentException()
    }
}
