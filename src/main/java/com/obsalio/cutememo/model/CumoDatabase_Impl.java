package com.obsalio.cutememo.model;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.obsalio.cutememo.model.dday.DdayDao;
import com.obsalio.cutememo.model.dday.DdayDao_Impl;
import com.obsalio.cutememo.model.dday.FolderDdayDao;
import com.obsalio.cutememo.model.dday.FolderDdayDao_Impl;
import com.obsalio.cutememo.model.focus.FocusDao;
import com.obsalio.cutememo.model.focus.FocusDao_Impl;
import com.obsalio.cutememo.model.focus.FolderFocusDao;
import com.obsalio.cutememo.model.focus.FolderFocusDao_Impl;
import com.obsalio.cutememo.model.link.LinkDao;
import com.obsalio.cutememo.model.link.LinkDao_Impl;
import com.obsalio.cutememo.model.link.LinkFolderDao;
import com.obsalio.cutememo.model.link.LinkFolderDao_Impl;
import com.obsalio.cutememo.model.memo.FolderMemoDao;
import com.obsalio.cutememo.model.memo.FolderMemoDao_Impl;
import com.obsalio.cutememo.model.memo.MemoDao;
import com.obsalio.cutememo.model.memo.MemoDao_Impl;
import com.obsalio.cutememo.model.reward.DailyDao;
import com.obsalio.cutememo.model.reward.DailyDao_Impl;
import com.obsalio.cutememo.model.reward.RewardDao;
import com.obsalio.cutememo.model.reward.RewardDao_Impl;
import com.obsalio.cutememo.model.todo.FolderTodoDao;
import com.obsalio.cutememo.model.todo.FolderTodoDao_Impl;
import com.obsalio.cutememo.model.todo.TodoDao;
import com.obsalio.cutememo.model.todo.TodoDao_Impl;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Subclass of CumoDatabase that implements its abstract DAO getters and the RoomDatabase hooks.
 * Room's builder calls createOpenHelper and createInvalidationTracker while it sets up an
 * instance, so this class is meant to be obtained through that builder rather than used on its
 * own.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class CumoDatabase_Impl extends CumoDatabase {
  // Cached DAO instances, one per getter below. Each starts null and is set at most once by its
  // getter. Because the fields are volatile, the unlocked first check in a getter sees a fully
  // constructed object even when another thread published it.
  private volatile MemoDao _memoDao;

  private volatile TodoDao _todoDao;

  private volatile DdayDao _ddayDao;

  private volatile FocusDao _focusDao;

  private volatile FolderMemoDao _folderMemoDao;

  private volatile FolderTodoDao _folderTodoDao;

  private volatile FolderDdayDao _folderDdayDao;

  private volatile FolderFocusDao _folderFocusDao;

  private volatile RewardDao _rewardDao;

  private volatile DailyDao _dailyDao;

  private volatile LinkDao _linkDao;

  private volatile LinkFolderDao _linkFolderDao;

  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    // 16 is the schema version handed to the delegate. RoomOpenHelper compares it with the version
    // stored in the file to choose between create, migrate and plain open. The two hash strings
    // that close this call are the identity and legacy hashes it checks against room_master_table.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(16) {
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        // Runs on a new database file. IF NOT EXISTS turns each statement into a no-op when the
        // table or index is already present. Each NOT NULL here must match the notNull flag in
        // onValidateSchema, or the check after a migration fails.
        db.execSQL("CREATE TABLE IF NOT EXISTS `tb_memo` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `memostr` TEXT, `resource_id` INTEGER, `res_id` TEXT, `date` TEXT, `creation_time` TEXT, `modify_time` TEXT, `folder_rowid` INTEGER, `text_color` INTEGER, `text_before` TEXT)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `tb_todo` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `todostr` TEXT, `creation_time` TEXT, `modify_time` TEXT, `folder_rowid` INTEGER, `done` INTEGER, `due_at` INTEGER, `reminder_at` INTEGER, `reminder_enabled` INTEGER NOT NULL, `repeat_rule` TEXT NOT NULL, `repeat_payload` TEXT, `snoozed_until` INTEGER, `last_completed_at` INTEGER, `color_argb` INTEGER NOT NULL, `is_pinned` INTEGER NOT NULL, `pinned_at` INTEGER)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_tb_todo_due_at` ON `tb_todo` (`due_at`)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_tb_todo_is_pinned` ON `tb_todo` (`is_pinned`)");
        // The d-day date is kept as three separate nullable integers for year, month and day
        // rather than one date column.
        db.execSQL("CREATE TABLE IF NOT EXISTS `tb_dday` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `dday_title` TEXT, `dday_detail` TEXT, `bg_resource_id` INTEGER, `res_id` TEXT, `dday_year` INTEGER, `dday_month` INTEGER, `dday_day` INTEGER, `dday_type` TEXT, `folder_rowid` INTEGER, `modify_time` TEXT, `creation_time` TEXT, `text_color` INTEGER)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `tb_focus` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `focus_title` TEXT, `focus_detail` TEXT, `res_id` TEXT, `focus_timer_value` INTEGER, `break_timer_value` INTEGER, `cycles_value` INTEGER, `folder_rowid` INTEGER, `modify_time` TEXT, `creation_time` TEXT, `text_color` INTEGER)");
        // The memo, d-day and focus folder tables share this shape: a nullable name and creation
        // time, a NOT NULL order_index, and one ascending index on order_index.
        db.execSQL("CREATE TABLE IF NOT EXISTS `tb_memo_folder` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `folder_name` TEXT, `creation_time` TEXT, `order_index` INTEGER NOT NULL)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_tb_memo_folder_order_index` ON `tb_memo_folder` (`order_index`)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `tb_todo_folder` (`res_id` TEXT, `text_color` INTEGER, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `folder_name` TEXT, `creation_time` TEXT, `order_index` INTEGER NOT NULL)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_tb_todo_folder_order_index` ON `tb_todo_folder` (`order_index`)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `tb_dday_folder` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `folder_name` TEXT, `creation_time` TEXT, `order_index` INTEGER NOT NULL)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_tb_dday_folder_order_index` ON `tb_dday_folder` (`order_index`)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `tb_focus_folder` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `folder_name` TEXT, `creation_time` TEXT, `order_index` INTEGER NOT NULL)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_tb_focus_folder_order_index` ON `tb_focus_folder` (`order_index`)");
        // tb_link references tb_link_folder before that table is created. SQLite accepts this
        // because it checks foreign keys only when rows change. ON DELETE CASCADE removes a
        // folder's links when the folder row is deleted, but only on connections where
        // foreign_keys is on, which onOpen sets.
        db.execSQL("CREATE TABLE IF NOT EXISTS `tb_link` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `normalized_url` TEXT NOT NULL, `original_url` TEXT, `folder_id` INTEGER NOT NULL, `memo` TEXT, `title` TEXT, `description` TEXT, `domain` TEXT, `favicon_url` TEXT, `is_favorite` INTEGER NOT NULL, `created_time` INTEGER NOT NULL, `updated_time` INTEGER NOT NULL, `deleted_time` INTEGER, FOREIGN KEY(`folder_id`) REFERENCES `tb_link_folder`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_tb_link_folder_id` ON `tb_link` (`folder_id`)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_tb_link_normalized_url` ON `tb_link` (`normalized_url`)");
        // Unlike the other folder tables, link folders store created and updated times as
        // integers, and folder_name is NOT NULL and indexed.
        db.execSQL("CREATE TABLE IF NOT EXISTS `tb_link_folder` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `folder_name` TEXT NOT NULL, `order_index` INTEGER NOT NULL, `created_time` INTEGER NOT NULL, `updated_time` INTEGER NOT NULL)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_tb_link_folder_folder_name` ON `tb_link_folder` (`folder_name`)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_tb_link_folder_order_index` ON `tb_link_folder` (`order_index`)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `tb_reward` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `res_id` TEXT, `status` INTEGER, `creation_time` TEXT)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `tb_daily` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `yymmdd` TEXT, `reward` INTEGER, `creation_time` TEXT, `update_time` TEXT)");
        // room_master_table holds one row with id 42, carrying the identity hash that
        // RoomOpenHelper reads on later opens to notice a schema that differs from this code.
        // INSERT OR REPLACE overwrites any earlier row.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '8b35be98124fea217f40a4a7906cc1bf')");
      }

      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        // Used for destructive migration. Every table created above is dropped, and its indexes go
        // with it. Registered callbacks are then told about it. A table added to createAllTables
        // needs a matching DROP here, or it survives the reset.
        db.execSQL("DROP TABLE IF EXISTS `tb_memo`");
        db.execSQL("DROP TABLE IF EXISTS `tb_todo`");
        db.execSQL("DROP TABLE IF EXISTS `tb_dday`");
        db.execSQL("DROP TABLE IF EXISTS `tb_focus`");
        db.execSQL("DROP TABLE IF EXISTS `tb_memo_folder`");
        db.execSQL("DROP TABLE IF EXISTS `tb_todo_folder`");
        db.execSQL("DROP TABLE IF EXISTS `tb_dday_folder`");
        db.execSQL("DROP TABLE IF EXISTS `tb_focus_folder`");
        db.execSQL("DROP TABLE IF EXISTS `tb_link`");
        db.execSQL("DROP TABLE IF EXISTS `tb_link_folder`");
        db.execSQL("DROP TABLE IF EXISTS `tb_reward`");
        db.execSQL("DROP TABLE IF EXISTS `tb_daily`");
        // The callback list is read into a local once, so the loop works on a single list. A null
        // list means no callbacks were registered, and then nothing is notified.
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onDestructiveMigration(db);
          }
        }
      }

      @Override
      public void onCreate(@NonNull final SupportSQLiteDatabase db) {
        // Forwards the creation event to registered callbacks after createAllTables, so they see
        // the full schema and may insert seed rows.
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(@NonNull final SupportSQLiteDatabase db) {
        // The connection is stored first, so RoomDatabase code called from the steps below and
        // from callbacks can reach it.
        mDatabase = db;
        db.execSQL("PRAGMA foreign_keys = ON");
        // Prepares the tracker on this connection before user callbacks run, since those callbacks
        // may already read or write the watched tables.
        internalInitInvalidationTracker(db);
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onOpen(db);
          }
        }
      }

      @Override
      public void onPreMigrate(@NonNull final SupportSQLiteDatabase db) {
        // Clears Room's FTS sync triggers before any migration step runs.
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
      }

      // Checks the tables one by one in the order below and returns at the first mismatch, so the
      // failure message names only that table. For each table it builds the expected TableInfo,
      // reads the live one with TableInfo.read, and compares columns, foreign keys and indexes. An
      // invalid result makes RoomOpenHelper throw instead of finishing the open.
      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(
          @NonNull final SupportSQLiteDatabase db) {
        final HashMap<String, TableInfo.Column> _columnsTbMemo = new HashMap<String, TableInfo.Column>(10);
        // Column arguments are name, SQL type, notNull, primary key position and default value.
        // Here id is an INTEGER, not null, the first and only key column, with no default. The
        // map's initial size of 10 equals the number of tb_memo columns.
        _columnsTbMemo.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbMemo.put("memostr", new TableInfo.Column("memostr", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbMemo.put("resource_id", new TableInfo.Column("resource_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbMemo.put("res_id", new TableInfo.Column("res_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbMemo.put("date", new TableInfo.Column("date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbMemo.put("creation_time", new TableInfo.Column("creation_time", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbMemo.put("modify_time", new TableInfo.Column("modify_time", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbMemo.put("folder_rowid", new TableInfo.Column("folder_rowid", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbMemo.put("text_color", new TableInfo.Column("text_color", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbMemo.put("text_before", new TableInfo.Column("text_before", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // tb_memo declares no foreign keys or indexes, so both expected sets are empty.
        final HashSet<TableInfo.ForeignKey> _foreignKeysTbMemo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTbMemo = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTbMemo = new TableInfo("tb_memo", _columnsTbMemo, _foreignKeysTbMemo, _indicesTbMemo);
        final TableInfo _existingTbMemo = TableInfo.read(db, "tb_memo");
        // On a mismatch, the message gives the table and entity class, then the expected and found
        // descriptions, which a maintainer can compare column by column.
        if (!_infoTbMemo.equals(_existingTbMemo)) {
          return new RoomOpenHelper.ValidationResult(false, "tb_memo(com.obsalio.cutememo.model.memo.MemoRoom).\n"
                  + " Expected:\n" + _infoTbMemo + "\n"
                  + " Found:\n" + _existingTbMemo);
        }
        // tb_todo has 16 columns, hence the initial map size. The notNull flags below must track
        // the NOT NULL columns in its CREATE TABLE.
        final HashMap<String, TableInfo.Column> _columnsTbTodo = new HashMap<String, TableInfo.Column>(16);
        _columnsTbTodo.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbTodo.put("todostr", new TableInfo.Column("todostr", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbTodo.put("creation_time", new TableInfo.Column("creation_time", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbTodo.put("modify_time", new TableInfo.Column("modify_time", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbTodo.put("folder_rowid", new TableInfo.Column("folder_rowid", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbTodo.put("done", new TableInfo.Column("done", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbTodo.put("due_at", new TableInfo.Column("due_at", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbTodo.put("reminder_at", new TableInfo.Column("reminder_at", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // notNull is true for reminder_enabled, matching the NOT NULL in CREATE TABLE. If the two
        // disagree, every migrated database fails this check.
        _columnsTbTodo.put("reminder_enabled", new TableInfo.Column("reminder_enabled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbTodo.put("repeat_rule", new TableInfo.Column("repeat_rule", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbTodo.put("repeat_payload", new TableInfo.Column("repeat_payload", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbTodo.put("snoozed_until", new TableInfo.Column("snoozed_until", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbTodo.put("last_completed_at", new TableInfo.Column("last_completed_at", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbTodo.put("color_argb", new TableInfo.Column("color_argb", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbTodo.put("is_pinned", new TableInfo.Column("is_pinned", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbTodo.put("pinned_at", new TableInfo.Column("pinned_at", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTbTodo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTbTodo = new HashSet<TableInfo.Index>(2);
        // Index arguments are name, unique flag, columns and sort orders. false with ASC matches
        // the plain CREATE INDEX on due_at.
        _indicesTbTodo.add(new TableInfo.Index("index_tb_todo_due_at", false, Arrays.asList("due_at"), Arrays.asList("ASC")));
        _indicesTbTodo.add(new TableInfo.Index("index_tb_todo_is_pinned", false, Arrays.asList("is_pinned"), Arrays.asList("ASC")));
        final TableInfo _infoTbTodo = new TableInfo("tb_todo", _columnsTbTodo, _foreignKeysTbTodo, _indicesTbTodo);
        final TableInfo _existingTbTodo = TableInfo.read(db, "tb_todo");
        if (!_infoTbTodo.equals(_existingTbTodo)) {
          return new RoomOpenHelper.ValidationResult(false, "tb_todo(com.obsalio.cutememo.model.todo.TodoRoom).\n"
                  + " Expected:\n" + _infoTbTodo + "\n"
                  + " Found:\n" + _existingTbTodo);
        }
        // tb_dday has 13 columns, all nullable except id, and no keys or indexes to compare.
        final HashMap<String, TableInfo.Column> _columnsTbDday = new HashMap<String, TableInfo.Column>(13);
        _columnsTbDday.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbDday.put("dday_title", new TableInfo.Column("dday_title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbDday.put("dday_detail", new TableInfo.Column("dday_detail", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbDday.put("bg_resource_id", new TableInfo.Column("bg_resource_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbDday.put("res_id", new TableInfo.Column("res_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbDday.put("dday_year", new TableInfo.Column("dday_year", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbDday.put("dday_month", new TableInfo.Column("dday_month", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbDday.put("dday_day", new TableInfo.Column("dday_day", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbDday.put("dday_type", new TableInfo.Column("dday_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbDday.put("folder_rowid", new TableInfo.Column("folder_rowid", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbDday.put("modify_time", new TableInfo.Column("modify_time", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbDday.put("creation_time", new TableInfo.Column("creation_time", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbDday.put("text_color", new TableInfo.Column("text_color", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTbDday = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTbDday = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTbDday = new TableInfo("tb_dday", _columnsTbDday, _foreignKeysTbDday, _indicesTbDday);
        final TableInfo _existingTbDday = TableInfo.read(db, "tb_dday");
        if (!_infoTbDday.equals(_existingTbDday)) {
          return new RoomOpenHelper.ValidationResult(false, "tb_dday(com.obsalio.cutememo.model.dday.DdayRoom).\n"
                  + " Expected:\n" + _infoTbDday + "\n"
                  + " Found:\n" + _existingTbDday);
        }
        // tb_focus has 11 columns. The timer and cycle values are nullable integers with no
        // default.
        final HashMap<String, TableInfo.Column> _columnsTbFocus = new HashMap<String, TableInfo.Column>(11);
        _columnsTbFocus.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbFocus.put("focus_title", new TableInfo.Column("focus_title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbFocus.put("focus_detail", new TableInfo.Column("focus_detail", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbFocus.put("res_id", new TableInfo.Column("res_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbFocus.put("focus_timer_value", new TableInfo.Column("focus_timer_value", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbFocus.put("break_timer_value", new TableInfo.Column("break_timer_value", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbFocus.put("cycles_value", new TableInfo.Column("cycles_value", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbFocus.put("folder_rowid", new TableInfo.Column("folder_rowid", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbFocus.put("modify_time", new TableInfo.Column("modify_time", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbFocus.put("creation_time", new TableInfo.Column("creation_time", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbFocus.put("text_color", new TableInfo.Column("text_color", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTbFocus = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTbFocus = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTbFocus = new TableInfo("tb_focus", _columnsTbFocus, _foreignKeysTbFocus, _indicesTbFocus);
        final TableInfo _existingTbFocus = TableInfo.read(db, "tb_focus");
        if (!_infoTbFocus.equals(_existingTbFocus)) {
          return new RoomOpenHelper.ValidationResult(false, "tb_focus(com.obsalio.cutememo.model.focus.FocusRoom).\n"
                  + " Expected:\n" + _infoTbFocus + "\n"
                  + " Found:\n" + _existingTbFocus);
        }
        // Expected shape of the memo folder table: only id and order_index are not null, and
        // order_index carries the single index.
        final HashMap<String, TableInfo.Column> _columnsTbMemoFolder = new HashMap<String, TableInfo.Column>(4);
        _columnsTbMemoFolder.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbMemoFolder.put("folder_name", new TableInfo.Column("folder_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbMemoFolder.put("creation_time", new TableInfo.Column("creation_time", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbMemoFolder.put("order_index", new TableInfo.Column("order_index", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTbMemoFolder = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTbMemoFolder = new HashSet<TableInfo.Index>(1);
        _indicesTbMemoFolder.add(new TableInfo.Index("index_tb_memo_folder_order_index", false, Arrays.asList("order_index"), Arrays.asList("ASC")));
        final TableInfo _infoTbMemoFolder = new TableInfo("tb_memo_folder", _columnsTbMemoFolder, _foreignKeysTbMemoFolder, _indicesTbMemoFolder);
        final TableInfo _existingTbMemoFolder = TableInfo.read(db, "tb_memo_folder");
        if (!_infoTbMemoFolder.equals(_existingTbMemoFolder)) {
          return new RoomOpenHelper.ValidationResult(false, "tb_memo_folder(com.obsalio.cutememo.model.memo.FolderMemoRoom).\n"
                  + " Expected:\n" + _infoTbMemoFolder + "\n"
                  + " Found:\n" + _existingTbMemoFolder);
        }
        final HashMap<String, TableInfo.Column> _columnsTbTodoFolder = new HashMap<String, TableInfo.Column>(6);
        // res_id and text_color are put first to mirror the CREATE order. The columns are compared
        // as a map keyed by name, so insertion order does not affect the result.
        _columnsTbTodoFolder.put("res_id", new TableInfo.Column("res_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbTodoFolder.put("text_color", new TableInfo.Column("text_color", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbTodoFolder.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbTodoFolder.put("folder_name", new TableInfo.Column("folder_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbTodoFolder.put("creation_time", new TableInfo.Column("creation_time", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbTodoFolder.put("order_index", new TableInfo.Column("order_index", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTbTodoFolder = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTbTodoFolder = new HashSet<TableInfo.Index>(1);
        _indicesTbTodoFolder.add(new TableInfo.Index("index_tb_todo_folder_order_index", false, Arrays.asList("order_index"), Arrays.asList("ASC")));
        final TableInfo _infoTbTodoFolder = new TableInfo("tb_todo_folder", _columnsTbTodoFolder, _foreignKeysTbTodoFolder, _indicesTbTodoFolder);
        final TableInfo _existingTbTodoFolder = TableInfo.read(db, "tb_todo_folder");
        if (!_infoTbTodoFolder.equals(_existingTbTodoFolder)) {
          return new RoomOpenHelper.ValidationResult(false, "tb_todo_folder(com.obsalio.cutememo.model.todo.FolderTodoRoom).\n"
                  + " Expected:\n" + _infoTbTodoFolder + "\n"
                  + " Found:\n" + _existingTbTodoFolder);
        }
        // The d-day folder check mirrors the memo folder check, apart from the table and index
        // names.
        final HashMap<String, TableInfo.Column> _columnsTbDdayFolder = new HashMap<String, TableInfo.Column>(4);
        _columnsTbDdayFolder.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbDdayFolder.put("folder_name", new TableInfo.Column("folder_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbDdayFolder.put("creation_time", new TableInfo.Column("creation_time", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbDdayFolder.put("order_index", new TableInfo.Column("order_index", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTbDdayFolder = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTbDdayFolder = new HashSet<TableInfo.Index>(1);
        _indicesTbDdayFolder.add(new TableInfo.Index("index_tb_dday_folder_order_index", false, Arrays.asList("order_index"), Arrays.asList("ASC")));
        final TableInfo _infoTbDdayFolder = new TableInfo("tb_dday_folder", _columnsTbDdayFolder, _foreignKeysTbDdayFolder, _indicesTbDdayFolder);
        final TableInfo _existingTbDdayFolder = TableInfo.read(db, "tb_dday_folder");
        if (!_infoTbDdayFolder.equals(_existingTbDdayFolder)) {
          return new RoomOpenHelper.ValidationResult(false, "tb_dday_folder(com.obsalio.cutememo.model.dday.FolderDdayRoom).\n"
                  + " Expected:\n" + _infoTbDdayFolder + "\n"
                  + " Found:\n" + _existingTbDdayFolder);
        }
        // The focus folder check follows the same four-column, one-index pattern.
        final HashMap<String, TableInfo.Column> _columnsTbFocusFolder = new HashMap<String, TableInfo.Column>(4);
        _columnsTbFocusFolder.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbFocusFolder.put("folder_name", new TableInfo.Column("folder_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbFocusFolder.put("creation_time", new TableInfo.Column("creation_time", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbFocusFolder.put("order_index", new TableInfo.Column("order_index", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTbFocusFolder = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTbFocusFolder = new HashSet<TableInfo.Index>(1);
        _indicesTbFocusFolder.add(new TableInfo.Index("index_tb_focus_folder_order_index", false, Arrays.asList("order_index"), Arrays.asList("ASC")));
        final TableInfo _infoTbFocusFolder = new TableInfo("tb_focus_folder", _columnsTbFocusFolder, _foreignKeysTbFocusFolder, _indicesTbFocusFolder);
        final TableInfo _existingTbFocusFolder = TableInfo.read(db, "tb_focus_folder");
        if (!_infoTbFocusFolder.equals(_existingTbFocusFolder)) {
          return new RoomOpenHelper.ValidationResult(false, "tb_focus_folder(com.obsalio.cutememo.model.focus.FolderFocusRoom).\n"
                  + " Expected:\n" + _infoTbFocusFolder + "\n"
                  + " Found:\n" + _existingTbFocusFolder);
        }
        final HashMap<String, TableInfo.Column> _columnsTbLink = new HashMap<String, TableInfo.Column>(13);
        _columnsTbLink.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        // normalized_url and folder_id are notNull, so a live table built without NOT NULL on
        // either column fails here.
        _columnsTbLink.put("normalized_url", new TableInfo.Column("normalized_url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbLink.put("original_url", new TableInfo.Column("original_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbLink.put("folder_id", new TableInfo.Column("folder_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbLink.put("memo", new TableInfo.Column("memo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbLink.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbLink.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbLink.put("domain", new TableInfo.Column("domain", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbLink.put("favicon_url", new TableInfo.Column("favicon_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbLink.put("is_favorite", new TableInfo.Column("is_favorite", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbLink.put("created_time", new TableInfo.Column("created_time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbLink.put("updated_time", new TableInfo.Column("updated_time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbLink.put("deleted_time", new TableInfo.Column("deleted_time", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTbLink = new HashSet<TableInfo.ForeignKey>(1);
        // ForeignKey arguments are parent table, on-delete action, on-update action, child columns
        // and parent columns. This one reads tb_link.folder_id to tb_link_folder.id, with ON
        // DELETE CASCADE and ON UPDATE NO ACTION, as in the CREATE statement.
        _foreignKeysTbLink.add(new TableInfo.ForeignKey("tb_link_folder", "CASCADE", "NO ACTION", Arrays.asList("folder_id"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesTbLink = new HashSet<TableInfo.Index>(2);
        // Both tb_link indexes are non-unique, so two rows may share a folder_id or a
        // normalized_url.
        _indicesTbLink.add(new TableInfo.Index("index_tb_link_folder_id", false, Arrays.asList("folder_id"), Arrays.asList("ASC")));
        _indicesTbLink.add(new TableInfo.Index("index_tb_link_normalized_url", false, Arrays.asList("normalized_url"), Arrays.asList("ASC")));
        final TableInfo _infoTbLink = new TableInfo("tb_link", _columnsTbLink, _foreignKeysTbLink, _indicesTbLink);
        final TableInfo _existingTbLink = TableInfo.read(db, "tb_link");
        if (!_infoTbLink.equals(_existingTbLink)) {
          return new RoomOpenHelper.ValidationResult(false, "tb_link(com.obsalio.cutememo.model.link.LinkRoom).\n"
                  + " Expected:\n" + _infoTbLink + "\n"
                  + " Found:\n" + _existingTbLink);
        }
        final HashMap<String, TableInfo.Column> _columnsTbLinkFolder = new HashMap<String, TableInfo.Column>(5);
        _columnsTbLinkFolder.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        // folder_name is not null here, unlike the folder_name columns of the four other folder
        // tables.
        _columnsTbLinkFolder.put("folder_name", new TableInfo.Column("folder_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbLinkFolder.put("order_index", new TableInfo.Column("order_index", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbLinkFolder.put("created_time", new TableInfo.Column("created_time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbLinkFolder.put("updated_time", new TableInfo.Column("updated_time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTbLinkFolder = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTbLinkFolder = new HashSet<TableInfo.Index>(2);
        _indicesTbLinkFolder.add(new TableInfo.Index("index_tb_link_folder_folder_name", false, Arrays.asList("folder_name"), Arrays.asList("ASC")));
        _indicesTbLinkFolder.add(new TableInfo.Index("index_tb_link_folder_order_index", false, Arrays.asList("order_index"), Arrays.asList("ASC")));
        final TableInfo _infoTbLinkFolder = new TableInfo("tb_link_folder", _columnsTbLinkFolder, _foreignKeysTbLinkFolder, _indicesTbLinkFolder);
        final TableInfo _existingTbLinkFolder = TableInfo.read(db, "tb_link_folder");
        if (!_infoTbLinkFolder.equals(_existingTbLinkFolder)) {
          return new RoomOpenHelper.ValidationResult(false, "tb_link_folder(com.obsalio.cutememo.model.link.LinkFolderRoom).\n"
                  + " Expected:\n" + _infoTbLinkFolder + "\n"
                  + " Found:\n" + _existingTbLinkFolder);
        }
        // tb_reward has no keys or indexes, and every column except id is nullable.
        final HashMap<String, TableInfo.Column> _columnsTbReward = new HashMap<String, TableInfo.Column>(4);
        _columnsTbReward.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbReward.put("res_id", new TableInfo.Column("res_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbReward.put("status", new TableInfo.Column("status", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbReward.put("creation_time", new TableInfo.Column("creation_time", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTbReward = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTbReward = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTbReward = new TableInfo("tb_reward", _columnsTbReward, _foreignKeysTbReward, _indicesTbReward);
        final TableInfo _existingTbReward = TableInfo.read(db, "tb_reward");
        if (!_infoTbReward.equals(_existingTbReward)) {
          return new RoomOpenHelper.ValidationResult(false, "tb_reward(com.obsalio.cutememo.model.reward.RewardRoom).\n"
                  + " Expected:\n" + _infoTbReward + "\n"
                  + " Found:\n" + _existingTbReward);
        }
        // tb_daily keeps its day key as nullable text in yymmdd, with no unique index, so the
        // schema itself allows repeated days.
        final HashMap<String, TableInfo.Column> _columnsTbDaily = new HashMap<String, TableInfo.Column>(5);
        _columnsTbDaily.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbDaily.put("yymmdd", new TableInfo.Column("yymmdd", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbDaily.put("reward", new TableInfo.Column("reward", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbDaily.put("creation_time", new TableInfo.Column("creation_time", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbDaily.put("update_time", new TableInfo.Column("update_time", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTbDaily = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTbDaily = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTbDaily = new TableInfo("tb_daily", _columnsTbDaily, _foreignKeysTbDaily, _indicesTbDaily);
        final TableInfo _existingTbDaily = TableInfo.read(db, "tb_daily");
        if (!_infoTbDaily.equals(_existingTbDaily)) {
          return new RoomOpenHelper.ValidationResult(false, "tb_daily(com.obsalio.cutememo.model.reward.DailyRoom).\n"
                  + " Expected:\n" + _infoTbDaily + "\n"
                  + " Found:\n" + _existingTbDaily);
        }
        // Reached only when all twelve tables matched.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "8b35be98124fea217f40a4a7906cc1bf", "f54449d37928872d12e4c43e5250c8ed");
    // The file name comes from the builder configuration, and a null name gives an in-memory
    // database. The RoomOpenHelper callback above does the version, create, migrate and validate
    // work when the helper first opens the file.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    // The factory from the configuration builds the actual helper. No connection opens here; that
    // waits for the first getWritableDatabase or getReadableDatabase call.
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    // No FTS shadow tables or views exist, so both maps are empty. Every table listed below is
    // watched. A table added to the schema must be added here too, or its observers are never
    // notified.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "tb_memo","tb_todo","tb_dday","tb_focus","tb_memo_folder","tb_todo_folder","tb_dday_folder","tb_focus_folder","tb_link","tb_link_folder","tb_reward","tb_daily");
  }

  @Override
  public void clearAllTables() {
    // Throws when called on the main thread, unless the builder allowed main-thread queries.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All DELETEs run in one transaction, so either every table is emptied or, if one statement
      // fails, none are.
      super.beginTransaction();
      _db.execSQL("PRAGMA defer_foreign_keys = TRUE");
      _db.execSQL("DELETE FROM `tb_memo`");
      _db.execSQL("DELETE FROM `tb_todo`");
      _db.execSQL("DELETE FROM `tb_dday`");
      _db.execSQL("DELETE FROM `tb_focus`");
      _db.execSQL("DELETE FROM `tb_memo_folder`");
      _db.execSQL("DELETE FROM `tb_todo_folder`");
      _db.execSQL("DELETE FROM `tb_dday_folder`");
      _db.execSQL("DELETE FROM `tb_focus_folder`");
      // tb_link is emptied before tb_link_folder, so the CASCADE on the folder delete finds no
      // child rows left.
      _db.execSQL("DELETE FROM `tb_link`");
      _db.execSQL("DELETE FROM `tb_link_folder`");
      _db.execSQL("DELETE FROM `tb_reward`");
      _db.execSQL("DELETE FROM `tb_daily`");
      super.setTransactionSuccessful();
    } finally {
      // endTransaction runs even if a DELETE throws. If setTransactionSuccessful was not reached,
      // the deletes roll back.
      super.endTransaction();
      // A full checkpoint moves pending write-ahead log pages into the main file before VACUUM
      // compacts it. The cursor is closed at once because only the side effect is wanted.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses VACUUM inside a transaction, so the step is skipped when an outer
      // transaction is still open, for example when this runs inside runInTransaction.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Maps each DAO interface to the converter classes its implementation needs. Room uses this
    // map to check that every required converter was supplied to the builder and fails when one is
    // missing.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(MemoDao.class, MemoDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(TodoDao.class, TodoDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(DdayDao.class, DdayDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(FocusDao.class, FocusDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(FolderMemoDao.class, FolderMemoDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(FolderTodoDao.class, FolderTodoDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(FolderDdayDao.class, FolderDdayDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(FolderFocusDao.class, FolderFocusDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(RewardDao.class, RewardDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(DailyDao.class, DailyDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(LinkDao.class, LinkDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(LinkFolderDao.class, LinkFolderDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // No auto-migration spec classes are declared, so a new empty set is returned and Room has
    // nothing to instantiate.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  @NonNull
  public List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    // No auto-migrations exist, so version upgrades depend on migrations registered through the
    // builder or on destructive fallback.
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  @Override
  public MemoDao memoDao() {
    // Double-checked locking: once the DAO exists, this unlocked read returns it without locking.
    // Inside the lock the field is checked again, so two threads racing here create only one
    // MemoDao_Impl. Passing this ties the DAO to this database's connection and transactions.
    if (_memoDao != null) {
      return _memoDao;
    } else {
      synchronized(this) {
        if(_memoDao == null) {
          _memoDao = new MemoDao_Impl(this);
        }
        return _memoDao;
      }
    }
  }

  @Override
  public TodoDao todoDao() {
    if (_todoDao != null) {
      return _todoDao;
    } else {
      // The lock is this database object, shared by all twelve getters, so first calls to
      // different getters briefly wait on each other, and on any other code that synchronizes on
      // the database.
      synchronized(this) {
        if(_todoDao == null) {
          _todoDao = new TodoDao_Impl(this);
        }
        return _todoDao;
      }
    }
  }

  @Override
  public DdayDao ddayDao() {
    // After the first successful call the field is non-null, so later calls never reach the lock.
    if (_ddayDao != null) {
      return _ddayDao;
    } else {
      synchronized(this) {
        if(_ddayDao == null) {
          _ddayDao = new DdayDao_Impl(this);
        }
        return _ddayDao;
      }
    }
  }

  @Override
  public FocusDao focusDao() {
    // The focus DAO is created only on first use, so a session that never touches focus records
    // never builds it.
    if (_focusDao != null) {
      return _focusDao;
    } else {
      synchronized(this) {
        if(_focusDao == null) {
          _focusDao = new FocusDao_Impl(this);
        }
        return _focusDao;
      }
    }
  }

  @Override
  public FolderMemoDao folderMemoDao() {
    // Folder DAOs follow the same pattern; each folder table has its own DAO, distinct from the
    // one for its items.
    if (_folderMemoDao != null) {
      return _folderMemoDao;
    } else {
      synchronized(this) {
        if(_folderMemoDao == null) {
          _folderMemoDao = new FolderMemoDao_Impl(this);
        }
        return _folderMemoDao;
      }
    }
  }

  @Override
  public FolderTodoDao folderTodoDao() {
    // The second null check inside the lock is what prevents a duplicate FolderTodoDao_Impl when
    // two threads both saw null outside it.
    if (_folderTodoDao != null) {
      return _folderTodoDao;
    } else {
      synchronized(this) {
        if(_folderTodoDao == null) {
          _folderTodoDao = new FolderTodoDao_Impl(this);
        }
        return _folderTodoDao;
      }
    }
  }

  @Override
  public FolderDdayDao folderDdayDao() {
    // Returns the same instance on every call for the lifetime of this database object.
    if (_folderDdayDao != null) {
      return _folderDdayDao;
    } else {
      synchronized(this) {
        if(_folderDdayDao == null) {
          _folderDdayDao = new FolderDdayDao_Impl(this);
        }
        return _folderDdayDao;
      }
    }
  }

  @Override
  public FolderFocusDao folderFocusDao() {
    // Lazily creates the focus folder DAO bound to this database.
    if (_folderFocusDao != null) {
      return _folderFocusDao;
    } else {
      synchronized(this) {
        if(_folderFocusDao == null) {
          _folderFocusDao = new FolderFocusDao_Impl(this);
        }
        return _folderFocusDao;
      }
    }
  }

  @Override
  public RewardDao rewardDao() {
    // Lazily creates the reward DAO; every instance shares this database's single open helper.
    if (_rewardDao != null) {
      return _rewardDao;
    } else {
      synchronized(this) {
        if(_rewardDao == null) {
          _rewardDao = new RewardDao_Impl(this);
        }
        return _rewardDao;
      }
    }
  }

  @Override
  public DailyDao dailyDao() {
    // Lazily creates the daily DAO, once per database instance.
    if (_dailyDao != null) {
      return _dailyDao;
    } else {
      synchronized(this) {
        if(_dailyDao == null) {
          _dailyDao = new DailyDao_Impl(this);
        }
        return _dailyDao;
      }
    }
  }

  @Override
  public LinkDao linkDao() {
    // The link DAO works on tb_link, whose rows depend on tb_link_folder through the cascading
    // foreign key that onOpen enables.
    if (_linkDao != null) {
      return _linkDao;
    } else {
      synchronized(this) {
        if(_linkDao == null) {
          _linkDao = new LinkDao_Impl(this);
        }
        return _linkDao;
      }
    }
  }

  @Override
  public LinkFolderDao linkFolderDao() {
    // Lazily creates the link folder DAO. Deleting a folder through it also removes that folder's
    // links, provided the connection was opened through onOpen with foreign keys on.
    if (_linkFolderDao != null) {
      return _linkFolderDao;
    } else {
      synchronized(this) {
        if(_linkFolderDao == null) {
          _linkFolderDao = new LinkFolderDao_Impl(this);
        }
        return _linkFolderDao;
      }
    }
  }
}
