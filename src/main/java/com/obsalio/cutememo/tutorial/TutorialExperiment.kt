package com.obsalio.cutememo.tutorial

import java.util.Locale

/**
 * 튜토리얼 실험 버킷을 정의한다.
 * - None: 튜토리얼을 띄우지 않음
 * - Guided: 가이드 튜토리얼 (알 수 없는 값의 기본값)
 */
sealed class TutorialExperiment(val key: String) {
    object None : TutorialExperiment("none")

    object Guided : TutorialExperiment("guided")

    override fun toString(): String = key

    companion object {
        /**
         * Input is trimmed and lowercased with Locale.ROOT; "0" and "1" are aliases, and null or
         * unknown values fall back to Guided.
         */
        fun from(value: String?): TutorialExperiment {
            return when (value?.trim()?.lowercase(Locale.ROOT)) {
                None.key, "0" -> None
                Guided.key, "1" -> Guided
                else -> Guided
            }
        }
    }
}
