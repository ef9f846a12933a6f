package event;

/**
 * Posted when the server answers that the session is no longer valid; LoginAppService signs the
 * user out when it receives it.
 */
public class SessionExpiredEvent {
}
