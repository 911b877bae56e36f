/*
 * Reasons a URL fails normalization: blank input, a missing host, excess length, or a thrown
 * error.
 */
package com.obsalio.cutememo.model.link

enum class UrlValidationError {
    EMPTY_INPUT,
    INVALID_FORMAT,
    TOO_LONG,
    UNKNOWN_ERROR,
}
