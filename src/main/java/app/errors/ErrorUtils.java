/*
 * Static helpers for throwables: toRuntime passes one through RxJava's ExceptionHelper.wrapOrThrow
 * and throws the result, and rethrowFatal rethrows VM, thread-death and linkage errors but returns
 * normally for anything else.
 */
package app.errors;

import androidx.annotation.NonNull;

import io.reactivex.internal.util.ExceptionHelper;

public final class ErrorUtils {

    public ErrorUtils() {
        // The public constructor always throws, so the class is used only through its static
        // methods.
        throw new IllegalStateException("No instances!");
    }

    @NonNull
    public static RuntimeException toRuntime(@NonNull Throwable t) {
        throw ExceptionHelper.wrapOrThrow(t);
    }

    public static void rethrowFatal(@NonNull Throwable t) {
        if (t instanceof VirtualMachineError) {
            throw (VirtualMachineError) t;
        } else if (t instanceof ThreadDeath) {
            throw (ThreadDeath) t;
        } else if (t instanceof LinkageError) {
            throw (LinkageError) t;
        }
    }
}
