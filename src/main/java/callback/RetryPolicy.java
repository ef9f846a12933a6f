package callback;

/**
 * Whether and how an ApiRequest is tried again; set per request.
 */
public interface RetryPolicy {
}
