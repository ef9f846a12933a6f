package app.reactive;

import io.reactivex.disposables.Disposable;

import androidx.annotation.NonNull;

import androidx.annotation.Nullable;

import org.reactivestreams.Subscription;

/**
 * A Observer interface that Single subscribers implement to receive
 * a success or error signal and the resources that cancel the flow.
 * @param <T> the value type of the item emitted via {@link #onSuccess(Object)}.
 */
public interface SingleObserver<T> {

    /**
     * Hands a {@link Subscription} to this Observer.
     * @param d the {@link Subscription} instance, may be null
     */
    void onSubscribe(@Nullable Subscription d);


    /**
     * Hands a {@link Disposable} to this Observer.
     * @param d the {@link Disposable} instance, may be null
     */
    void onSubscribeDisposable(@Nullable Disposable d);

    /**
     * Called once with the success value of the single upstream Observable.
     * @param t the value, not null
     */
    void onSuccess(@NonNull T t);

    /**
     * Called once if the single upstream Observable signals an error.
     * @param e the exception, not null.
     */
    void onError(@NonNull Throwable e);

    /**
     * Try to handle the error.
     *
     * @param e the Throwable to handle, not null
     * @return true if the error was handled successfully
     */
    boolean tryHandleError(@NonNull Throwable e);

    /**
     * @return {@code true} if this Observer is disposed, {@code false} otherwise.
     */
    boolean isDisposed();
}
