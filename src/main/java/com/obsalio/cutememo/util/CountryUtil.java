package com.obsalio.cutememo.util;

import java.util.Locale;

/**
 * The language the phone is set to.
 */
public class CountryUtil {

    /** The language code of the default locale, e.g. "ko" or "en". */
    public static String getLanguage() {
        return Locale.getDefault().getLanguage();
    }
}
