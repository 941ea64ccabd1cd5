package app.dispatch

import java.lang.reflect.Method
import java.lang.reflect.ParameterizedType

/** The bind(View) method of each epoxy model class's view binding, looked up once. */
object BindMethodCache {
    val methods = HashMap<Class<*>, Method>()

    /** The nearest generic superclass of [modelClass], the one that names its view binding type. */
    fun bindingSuperclass(modelClass: Class<*>): ParameterizedType {
        var type = modelClass.genericSuperclass
        while (type !is ParameterizedType) type = (type as Class<*>).genericSuperclass
        return type
    }
}
