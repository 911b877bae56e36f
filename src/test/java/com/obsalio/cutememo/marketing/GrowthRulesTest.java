/*
 * Unit tests for the growth channel's pure rules. evaluate builds a usage snapshot a given number
 * of days after a fixed install time, with an observation start observedDays before now, and
 * checks the tenure, launch and core-action buckets and the reason they yield. The validator tests
 * turn assignment replies into a GrowthAssignment or null. The URL policy tests allow only the
 * campaign page over https, with a single at parameter holding a token.
 */
package com.obsalio.cutememo.marketing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import java.util.Arrays;

/** The rules the growth channel rests on: eligibility buckets, assignment validation, CTA URLs. */
public class GrowthRulesTest {
    /**
     * 24 * 60 * 60 * 1000 = 86,400,000 ms.
     */
    private static final long DAY = 24L * 60L * 60L * 1000L;
    /**
     * Fixed install time in epoch millis; every time evaluate builds is an offset from it.
     */
    private static final long INSTALL = 1_700_000_000_000L;
    private static final String TOKEN = "ayg_a1_Ab0_-Ab0_-Ab0_-Ab0_-Ab0_-Ab0_-Ab0_-Ab0_-xyz";
    private static final String CTA = "https://memo-growth.example/growth/cumo?at=" + TOKEN;
    private static final String PAGE = "https://memo-growth.example/growth/cumo";

    /**
     * With days 5 and observedDays 3, the snapshot holds install, install plus 2 days and install
     * plus 5 days, followed by the launch and core-action counts.
     */
    private static GrowthEligibility evaluate(long days, long observedDays, int launches, int coreActions) {
        return GrowthEligibilityEvaluator.INSTANCE.evaluate(new GrowthUsageSnapshot(INSTALL,
                INSTALL + (days - observedDays) * DAY, INSTALL + days * DAY, launches, coreActions));
    }

    @Test
    public void eligibilityFollowsTenureUsageAndObservation() {
        // Three days in, heavy use does not matter: the install is new, so it is eligible.
        GrowthEligibility fresh = evaluate(3, 3, 50, 50);
        assertEquals(GrowthTenureBucket.D1_TO_3, fresh.getTenureBucket());
        assertEquals(GrowthEligibilityReason.NEW_INSTALL, fresh.getReason());
        assertTrue(fresh.isEligible());

        // At day 5, 3 launches and 1 core action over 3 observed days count as low usage.
        GrowthEligibility low = evaluate(5, 3, 3, 1);
        assertEquals(GrowthEligibilityReason.LOW_USAGE, low.getReason());
        assertEquals(GrowthLaunchBucket.TWO_TO_THREE, low.getLaunchBucket());
        assertEquals(GrowthCoreActionBucket.ONE, low.getCoreActionBucket());
        assertTrue(low.isEligible());

        // One more launch makes it ineligible, and so does a 2-day observation even with 1 launch
        // and no actions.
        assertEquals(GrowthEligibilityReason.INELIGIBLE, evaluate(5, 3, 4, 1).getReason());
        assertEquals(GrowthEligibilityReason.INELIGIBLE, evaluate(5, 2, 1, 0).getReason());
        // Day 31 falls in the top tenure bucket and is not eligible here, even with no use.
        assertEquals(GrowthTenureBucket.D31_PLUS, evaluate(31, 31, 0, 0).getTenureBucket());
        assertFalse(evaluate(31, 31, 0, 0).isEligible());

        GrowthEligibilityEvaluator evaluator = GrowthEligibilityEvaluator.INSTANCE;
        // An install time of 0, or a now before the install, leaves tenure unknown; a negative
        // launch count falls into the lowest bucket.
        assertEquals(GrowthTenureBucket.UNKNOWN, evaluator.tenureBucket(0L, INSTALL));
        assertEquals(GrowthTenureBucket.UNKNOWN, evaluator.tenureBucket(INSTALL, INSTALL - 1));
        assertEquals(GrowthLaunchBucket.ZERO_TO_ONE, evaluator.launchBucket(-4));
        assertEquals(GrowthLaunchBucket.EIGHT_PLUS, evaluator.launchBucket(8));
        assertEquals(GrowthCoreActionBucket.FIVE_PLUS, evaluator.coreActionBucket(5));
    }

    /**
     * Fills the reply's other fields with fixed values: both leading flags true, campaign camp.1,
     * and null for the last two.
     */
    private static GrowthAssignment validate(String variant, String assignmentId, String token, String ctaUrl,
                                             String surface, String expiresAt, long nowMillis) {
        return GrowthAssignmentValidator.INSTANCE.validate(new GrowthAssignmentResponse(true, true, "camp.1",
                assignmentId, variant, token, ctaUrl, expiresAt, surface, null, null), nowMillis);
    }

    /**
     * Short form for a treatment reply with a fixed id and a clock at 0.
     */
    private static GrowthAssignment validate(String ctaUrl, String surface, String expiresAt) {
        return validate("treatment", "asg_1:a-2", TOKEN, ctaUrl, surface, expiresAt, 0L);
    }

    @Test
    public void assignmentValidationKeepsOnlyCompleteLiveReplies() {
        String expiresAt = "2030-01-02T09:00:00+09:00";
        long expiry = 1_893_542_400_000L; // 2030-01-02T00:00:00Z
        // Padding and case in the variant are ignored, and the surface name maps to its enum. The
        // offset expiry converts to the same epoch millis as expiry, and one millisecond before it
        // the reply is live.
        GrowthAssignment assignment = validate(" Treatment ", "asg_1:a-2", TOKEN, CTA, "post_core_action", expiresAt, expiry - 1);
        assertNotNull(assignment);
        assertEquals(GrowthAssignmentVariant.TREATMENT, assignment.getVariant());
        assertEquals(GrowthSurface.POST_CORE_ACTION, assignment.getSurface());
        assertEquals(expiry, assignment.getExpiresAtEpochMillis());
        assertEquals(CTA, assignment.getCtaUrl());

        // At exactly the expiry the reply is no longer live, so the bound is exclusive.
        assertNull(validate("treatment", "asg_1:a-2", TOKEN, CTA, "post_core_action", expiresAt, expiry));
        // A false first flag rejects the reply.
        assertNull(GrowthAssignmentValidator.INSTANCE.validate(new GrowthAssignmentResponse(false, true, "camp.1",
                "asg", "treatment", TOKEN, CTA, expiresAt, "post_core_action", null, null), 0L));
        // An impossible day of the month, a missing expiry, an unknown or missing surface, or
        // another host each reject a treatment reply.
        assertNull(validate(CTA, "post_core_action", "2030-02-30T00:00:00Z"));
        assertNull(validate(CTA, "post_core_action", null));
        assertNull(validate(CTA, "home", expiresAt));
        assertNull(validate(CTA, null, expiresAt));
        assertNull(validate("https://elsewhere.example/growth/cumo?at=" + TOKEN, "post_core_action", expiresAt));
        // So do an id with a space, a token missing its first character, and an unknown variant
        // name.
        assertNull(validate("treatment", "asg 1", TOKEN, CTA, "post_core_action", expiresAt, 0L));
        assertNull(validate("treatment", "asg", TOKEN.substring(1), CTA, "post_core_action", expiresAt, 0L));
        assertNull(validate("holdout", "asg", TOKEN, CTA, "post_core_action", expiresAt, 0L));

        // Control keeps the assignment, drops a disallowed URL and needs no surface.
        GrowthAssignment control = validate("control", "asg", TOKEN, "http://x", null, expiresAt, 0L);
        assertEquals(GrowthAssignmentVariant.CONTROL, control.getVariant());
        assertNull(control.getCtaUrl());
    }

    @Test
    public void ctaUrlPolicyAllowsOnlyTheCampaignPageWithOneToken() {
        assertTrue(GrowthUrlPolicy.INSTANCE.isAllowedCta(CTA));
        // Scheme and host compare without case, and the default port 443 may be written out.
        assertTrue(GrowthUrlPolicy.INSTANCE.isAllowedCta("HTTPS://Memo-Growth.example:443/growth/cumo?at=" + TOKEN));
        // Each entry breaks one rule: null, empty, http, a host that only begins with the campaign
        // host, user info, another port, a trailing slash on the path, a fragment, a second
        // parameter, a parameter other than at, an extra token character, or plus signs in the
        // token.
        for (String url : Arrays.asList(
                null,
                "",
                "http://memo-growth.example/growth/cumo?at=" + TOKEN,
                "https://memo-growth.example.evil.example/growth/cumo?at=" + TOKEN,
                "https://user@memo-growth.example/growth/cumo?at=" + TOKEN,
                "https://memo-growth.example:8443/growth/cumo?at=" + TOKEN,
                PAGE + "/?at=" + TOKEN,
                PAGE + "?at=" + TOKEN + "#top",
                PAGE + "?at=" + TOKEN + "&x=1",
                PAGE + "?token=" + TOKEN,
                PAGE + "?at=" + TOKEN + "x",
                PAGE + "?at=" + TOKEN.replace('-', '+'))) {
            // The URL is the failure message, naming the entry that was wrongly allowed.
            assertFalse(url, GrowthUrlPolicy.INSTANCE.isAllowedCta(url));
        }
    }
}
