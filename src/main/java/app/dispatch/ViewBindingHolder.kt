/*
 * Binds each Epoxy item view through a static bind(View) method that is looked up by reflection
 * and cached per binding class in a shared map.
 */
package app.dispatch

import android.view.View
import androidx.viewbinding.ViewBinding
import com.airbnb.epoxy.EpoxyHolder
import java.lang.reflect.Method

class ViewBindingHolder(val bindingClass: Class<*>) : EpoxyHolder() {
    lateinit var viewBinding: ViewBinding
    /**
     * The bind method comes from the first type argument of bindingClass's generic superclass, and
     * the lock guards the shared cache.
     */
    private val bindMethod by lazy { synchronized(BindMethodCache::class.java) { BindMethodCache.methods.getOrPut(bindingClass) { (BindMethodCache.bindingSuperclass(bindingClass).actualTypeArguments[0] as Class<*>).getDeclaredMethod("bind", View::class.java) } } }

    override fun bindView(itemView: View) {
        // A null receiver works because bind is static.
        viewBinding = (bindMethod as Method).invoke(null, itemView) as ViewBinding
    }
}
