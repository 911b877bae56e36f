// Stand-in for play-services-base's PendingResult (for the Drive stand-in): the result is known
// when it is made; await() returns it.
package com.google.android.gms.common.api;

public class PendingResult<R extends Result> {
    private final R result;

    public PendingResult(R result) {
        this.result = result;
    }

    public R await() {
        return result;
    }
}
