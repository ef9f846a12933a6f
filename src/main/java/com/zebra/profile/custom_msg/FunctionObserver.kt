/*
 * Wraps a lambda as a LiveData Observer whose equality and hash follow the wrapped function, so
 * two wrappers of one function count as the same observer.
 */
package com.zebra.profile.custom_msg

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

// Observer that is equal to any other observer wrapping the same function
class FunctionObserver<T: Any?>(private val function: Function1<T, Unit>) : Observer<T>, FunctionAdapter {
    override fun onChanged(t: T) {
        function.invoke(t)
    }

    override fun getFunctionDelegate(): Function<*> = function

    override fun equals(other: Any?): Boolean =
        if (other is Observer<*> && other is FunctionAdapter)
            functionDelegate == other.functionDelegate else false

    override fun hashCode(): Int {
        return functionDelegate.hashCode()
    }
}
