/*
 * Turns an assignment reply, or already-parsed fields, into a GrowthAssignment, returning null at
 * the first failed check. validate checks both flags and parses the expiry text with
 * GrowthTimestampParser. It then hands off to validatePersisted, which checks ids, variant, token,
 * expiry and the CTA URL against GrowthUrlPolicy.
 */
package com.obsalio.cutememo.marketing

object GrowthAssignmentValidator {
    private const val MAX_ID_LENGTH = 128
    /**
     * matches needs the whole id to fit, so any character outside ASCII letters, digits, dot,
     * underscore, colon or hyphen fails it.
     */
    private val ID_PATTERN = Regex("[A-Za-z0-9._:-]+")

    fun validate(
        response: GrowthAssignmentResponse,
        nowMillis: Long,
    ): GrowthAssignment? {
        if (!response.success || !response.enabled) {
            return null
        }
        // A missing or unparseable expiry rejects the reply before any field is checked.
        val expiresAt = GrowthTimestampParser.parseEpochMillis(response.assignmentExpiresAt)
            ?: return null
        return validatePersisted(
            campaignId = response.campaignId,
            assignmentId = response.assignmentId,
            variant = response.variant,
            assignmentToken = response.assignmentToken,
            ctaUrl = response.ctaUrl,
            surface = response.surface,
            expiresAtEpochMillis = expiresAt,
            nowMillis = nowMillis,
        )
    }

    fun validatePersisted(
        campaignId: String?,
        assignmentId: String?,
        variant: String?,
        assignmentToken: String?,
        ctaUrl: String?,
        surface: String?,
        expiresAtEpochMillis: Long,
        nowMillis: Long,
    ): GrowthAssignment? {
        val safeCampaignId = validId(campaignId) ?: return null
        val safeAssignmentId = validId(assignmentId) ?: return null
        val safeVariant = GrowthAssignmentVariant.fromWire(variant) ?: return null
        val safeToken = validToken(assignmentToken) ?: return null
        // An expiry equal to now counts as expired: with expiry 1000 and now 1000, the result is
        // null.
        if (expiresAtEpochMillis <= nowMillis) {
            return null
        }
        // An unknown surface becomes null without rejecting; only treatment requires one.
        val safeSurface = GrowthSurface.fromWire(surface)
        val safeCtaUrl = when (safeVariant) {
            // Control drops a disallowed or absent URL to null but still returns the assignment.
            GrowthAssignmentVariant.CONTROL -> ctaUrl?.takeIf { GrowthUrlPolicy.isAllowedCta(it) }
            GrowthAssignmentVariant.TREATMENT -> {
                // Treatment rejects the whole assignment unless it has a known surface and an
                // allowed URL.
                if (safeSurface == null || ctaUrl == null || !GrowthUrlPolicy.isAllowedCta(ctaUrl)) {
                    return null
                }
                ctaUrl
            }
        }
        return GrowthAssignment(
            campaignId = safeCampaignId,
            assignmentId = safeAssignmentId,
            variant = safeVariant,
            assignmentToken = safeToken,
            ctaUrl = safeCtaUrl,
            surface = safeSurface,
            expiresAtEpochMillis = expiresAtEpochMillis,
        )
    }

    /**
     * An id of 129 characters fails even if it matches the pattern.
     */
    private fun validId(id: String?): String? =
        id?.takeIf { it.isNotEmpty() && it.length <= MAX_ID_LENGTH && ID_PATTERN.matches(it) }

    private fun validToken(token: String?): String? =
        token?.takeIf { GrowthUrlPolicy.isAllowedAttributionToken(it) }
}
