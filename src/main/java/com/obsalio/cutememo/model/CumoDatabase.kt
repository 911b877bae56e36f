package com.obsalio.cutememo.model

import android.content.Context
import androidx.annotation.VisibleForTesting
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.obsalio.cutememo.GlobalApplication
import com.obsalio.cutememo.R
import com.obsalio.cutememo.model.dday.DdayDao
import com.obsalio.cutememo.model.dday.DdayRoom
import com.obsalio.cutememo.model.dday.FolderDdayDao
import com.obsalio.cutememo.model.dday.FolderDdayRoom
import com.obsalio.cutememo.model.focus.FocusDao
import com.obsalio.cutememo.model.focus.FocusRoom
import com.obsalio.cutememo.model.focus.FolderFocusDao
import com.obsalio.cutememo.model.focus.FolderFocusRoom
import com.obsalio.cutememo.model.link.LinkDao
import com.obsalio.cutememo.model.link.LinkFolderDao
import com.obsalio.cutememo.model.link.LinkFolderDefaults
import com.obsalio.cutememo.model.link.LinkFolderRoom
import com.obsalio.cutememo.model.link.LinkRoom
import com.obsalio.cutememo.model.memo.FolderMemoDao
import com.obsalio.cutememo.model.memo.FolderMemoRoom
import com.obsalio.cutememo.model.memo.MemoDao
import com.obsalio.cutememo.model.memo.MemoRoom
import com.obsalio.cutememo.model.reward.DailyDao
import com.obsalio.cutememo.model.reward.DailyRoom
import com.obsalio.cutememo.model.reward.RewardDao
import com.obsalio.cutememo.model.reward.RewardRoom
import com.obsalio.cutememo.model.todo.FolderTodoDao
import com.obsalio.cutememo.model.todo.FolderTodoRoom
import com.obsalio.cutememo.model.todo.TodoDao
import com.obsalio.cutememo.model.todo.TodoRoom

/**
 * The version must equal the end version of the last registered migration (MIGRATION_16_NOOP goes
 * from 15 to 16). Room checks each listed entity against the tables the migrations leave behind,
 * so table and column definitions in the SQL below must match these entity classes.
 */
@Database(
    entities = [
        MemoRoom::class,
        FolderMemoRoom::class,
        TodoRoom::class,
        FolderTodoRoom::class,
        DdayRoom::class,
        FolderDdayRoom::class,
        FocusRoom::class,
        FolderFocusRoom::class,
        LinkRoom::class,
        LinkFolderRoom::class,
        RewardRoom::class,
        DailyRoom::class
                 ],
    version = 16
)
/**
 * Abstract because Room generates the concrete subclass at build time. Callers get the generated
 * object through getInstance rather than constructing it.
 */
abstract class CumoDatabase : RoomDatabase() {

    abstract fun memoDao(): MemoDao
    abstract fun folderMemoDao(): FolderMemoDao
    abstract fun todoDao(): TodoDao
    abstract fun folderTodoDao(): FolderTodoDao
    abstract fun ddayDao(): DdayDao
    abstract fun folderDdayDao(): FolderDdayDao
    abstract fun focusDao(): FocusDao
    abstract fun folderFocusDao(): FolderFocusDao
    abstract fun linkDao(): LinkDao
    abstract fun linkFolderDao(): LinkFolderDao
    abstract fun rewardDao(): RewardDao
    abstract fun dailyDao(): DailyDao

    enum class TODO_DONE(val int: Int) {
        NOT_YET(0),
        DONE(1)
    }


    companion object {

        /**
         * The file name that buildDatabase passes to Room and that dbPath appends to the databases
         * directory. Renaming it would make the app open a new, empty database file.
         */
        val DB_NAME = "db_obsalio"

        const val MIN_SUPPORTED_DATABASE_VERSION = 1

        private val TAG = "CumoDatabase"

        /**
         * Sort direction keywords, kept as strings so they can be placed directly into query text.
         */
        val DESC = "DESC"
        val ASC = "ASC"

        //--------------------------------------------------------------------------------------
        // Memo
        //--------------------------------------------------------------------------------------
        val TB_MEMO_NEW = "tb_memo"
        val TB_MEMO_FOLDER_NEW = "tb_memo_folder"

        //--------------------------------------------------------------------------------------
        // Todo
        //--------------------------------------------------------------------------------------
        val TB_TODO_NEW = "tb_todo"
        val TB_TODO_FOLDER_NEW = "tb_todo_folder"
        val TB_TODO_SUBTASK = "tb_todo_subtask"

        //--------------------------------------------------------------------------------------
        // D-day
        //--------------------------------------------------------------------------------------
        val TB_DDAY_NEW = "tb_dday"
        val TB_DDAY_FOLDER_NEW = "tb_dday_folder"

        //--------------------------------------------------------------------------------------
        // Focus
        //--------------------------------------------------------------------------------------
        val TB_FOCUS_NEW = "tb_focus"
        val TB_FOCUS_FOLDER_NEW = "tb_focus_folder"

        //--------------------------------------------------------------------------------------
        // Link
        //--------------------------------------------------------------------------------------
        val TB_LINK_NEW = "tb_link"
        val TB_LINK_FOLDER_NEW = "tb_link_folder"

        //--------------------------------------------------------------------------------------
        // Reward
        //--------------------------------------------------------------------------------------
        val TB_REWARD = "tb_reward"
        val TB_DAILY = "tb_daily"

        /**
         * Table and column names of the pre-Room memo and folder tables. MIGRATION_5_6 reads from
         * them. Note that the modify time constant names a column called "time", not
         * "modify_time".
         */
        val TB_RESOURCE_MEMO = "memo_obsalio"
        val TB_RESOURCE_MEMO_ROWID = "_id"
        val TB_RESOURCE_MEMO_STR = "memostr"
        val TB_RESOURCE_MEMO_RESOURCEID = "resource_id"
        val TB_RESOURCE_MEMO_DATE = "date"
        val TB_RESOURCE_MEMO_CREATION_TIME = "creation_time"
        val TB_RESOURCE_MEMO_FOLDER_ROW = "memo_folder_rowid"
        val TB_RESOURCE_MEMO_MODIFY_TIME = "time"
        
        /**
         * The legacy folder table stores its folder name in a column also called memostr.
         * MIGRATION_5_6 copies that column into folder_name of the new memo folder table.
         */
        val TB_RESOURCE_FOLDER = "cumo_folder"
        val TB_RESOURCE_FOLDER_ROWID = "_id"
        val TB_RESOURCE_FOLDER_STR = "memostr"
        val TB_RESOURCE_FOLDER_CREATION_TIME = "creation_time"
        
        // --------------------------------------------------------------------------------------
        // ToDo
        // --------------------------------------------------------------------------------------
        val TB_RESOURCE_TODO_1 = "todo_obsalio"
        val TB_RESOURCE_TODO_2 = "todo_obsalio_2"
        val TB_RESOURCE_TODO_3 = "todo_obsalio_3"
        val TB_RESOURCE_TODO_4 = "todo_obsalio_4"
        val TB_RESOURCE_TODO_ROWID = "_id"
        val TB_RESOURCE_TODO_STR = "todostr"
        val TB_RESOURCE_TODO_FOLDER_ROW = "todo_folder_rowid"
        val TB_RESOURCE_TODO_ICON_RID = "icon_resource_id"
        val TB_RESOURCE_TODO_BG_RID = "bg_resource_id"
        /**
         * The legacy modify time lives in a column named "date". MIGRATION_5_6 does not copy it
         * into the new modify_time column.
         */
        val TB_RESOURCE_TODO_MODIFY_TIME = "date"
        val TB_RESOURCE_TODO_MODIFY_TIME_TEXT = "date_text"
        val TB_RESOURCE_TODO_CREATION_TIME = "creation_time"
        val TB_RESOURCE_TODO_CREATION_TIME_TEXT = "creation_time_text"
        val TB_RESOURCE_TODO_DONE = "done"


        // --------------------------------------------------------------------------------------
        // D-day
        // --------------------------------------------------------------------------------------
        val TB_RESOURCE_DDAY = "dday_smileha"
        /**
         * Legacy d-day columns read by MIGRATION_5_6. The creation time column is named
         * dday_create_time here but creation_time in the new table.
         */
        val TB_RESOURCE_DDAY_ROWID = "_id"
        val TB_RESOURCE_DDAY_TITLE = "dday_title"
        val TB_RESOURCE_DDAY_DETAIL = "dday_detail"
        val TB_RESOURCE_DDAY_BG_RID = "bg_resource_id"
        val TB_RESOURCE_DDAY_YEAR = "dday_year"
        val TB_RESOURCE_DDAY_MONTH = "dday_month"
        val TB_RESOURCE_DDAY_DAY = "dday_day"
        val TB_RESOURCE_DDAY_TYPE = "dday_type"
        val TB_RESOURCE_DDAY_CREATION_TIME = "dday_create_time"
        val TB_RESOURCE_DDAY_MODIFY_TIME = "modify_time"

        // --------------------------------------------------------------------------------------
        // Focus
        // --------------------------------------------------------------------------------------
        val TB_RESOURCE_FOCUS = "focus_smileha"
        val TB_RESOURCE_FOCUS_ROWID = "_id"
        val TB_RESOURCE_FOCUS_TITLE = "focus_title"
        val TB_RESOURCE_FOCUS_DETAIL = "focus_detail"
        val TB_RESOURCE_FOCUS_BG_RID = "bg_resource_id"
        val TB_RESOURCE_FOCUS_YEAR = "focus_year"
        val TB_RESOURCE_FOCUS_MONTH = "focus_month"
        val TB_RESOURCE_FOCUS_DAY = "focus_day"
        val TB_RESOURCE_FOCUS_TYPE = "focus_type"

        /**
         * Builds the absolute database file path by hand from the application package name and
         * DB_NAME. For a package "com.example" it returns
         * "/data/data/com.example/databases/db_obsalio".
         */
        fun dbPath(): String {
            val temp_context = GlobalApplication.getContext()
            return "/data/data/" + temp_context.packageName + "/databases/" + DB_NAME
        }

        @Volatile private var INSTANCE: CumoDatabase? = null
        /**
         * Exposes the cached database without building one, so it returns null until getInstance
         * has run or after closeInstanceForTests.
         */
        internal val instance: CumoDatabase? get() = INSTANCE

        internal val MIGRATION_5_6 = object : Migration(5,6){
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("CREATE TABLE IF NOT EXISTS " + TB_MEMO_NEW
                            + "( id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL" // 0 --> 0
                            + ", memostr TEXT"      // 1 --> 1
                            + ", resource_id INTEGER"        // 2 --> 2
                            + ", res_id TEXT"         // 3 --> 3
                            + ", date TEXT"     // 4 --> 4
                            + ", folder_rowid INTEGER"        // 5 --> 5
                            + ", creation_time TEXT"   // 6 --> 6
                            + ", modify_time TEXT"   // 7 --> 7
                            + "); ")
                // Keeps the legacy _id as the new id, so memo ids stay the same across the
                // upgrade. The res_id column is left null.
                try {
                    database.execSQL("INSERT INTO " +
                            TB_MEMO_NEW + " (id, memostr, resource_id, date, creation_time, folder_rowid, modify_time) " +
                            "SELECT " +
                            TB_RESOURCE_MEMO_ROWID + ", " +
                            TB_RESOURCE_MEMO_STR + ", " +
                            TB_RESOURCE_MEMO_RESOURCEID + ", " +
                            TB_RESOURCE_MEMO_DATE + ", " +
                            TB_RESOURCE_MEMO_CREATION_TIME + ", " +
                            TB_RESOURCE_MEMO_FOLDER_ROW + ", " +
                            TB_RESOURCE_MEMO_MODIFY_TIME +
                            " FROM " + TB_RESOURCE_MEMO + ";"
                    )
                } catch (e: Exception) {
                    FirebaseCrashlytics.getInstance().recordException(e)
                }

                database.execSQL("CREATE TABLE IF NOT EXISTS " + TB_MEMO_FOLDER_NEW
                        + "( id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL" // 0 --> 0
                        + ", folder_name TEXT"      // 1 --> 1
                        + ", creation_time TEXT"   // 2 --> 2
                        + "); ")
                try {
                    database.execSQL("INSERT INTO " +
                            TB_MEMO_FOLDER_NEW + " (id, folder_name, creation_time) " +
                            "SELECT " +
                            TB_RESOURCE_FOLDER_ROWID + ", " +
                            TB_RESOURCE_FOLDER_STR + ", " +
                            TB_RESOURCE_FOLDER_CREATION_TIME +
                            " FROM " + TB_RESOURCE_FOLDER + ";"
                    )
                } catch (e: Exception) {
                    FirebaseCrashlytics.getInstance().recordException(e)
                }

                try {
                database.execSQL("UPDATE " + TB_RESOURCE_TODO_1 + " SET "+ TB_RESOURCE_TODO_FOLDER_ROW + " = " +1)
                database.execSQL("UPDATE " + TB_RESOURCE_TODO_2 + " SET "+ TB_RESOURCE_TODO_FOLDER_ROW + " = " +2)
                database.execSQL("UPDATE " + TB_RESOURCE_TODO_3 + " SET "+ TB_RESOURCE_TODO_FOLDER_ROW + " = " +3)
                database.execSQL("UPDATE " + TB_RESOURCE_TODO_4 + " SET "+ TB_RESOURCE_TODO_FOLDER_ROW + " = " +4)
                } catch (e: Exception) {
                   FirebaseCrashlytics.getInstance().recordException(e)
                }

                database.execSQL("CREATE TABLE IF NOT EXISTS " + TB_TODO_NEW
                        + "( id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL" // 0 --> 0
                        + ", todostr TEXT"      // 1 --> 1
                        + ", folder_rowid INTEGER"        // 2 --> 2
                        + ", done INTEGER"         // 3 --> 3
                        + ", creation_time TEXT"     // 4 --> 4
                        + ", modify_time TEXT"     // 5 --> 5
                        + "); ")
                try {
                    database.execSQL("INSERT INTO " +
                            TB_TODO_NEW + " (todostr, creation_time, folder_rowid, done) " +
                            "SELECT " +
                            TB_RESOURCE_TODO_STR + ", " +
                            TB_RESOURCE_TODO_CREATION_TIME + ", " +
                            TB_RESOURCE_TODO_FOLDER_ROW + ", " +
                            TB_RESOURCE_TODO_DONE +
                            " FROM " + TB_RESOURCE_TODO_1 + ";"
                    )
                    database.execSQL("INSERT INTO " +
                            TB_TODO_NEW + " (todostr, creation_time, folder_rowid, done) " +
                            "SELECT " +
                            TB_RESOURCE_TODO_STR + ", " +
                            TB_RESOURCE_TODO_CREATION_TIME + ", " +
                            TB_RESOURCE_TODO_FOLDER_ROW + ", " +
                            TB_RESOURCE_TODO_DONE +
                            " FROM " + TB_RESOURCE_TODO_2 + ";"
                    )
                    database.execSQL("INSERT INTO " +
                            TB_TODO_NEW + " (todostr, creation_time, folder_rowid, done) " +
                            "SELECT " +
                            TB_RESOURCE_TODO_STR + ", " +
                            TB_RESOURCE_TODO_CREATION_TIME + ", " +
                            TB_RESOURCE_TODO_FOLDER_ROW + ", " +
                            TB_RESOURCE_TODO_DONE +
                            " FROM " + TB_RESOURCE_TODO_3 + ";"
                    )
                    database.execSQL("INSERT INTO " +
                            TB_TODO_NEW + " (todostr, creation_time, folder_rowid, done) " +
                            "SELECT " +
                            TB_RESOURCE_TODO_STR + ", " +
                            TB_RESOURCE_TODO_CREATION_TIME + ", " +
                            TB_RESOURCE_TODO_FOLDER_ROW + ", " +
                            TB_RESOURCE_TODO_DONE +
                            " FROM " + TB_RESOURCE_TODO_4 + ";"
                    )
                } catch (e: Exception) {
                    FirebaseCrashlytics.getInstance().recordException(e)
                }


                database.execSQL("CREATE TABLE IF NOT EXISTS " + TB_TODO_FOLDER_NEW
                        + "( id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL" // 0 --> 0
                        + ", folder_name TEXT"      // 1 --> 1
                        + ", res_id TEXT"         // 2 --> 2
                        + ", creation_time TEXT"     // 3 --> 3
                        + "); ")
                try {
                    database.execSQL("INSERT INTO " + TB_TODO_FOLDER_NEW
                            + " (folder_name, res_id) VALUES ('Todo1', 'widget_bg_whitebear_trim');"
                    )
                    database.execSQL("INSERT INTO " + TB_TODO_FOLDER_NEW
                            + " (folder_name, res_id) VALUES ('Todo2', 'widget_bg_onecolor_pink');"
                    )
                    database.execSQL("INSERT INTO " + TB_TODO_FOLDER_NEW
                            + " (folder_name, res_id) VALUES ('Todo3', 'widget_bg_line_rd_yellow');"
                    )
                    database.execSQL("INSERT INTO " + TB_TODO_FOLDER_NEW
                            + " (folder_name, res_id) VALUES ('Todo4', 'widget_bg_ironman_trim');"
                    )
                } catch (e: Exception) {
                    FirebaseCrashlytics.getInstance().recordException(e)
                }

                database.execSQL("CREATE TABLE IF NOT EXISTS " + TB_DDAY_NEW
                        + "(id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL"
                        + ", dday_title TEXT"
                        + ", dday_detail TEXT"
                        + ", bg_resource_id INTEGER"
                        + ", res_id TEXT"
                        + ", dday_year INTEGER"
                        + ", dday_month INTEGER"
                        + ", dday_day INTEGER"
                        + ", dday_type TEXT"
                        + ", folder_rowid INTEGER"
                        + ", modify_time TEXT"
                        + ", creation_time TEXT"
                        + "); "
                )
                try {
                    // Copies d-days with their original ids. The folder_rowid, res_id and
                    // modify_time columns stay null.
                    database.execSQL("INSERT INTO " +
                            TB_DDAY_NEW + " (id, dday_title, dday_detail, bg_resource_id, dday_year, " +
                            "dday_month, dday_day, dday_type, creation_time) " +
                            "SELECT " +
                            TB_RESOURCE_DDAY_ROWID + ", " +
                            TB_RESOURCE_DDAY_TITLE + ", " +
                            TB_RESOURCE_DDAY_DETAIL + ", " +
                            TB_RESOURCE_DDAY_BG_RID + ", " +
                            TB_RESOURCE_DDAY_YEAR + ", " +
                            TB_RESOURCE_DDAY_MONTH + ", " +
                            TB_RESOURCE_DDAY_DAY + ", " +
                            TB_RESOURCE_DDAY_TYPE + ", " +
                            TB_RESOURCE_DDAY_CREATION_TIME +
                            " FROM " + TB_RESOURCE_DDAY + ";"
                    )
                } catch (e: Exception) {
                    FirebaseCrashlytics.getInstance().recordException(e)
                }


                // The d-day folder table is created empty, with no default rows.
                database.execSQL("CREATE TABLE IF NOT EXISTS " + TB_DDAY_FOLDER_NEW
                        + "( id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL" // 0 --> 0
                        + ", folder_name TEXT"      // 1 --> 1
                        + ", creation_time TEXT"     // 2 --> 2
                        + "); ")
                    }
                }

        internal fun insertDefaultTodoFolders(database: SupportSQLiteDatabase) {
            val folders = listOf(
                "Todo1" to "dog_brown_301",
                "Todo2" to "bird_yellow_301",
                "Todo3" to "bottom_right_watercolor_dog_7",
                "Todo4" to "bottom_right_dragon_d_3"
            )

            val baseTime = System.currentTimeMillis()
            for ((orderIndex, folder) in folders.withIndex()) {
                val (name, resId) = folder
                try {
                    database.execSQL(
                        "INSERT INTO $TB_TODO_FOLDER_NEW " +
                            "(folder_name, res_id, order_index, creation_time) VALUES (?, ?, ?, ?)",
                        arrayOf(name, resId, orderIndex, (baseTime + orderIndex).toString())
                    )
                } catch (e: Exception) {
                    FirebaseCrashlytics.getInstance().recordException(e)
                    throw e
                }
            }
        }

        /**
         * Describes one sample link to insert. folderOrderIndex selects the target link folder by
         * its order_index, not by id. originalUrl defaults to normalizedUrl, and memo and
         * faviconUrl default to null.
         */
        internal data class LinkSampleSeed(
            val normalizedUrl: String,
            val title: String,
            val description: String,
            val domain: String,
            val folderOrderIndex: Int,
            val originalUrl: String = normalizedUrl,
            val memo: String? = null,
            val faviconUrl: String? = null
        )

        /**
         * Returns the five sample links, with descriptions read from string resources of the given
         * context. Two samples target folder order_index 2, two target 8 and one targets 10.
         * Samples whose index has no folder are dropped later by insertDefaultLinkSamples.
         */
        internal fun defaultLinkSampleSeeds(context: Context = GlobalApplication.getContext()): List<LinkSampleSeed> {
            return listOf(
                LinkSampleSeed(
                    normalizedUrl = "https://www.hicardgame.com",
                    title = "Hi Card Game",
                    description = context.getString(R.string.link_sample_desc_hicard),
                    domain = "hicardgame.com",
                    folderOrderIndex = 2
                ),
                LinkSampleSeed(
                    normalizedUrl = "https://www.instagram.com/",
                    title = "Instagram",
                    description = context.getString(R.string.link_sample_desc_instagram),
                    domain = "instagram.com",
                    folderOrderIndex = 2
                ),
                LinkSampleSeed(
                    normalizedUrl = "https://www.google.com",
                    title = "Google",
                    description = context.getString(R.string.link_sample_desc_google),
                    domain = "google.com",
                    folderOrderIndex = 8
                ),
                LinkSampleSeed(
                    normalizedUrl = "https://chatgpt.com",
                    title = "ChatGPT",
                    description = context.getString(R.string.link_sample_desc_chatgpt),
                    domain = "chatgpt.com",
                    folderOrderIndex = 8
                ),
                LinkSampleSeed(
                    normalizedUrl = "https://pinterest.com/",
                    title = "Pinterest",
                    description = context.getString(R.string.link_sample_desc_pinterest),
                    domain = "pinterest.com",
                    folderOrderIndex = 10
                )
            )
        }

        /**
         * Creates one link folder per name from LinkFolderDefaults.resolved(), using the list
         * position as order_index. Created and updated times are baseTime plus the position, so
         * the third folder gets order_index 2 and baseTime + 2. An error is reported and rethrown,
         * so a partly seeded folder set fails the caller.
         */
        internal fun insertDefaultLinkFolders(
            database: SupportSQLiteDatabase,
            baseTime: Long = System.currentTimeMillis()
        ) {
            LinkFolderDefaults.resolved().forEachIndexed { orderIndex, defaultName ->
                try {
                    database.execSQL(
                        "INSERT INTO $TB_LINK_FOLDER_NEW " +
                            "(folder_name, order_index, created_time, updated_time) " +
                            "VALUES (?, ?, ?, ?)",
                        arrayOf(defaultName, orderIndex, baseTime + orderIndex, baseTime + orderIndex)
                    )
                } catch (e: Exception) {
                    FirebaseCrashlytics.getInstance().recordException(e)
                    throw e
                }
            }
        }

        /**
         * Looks up a folder's id by its order_index and returns null when no folder has that
         * index. use closes the cursor on both paths.
         */
        private fun queryLinkFolderIdByOrderIndex(
            database: SupportSQLiteDatabase,
            orderIndex: Int
        ): Long? {
            val cursor = database.query(
                "SELECT id FROM $TB_LINK_FOLDER_NEW WHERE order_index = ? LIMIT 1",
                arrayOf(orderIndex)
            )
            return cursor.use {
                if (it.moveToFirst()) it.getLong(0) else null
            }
        }

        private fun hasColumn(database: SupportSQLiteDatabase, table: String, column: String): Boolean {
            return try {
                database.query("PRAGMA table_info($table)").use { cursor ->
                    val nameIdx = cursor.getColumnIndex("name")
                    if (nameIdx == -1) return false
                    while (cursor.moveToNext()) {
                        if (cursor.getString(nameIdx) == column) return true
                    }
                    false
                }
            } catch (e: Exception) {
                FirebaseCrashlytics.getInstance().recordException(e)
                false
            }
        }

        /**
         * Inserts each seed into its folder, tolerating failure per seed: if a folder lookup fails
         * or finds nothing, or an insert throws, only that seed is skipped. The timestamp uses the
         * seed's position in the list, including skipped seeds. With baseTime 2000 the third seed
         * gets 2002 even if the first was skipped.
         */
        internal fun insertDefaultLinkSamples(
            database: SupportSQLiteDatabase,
            seeds: List<LinkSampleSeed>,
            baseTime: Long = System.currentTimeMillis()
        ) {
            seeds.forEachIndexed { index, seed ->
                val folderId = try {
                    queryLinkFolderIdByOrderIndex(database, seed.folderOrderIndex)
                } catch (e: Exception) {
                    FirebaseCrashlytics.getInstance().recordException(e)
                    null
                } ?: return@forEachIndexed

                // Created and updated times are equal, so a seeded link starts out unmodified.
                val timestamp = baseTime + index
                try {
                    // skip if a link with the same normalized_url is already stored
                    val exists = database.query(
                        "SELECT COUNT(*) FROM $TB_LINK_NEW WHERE normalized_url = ? AND deleted_time IS NULL",
                        arrayOf(seed.normalizedUrl)
                    ).use { c ->
                        if (c.moveToFirst()) c.getLong(0) > 0 else false
                    }
                    if (exists) return@forEachIndexed

                    // only include is_favorite column if it exists in DB
                    val hasFav = hasColumn(database, TB_LINK_NEW, "is_favorite")
                    if (hasFav) {
                        // New samples start as not favorite (0).
                        database.execSQL(
                            "INSERT INTO $TB_LINK_NEW " +
                                "(normalized_url, original_url, folder_id, memo, title, description, domain, " +
                                "favicon_url, created_time, updated_time, is_favorite) " +
                                "VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)",
                            arrayOf(
                                seed.normalizedUrl,
                                seed.originalUrl,
                                folderId,
                                seed.memo,
                                seed.title,
                                seed.description,
                                seed.domain,
                                seed.faviconUrl,
                                timestamp,
                                timestamp,
                                0
                            )
                        )
                    } else {
                        // Same insert without is_favorite, for link tables that predate that
                        // column.
                        database.execSQL(
                            "INSERT INTO $TB_LINK_NEW " +
                                "(normalized_url, original_url, folder_id, memo, title, description, domain, " +
                                "favicon_url, created_time, updated_time) " +
                                "VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?)",
                            arrayOf(
                                seed.normalizedUrl,
                                seed.originalUrl,
                                folderId,
                                seed.memo,
                                seed.title,
                                seed.description,
                                seed.domain,
                                seed.faviconUrl,
                                timestamp,
                                timestamp
                            )
                        )
                    }
                } catch (e: Exception) {
                    FirebaseCrashlytics.getInstance().recordException(e)
                }
            }
        }

        internal val MIGRATION_10_TEXTCOLOR = object : Migration(9,10){
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("ALTER TABLE " + TB_TODO_FOLDER_NEW + " ADD COLUMN "+
                        " text_color INTEGER"
                )
                database.execSQL("ALTER TABLE " + TB_DDAY_NEW + " ADD COLUMN "+
                        " text_color INTEGER"
                )
            }
        }
        /**
         * Adds text_before and text_color to memos. Existing rows get null in both columns.
         */
        internal val MIGRATION_9_MEMO_BACKUP = object : Migration(8,9){
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("ALTER TABLE " + TB_MEMO_NEW + " ADD COLUMN "+
                        " text_before TEXT"
                )
                database.execSQL("ALTER TABLE " + TB_MEMO_NEW + " ADD COLUMN "+
                        " text_color INTEGER"
                )
            }
        }

        /**
         * Creates the daily table. IF NOT EXISTS makes a repeated run leave an existing table and
         * its rows untouched.
         */
        internal val MIGRATION_7_8_DAILY = object : Migration(7,8){
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("CREATE TABLE IF NOT EXISTS " + TB_DAILY
                        + "( id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL" // 0 --> 0
                        + ", yymmdd TEXT"
                        + ", reward INTEGER"
                        + ", creation_time TEXT"
                        + ", update_time TEXT"
                        + "); ")
            }
        }

        /**
         * Creates the reward table for records made up of a resource name, a status integer and a
         * creation time.
         */
        internal val MIGRATION_6_7_REWARD = object : Migration(6,7){
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("CREATE TABLE IF NOT EXISTS " + TB_REWARD
                        + "( id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL" // 0 --> 0
                        + ", res_id TEXT"
                        + ", status INTEGER"
                        + ", creation_time TEXT"
                        + "); ")
            }
        }

        /**
         * Creates the focus and focus folder tables and inserts four sample focus entries. The
         * focus folder table is left empty. The samples share one try, so a failing insert skips
         * the samples after it.
         */
        internal val MIGRATION_11_FOCUS = object: Migration(10,11){
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("CREATE TABLE IF NOT EXISTS " + TB_FOCUS_NEW
                        + "( id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL" // 0 --> 0
                        + ", focus_title TEXT"
                        + ", focus_detail TEXT"
                        + ", res_id TEXT"
                        + ", focus_timer_value INTEGER"
                        + ", break_timer_value INTEGER"
                        + ", cycles_value INTEGER"
                        + ", folder_rowid INTEGER"
                        + ", modify_time TEXT"
                        + ", creation_time TEXT"
                        + ", text_color INTEGER"
                        + "); "
                )

                database.execSQL("CREATE TABLE IF NOT EXISTS " + TB_FOCUS_FOLDER_NEW + "( id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL"
                    + ", folder_name TEXT" + ", creation_time TEXT" + "); ")

                // Insert sample focus data
                try {
                    // Each sample sets focus timer, break timer and cycle values. For example, the
                    // second row stores 25, 5 and 2. folder_rowid, the time columns and text_color
                    // stay null.
                    database.execSQL("INSERT INTO " + TB_FOCUS_NEW + " (focus_title, focus_detail, res_id, focus_timer_value, break_timer_value, cycles_value) VALUES ('Running \ud83c\udfc3\u200d\u2642\ufe0f', 'everyday', 'bottom_right_cat2_11', 10, 2, 5);")
                    database.execSQL("INSERT INTO " + TB_FOCUS_NEW + " (focus_title, focus_detail, res_id, focus_timer_value, break_timer_value, cycles_value) VALUES ('Reading \ud83d\udcd6', 'everyday', 'bottom_right_cat_54', 25, 5, 2);")
                    database.execSQL("INSERT INTO " + TB_FOCUS_NEW + " (focus_title, focus_detail, res_id, focus_timer_value, break_timer_value, cycles_value) VALUES ('Stretching \ud83e\uddd8\u200d\u2640\ufe0f', 'everyday', 'bottom_right_dragon_i_16', 20, 5, 3);")
                    database.execSQL("INSERT INTO " + TB_FOCUS_NEW + " (focus_title, focus_detail, res_id, focus_timer_value, break_timer_value, cycles_value) VALUES ('Language Learning \ud83c\udf0d', 'everyday', 'bottom_right_watercolor_dog_7', 15, 2, 2);")
                    
                } catch (e: Exception) {
                    FirebaseCrashlytics.getInstance().recordException(e)
                }

            }
        }

        /**
         * Creates the link folder and link tables, then seeds default folders and sample links.
         * Index names follow Room's index_<table>_<column> pattern so that they match the indexes
         * Room expects for the entities.
         */
        internal val MIGRATION_12_LINK = object : Migration(11, 12) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL(
                    "CREATE TABLE IF NOT EXISTS $TB_LINK_FOLDER_NEW " +
                        "( id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL" +
                        ", folder_name TEXT NOT NULL" +
                        ", order_index INTEGER NOT NULL DEFAULT 0" +
                        ", created_time INTEGER NOT NULL" +
                        ", updated_time INTEGER NOT NULL" +
                        "); "
                )
                database.execSQL(
                    "CREATE INDEX IF NOT EXISTS index_${TB_LINK_FOLDER_NEW}_folder_name " +
                        "ON $TB_LINK_FOLDER_NEW (folder_name);"
                )
                database.execSQL(
                    "CREATE INDEX IF NOT EXISTS index_${TB_LINK_FOLDER_NEW}_order_index " +
                        "ON $TB_LINK_FOLDER_NEW (order_index);"
                )

                // folder_id is required and references a folder row. With foreign key enforcement
                // on, ON DELETE CASCADE removes a folder's links together with the folder.
                database.execSQL(
                    "CREATE TABLE IF NOT EXISTS $TB_LINK_NEW " +
                        "( id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL" +
                        ", normalized_url TEXT NOT NULL" +
                        ", original_url TEXT" +
                        ", folder_id INTEGER NOT NULL" +
                        ", memo TEXT" +
                        ", title TEXT" +
                        ", description TEXT" +
                        ", domain TEXT" +
                        ", favicon_url TEXT" +
                        ", created_time INTEGER NOT NULL" +
                        ", updated_time INTEGER NOT NULL" +
                        ", deleted_time INTEGER" +
                        ", FOREIGN KEY(folder_id) REFERENCES $TB_LINK_FOLDER_NEW(id)" +
                        " ON DELETE CASCADE" +
                        "); "
                )
                database.execSQL(
                    "CREATE INDEX IF NOT EXISTS index_${TB_LINK_NEW}_folder_id " +
                        "ON $TB_LINK_NEW (folder_id);"
                )
                database.execSQL(
                    "CREATE INDEX IF NOT EXISTS index_${TB_LINK_NEW}_normalized_url " +
                        "ON $TB_LINK_NEW (normalized_url);"
                )

                // Folders are inserted first because each sample looks up its folder by
                // order_index. Sample times start 1000 ms after the folder times, so they come
                // after every folder time as long as there are fewer than 1000 folders.
                val baseTime = System.currentTimeMillis()
                insertDefaultLinkFolders(database, baseTime)
                insertDefaultLinkSamples(database, defaultLinkSampleSeeds(), baseTime + 1000)
            }
        }

        internal val MIGRATION_13_FOLDER_ORDER = object : Migration(12, 13) {
            override fun migrate(database: SupportSQLiteDatabase) {
                migrateFolderOrderIndex(database, TB_MEMO_FOLDER_NEW)
                migrateFolderOrderIndex(database, TB_TODO_FOLDER_NEW)
                migrateFolderOrderIndex(database, TB_DDAY_FOLDER_NEW)
                migrateFolderOrderIndex(database, TB_FOCUS_FOLDER_NEW)
            }
        }

        /**
         * Runs three steps, each in its own try so that one failure does not stop the next. If the
         * column already exists, the ALTER fails and is only reported, while the index and
         * numbering steps still run.
         */
        private fun migrateFolderOrderIndex(
            database: SupportSQLiteDatabase,
            tableName: String
        ) {
            try {
                database.execSQL(
                    "ALTER TABLE $tableName ADD COLUMN order_index INTEGER NOT NULL DEFAULT 0"
                )
            } catch (e: Exception) {
                FirebaseCrashlytics.getInstance().recordException(e)
            }

            try {
                database.execSQL(
                    "CREATE INDEX IF NOT EXISTS index_${tableName}_order_index " +
                        "ON $tableName (order_index);"
                )
            } catch (e: Exception) {
                FirebaseCrashlytics.getInstance().recordException(e)
            }

            // Numbers rows from 0 in ascending id order by counting the rows whose id is less than
            // or equal to the current one. Ids 3, 7 and 9 receive order_index 0, 1 and 2.
            try {
                database.execSQL(
                    """
                    UPDATE $tableName
                    SET order_index = (
                        SELECT COUNT(*) - 1
                        FROM $tableName AS inner_table
                        WHERE inner_table.id <= $tableName.id
                    )
                    """.trimIndent()
                )
            } catch (e: Exception) {
                FirebaseCrashlytics.getInstance().recordException(e)
            }
        }

        /**
         * Adds is_favorite with default 0, so existing links start as not favorite. An error, for
         * example when the column already exists, is reported and the upgrade goes on.
         */
        internal val MIGRATION_14_LINK_FAVORITE = object : Migration(13, 14) {
            override fun migrate(database: SupportSQLiteDatabase) {
                try {
                    database.execSQL(
                        "ALTER TABLE $TB_LINK_NEW ADD COLUMN is_favorite INTEGER NOT NULL DEFAULT 0"
                    )
                } catch (e: Exception) {
                    FirebaseCrashlytics.getInstance().recordException(e)
                }
            }
        }

        internal val MIGRATION_15_TODO_TRACKING = object : Migration(14, 15) {
            override fun migrate(database: SupportSQLiteDatabase) {
                try {
                    database.execSQL("ALTER TABLE $TB_TODO_NEW RENAME TO ${TB_TODO_NEW}_old")
                    database.execSQL(
                        """
                        CREATE TABLE IF NOT EXISTS $TB_TODO_NEW (
                            id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,
                            todostr TEXT,
                            creation_time TEXT,
                            modify_time TEXT,
                            folder_rowid INTEGER,
                            done INTEGER,
                            due_at INTEGER,
                            reminder_at INTEGER,
                            reminder_enabled INTEGER NOT NULL,
                            repeat_rule TEXT NOT NULL,
                            repeat_payload TEXT,
                            snoozed_until INTEGER,
                            last_completed_at INTEGER,
                            color_argb INTEGER NOT NULL,
                            is_pinned INTEGER NOT NULL,
                            pinned_at INTEGER
                        )
                        """.trimIndent()
                    )
                    // Keeps the existing ids, texts, times, folders and done flags. New columns
                    // get fixed starting values: reminders off, repeat_rule 'NONE', a constant
                    // color, not pinned, and all dates null.
                    database.execSQL(
                        """
                        INSERT INTO $TB_TODO_NEW (
                            id, todostr, creation_time, modify_time, folder_rowid, done,
                            due_at, reminder_at, reminder_enabled, repeat_rule, repeat_payload,
                            snoozed_until, last_completed_at, color_argb, is_pinned, pinned_at
                        )
                        SELECT
                            id, todostr, creation_time, modify_time, folder_rowid, done,
                            NULL AS due_at,
                            NULL AS reminder_at,
                            0 AS reminder_enabled,
                            'NONE' AS repeat_rule,
                            NULL AS repeat_payload,
                            NULL AS snoozed_until,
                            NULL AS last_completed_at,
                            -14540254 AS color_argb,
                            0 AS is_pinned,
                            NULL AS pinned_at
                        FROM ${TB_TODO_NEW}_old
                        """.trimIndent()
                    )
                    // The old table is dropped only after the copy has succeeded, because an error
                    // before this point throws and never reaches this line.
                    database.execSQL("DROP TABLE ${TB_TODO_NEW}_old")
                    database.execSQL("CREATE INDEX IF NOT EXISTS index_${TB_TODO_NEW}_due_at ON $TB_TODO_NEW(due_at)")
                    database.execSQL("CREATE INDEX IF NOT EXISTS index_${TB_TODO_NEW}_is_pinned ON $TB_TODO_NEW(is_pinned)")
                    database.execSQL(
                        """
                        CREATE TABLE IF NOT EXISTS $TB_TODO_SUBTASK (
                            id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,
                            todo_id INTEGER NOT NULL,
                            title TEXT NOT NULL,
                            is_done INTEGER NOT NULL,
                            order_index INTEGER NOT NULL,
                            created_time INTEGER NOT NULL,
                            updated_time INTEGER NOT NULL,
                            FOREIGN KEY(todo_id) REFERENCES $TB_TODO_NEW(id)
                                ON UPDATE NO ACTION ON DELETE CASCADE
                                DEFERRABLE INITIALLY DEFERRED
                        )
                        """.trimIndent()
                    )
                    database.execSQL("CREATE INDEX IF NOT EXISTS index_${TB_TODO_SUBTASK}_todo_id ON $TB_TODO_SUBTASK(todo_id)")
                } catch (e: Exception) {
                    FirebaseCrashlytics.getInstance().recordException(e)
                    throw e
                }
            }
        }

        /**
         * Needed so that Room finds a chain of migrations ending at version 16. Without it an
         * installed version 15 database would have no path to the declared version.
         */
        internal val MIGRATION_16_NOOP = object : Migration(15, 16) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // No schema changes in this version.
            }
        }

        /**
         * Registers the migrations on a builder: LegacyToV10Normalizer's array plus the steps from
         * 9→10 through 15→16. Room chains them from the installed version to 16. Because no
         * destructive fallback is set on the shown builder, Room throws on open when it finds no
         * path.
         */
        internal fun applyMigrationPolicy(
            builder: RoomDatabase.Builder<CumoDatabase>
        ): RoomDatabase.Builder<CumoDatabase> = builder.addMigrations(
                *LegacyToV10Normalizer.ALL_MIGRATIONS,
                MIGRATION_10_TEXTCOLOR,
                MIGRATION_11_FOCUS,
                MIGRATION_12_LINK,
                MIGRATION_13_FOLDER_ORDER,
                MIGRATION_14_LINK_FAVORITE,
                MIGRATION_15_TODO_TRACKING,
                MIGRATION_16_NOOP
        )

        /**
         * Double-checked locking: the fast path reads the volatile field without locking. The
         * second check inside synchronized ensures that two threads racing here build only one
         * database.
         */
        fun getInstance(context: Context): CumoDatabase {
            return INSTANCE ?: synchronized(this) {
                INSTANCE ?: buildDatabase(context).also { INSTANCE = it }
            }
        }

        /**
         * Closes and clears the cached instance so that the next getInstance builds a new one.
         */
        @VisibleForTesting
        internal fun closeInstanceForTests() {
            synchronized(this) {
                INSTANCE?.close()
                INSTANCE = null
            }
        }

        /**
         * Replaces the cached instance with the given one and closes the previous one. The
         * identity check avoids closing the database being installed when it is already cached.
         */
        @VisibleForTesting
        internal fun installInstanceForTests(database: CumoDatabase) {
            synchronized(this) {
                INSTANCE?.takeIf { it !== database }?.close()
                INSTANCE = database
            }
        }

        /**
         * Production builds always use DB_NAME. The tests overload below lets tests choose another
         * file name.
         */
        private fun buildDatabase(context: Context): CumoDatabase = buildDatabase(context, DB_NAME)

        @VisibleForTesting
        internal fun buildDatabaseForTests(context: Context, databaseName: String): CumoDatabase =
            buildDatabase(context, databaseName)

        /**
         * Adds CumoDatabaseCallback and the migrations, then builds the database.
         * allowMainThreadQueries lets DAO calls run on the UI thread without Room's main-thread
         * check throwing.
         */
        private fun buildDatabase(context: Context, databaseName: String): CumoDatabase = applyMigrationPolicy(
            Room.databaseBuilder(context, CumoDatabase::class.java, databaseName)
                .addCallback(CumoDatabaseCallback(context))
        ).allowMainThreadQueries().build()

    }
}
