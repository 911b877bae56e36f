package com.obsalio.cutememo.model.link

import android.net.Uri
import java.net.IDN

object UrlNormalizer {

    private const val MAX_URL_LENGTH = 300

    /** A scheme such as https:// at the very start; "://" later on, as in a query, is no scheme. */
    private val SCHEME_PREFIX = Regex("^[a-zA-Z][a-zA-Z0-9+.-]*://")

    /**
     * Exact lowercase keys to remove, in addition to any key that starts with utm_.
     */
    private val TRACKING_PARAMS = setOf(
        "fbclid",
        "gclid",
        "igsh",
        "mc_cid",
        "mc_eid",
    )

    fun normalize(rawUrl: String): UrlNormalizationResult {
        val trimmed = rawUrl.trim()
        if (trimmed.isEmpty()) {
            return UrlNormalizationResult.Invalid(UrlValidationError.EMPTY_INPUT)
        }

        val withScheme = ensureScheme(trimmed)

        return try {
            val uri = Uri.parse(withScheme)

            val host = uri.host
                ?: return UrlNormalizationResult.Invalid(UrlValidationError.INVALID_FORMAT)
            if (host.isBlank()) {
                return UrlNormalizationResult.Invalid(UrlValidationError.INVALID_FORMAT)
            }

            // A non-ASCII host becomes its xn-- form before lowercasing; a malformed label throws
            // and ends as UNKNOWN_ERROR.
            val asciiHost = IDN.toASCII(host).lowercase()

            val builder = uri.buildUpon()
            builder.scheme(uri.scheme?.lowercase())
            // The authority is rebuilt by hand so that the lowered ASCII host replaces the
            // original while user info and port are kept.
            builder.encodedAuthority(buildAuthorityWithPort(asciiHost, uri))

            // Rebuild the query without tracking parameters
            builder.clearQuery()
            // Keys keep their first-seen order and repeated keys keep all their values;
            // appendQueryParameter encodes the decoded text again.
            val preservedQuery = buildPreservedQuery(uri)
            preservedQuery.forEach { (key, values) ->
                values.forEach { value ->
                    builder.appendQueryParameter(key, value)
                }
            }

            val normalized = builder.build().toString()

            if (normalized.length > MAX_URL_LENGTH) {
                return UrlNormalizationResult.Invalid(UrlValidationError.TOO_LONG)
            }

            val domain = asciiHost.removePrefix("www.")

            UrlNormalizationResult.Success(
                NormalizedUrl(
                    normalized = normalized,
                    domain = domain,
                    original = withScheme,
                )
            )
        } catch (_: Throwable) {
            UrlNormalizationResult.Invalid(UrlValidationError.UNKNOWN_ERROR)
        }
    }

    private fun ensureScheme(url: String): String {
        if (SCHEME_PREFIX.containsMatchIn(url)) return url
        return "https://$url"
    }

    private fun buildAuthorityWithPort(host: String, uri: Uri): String {
        val userInfo = uri.userInfo
        val port = uri.port
        val builder = StringBuilder()
        if (!userInfo.isNullOrBlank()) {
            builder.append(userInfo).append("@")
        }
        builder.append(host)
        if (port != -1) {
            builder.append(":").append(port)
        }
        return builder.toString()
    }

    private fun buildPreservedQuery(uri: Uri): Map<String, List<String>> {
        val result = linkedMapOf<String, MutableList<String>>()
        val query = uri.encodedQuery ?: return emptyMap()

        query.split("&").forEach { part ->
            if (part.isBlank()) return@forEach
            // A piece without = uses its whole text as the key and gets an empty value, so ?flag
            // becomes flag=.
            val separatorIndex = part.indexOf('=')
            val rawKey = if (separatorIndex >= 0) part.substring(0, separatorIndex) else part
            val rawValue = if (separatorIndex >= 0) part.substring(separatorIndex + 1) else ""

            // Keys are filtered before decoding, so an encoded key such as utm%5Fsource is kept.
            if (shouldRemoveParam(rawKey)) return@forEach

            val key = Uri.decode(rawKey)
            val value = Uri.decode(rawValue)

            result.getOrPut(key) { mutableListOf() }.add(value)
        }
        return result
    }

    private fun shouldRemoveParam(key: String): Boolean {
        val normalized = key.lowercase()
        if (normalized.startsWith("utm_")) return true
        return TRACKING_PARAMS.contains(normalized)
    }
}
