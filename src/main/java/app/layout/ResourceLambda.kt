/*
 * Fetches a value from a dialog when invoked: kind 0 reads a dimension from the dialog context's
 * resources, and any other kind resolves a color attribute against its window context.
 */
package app.layout

import android.content.Context
import com.afollestad.materialdialogs.MaterialDialog as LoadingDialog
import com.afollestad.materialdialogs.utils.MDUtil

class ResourceLambda(
    private val owner: LoadingDialog,
    private val kind: Int,
) : Function0<Any?> {

    override operator fun invoke(): Any? = when (this.kind) {
        0 -> {
            val context: Context = owner.context
            context.getResources().getDimension(2131101103)
        }
        else -> {
            MDUtil.resolveColor(owner.windowContext, null, 2130903318, null)
        }
    }
}
