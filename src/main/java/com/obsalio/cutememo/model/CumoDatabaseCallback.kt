package com.obsalio.cutememo.model

import android.content.Context
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteDatabase
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.obsalio.cutememo.R
import com.obsalio.cutememo.dday.DdayUtil
import com.obsalio.cutememo.model.dday.DdayRoom
import com.obsalio.cutememo.model.focus.FocusRoom
import com.obsalio.cutememo.model.memo.FolderMemoRoom
import com.obsalio.cutememo.model.memo.MemoRoom
import com.obsalio.cutememo.model.todo.TodoRoom
import java.util.Calendar
import java.util.concurrent.Executors

class CumoDatabaseCallback(private val context: Context) : RoomDatabase.Callback() {
    /**
     * True only between onCreate and the onOpen that follows it; onOpen reads it and then clears
     * it, so every later open passes ensureTodoFolder = true.
     */
    private var createdDuringOpen = false

    override fun onCreate(db: SupportSQLiteDatabase) {
        super.onCreate(db)
        createdDuringOpen = true
        CumoDatabase.insertDefaultTodoFolders(db)
        val now = System.currentTimeMillis()
        // The folders and the samples share one base time, and the samples are stamped one second
        // later.
        CumoDatabase.insertDefaultLinkFolders(db, now)
        CumoDatabase.insertDefaultLinkSamples(
            db,
            CumoDatabase.defaultLinkSampleSeeds(context),
            now + 1_000L
        )
        FolderIntegrityGuard.install(db, ensureTodoFolder = true)

        // Seed sample memos, todos, d-days and focus items once the database instance is available.
        val executor = Executors.newSingleThreadScheduledExecutor()
        // Runs on its own thread and writes through the DAOs of CumoDatabase.instance rather than
        // through the raw db handed to onCreate.
        executor.execute {
            val db = CumoDatabase.instance!!
            val folderMemoDao = db.folderMemoDao()

            val folderIds = ArrayList<Int>()
            val initMemoFolderNames = listOf(
                context.getString(R.string.init_memo_folder_personal),
                context.getString(R.string.init_memo_folder_ideas)
            )
            val currentTimeMillis = System.currentTimeMillis()

            // Each folder gets orderIndex equal to its position and a creationTime offset by that
            // position, so the two are 1 ms apart. A failed insert is reported to Crashlytics and
            // leaves no id in folderIds.
            for ((i, folderName) in initMemoFolderNames.withIndex()) {
                try {
                    val folder = FolderMemoRoom().apply {
                        this.folderName = folderName
                        orderIndex = i
                        creationTime = (i + currentTimeMillis).toString()
                    }
                    val folderId = folderMemoDao.insert(folder)
                    folderIds.add(folderId.toInt())
                } catch (e: Exception) {
                    FirebaseCrashlytics.getInstance().recordException(e)
                }
            }

            val memoList = listOf(
                MemoRoom(
                    context.resources.getString(R.string.init_memo_record_1),
                    "bottom_right_cat2_11"
                ).apply {
                    // getOrNull keeps the memo's default folderRowid when the matching folder
                    // insert failed. The first three memos go to the first folder, the next two go
                    // to the second folder, and the last three keep the default.
                    folderIds.getOrNull(0)?.let { folderRowid = it }
                },
                MemoRoom(
                    context.resources.getString(R.string.init_memo_record_2),
                    "bottom_right_cat_54"
                ).apply {
                    folderIds.getOrNull(0)?.let { folderRowid = it }
                },
                MemoRoom(
                    context.resources.getString(R.string.init_memo_record_3),
                    "bottom_right_dragon_d_3"
                ).apply {
                    folderIds.getOrNull(0)?.let { folderRowid = it }
                },
                MemoRoom(
                    context.resources.getString(R.string.init_memo_record_4),
                    "bottom_right_watercolor_dog_7"
                ).apply {
                    folderIds.getOrNull(1)?.let { folderRowid = it }
                },
                MemoRoom(
                    context.resources.getString(R.string.init_memo_record_1),
                    "dog_brown_301"
                ).apply {
                    folderIds.getOrNull(1)?.let { folderRowid = it }
                },
                MemoRoom(
                    context.resources.getString(R.string.init_memo_record_2),
                    "bird_yellow_301"
                ),
                MemoRoom(
                    context.resources.getString(R.string.init_memo_record_3),
                    "pin_tp_2"
                ),
                MemoRoom(
                    context.resources.getString(R.string.init_memo_record_4),
                    "widget_bg_note_color_yellow"
                )
            )
            CumoDatabase.instance!!.memoDao().insertAll(memoList)

            val todoFolders = CumoDatabase.instance!!.folderTodoDao().getAllSync()
            todoFolders?.let {
                if (it.isNotEmpty()) {
                    var startNum = 0
                    for (todoFolder in it) {
                        CumoDatabase.instance!!.todoDao().insertAll(
                            listOf(
                                TodoRoom(
                                    "Simple" + (++startNum),
                                    todoFolder.id
                                ),
                                TodoRoom("Folder$startNum", todoFolder.id),
                                TodoRoom(
                                    "Cute$startNum",
                                    todoFolder.id,
                                    CumoDatabase.TODO_DONE.DONE.int
                                )
                            )
                        )
                    }
                }
            }

            val cal = Calendar.getInstance()
            val year = cal.get(Calendar.YEAR)
            // Calendar.MONTH is zero-based (January is 0) and is passed on unchanged, which
            // matches the literal 0 used in the two fixed entries above.
            val month = cal.get(Calendar.MONTH)
            val day = cal.get(Calendar.DAY_OF_MONTH)

            CumoDatabase.instance!!.ddayDao().insertAll(
                listOf(
                    DdayRoom(
                        "Happy year 2025",
                        "happy happy year 2025",
                        "widget_emoticon_heart_3",
                        2025,
                        0,
                        1,
                        DdayUtil.DDAY_TYPE.DAYS.type
                    ),
                    DdayRoom(
                        "Happy year 2026",
                        "happy happy year 2026",
                        "widget_emoticon_heart_2",
                        2026,
                        0,
                        1,
                        DdayUtil.DDAY_TYPE.DDAY.type
                    ),
                    DdayRoom(
                        "Welcome CUMO",
                        "Welcome to cute memo app",
                        "widget_bg_line_rd_gray",
                        year,
                        month,
                        day,
                        DdayUtil.DDAY_TYPE.DAYS.type
                    )
                )
            )

            CumoDatabase.instance!!.focusDao().insertAll(
                listOf(
                    FocusRoom("Running \uD83C\uDFC3\u200D\u2642\uFE0F", "everyday", "bottom_right_cat2_11", 10, 2, 5),
                    FocusRoom("Reading \uD83D\uDCD6", "everyday", "bottom_right_cat_54", 25, 5, 2),
                    FocusRoom(
                        "Stretching \uD83E\uDDD8\u200D\u2640\uFE0F",
                        "everyday",
                        "bottom_right_dragon_i_16",
                        20,
                        5,
                        3
                    ),
                    FocusRoom(
                        "Language Learning \uD83C\uDF0D",
                        "everyday",
                        "bottom_right_watercolor_dog_7",
                        15,
                        2,
                        2
                    )
                )
            )
        }
        // shutdown lets the queued seeding task finish but accepts no new tasks, so the executor
        // thread ends after seeding.
        executor.shutdown()
    }

    override fun onOpen(db: SupportSQLiteDatabase) {
        super.onOpen(db)
        // ensureTodoFolder is false right after onCreate, so the fallback folder is then added
        // only when tb_todo already has rows.
        FolderIntegrityGuard.install(
            database = db,
            ensureTodoFolder = !createdDuringOpen
        )
        createdDuringOpen = false
    }
}
