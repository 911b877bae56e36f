/*
 * Turns a user-entered link into a title, description and icon URL, returning null whenever
 * nothing usable can be obtained. The suspend entry point first checks the input through
 * UrlNormalizer. For YouTube hosts it then tries the oEmbed path, and it downloads the page itself
 * only when that yields nothing. The page path caps the download size and parses it with jsoup. It
 * picks each field from an ordered list of meta tags and trims it to a length limit. Both paths
 * share one OkHttpClient and turn every failure into null rather than an exception.
 */
package com.obsalio.cutememo.model.link

import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import java.io.ByteArrayOutputStream
import java.nio.charset.Charset
import java.util.Locale
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody
import org.jsoup.Jsoup
import org.jsoup.nodes.Document

/**
 * リンクのOGPメタデータを取得するfetcher。
 *
 * YouTubeリンクの場合はoEmbed APIからタイトルとサムネイルを取得します。
 */
class LinkMetadataFetcher(
    private val client: OkHttpClient = defaultClient,
) {

    /**
     * Runs on Dispatchers.IO because OkHttp's execute() blocks the calling thread. A rejected URL,
     * failed request, non-HTML response or any exception makes the result null.
     */
    suspend fun fetch(rawUrl: String): LinkMetadata? = withContext(Dispatchers.IO) {
        val normalized = when (val result = UrlNormalizer.normalize(rawUrl)) {
            is UrlNormalizationResult.Invalid -> return@withContext null
            is UrlNormalizationResult.Success -> result.value
        }

        // The normalized string must also parse as an http or https URL for OkHttp; anything else
        // ends here with null.
        val httpUrl = normalized.original.toHttpUrlOrNull() ?: return@withContext null

        val request = Request.Builder()
            .url(httpUrl)
            .header("User-Agent", USER_AGENT)
            .header("Accept", ACCEPT_HEADER)
            .build()

        // YouTube links are answered from oEmbed when possible. If that returns null, the page
        // itself is still fetched with the request built above.
        fetchYoutubeMetadataIfNeeded(httpUrl, normalized.original)?.let { return@withContext it }

        try {
            // use closes the response, and with it the body stream, on every exit, including the
            // early returns below.
            client.newCall(request).execute().use { response: Response ->
                if (!response.isSuccessful) return@withContext null

                val body = response.body ?: return@withContext null
                // A body with no Content-Type is still parsed, so only responses that declare a
                // non-HTML type are skipped.
                if (!body.isHtml()) return@withContext null

                // Null here means the body delivered no bytes at all.
                val html = body.readLimitedHtml() ?: return@withContext null
                val document = Jsoup.parse(html, httpUrl.toString())

                val title = sanitizeText(extractTitle(document), MAX_TITLE_LENGTH)
                val description = sanitizeText(extractDescription(document), MAX_DESCRIPTION_LENGTH)
                val favicon = extractFavicon(document, httpUrl)

                if (title == null && description == null && favicon == null) {
                    null
                } else {
                    LinkMetadata(title, description, favicon)
                }
            }
        } catch (_: Exception) {
            null
        }
    }

    private fun ResponseBody.isHtml(): Boolean {
        val mediaType = contentType() ?: return true
        val lower = mediaType.toString().lowercase(Locale.ROOT)
        return lower.contains("text/html")
    }

    private fun ResponseBody.readLimitedHtml(): String? {
        val mediaType = contentType()
        // Uses the charset named in Content-Type, or UTF-8 when none is declared.
        val charset = mediaType?.charset(Charsets.UTF_8) ?: Charsets.UTF_8
        val limitedStream = byteStream()
        limitedStream.use { input ->
            val buffer = ByteArrayOutputStream()
            val chunk = ByteArray(BUFFER_SIZE)
            var remaining = MAX_HTML_BYTES
            var totalRead = 0
            // Stops after MAX_HTML_BYTES (128 KiB) even if the stream has more, so a large page is
            // parsed from its first part only.
            while (remaining > 0) {
                val read = input.read(chunk)
                if (read == -1) break
                // The last chunk can overshoot. With 1,000 bytes remaining and 8,192 read, only
                // 1,000 are kept, remaining drops to 0 and the loop ends.
                val allowed = minOf(read, remaining)
                if (allowed > 0) {
                    buffer.write(chunk, 0, allowed)
                    remaining -= allowed
                    totalRead += allowed
                }
            }
            if (totalRead == 0) return null
            return buffer.toString(safeName(charset))
        }
    }

    /**
     * Prefers og:title, then twitter:title, then the title element. A tag that is present but
     * blank falls through to the next source.
     */
    private fun extractTitle(document: Document): String? {
        document.selectFirst(META_OG_TITLE)?.attr("content")?.let { candidate ->
            if (!candidate.isNullOrBlank()) return candidate
        }
        document.selectFirst(META_TWITTER_TITLE)?.attr("content")?.let { candidate ->
            if (!candidate.isNullOrBlank()) return candidate
        }
        val pageTitle = document.title()
        return if (pageTitle.isBlank()) null else pageTitle
    }

    /**
     * Uses the same precedence as extractTitle: og:description, then twitter:description, then the
     * plain description meta tag, otherwise null.
     */
    private fun extractDescription(document: Document): String? {
        document.selectFirst(META_OG_DESCRIPTION)?.attr("content")?.let { candidate ->
            if (!candidate.isNullOrBlank()) return candidate
        }
        document.selectFirst(META_TWITTER_DESCRIPTION)?.attr("content")?.let { candidate ->
            if (!candidate.isNullOrBlank()) return candidate
        }
        document.selectFirst(META_DESCRIPTION)?.attr("content")?.let { candidate ->
            if (candidate.isNotBlank()) return candidate
        }
        return null
    }

    private fun extractFavicon(document: Document, baseUrl: HttpUrl): String? {
        // Takes the first link element from this selection whose href is non-blank, is not a data:
        // URI and resolves against the requested URL.
        val links = document.select(FAVICON_SELECTORS)
        for (link in links) {
            val href = link.attr("href").takeIf { it.isNotBlank() } ?: continue
            if (href.startsWith("data:", ignoreCase = true)) continue
            // Relative hrefs such as /img/icon.png become absolute against the requested URL. An
            // href that cannot be resolved moves on to the next candidate.
            resolveUrl(baseUrl, href)?.let { return it }
        }
        // Fallback to default favicon.ico
        return baseUrl.resolve("/favicon.ico")?.toString()
    }

    private fun resolveUrl(base: HttpUrl, value: String): String? {
        return try {
            // HttpUrl.resolve returns null when the result is not a valid http(s) URL. The catch
            // also turns a thrown IllegalArgumentException into null.
            base.resolve(value)?.toString()
        } catch (_: IllegalArgumentException) {
            null
        }
    }

    /**
     * Trims the text, treats null or whitespace-only text as absent, and cuts it to maxLength
     * characters. For example, a 250-character title becomes its first 200 characters.
     */
    private fun sanitizeText(value: String?, maxLength: Int): String? {
        val normalized = value?.trim() ?: return null
        if (normalized.isEmpty()) return null
        return if (normalized.length > maxLength) {
            normalized.substring(0, maxLength)
        } else {
            normalized
        }
    }

    private fun fetchYoutubeMetadataIfNeeded(httpUrl: HttpUrl, originalUrl: String): LinkMetadata? {
        // Non-YouTube hosts return null here, so fetch goes on to the HTML path.
        if (!isYoutubeHost(httpUrl.host)) return null

        // Asks YouTube's oEmbed endpoint about the user's URL, passed as the url query parameter,
        // and requests a JSON reply.
        val endpoint = HttpUrl.Builder()
            .scheme("https")
            .host("www.youtube.com")
            .addPathSegment("oembed")
            .addQueryParameter("format", "json")
            .addQueryParameter("url", originalUrl)
            .build()

        val request = Request.Builder()
            .url(endpoint)
            .header("User-Agent", USER_AGENT)
            .header("Accept", "application/json")
            .build()

        return try {
            client.newCall(request).execute().use { response ->
                if (!response.isSuccessful) return null

                val body = response.body ?: return null
                val payload = body.string() ?: return null
                // Malformed JSON yields null instead of throwing. Gson also returns null for an
                // empty payload, which the elvis covers.
                val oembed = runCatching { gson.fromJson(payload, YoutubeOEmbed::class.java) }.getOrNull()
                    ?: return null

                val title = sanitizeText(oembed.title, MAX_TITLE_LENGTH)
                // The thumbnail stands in as the icon URL. No description is read from oEmbed, so
                // that field stays null.
                val thumbnail = oembed.thumbnailUrl?.takeIf { it.isNotBlank() }

                if (title == null && thumbnail == null) {
                    null
                } else {
                    LinkMetadata(title, null, thumbnail)
                }
            }
        } catch (_: Exception) {
            null
        }
    }

    /**
     * Declares only the two oEmbed fields used here; Gson skips the other JSON keys.
     */
    private data class YoutubeOEmbed(
        val title: String?,
        @SerializedName("thumbnail_url")
        val thumbnailUrl: String?,
    )

    /**
     * Compares case-insensitively against youtu.be, m.youtube.com and any host ending in
     * youtube.com.
     */
    private fun isYoutubeHost(host: String): Boolean {
        val lower = host.lowercase(Locale.ROOT)
        return lower == "youtu.be" ||
            lower == "m.youtube.com" ||
            lower.endsWith("youtube.com")
    }

    /**
     * Falls back to UTF-8's name if reading the charset name throws, so decoding still proceeds.
     */
    private fun safeName(charset: Charset): String {
        return try {
            charset.name()
        } catch (_: Exception) {
            Charsets.UTF_8.name()
        }
    }

    companion object {
        /**
         * MAX_HTML_BYTES bounds readLimitedHtml in bytes. The two length limits count characters
         * and are applied by sanitizeText.
         */
        private const val MAX_HTML_BYTES = 128 * 1024
        private const val MAX_TITLE_LENGTH = 200
        private const val MAX_DESCRIPTION_LENGTH = 512
        private const val BUFFER_SIZE = 8 * 1024
        private val gson = Gson()

        private const val USER_AGENT = "Mozilla/5.0 (Linux; Android 14) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/121.0 Mobile Safari/537.36"
        private const val ACCEPT_HEADER = "text/html,application/xhtml+xml,application/xml;q=0.9,*/*;q=0.8"

        private const val META_OG_TITLE = "meta[property=og:title]"
        private const val META_OG_DESCRIPTION = "meta[property=og:description]"
        private const val META_TWITTER_TITLE = "meta[name=twitter:title]"
        private const val META_TWITTER_DESCRIPTION = "meta[name=twitter:description]"
        private const val META_DESCRIPTION = "meta[name=description]"
        /**
         * Holds three comma-separated selectors, under which a rel of shortcut icon, icon or
         * apple-touch-icon matches. The (?i) flag makes each pattern case-insensitive.
         */
        private const val FAVICON_SELECTORS = "link[rel~=(?i)^(shortcut )?icon$], link[rel~=(?i)apple-touch-icon], link[rel~=(?i)icon]"

        /**
         * Keeps each fetch short: 1 s to connect, 1 s per read, and 2 s for the whole call,
         * redirects included.
         */
        private val defaultClient: OkHttpClient = OkHttpClient.Builder()
            .connectTimeout(1, TimeUnit.SECONDS)
            .readTimeout(1, TimeUnit.SECONDS)
            .callTimeout(2, TimeUnit.SECONDS)
            .followRedirects(true)
            .followSslRedirects(true)
            .build()
    }
}
