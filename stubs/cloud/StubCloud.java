// The cloud of the SDK stand-ins (the NIM IM store, the Agora RTC engine): the stub server at the
// app's base URL (DomainConfigService), asked over HTTP as the real SDKs ask their vendors' clouds.
package cloud;

import org.json.JSONObject;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import app.config5.DomainConfigService;

public final class StubCloud {

    private StubCloud() {
    }

    /** The result of a GET of a path under the server's base URL (its envelope {code, msg, result}). */
    public static Object get(String path) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(new DomainConfigService().getName() + path).openConnection();
        connection.setConnectTimeout(2000);
        connection.setReadTimeout(5000);
        try (InputStream in = connection.getInputStream()) {
            JSONObject envelope = new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
            if (envelope.optInt("code") != 10000) {
                throw new IOException(envelope.optString("msg"));
            }
            return envelope.opt("result");
        } finally {
            connection.disconnect();
        }
    }
}
