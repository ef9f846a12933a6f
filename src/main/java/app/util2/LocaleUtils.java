package app.util2;

import android.content.Context;
import android.os.LocaleList;

import java.util.Locale;
import java.util.TimeZone;

/**
 * Locale utility class
 * <p>
 * 提供 locale/languageCode/timezone 信息
 */
public class LocaleUtils {
	
	/**
	 * Get language code
	 * <p>
	 * Returns lowercase language code in "language-country" format
	 * Examples: "en", "zh-cn", "zh-tw", "ja-jp"
	 *
	 * @return language-country string, or "en" as fallback
	 */
	public static String getLocaleTag() {
		// An empty LocaleList makes get(0) return null, so the call below throws and the catch
		// returns "en". A locale with no country still gets the dash, e.g. "fr" gives "fr-".
		try {
			Locale locale = LocaleList.getDefault().get(0);
			String language = locale.getLanguage().toLowerCase();

			// For English, return just "en" without country suffix
			if (language.startsWith("en")) {
				return "en";
			}

			String country = locale.getCountry().toLowerCase();
			return language + "-" + country;
		} catch (Exception e) {
			return "en";
		}
	}
	
	/**
	 * @return language of the first default locale, or English if there is none
	 */
	public static String getLanguage(Context context) {
		// Reads the default LocaleList, not the configuration of the given context.
		Locale locale = LocaleList.getDefault().get(0);
		if (locale != null) {
			return locale.getLanguage();
		}
		return Locale.ENGLISH.getLanguage();
	}
	
	public static Locale getLocale(Context context) {
		Locale locale;
		// Uses the context's resource configuration, which can differ from the defaults used by
		// the other methods. Returns null when the list is empty.
		LocaleList localeList = context.getResources().getConfiguration().getLocales();
		locale = localeList.get(0);
		return locale;
	}
	
	/**
	 * Set only when a specific locale matched. The "en" fallback leaves it false, so
	 * resolveLocaleCode re-reads the locale on every call until something matches.
	 */
	public static boolean localeResolved;
	
	public static final String LOCALE_ZH_CN = "zh-cn";
	public static final String LOCALE_ZH_TW = "zh-tw";
	public static final String LOCALE_EN    = "en";
	public static String fallbackLocale;
	public static String cachedLanguageCode;
	
	public static final String LOCALE_JA_JP = "ja-jp";
	public static final String LOCALE_HI_IN = "hi-in";
	public static final String LOCALE_BN_IN = "bn-in";
	public static final String LOCALE_KN_IN = "kn-in";
	public static final String LOCALE_MR_IN = "mr-in";
	public static final String LOCALE_TA_IN = "ta-in";
	public static final String LOCALE_TE_IN = "te-in";
	
	public static final String LOCALE_ID_ID = "id-id";
	public static final String LOCALE_IN_ID = "in-id";
	
	/// <summary>
	/// Maps the current system locale to an app-supported locale code (e.g. en, zh-cn).
	/// </summary>
	/// <returns>Resolved locale code.</returns>
	public static String resolveLocaleCode() {
		try {
			if (localeResolved && cachedLanguageCode != null) {
				return cachedLanguageCode;
			}
			
			// Locale.toString joins parts with underscores and can append a script, e.g.
			// "zh_CN_#Hans" becomes "zh_cn_#hans". contains() still matches "zh_cn" in that
			// string.
			String locale = Locale.getDefault().toString().toLowerCase();
			if (locale.contains("zh_cn")) {
				localeResolved     = true;
				cachedLanguageCode = LOCALE_ZH_CN;
			} else if (locale.contains("zh_tw")) {
				localeResolved     = true;
				cachedLanguageCode = LOCALE_ZH_TW;
			} else if (locale.contains("ja_jp")) {
				localeResolved     = true;
				cachedLanguageCode = LOCALE_JA_JP;
			} else if (locale.contains("hi_in")) {
				localeResolved     = true;
				cachedLanguageCode = LOCALE_HI_IN;
			} else if (locale.contains("bn_in")) {
				localeResolved     = true;
				cachedLanguageCode = LOCALE_BN_IN;
			} else if (locale.contains("kn_in")) {
				localeResolved     = true;
				cachedLanguageCode = LOCALE_KN_IN;
			} else if (locale.contains("mr_in")) {
				localeResolved     = true;
				cachedLanguageCode = LOCALE_MR_IN;
			} else if (locale.contains("ta_in")) {
				localeResolved     = true;
				cachedLanguageCode = LOCALE_TA_IN;
			} else if (locale.contains("te_in")) {
				localeResolved     = true;
				cachedLanguageCode = LOCALE_TE_IN;
			} else if (locale.contains(LOCALE_ID_ID.replace("-", "_"))
				|| locale.contains(LOCALE_IN_ID.replace("-", "_"))) {
				// Both "id_id" and "in_id" land here, because Java's Locale may report Indonesian
				// as "in".
				localeResolved     = true;
				cachedLanguageCode = LOCALE_ID_ID;
			} else {
				cachedLanguageCode = LOCALE_EN;
			}

			
			return cachedLanguageCode;
		} catch (Throwable ignored) {
		
		}
		return LOCALE_EN;
	}


	/// <summary>
	/// Returns the device timezone name.
	/// </summary>
	/// <returns>Current timezone display name.</returns>
	public static String getTimeZoneName() {
		// false asks for the standard-time name even while daylight saving is in effect.
		return TimeZone.getDefault().getDisplayName(false, TimeZone.SHORT);
	}

	/// <summary>
	/// Returns the supported locale code for the current device locale.
	/// </summary>
	/// <returns>Supported locale code.</returns>
	public static String getLocaleCode() {
		return getSupportedLocaleCode();
	}

	/// <summary>
	/// Calculates the current UTC offset in seconds.
	/// </summary>
	/// <returns>Current UTC offset in seconds.</returns>
	public static int getTimeZoneOffsetSeconds() {
		// The offset includes daylight saving at this instant and is converted from milliseconds
		// to seconds, e.g. UTC+5:30 gives 19800000 / 1000 = 19800.
		return TimeZone.getDefault().getOffset(System.currentTimeMillis()) / 1000;
	}
	
	public static String cachedLocaleCode;

	/// <summary>
	/// Maps the current locale to one of the app-supported locale codes.
	/// </summary>
	/// <returns>Supported locale code, falling back to en.</returns>
	public static String getSupportedLocaleCode() {
		// This cache is separate from cachedLanguageCode and also keeps the "en" fallback. It
		// holds until clearCache.
		if (cachedLocaleCode != null) return cachedLocaleCode;
		
		Locale locale         = Locale.getDefault();
		String languageCode   = locale.getLanguage();
		String countryCode    = locale.getCountry();
		// Matching is exact on language-country. "zh" with no country gives "zh-", which falls
		// through to "en".
		String fullLocaleCode = (languageCode + "-" + countryCode).toLowerCase();
		
		boolean isMatched = fullLocaleCode.equals(LOCALE_ZH_TW)
			|| fullLocaleCode.equals(LOCALE_ZH_CN)
			|| fullLocaleCode.equals(LOCALE_JA_JP)
			|| fullLocaleCode.equals(LOCALE_HI_IN)
			|| fullLocaleCode.equals(LOCALE_BN_IN)
			|| fullLocaleCode.equals(LOCALE_KN_IN)
			|| fullLocaleCode.equals(LOCALE_MR_IN)
			|| fullLocaleCode.equals(LOCALE_TA_IN)
			|| fullLocaleCode.equals(LOCALE_TE_IN);
		
		if (isMatched) {
			cachedLocaleCode = fullLocaleCode;
			return fullLocaleCode;
		} else if (fullLocaleCode.equals(LOCALE_ID_ID) || fullLocaleCode.equals(LOCALE_IN_ID)) {
			cachedLocaleCode = LOCALE_ID_ID;
			return LOCALE_ID_ID;
		} else {
			cachedLocaleCode = LOCALE_EN;
			return LOCALE_EN;
		}
	}
	
	public static String getDefaultLocaleTag() {
		Locale locale  = Locale.getDefault();
		// Not lowercased. An empty country leaves a trailing dash.
		String langTag = locale.getLanguage() + "-" + locale.getCountry();
		return langTag;
	}
	
	/**
	 * @return language-country string, or "en" as fallback
	 */
	public static String getLocaleTagChecked() {
		try {
			Locale locale = LocaleList.getDefault().get(0);
			String language = locale.getLanguage().toLowerCase();

			// For English, return just "en" without country suffix
			if (language.startsWith("en")) {
				return "en";
			}

			String country = locale.getCountry().toLowerCase();
			return language + "-" + country;
		} catch (Exception e) {
			return "en";
		}
	}
	
	public static boolean isChineseLocale() {
		return (LOCALE_ZH_CN.equals(resolveLocaleCode()))
			   || (LOCALE_ZH_TW.equals(resolveLocaleCode()));
	}
	
	public static boolean isEnglish() {
		return LOCALE_EN.equals(resolveLocaleCode());
	}
	
	/**
	 * Resets the cached locale codes.
	 */
	public static void clearCache() {
		// Call after a locale change. Otherwise both caches keep returning the old codes.
		localeResolved               = false;
		cachedLocaleCode             = null;
		cachedLanguageCode           = null;
	}
	public static boolean isSimplifiedChinese() {
		return LOCALE_ZH_CN.equals(resolveLocaleCode());
	}
}
