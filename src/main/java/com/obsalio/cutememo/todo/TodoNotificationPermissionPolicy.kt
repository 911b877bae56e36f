package com.obsalio.cutememo.todo

/**
 * 알림을 게시할 수 있는지 판단합니다. API 33(TIRAMISU)부터는 POST_NOTIFICATIONS 권한이 필요하고,
 * 사용자가 앱 알림을 끈 경우에는 어느 버전에서도 게시하지 않습니다.
 */
object TodoNotificationPermissionPolicy {
    private const val TIRAMISU = 33

    fun canPost(sdkInt: Int, hasPermission: Boolean, enabled: Boolean): Boolean =
        enabled && (sdkInt < TIRAMISU || hasPermission)
}
