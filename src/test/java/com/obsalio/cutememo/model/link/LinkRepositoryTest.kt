/*
 * Checks LinkRepository's rules for link folders and links on the shared database: how folder
 * names are accepted, in what order link input is checked, how URLs are stored, and how soft
 * deletion and restore interact with folder deletion. folderId creates a folder and returns its
 * id, and fails the test with a cast error if creation is refused.
 */
package com.obsalio.cutememo.model.link

import com.obsalio.cutememo.model.CumoDatabase
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class LinkRepositoryTest {
    /**
     * Lazy so that the repository is made only inside a test, after Robolectric has set up the
     * application.
     */
    private val repository by lazy { LinkRepository(RuntimeEnvironment.getApplication()) }

    private fun folderId(name: String) = (repository.createFolder(name) as FolderOperationResult.Success).folder.id

    @Test
    fun folderNamesAreTrimmedLimitedAndUnique() {
        assertEquals(FolderOperationResult.EmptyName, repository.createFolder("   "))
        assertEquals(FolderOperationResult.NameTooLong, repository.createFolder("x".repeat(21)))
        // The spaces around the name are trimmed, so 20 y's fit the limit that 21 x's exceed.
        val id = folderId("  " + "y".repeat(20) + "  ")
        assertEquals(FolderOperationResult.DuplicateName, repository.createFolder("y".repeat(20)))
        // Renaming a folder to its own name does not count as a duplicate.
        assertTrue(repository.renameFolder(id, "y".repeat(20)) is FolderOperationResult.Success)
        assertEquals(FolderOperationResult.NotFound(id + 100), repository.renameFolder(id + 100, "z"))
        val second = folderId("second")
        // The filter leaves out the seeded link folders, which sit in the same table.
        assertTrue(repository.reorderFolders(listOf(second, id)))
        assertEquals(listOf("second", "y".repeat(20)), folderNames().filter { it == "second" || it.startsWith("y") })
    }

    private fun folderNames() =
        CumoDatabase.getInstance(RuntimeEnvironment.getApplication()).linkFolderDao().getAllSync().map { it.folderName }

    @Test
    fun linkInputIsCheckedFolderFirstThenUrlAndLengths() {
        val id = folderId("news")
        // An empty URL with a missing folder still reports the folder, so the folder is checked
        // before the URL.
        assertEquals(LinkSaveResult.Invalid(LinkInputError.FOLDER_NOT_FOUND), repository.createLink(LinkCreateRequest("", id + 1)))
        assertEquals(LinkSaveResult.Invalid(LinkInputError.INVALID_URL), repository.createLink(LinkCreateRequest("https://", id)))
        assertEquals(LinkSaveResult.Invalid(LinkInputError.MEMO_TOO_LONG), repository.createLink(LinkCreateRequest("a.example", id, memo = "m".repeat(201))))
        assertEquals(
            LinkSaveResult.Invalid(LinkInputError.DESCRIPTION_TOO_LONG),
            repository.createLink(LinkCreateRequest("a.example", id, description = "d".repeat(301)))
        )
        // Exactly 200 memo characters are accepted, and a blank description is stored as null.
        val link = (repository.createLink(LinkCreateRequest("www.a.example/?utm_source=x", id, memo = "m".repeat(200), description = "  ")) as LinkSaveResult.Success).link
        // The tracking parameter is dropped and www is kept in the URL, while the domain has www
        // stripped.
        assertEquals("https://www.a.example/", link.normalizedUrl)
        assertEquals("a.example", link.domain)
        assertNull(link.description)
        assertEquals(link.id, repository.findActiveByUrl("https://www.a.example/")?.id)
    }

    @Test
    fun deletesSoftlyRestoresAndGuardsFoldersWithLinks() {
        val id = folderId("work")
        val link = (repository.createLink(LinkCreateRequest("b.example", id)) as LinkSaveResult.Success).link
        assertEquals(FolderOperationResult.HasLinks(id, 1), repository.deleteFolder(id))
        assertEquals(LinkDeleteResult.Success(link.id), repository.deleteLink(link.id))
        // findActiveByUrl takes raw input like b.example and ignores deleted links.
        assertNull(repository.findActiveByUrl("b.example"))
        assertEquals(LinkRestoreResult.Success(link.id), repository.restoreLink(link.id))
        assertNotNull(repository.findActiveByUrl("b.example"))
        assertEquals(LinkDeleteResult.NotFound(link.id + 1), repository.deleteLink(link.id + 1))
        // With force, the folder is deleted even while it holds a link.
        assertTrue(repository.deleteFolder(id, force = true) is FolderOperationResult.Success)
    }
}
