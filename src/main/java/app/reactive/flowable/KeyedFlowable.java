package app.reactive.flowable;

import io.reactivex.Flowable;

import io.reactivex.annotations.NonNull;

/**
 * 带键响应式流基类
 *
 * <p>通过泛型参数 K 为数据流绑定一个 key。</p>
 *
 * @param <K> key 的类型
 * @param <T> 数据项类型
 */
public abstract class KeyedFlowable<K, T> extends Flowable<T> {

    public final K key;

    /**
     * 构造关联指定 key 的带键响应式流
     * @param key 业务标识
     */
    public KeyedFlowable(@NonNull K key) {
        // No null check happens here; @NonNull only documents the expectation, and the key never
        // changes afterwards.
        this.key = key;
    }

    /**
     * 获取当前流关联的 key
     * @return key 实例
     */
    @NonNull
    public K getKey() {
        return key;
    }
}
