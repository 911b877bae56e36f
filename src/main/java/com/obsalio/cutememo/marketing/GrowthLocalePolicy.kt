/*
 * Picks a locale string in three steps: a trimmed tag of 2 to 35 characters shaped like a language
 * tag, then a lowercased two- or three-letter language, then "en".
 */
package com.obsalio.cutememo.marketing

object GrowthLocalePolicy {
    fun normalize(languageTag: String?, language: String?): String {
        val primaryTag = languageTag?.trim().orEmpty()
        if (primaryTag.length in 2..MAX_LOCALE_LENGTH && BCP47_PATTERN.matches(primaryTag)) {
            return primaryTag
        }

        val lowercaseLanguage = language?.trim()?.lowercase().orEmpty()
        if (lowercaseLanguage.matches(LANGUAGE_PATTERN)) {
            return lowercaseLanguage
        }

        return DEFAULT_LOCALE
    }

    /**
     * Either "-" or "_" separates subtags, so "pt_BR" is returned unchanged.
     */
    private val BCP47_PATTERN =
        Regex("""[A-Za-z]{2,3}(?:[-_][A-Za-z0-9]{2,8})*""")
    private val LANGUAGE_PATTERN = Regex("""[a-z]{2,3}""")
    private const val DEFAULT_LOCALE = "en"
    private const val MAX_LOCALE_LENGTH = 35
}
