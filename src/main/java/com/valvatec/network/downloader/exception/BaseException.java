package com.valvatec.network.downloader.exception;

/**
 * The base of the downloader's errors.
 */
public class BaseException extends Exception {
    public static final long serialVersionUID = 1L;

    public BaseException() {
    }

    public BaseException(String message) {
        super(message);
    }

    public BaseException(String message, Throwable cause) {
        super(message, cause);
    }

    public BaseException(Throwable cause) {
        super(cause);
    }
}
