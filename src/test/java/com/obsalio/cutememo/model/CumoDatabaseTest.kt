/*
 * Checks the Room database behind every tab: a fresh install's schema, guard triggers and seed
 * rows; the DAOs' round trips; the link repository's search and trash rules; and a migration from
 * a hand-built version 9 file. openSeededDatabase is shared with the screen tests: it opens the
 * database through getInstance and blocks until seeding ends, and tearDown closes the instance
 * after each test. count reads the single integer of a raw COUNT query straight from SQLite,
 * beneath the DAOs.
 */
package com.obsalio.cutememo.model

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import org.robolectric.RuntimeEnvironment
import com.obsalio.cutememo.dday.DdayUtil
import com.obsalio.cutememo.model.dday.DdayRoom
import com.obsalio.cutememo.model.link.FolderOperationResult
import com.obsalio.cutememo.model.link.LinkCreateRequest
import com.obsalio.cutememo.model.link.LinkRepository
import com.obsalio.cutememo.model.link.LinkSaveResult
import com.obsalio.cutememo.model.memo.FolderMemoRoom
import com.obsalio.cutememo.model.memo.MemoRoom
import com.obsalio.cutememo.model.todo.TodoRepeatRule
import com.obsalio.cutememo.model.todo.TodoRoom
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Opens db_obsalio through getInstance and waits for the callback's background seeding, whose focus
 * items are written last, so no row arrives mid-test.
 */
internal fun openSeededDatabase(): CumoDatabase {
    // getInstance starts the seeding in the background, and this thread only polls for it.
    val db = CumoDatabase.getInstance(RuntimeEnvironment.getApplication())
    val deadline = System.currentTimeMillis() + 20_000
    // Seeding counts as done once four focus rows exist, since focus items are written last; the
    // check comes before each sleep, so a slow seed fails after 20 seconds.
    while (db.focusDao().getAllSync().size < 4) {
        check(System.currentTimeMillis() < deadline) { "seeding did not finish" }
        Thread.sleep(50)
    }
    return db
}

@RunWith(RobolectricTestRunner::class)
class CumoDatabaseTest {
    private val context: Context = RuntimeEnvironment.getApplication()

    @After
    fun tearDown() = CumoDatabase.closeInstanceForTests()

    /**
     * Takes column 0 of the first row; every query passed here is a COUNT(*), which always returns
     * exactly one row.
     */
    private fun count(db: CumoDatabase, sql: String): Int =
        db.openHelper.writableDatabase.query(sql).use { it.moveToFirst(); it.getInt(0) }

    @Test
    fun freshDatabaseOpensValidatedAndSeeded() {
        val db = openSeededDatabase()
        // Opening through getInstance creates the file under DB_NAME.
        assertTrue(context.getDatabasePath(CumoDatabase.DB_NAME).exists())
        assertEquals(16, db.openHelper.writableDatabase.version)
        // ESCAPE makes the underscore in tb_ literal, so only names that really start with tb_ are
        // counted.
        assertEquals(12, count(db, "SELECT COUNT(*) FROM sqlite_master WHERE type = 'table' AND name LIKE 'tb\\_%' ESCAPE '\\'"))
        // Each guard trigger follows the cumo_..._guard_v1 naming.
        assertEquals(9, count(db, "SELECT COUNT(*) FROM sqlite_master WHERE type = 'trigger' AND name LIKE 'cumo_%_guard_v1'"))
        assertEquals(listOf("Todo1", "Todo2", "Todo3", "Todo4"), db.folderTodoDao().getAllSync().map { it.folderName })
        assertEquals(11, count(db, "SELECT COUNT(*) FROM tb_link_folder"))
        assertEquals(5, count(db, "SELECT COUNT(*) FROM tb_link"))
        assertEquals(8, db.memoDao().getAllSync(100).size)
        // The first memo folder is the seeded one that holds three memos, which the folder screen
        // test also relies on.
        assertEquals(3, db.memoDao().countByFolder(db.folderMemoDao().getAllSync()[0].folderId))
        assertEquals(12, db.todoDao().getAllSync().size)
        assertEquals(3, db.ddayDao().getAllSync().size)
    }

    @Test
    fun folderGuardKeepsFoldersWithItemsAndRepairsTodoFolders() {
        val db = openSeededDatabase()
        // insert returns the new row id as a Long.
        val folderId = db.folderMemoDao().insert(FolderMemoRoom().apply { folderName = "Work" }).toInt()
        db.memoDao().insert(MemoRoom("in work", "pin_tp_2").apply { folderRowid = folderId })

        // The 0 is the number of rows removed, because the folder holds a memo.
        assertEquals(0, db.folderMemoDao().deleteIfEmpty(folderId))
        // Even a plain DELETE is ignored by the trigger while the folder holds a memo.
        db.openHelper.writableDatabase.execSQL("DELETE FROM tb_memo_folder WHERE id = $folderId")
        assertTrue(db.folderMemoDao().getAllSync().any { it.folderId == folderId })

        // A todo pointing at no folder is moved to the first todo folder.
        val todoId = db.todoDao().insert(TodoRoom("lost", 999)).toInt()
        assertEquals(db.folderTodoDao().getAllSync()[0].folderId, db.todoDao().getSync(todoId)!!.folderRowid)

        val empty = db.folderMemoDao().insert(FolderMemoRoom().apply { folderName = "Empty" }).toInt()
        // With no memo inside, the same call removes the folder and reports one row.
        assertEquals(1, db.folderMemoDao().deleteIfEmpty(empty))
    }

    @Test
    fun memoTodoAndDdayRoundTripThroughTheirDaos() {
        val db = openSeededDatabase()
        // A color set on insert must come back unchanged, and a folderRowid left unset stays null.
        val memoId = db.memoDao().insert(MemoRoom("hello", "pin_tp_2").apply { textColor = -16777216 }).toInt()
        val memo = db.memoDao().getSync(memoId)!!
        assertEquals("hello", memo.memoStr)
        assertEquals(-16777216, memo.textColor)
        assertNull(memo.folderRowid)

        val folderId = db.folderTodoDao().getAllSync()[1].folderId
        val todoId = db.todoDao().insert(TodoRoom("call", folderId)).toInt()
        db.todoDao().updateSchedule(todoId, 1_000L, null, true, TodoRepeatRule.WEEKLY.name, null, "5")
        // The read below checks fields from both updates, so this second call must leave the
        // schedule fields written by the first in place.
        db.todoDao().updatePin(todoId, true, 7L, "6")
        val todo = db.todoDao().getSync(todoId)!!
        assertEquals(folderId, todo.folderRowid)
        assertEquals(TodoRepeatRule.WEEKLY, TodoRepeatRule.from(todo.repeatRule))
        assertTrue(todo.isPinned && todo.reminderEnabled && todo.isOverdue(2_000L))
        // No color was given on insert, so the default applies.
        assertEquals(TodoRoom.DEFAULT_COLOR_ARGB, todo.colorArgb)

        // The type is stored as DDAY_TYPE's string and mapped back by transType.
        val ddayId = db.ddayDao().insert(DdayRoom("Trip", "Jeju", "widget_bg_dm_dog", 2030, 4, 1, DdayUtil.DDAY_TYPE.DAYS.type)).toInt()
        val dday = db.ddayDao().getSync(ddayId)!!
        assertEquals(DdayUtil.DDAY_TYPE.DAYS, DdayUtil.transType(dday.ddayType!!))
        assertEquals(4, dday.ddayMonth)
    }

    @Test
    fun linkRepositoryKeepsTrashedLinksOutOfActiveOnes() {
        openSeededDatabase()
        val repo = LinkRepository(RuntimeEnvironment.getApplication())
        val folder = (repo.createFolder("Study") as FolderOperationResult.Success).folder
        // The title holds the % and _ characters that SQL LIKE treats as wildcards.
        val saved = repo.createLink(LinkCreateRequest("https://example.com/x", folder.id, title = "50% off_sale"))
        val link = (saved as LinkSaveResult.Success).link
        // The keyword's % and _ are matched literally.
        assertEquals(listOf(link.id), repo.search("50% off_").map { it.id })
        // The folder cannot be deleted while an active link is in it.
        assertTrue(repo.deleteFolder(folder.id) is FolderOperationResult.HasLinks)

        repo.deleteLink(link.id)
        // A deleted link no longer matches search and no longer blocks deleting its folder.
        assertTrue(repo.search("off").isEmpty())
        assertTrue(repo.deleteFolder(folder.id) is FolderOperationResult.Success)
    }

    @Test
    fun version9FileMigratesTo16KeepingItsRows() {
        // A separate file name keeps this database apart from DB_NAME.
        val name = "legacy_v9"
        // The version 9 schema is written by hand with the plain SQLite API; parent directories
        // are created because the databases folder may not exist yet.
        SQLiteDatabase.openOrCreateDatabase(context.getDatabasePath(name).apply { parentFile!!.mkdirs() }, null).use {
            it.execSQL("CREATE TABLE tb_memo (id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, memostr TEXT, resource_id INTEGER, res_id TEXT, date TEXT, folder_rowid INTEGER, creation_time TEXT, modify_time TEXT, text_before TEXT, text_color INTEGER)")
            it.execSQL("CREATE TABLE tb_memo_folder (id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, folder_name TEXT, creation_time TEXT)")
            it.execSQL("CREATE TABLE tb_todo (id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, todostr TEXT, folder_rowid INTEGER, done INTEGER, creation_time TEXT, modify_time TEXT)")
            it.execSQL("CREATE TABLE tb_todo_folder (id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, folder_name TEXT, res_id TEXT, creation_time TEXT)")
            it.execSQL("CREATE TABLE tb_dday (id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, dday_title TEXT, dday_detail TEXT, bg_resource_id INTEGER, res_id TEXT, dday_year INTEGER, dday_month INTEGER, dday_day INTEGER, dday_type TEXT, folder_rowid INTEGER, modify_time TEXT, creation_time TEXT)")
            it.execSQL("CREATE TABLE tb_dday_folder (id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, folder_name TEXT, creation_time TEXT)")
            it.execSQL("CREATE TABLE tb_reward (id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, res_id TEXT, status INTEGER, creation_time TEXT)")
            it.execSQL("CREATE TABLE tb_daily (id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, yymmdd TEXT, reward INTEGER, creation_time TEXT, update_time TEXT)")
            // The folder ids 3 and 8 are not contiguous and the memo points at 8, so the migration
            // must keep the ids rather than renumber them.
            it.execSQL("INSERT INTO tb_memo_folder (id, folder_name, creation_time) VALUES (3, 'Old', '1'), (8, 'Older', '2')")
            it.execSQL("INSERT INTO tb_memo (id, memostr, folder_rowid, creation_time, modify_time) VALUES (42, 'kept memo', 8, '10', '11')")
            it.execSQL("INSERT INTO tb_todo_folder (id, folder_name, res_id) VALUES (1, 'Todo1', 'widget_bg_whitebear_trim')")
            it.execSQL("INSERT INTO tb_todo (id, todostr, folder_rowid, done) VALUES (5, 'kept todo', 1, 1)")
            it.execSQL("INSERT INTO tb_dday (id, dday_title, dday_year, dday_type) VALUES (7, 'kept dday', 2020, 'dday')")
            it.execSQL("INSERT INTO tb_daily (yymmdd, reward) VALUES ('240101', 100)")
            // Setting user_version to 9 makes Room run its migrations from 9 onward when the file
            // is opened.
            it.version = 9
        }

        // Opens the file under this name instead of DB_NAME, running every migration up to 16.
        val db = CumoDatabase.buildDatabaseForTests(context, name)
        try {
            assertEquals("kept memo", db.memoDao().getSync(42)!!.memoStr)
            assertEquals(8, db.memoDao().getSync(42)!!.folderRowid)
            // Both old folders get an order index, 0 and 1, in the order getAllSync returns them.
            assertEquals(listOf(0, 1), db.folderMemoDao().getAllSync().map { it.orderIndex })
            val todo = db.todoDao().getSync(5)!!
            assertEquals("kept todo", todo.todoStr)
            // Columns added later get their defaults on old rows: a NONE repeat rule here, and a
            // null text color on the dday.
            assertEquals(TodoRepeatRule.NONE.name, todo.repeatRule)
            assertEquals(CumoDatabase.TODO_DONE.DONE.int, todo.done)
            assertNull(db.ddayDao().getSync(7)!!.textColor)
            assertNotNull(db.dailyDao().getRewardSync("240101"))
            // Seed data added by later versions is written during the migration too.
            assertEquals(4, db.focusDao().getAllSync().size)
            assertEquals(11, count(db, "SELECT COUNT(*) FROM tb_link_folder"))
            assertEquals(16, db.openHelper.writableDatabase.version)
        } finally {
            // Closed in finally so the file is released even when an assertion fails.
            db.close()
        }
    }
}
