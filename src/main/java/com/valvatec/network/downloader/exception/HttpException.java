/*
 * Exception for HTTP failures that can carry a status code. Each of BaseException's four
 * constructor forms (none, message, message with cause, cause) appears twice here, once without a
 * status code and once with one that it stores.
 */
package com.valvatec.network.downloader.exception;

public class HttpException extends BaseException {

    /**
     * Stays 0 when a constructor without a status code is used.
     */
    public int statusCode;

    public static final long serialVersionUID = 1L;

    public int getStatusCode() {
        return statusCode;
    }

    public HttpException() {
    }

    public HttpException(String message) {
        super(message);
    }

    public HttpException(String message, Throwable cause) {
        super(message, cause);
    }

    public HttpException(Throwable cause) {
        super(cause);
    }

    public HttpException(int statusCode) {
        super();
        this.statusCode = statusCode;
    }

    public HttpException(int statusCode, String message) {
        super(message);
        this.statusCode = statusCode;
    }

    public HttpException(int statusCode, String message, Throwable cause) {
        super(message, cause);
        this.statusCode = statusCode;
    }

    public HttpException(int statusCode, Throwable cause) {
        super(cause);
        this.statusCode = statusCode;
    }

}
