/*
 * Sends assignment and event requests as JSON POSTs to one growth endpoint, and sorts each outcome
 * into a success, a retryable failure or a permanent failure. Both public methods serialize with
 * Gson and refuse bodies over 16 KiB. They then hand an idempotency key and a response parser to
 * execute. execute gets an App Check token, builds the request and runs it on a shared OkHttp
 * client that has short timeouts, no redirects and no connection retries. Response bodies are
 * capped at 32 KiB, checked against both the declared length and the bytes actually read.
 */
package com.obsalio.cutememo.marketing

import com.google.firebase.appcheck.FirebaseAppCheck
import com.google.firebase.perf.network.FirebasePerfOkHttpClient
import com.google.gson.Gson
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.io.InputStream
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.tasks.await
import okhttp3.CacheControl
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * Instances built without arguments all share the companion OkHttpClient, so they share one
 * connection pool and timeout policy.
 */
class GrowthApiClient(
    private val gson: Gson = Gson(),
    private val client: OkHttpClient = SHARED_CLIENT,
) {
    suspend fun assign(request: GrowthAssignRequest): GrowthApiResult<GrowthAssignmentResponse> {
        val json = gson.toJson(request)
        // The limit counts UTF-8 bytes, not characters. An oversized body is never sent and counts
        // as permanent, because a retry would produce the same JSON.
        if (json.toByteArray(Charsets.UTF_8).size > MAX_REQUEST_BYTES) {
            return GrowthApiResult.PermanentFailure
        }
        // clientEventId becomes the idempotency key. A body that Gson cannot parse, or parses to
        // null, counts as a permanent failure.
        return execute(request.clientEventId, json) { body ->
            runCatching {
                gson.fromJson(body, GrowthAssignmentResponse::class.java)
            }.getOrNull()?.let { GrowthApiResult.Success(it) } ?: GrowthApiResult.PermanentFailure
        }
    }

    suspend fun event(request: GrowthEventRequest): GrowthApiResult<Unit> {
        val json = gson.toJson(request)
        if (json.toByteArray(Charsets.UTF_8).size > MAX_REQUEST_BYTES) {
            return GrowthApiResult.PermanentFailure
        }
        // The response body is ignored, so any 2xx status counts as success, even when the body is
        // empty.
        return execute(request.eventId, json) { GrowthApiResult.Success(Unit) }
    }

    private suspend fun <T> execute(
        idempotencyKey: String,
        json: String,
        parse: (String) -> GrowthApiResult<T>,
    ): GrowthApiResult<T> {
        // A missing, failed or implausibly sized App Check token is treated as a retryable condition.
        val token = runCatching {
            val rawToken = FirebaseAppCheck.getInstance().getAppCheckToken(false).await().token
            rawToken.trim().takeIf { it.length in 20..MAX_APP_CHECK_TOKEN_LENGTH }
        }.getOrNull() ?: return GrowthApiResult.RetryableFailure
        val request = Request.Builder()
            .url("https://growth.example/api/growth/cumo")
            .cacheControl(CacheControl.FORCE_NETWORK)
            .header(HEADER_CLIENT, GrowthClientHeader.value("5.5.9", 559))
            .header(HEADER_IDEMPOTENCY, idempotencyKey)
            .header(HEADER_APP_CHECK, token)
            .header("Accept", JSON_MEDIA_TYPE.toString())
            .post(json.toRequestBody(JSON_MEDIA_TYPE))
            .build()
        // An IOException, such as a timeout or connection failure, is retryable. Any other
        // RuntimeException is permanent, and other throwables are rethrown.
        return runCatching {
            FirebasePerfOkHttpClient.execute(client.newCall(request)).use { response ->
                when {
                    // Statuses 408, 429 and 500 or above are retryable. Other non-2xx codes, such
                    // as 400 or 404, are permanent, and so are 3xx codes because redirects are
                    // never followed.
                    !response.isSuccessful ->
                        if (response.code == 408 || response.code == 429 || response.code >= 500) {
                            GrowthApiResult.RetryableFailure
                        } else {
                            GrowthApiResult.PermanentFailure
                        }
                    response.body == null -> parse("")
                    // contentLength() is -1 when the length is unknown, so this only rejects a
                    // declared length over 32 KiB. readBounded enforces the cap on undeclared
                    // lengths.
                    response.body!!.contentLength() > MAX_RESPONSE_BYTES ->
                        GrowthApiResult.PermanentFailure
                    else -> {
                        val body = response.body!!.byteStream().readBounded()
                            ?: return@runCatching GrowthApiResult.PermanentFailure
                        parse(body)
                    }
                }
            }
        }.getOrElse { throwable ->
            when (throwable) {
                is IOException -> GrowthApiResult.RetryableFailure
                is RuntimeException -> GrowthApiResult.PermanentFailure
                else -> throw throwable
            }
        }
    }

    /**
     * Reads 4096-byte chunks and decodes the result as UTF-8. It returns null once the running
     * total passes 32768 bytes.
     */
    private fun InputStream.readBounded(): String? {
        val output = ByteArrayOutputStream()
        val buffer = ByteArray(4096)
        var total = 0
        while (true) {
            val count = read(buffer)
            if (count < 0) return output.toString(Charsets.UTF_8.name())
            total += count
            // The check runs before the write, so the buffer never holds more than the cap.
            // Exactly 32768 bytes pass, while 32769 bytes return null.
            if (total > MAX_RESPONSE_BYTES) return null
            output.write(buffer, 0, count)
        }
    }

    companion object {
        private const val HEADER_CLIENT = "X-AYou-Client"
        private const val HEADER_IDEMPOTENCY = "Idempotency-Key"
        private const val HEADER_APP_CHECK = "X-Firebase-AppCheck"
        private const val MAX_REQUEST_BYTES = 16 * 1024
        private const val MAX_RESPONSE_BYTES = 32 * 1024
        private const val MAX_APP_CHECK_TOKEN_LENGTH = 8192
        private val JSON_MEDIA_TYPE = "application/json; charset=utf-8".toMediaType()
        /**
         * callTimeout bounds the whole call at 7 seconds. Disabling retries and redirects means
         * each call sends the request at most once.
         */
        private val SHARED_CLIENT = OkHttpClient.Builder()
            .connectTimeout(4, TimeUnit.SECONDS)
            .readTimeout(5, TimeUnit.SECONDS)
            .writeTimeout(4, TimeUnit.SECONDS)
            .callTimeout(7, TimeUnit.SECONDS)
            .followRedirects(false)
            .followSslRedirects(false)
            .retryOnConnectionFailure(false)
            .build()
    }
}
