/*
 * Checks that LinkMetadataFetcher turns a fetched HTML page into a title, description and icon
 * URL. It prefers Open Graph tags, falls back to the page's own tags, and returns null when there
 * is no usable HTML. Each call to fetch queues one canned response on the local server and waits
 * for the fetcher's result.
 */
package com.obsalio.cutememo.model.link

import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The fetcher reads pages from a local server. */
@RunWith(RobolectricTestRunner::class)
class LinkMetadataFetcherTest {
    private val server = MockWebServer()

    @After
    fun tearDown() = server.shutdown()

    private fun fetch(body: String, contentType: String = "text/html; charset=utf-8", code: Int = 200): LinkMetadata? {
        server.enqueue(MockResponse().setResponseCode(code).setHeader("Content-Type", contentType).setBody(body))
        // runBlocking waits for the suspending fetch; the requested path is always /page.
        return runBlocking { LinkMetadataFetcher().fetch(server.url("/page").toString()) }
    }

    @Test
    fun readsOpenGraphTagsAndIconLink() {
        val metadata = fetch(
            "<html><head><title>Plain</title><meta property=\"og:title\" content=\" Og title \">" +
                "<meta property=\"og:description\" content=\"Og text\"><link rel=\"icon\" href=\"/img/fav.png\"></head></html>"
        )
        // The og values win over the plain title, surrounding spaces are trimmed, and the relative
        // icon href resolves against the page's server.
        assertEquals(LinkMetadata("Og title", "Og text", server.url("/img/fav.png").toString()), metadata)
    }

    @Test
    fun fallsBackToPageTitleMetaDescriptionAndFaviconIco() {
        val metadata = fetch("<html><head><title>${"t".repeat(250)}</title><meta name=\"description\" content=\"Desc\"></head></html>")
        // A 250-character title is cut to 200, and with no icon link the fetcher assumes
        // /favicon.ico at the server root.
        assertEquals(LinkMetadata("t".repeat(200), "Desc", server.url("/favicon.ico").toString()), metadata)
    }

    @Test
    fun givesNothingForErrorsNonHtmlAndEmptyBodies() {
        assertNull(fetch("<title>Missing</title>", code = 404))
        assertNull(fetch("{\"title\":\"x\"}", contentType = "application/json"))
        // A 404, a JSON content type and an empty body each give null.
        assertNull(fetch(""))
    }
}
