package com.obsalio.cutememo.marketing

import android.content.Context
import androidx.core.os.ConfigurationCompat
import java.util.Locale

object GrowthClientContextFactory {
    /**
     * The locale is the first one of the app's configuration, normalized by GrowthLocalePolicy.
     */
    fun create(context: Context): GrowthClientContext {
        val locale = ConfigurationCompat.getLocales(context.resources.configuration)[0]
            ?: Locale.getDefault()
        return GrowthClientContext(
            locale = GrowthLocalePolicy.normalize(locale.toLanguageTag(), locale.language),
        )
    }
}
