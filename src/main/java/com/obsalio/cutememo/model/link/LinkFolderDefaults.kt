package com.obsalio.cutememo.model.link

import android.content.Context
import com.obsalio.cutememo.GlobalApplication
import com.obsalio.cutememo.R

/**
 * 기본 링크 폴더 이름.
 *  - 이름은 하드코딩 대신 `@StringRes` 로부터 사용 시점에 해석하므로
 *    **호출 시점의 언어**로 이름이 생성된다.
 */
object LinkFolderDefaults {

    /** 기본 폴더 이름의 @StringRes 목록. */
    private val NAME_RES = listOf(
        R.string.link_folder_default_economy,
        R.string.link_folder_default_beauty,
        R.string.link_folder_default_entertainment,
        R.string.link_folder_default_travel,
        R.string.link_folder_default_food,
        R.string.link_folder_default_health,
        R.string.link_folder_default_parenting,
        R.string.link_folder_default_culture,
        R.string.link_folder_default_career,
        R.string.link_folder_default_home,
        R.string.link_folder_default_etc
    )

    /**
     * 현재 Locale 의 기본 폴더 이름 목록 (호출 시점 해석).
     */
    fun resolved(context: Context): List<String> =
        NAME_RES.map { context.getString(it) }

    /** 편의 오버로드 — GlobalApplication.context 사용. */
    fun resolved(): List<String> = resolved(GlobalApplication.context)
}
