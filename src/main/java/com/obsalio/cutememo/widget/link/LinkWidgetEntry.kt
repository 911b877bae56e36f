/*
 * One link's display text, target URL and editor arguments for a widget row.
 */
package com.obsalio.cutememo.widget.link

import com.obsalio.cutememo.plus.link.LinkEditorArgs

data class LinkWidgetEntry(
    val id: Int,
    val title: String,
    val subtitle: String?,
    val url: String,
    val editorArgs: LinkEditorArgs
)
