/*
 * Unchecked exception for service lookup failures, with a factory that builds the message for a
 * service type that has more than one implementation.
 */
package com.sankuai.waimai.router.exception;

/**
 * 如果有多个实现类时会抛出此异常。
 */
public class DefaultServiceException extends RuntimeException {
    public DefaultServiceException(String message) {
        super(message);
    }

    /**
     * The type is named by its canonical name, which is null for anonymous or local classes.
     */
    public static DefaultServiceException createMultipleImplementationsException(Class service) {
        return new DefaultServiceException("因为" + service.getCanonicalName() + "有多个实现类,Router无法决定默认使用哪个来构造实例;你可以通过@RouterService的defaultImpl参数设置一个默认的实现类");
    }
}
