package app.viewmodel.ext

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * Reified VM supplies the class key, so callers pass only the initializer lambda.
 */
inline fun <reified VM : ViewModel> ViewModelFactoryBuilder.addViewModelInitializer(
    noinline initializer: CreationExtras.() -> VM
) {
    addInitializer(VM::class, initializer)
}

fun buildViewModelFactory(builder: ViewModelFactoryBuilder.() -> Unit): ViewModelProvider.Factory {
    return ViewModelFactoryBuilder().apply(builder).build()
}
