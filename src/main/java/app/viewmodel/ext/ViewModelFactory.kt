/*
 * Builds a ViewModelProvider.Factory from initializer lambdas, each keyed by its ViewModel class.
 */
package app.viewmodel.ext

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.InitializerViewModelFactoryBuilder

/**
 * Reified VM gives the class key, so callers write addViewModelInitializer<SomeVm> { ... }.
 */
inline fun <reified VM : ViewModel> InitializerViewModelFactoryBuilder.addViewModelInitializer(
    noinline initializer: CreationExtras.() -> VM
) {
    addInitializer(VM::class, initializer)
}

fun buildViewModelFactory(builder: InitializerViewModelFactoryBuilder.() -> Unit): ViewModelProvider.Factory {
    // Runs the block on a fresh builder, then builds from the initializers it added.
    return InitializerViewModelFactoryBuilder().apply(builder).build()
}
