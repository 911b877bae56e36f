/*
 * Checks DetailBackPolicy.decide on four inputs: a zero first argument or a false third argument
 * exits, and otherwise a true second argument saves while a false one prompts.
 */
package com.obsalio.cutememo.common;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class DetailBackPolicyTest {
    @Test
    public void onlyEditedTextIsSavedOrAskedFor() {
        DetailBackPolicy policy = DetailBackPolicy.INSTANCE;
        assertEquals(DetailBackAction.EXIT, policy.decide(0, false, true));
        assertEquals(DetailBackAction.EXIT, policy.decide(3, false, false));
        assertEquals(DetailBackAction.SAVE, policy.decide(3, true, true));
        assertEquals(DetailBackAction.PROMPT, policy.decide(3, false, true));
    }
}
