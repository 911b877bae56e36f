/*
 * Accepts a call-to-action URL only if it is https on the allowed host and fixed path and its
 * whole query is a single attribution token.
 */
package com.obsalio.cutememo.marketing

import java.net.URI

object GrowthUrlPolicy {
    private const val CTA_PATH = "/growth/cumo"
    private const val HTTPS_PORT = 443
    private const val MAX_CTA_LENGTH = 2048
    private val ATTRIBUTION_TOKEN_PATTERN = Regex("ayg_a1_[A-Za-z0-9_-]{43}")
    val allowedHost: String
        get() = "memo-growth.example"

    fun isAllowedCta(rawUrl: String?): Boolean {
        // Null, blank, or longer than 2048 characters is rejected before parsing.
        if (rawUrl.isNullOrBlank() || rawUrl.length > MAX_CTA_LENGTH) {
            return false
        }

        // URI parse errors become false; port -1 means no port was given, so both an implicit and
        // an explicit 443 pass.
        return runCatching {
            val uri = URI(rawUrl)
            uri.scheme.equals("https", ignoreCase = true) &&
                uri.host.equals(allowedHost, ignoreCase = true) &&
                uri.rawUserInfo == null &&
                (uri.port == -1 || uri.port == HTTPS_PORT) &&
                uri.fragment == null &&
                uri.rawPath == CTA_PATH &&
                hasSingleAttributionToken(uri.rawQuery)
        }.getOrDefault(false)
    }

    private fun hasSingleAttributionToken(rawQuery: String?): Boolean {
        // A second parameter, marked by '&', is refused; "at=" followed by a matching token is the
        // only accepted query.
        if (rawQuery == null || rawQuery.contains('&')) return false
        val parts = rawQuery.split('=', limit = 2)
        return parts.size == 2 &&
            parts[0] == "at" &&
            isAllowedAttributionToken(parts[1])
    }

    internal fun isAllowedAttributionToken(value: String): Boolean {
        return ATTRIBUTION_TOKEN_PATTERN.matches(value)
    }
}
