/*
 * Checks UrlNormalizer on raw user input: the normalized URL it stores, the domain it shows, the
 * original it keeps, and the error for input it refuses.
 */
package com.obsalio.cutememo.model.link

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class UrlNormalizerTest {

    private fun success(raw: String) = (UrlNormalizer.normalize(raw) as UrlNormalizationResult.Success).value

    private fun error(raw: String) = (UrlNormalizer.normalize(raw) as UrlNormalizationResult.Invalid).error

    @Test
    fun addsSchemeDropsTrackingParamsAndStripsWwwFromDomain() {
        val url = success("  www.example.com/a?utm_source=x&id=3&fbclid=y&UTM_Medium=z&id=4 ")
        // Tracking parameters are dropped whatever their case, and the others stay in order with
        // duplicates kept; the input is trimmed and given https.
        assertEquals("https://www.example.com/a?id=3&id=4", url.normalized)
        assertEquals("example.com", url.domain)
        // original keeps the trimmed input with the added scheme, tracking parameters included.
        assertEquals("https://www.example.com/a?utm_source=x&id=3&fbclid=y&UTM_Medium=z&id=4", url.original)
    }

    @Test
    fun keepsUserInfoAndPortAndEncodesUnicodeHost() {
        assertEquals("http://me@shop.example:8080/x", success("HTTP://me@shop.example:8080/x").normalized)
        // For a non-ASCII host name, the domain holds the host's ASCII form.
        assertEquals("xn--bcher-kva.example", success("https://bücher.example/").domain)
    }

    @Test
    fun lowercasesHostAndKeepsEncodedQueryValuesAndEmbeddedAddresses() {
        assertEquals("https://example.com/Path", success("Example.COM/Path").normalized)
        assertEquals("https://example.com/r?to=a%26b%3Dc", success("example.com/r?to=a%26b%3Dc").normalized)
        // An unencoded URL inside a query value gets percent-encoded, and values that are already
        // encoded are left as they are.
        assertEquals("https://example.com/r?u=https%3A%2F%2Fother.example",
            success("example.com/r?u=https://other.example").normalized)
    }

    @Test
    fun rejectsEmptyHostlessAndTooLongUrls() {
        assertEquals(UrlValidationError.EMPTY_INPUT, error("   "))
        assertEquals(UrlValidationError.INVALID_FORMAT, error("https://"))
        // Three hundred extra characters in the path go over the length limit.
        assertEquals(UrlValidationError.TOO_LONG, error("example.com/" + "a".repeat(300)))
        // The limit applies after tracking parameters are dropped.
        assertEquals("https://example.com/", success("example.com/?utm_content=" + "a".repeat(300)).normalized)
    }
}
