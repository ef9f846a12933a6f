package app.push2.listeners;

import java.io.InputStream;

/**
 * Receives what the push service hands over: the registration of this device and the payload of
 * a push.
 */
public interface PushListener {
    /** type names the push service, code is this device's registration id there. */
    void onRegistration(String type, String code);

    void onPayloadReceived(InputStream stream);
}
