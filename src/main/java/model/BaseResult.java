package model;

/**
 * The base of the answers an ApiRequest is parsed into.
 */
public abstract class BaseResult {
}
