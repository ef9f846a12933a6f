package app.config5;

import android.text.TextUtils;

import app.contract.NameProvider;

/**
 * The NameProvider bound under "com.valvatec.social.network.FlavorConfig": names the API base URL
 * that ServiceCache builds its services with and that ConfigManager polls the config from. The
 * socket host comes from that config (linkDomain).
 * <p>
 * The URL is a setting: the system property {@value #PROPERTY}, else the environment variable
 * {@value #ENV}, else {@value #DEFAULT_URL}.
 */
public class DomainConfigService implements NameProvider {

    public static final String PROPERTY = "zebra.server.url";
    public static final String ENV = "ZEBRA_SERVER_URL";
    public static final String DEFAULT_URL = "http://127.0.0.1:8710/";

    @Override
    public String getName() {
        String url = System.getProperty(PROPERTY);
        if (TextUtils.isEmpty(url)) {
            url = System.getenv(ENV);
        }
        if (TextUtils.isEmpty(url)) {
            return DEFAULT_URL;
        }
        // Retrofit needs a base URL that ends in '/'.
        return url.endsWith("/") ? url : url + "/";
    }
}
