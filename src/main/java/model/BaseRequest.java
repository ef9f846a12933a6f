package model;

/**
 * The base of the request bodies an ApiRequest carries.
 */
public abstract class BaseRequest {
}
