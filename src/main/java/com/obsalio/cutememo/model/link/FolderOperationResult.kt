package com.obsalio.cutememo.model.link

/**
 * 폴더 작업의 명시적 결과 sealed type.
 *  - 사용자에게 보여줄 메세지 결정에 사용.
 */
sealed class FolderOperationResult {
    /** 작업 대상 폴더 (variant별로 의미가 다름). */
    data class Success(val folder: LinkFolderRoom) : FolderOperationResult()

    /** 폴더 이름이 빈 문자열. */
    object EmptyName : FolderOperationResult()

    /** 이름이 길이 한도를 넘음. */
    object NameTooLong : FolderOperationResult()

    /** 같은 이름의 폴더가 이미 존재. */
    object DuplicateName : FolderOperationResult()

    /** 대상 폴더를 찾을 수 없음. */
    data class NotFound(val folderId: Int) : FolderOperationResult()

    /** 잔존 링크가 있어 폴더 삭제 거부. */
    data class HasLinks(val folderId: Int, val linkCount: Int) : FolderOperationResult()

    /** 기타 예외. */
    data class Failure(val throwable: Throwable?) : FolderOperationResult()
}
