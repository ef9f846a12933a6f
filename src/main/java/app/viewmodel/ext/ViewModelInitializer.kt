package app.viewmodel.ext

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * Creates a metadata for a `ViewModelInitializer` that can be passed into a [androidx.lifecycle.viewmodel.InitializerViewModelFactoryBuilder].
 *
 * @param clazz The ViewModel class to provide an initializer for
 * @param initializer The actual lambda used to initialize a ViewModel instance
 */
class ViewModelInitializer<T : ViewModel>(
    val clazz: Class<T>,
    val initializer: CreationExtras.() -> T
)
