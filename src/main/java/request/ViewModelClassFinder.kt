package request

import androidx.lifecycle.ViewModel
import java.lang.reflect.ParameterizedType

/**
 * Finds the view model class a screen names as the type argument of its base class
 * (for example the VM of BaseVmActivity<VM>).
 */
object ViewModelClassFinder {

    @Suppress("UNCHECKED_CAST")
    fun getViewModelClass(owner: Any): Class<ViewModel> {
        var type = owner.javaClass.genericSuperclass
        var cls: Class<*>? = owner.javaClass
        while (cls != null) {
            if (type is ParameterizedType) {
                for (argument in type.actualTypeArguments) {
                    val argumentClass = when (argument) {
                        is Class<*> -> argument
                        is ParameterizedType -> argument.rawType as? Class<*>
                        else -> null
                    }
                    if (argumentClass != null && ViewModel::class.java.isAssignableFrom(argumentClass)) {
                        return argumentClass as Class<ViewModel>
                    }
                }
            }
            cls = cls.superclass
            type = cls?.genericSuperclass
        }
        throw IllegalArgumentException("${owner.javaClass.name} names no view model class")
    }
}
