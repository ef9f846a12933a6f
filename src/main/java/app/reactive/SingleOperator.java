package app.reactive;

import androidx.annotation.NonNull;

import io.reactivex.Observer;

/**
 * Interface to map/wrap a downstream {@link Observer} to an upstream {@link Observer}
 *
 * @param <Downstream> the output type
 * @param <Upstream> the input type
 */
public interface SingleOperator<Downstream, Upstream> {
    /**
     * Applies the operator logic on the incoming (downstream) {@link Observer}
     * and return a suitably wrapped (upstream) {@code Observer}.
     *
     * @param observer
     *            Observer subscribed by downstream. Cannot be {@code null}.
     * @return Observer which is connected to upstream. Cannot return {@code null}.
     * @throws Exception
     *             Allows redefining a method which can throw checked exceptions.
     */
    @NonNull
    Observer<? super Upstream> apply(@NonNull Observer<? super Downstream> observer) throws Exception;
}
