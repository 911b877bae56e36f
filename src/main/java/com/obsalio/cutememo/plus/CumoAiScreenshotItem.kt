/*
 * Holds one screenshot's drawable resource id for CumoAiScreenshotAdapter.
 */
package com.obsalio.cutememo.plus

import androidx.annotation.DrawableRes

internal data class CumoAiScreenshotItem(
    @DrawableRes val drawableResId: Int
)
