/*
 * Classifies a share intent as a link, a plain memo, or empty. Text is collected from EXTRA_TEXT
 * (both single and list forms) and from each ClipData item, deduplicated, and tried in that order.
 * For each text, the whole string is tried first and then its whitespace tokens. The first token
 * that passes looksLikeUrl and that UrlNormalizer reports as Success becomes the link. If no
 * candidate normalizes, the first non-blank text becomes a memo body.
 */
package com.obsalio.cutememo.share

import android.content.ClipData
import android.content.Intent
import androidx.lifecycle.ViewModel
import com.obsalio.cutememo.model.link.UrlNormalizationResult
import com.obsalio.cutememo.model.link.UrlNormalizer
import java.util.Locale

class ShareRouterViewModel : ViewModel() {

    fun resolve(intent: Intent): ShareRoutingResult {
        // Unsupported MIME types return Empty before any extras are read.
        if (!isSupportedMimeType(intent.type)) {
            return ShareRoutingResult.Empty
        }

        val subject = intent.getStringExtra(Intent.EXTRA_SUBJECT)?.trim()?.takeIf { it.isNotEmpty() }
        val candidates = collectTextCandidates(intent)

        for (candidateText in candidates) {
            val normalized = findNormalizedUrl(candidateText)
            if (normalized != null) {
                val additionalText = deriveAdditionalText(candidateText, normalized.matchedText)
                return ShareRoutingResult.Link(
                    LinkShareData(
                        normalized = normalized.normalized,
                        subject = subject,
                        additionalText = additionalText
                    )
                )
            }
        }

        // Blank entries were already filtered out, so this is simply the first collected text,
        // trimmed.
        val fallbackBody = candidates.firstOrNull { it.isNotBlank() }?.trim()
        return if (!fallbackBody.isNullOrEmpty()) {
            ShareRoutingResult.Memo(
                MemoShareData(
                    body = fallbackBody,
                    subject = subject
                )
            )
        } else {
            ShareRoutingResult.Empty
        }
    }

    private fun isSupportedMimeType(type: String?): Boolean {
        // A null or blank type, or any "text/" type, is accepted.
        if (type == null) return true
        return type.startsWith("text/") || type.isNullOrBlank()
    }

    private fun collectTextCandidates(intent: Intent): List<String> {
        val texts = mutableListOf<String>()
        intent.getCharSequenceExtra(Intent.EXTRA_TEXT)?.toString()?.let { texts.add(it) }
        intent.getStringArrayListExtra(Intent.EXTRA_TEXT)?.filterNotNull()?.let { list ->
            texts.addAll(list.filter { it.isNotBlank() })
        }

        intent.clipData?.let { clipData ->
            texts.addAll(extractFromClipData(clipData))
        }

        // distinct drops text that appears both as an extra and in the clip data, while keeping
        // the order of first appearance.
        return texts.distinct().filter { it.isNotBlank() }
    }

    private fun extractFromClipData(clipData: ClipData): List<String> {
        val result = mutableListOf<String>()
        for (i in 0 until clipData.itemCount) {
            val item = clipData.getItemAt(i)
            // Each clip item can contribute up to three strings: its text, its URI, and its HTML
            // text, in that order.
            item.text?.let { result.add(it.toString()) }
            item.uri?.let { result.add(it.toString()) }
            item.htmlText?.let { result.add(it) }
        }
        return result
    }

    private fun findNormalizedUrl(rawText: String): NormalizedCandidate? {
        val candidates = buildCandidates(rawText)
        for (candidate in candidates) {
            val trimmed = trimUrlCandidate(candidate)
            if (!looksLikeUrl(trimmed)) continue
            val result = UrlNormalizer.normalize(trimmed)
            if (result is UrlNormalizationResult.Success) {
                return NormalizedCandidate(result.value, trimmed)
            }
        }
        return null
    }

    private fun deriveAdditionalText(raw: String, matchedOriginal: String): String? {
        // Removes every occurrence of the matched text, not just the first, and returns null when
        // nothing is left.
        val stripped = raw.replace(matchedOriginal, "").trim()
        return stripped.ifEmpty { null }
    }

    private fun buildCandidates(raw: String): List<String> {
        val candidates = mutableListOf<String>()
        candidates.add(raw)
        // Splits only on newline, tab and space. distinct stops single-word text from being tried
        // twice.
        raw.split('\n', '\t', ' ').map { it.trim() }.filter { it.isNotEmpty() }.also { tokens ->
            candidates.addAll(tokens)
        }
        return candidates.distinct()
    }

    private fun trimUrlCandidate(value: String): String {
        return value.trim(*URL_TRIM_CHARS)
    }

    private fun looksLikeUrl(value: String): Boolean {
        val lower = value.lowercase(Locale.ROOT)
        return lower.startsWith("http://") || lower.startsWith("https://") || lower.startsWith("www.") ||
            (value.contains('.') && !value.contains(' '))
    }

    companion object {
        private val URL_TRIM_CHARS = charArrayOf('.', ',', ';', ':', ')', '(', '"', '\'', '>', '<')
    }
}
