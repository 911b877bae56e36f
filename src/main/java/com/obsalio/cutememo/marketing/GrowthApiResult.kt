/*
 * Outcome of a growth API call: a value, a retryable failure or a permanent failure.
 */
package com.obsalio.cutememo.marketing

sealed interface GrowthApiResult<out T> {
    data class Success<T>(val value: T) : GrowthApiResult<T>
    data object RetryableFailure : GrowthApiResult<Nothing>
    data object PermanentFailure : GrowthApiResult<Nothing>
}
