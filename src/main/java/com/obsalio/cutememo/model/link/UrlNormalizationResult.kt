/*
 * Either a normalized URL or the validation error that stopped normalization.
 */
package com.obsalio.cutememo.model.link

sealed class UrlNormalizationResult {
    data class Success(val value: NormalizedUrl) : UrlNormalizationResult()
    data class Invalid(val error: UrlValidationError) : UrlNormalizationResult()
}
