package app.camera2;

import android.app.Activity;
import android.content.res.Configuration;
import android.text.TextUtils;

import java.util.Locale;

/**
 * Shows the liveness screens in the language (and country) the app asked for; an empty language
 * keeps the device's.
 */
public final class LocaleUtils {

    public static void applyLocale(Activity activity, String language, String country) {
        if (TextUtils.isEmpty(language)) {
            return;
        }
        Locale locale = TextUtils.isEmpty(country) ? new Locale(language) : new Locale(language, country);
        Configuration configuration = new Configuration(activity.getResources().getConfiguration());
        configuration.setLocale(locale);
        activity.getResources().updateConfiguration(configuration, activity.getResources().getDisplayMetrics());
    }
}
