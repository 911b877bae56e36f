package com.obsalio.cutememo.model

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

object LegacyToV10Normalizer {
    const val TARGET_VERSION = 10

    /**
     * One migration per start version, each built by migrationFrom and each ending at
     * TARGET_VERSION.
     */
    val MIGRATION_1_10 = migrationFrom(1)
    val MIGRATION_2_10 = migrationFrom(2)
    val MIGRATION_3_10 = migrationFrom(3)
    val MIGRATION_4_10 = migrationFrom(4)
    val MIGRATION_5_10 = migrationFrom(5)
    val MIGRATION_6_10 = migrationFrom(6)
    val MIGRATION_7_10 = migrationFrom(7)
    val MIGRATION_8_10 = migrationFrom(8)

    /**
     * Holds the eight migrations in start-version order, 1 to 8.
     */
    val ALL_MIGRATIONS = arrayOf(
        MIGRATION_1_10,
        MIGRATION_2_10,
        MIGRATION_3_10,
        MIGRATION_4_10,
        MIGRATION_5_10,
        MIGRATION_6_10,
        MIGRATION_7_10,
        MIGRATION_8_10
    )

    /**
     * Wraps normalize in a Room Migration for one start version; the migration only captures
     * startVersion and reads no other state.
     */
    private fun migrationFrom(startVersion: Int): Migration {
        // This accepts 1 to 9, while normalize accepts only 1 to 8, so a start version of 9 passes
        // here but throws once migrate runs.
        require(startVersion in 1 until TARGET_VERSION)
        return object : Migration(startVersion, TARGET_VERSION) {
            override fun migrate(database: SupportSQLiteDatabase) {
                normalize(database, startVersion)
            }
        }
    }

    /**
     * Runs the whole rebuild inside one migrate call; the steps must stay in this order because
     * each later step reads tables the earlier steps renamed, created or filled.
     */
    internal fun normalize(database: SupportSQLiteDatabase, startVersion: Int) {
        require(startVersion in 1 until TARGET_VERSION - 1) {
            "Unsupported legacy start version: $startVersion"
        }
        // Runs before archiving so that it sees the original table names and none of the archive
        // names.
        rejectUnreadableUnknownShape(database)
        val archived = archiveExistingRoomTables(database, startVersion)

        // Safe to create unconditionally: any table with a target name was renamed just before, so
        // each CREATE builds an empty version-10 table.
        targetSpecs.forEach { database.execSQL(it.createSql) }

        // Sources are picked for every target before any copy starts, so the row counts used to
        // choose between the archive and pre-Room tables are not changed by earlier copies.
        val sourcePlans = targetByName.keys.associateWith { table ->
            selectSources(database, table, archived[table])
        }
        // Folders are copied first so that folder IDs kept from the old tables are in place before
        // any item row refers to them through folder_rowid.
        listOf(TABLE_MEMO_FOLDER, TABLE_TODO_FOLDER, TABLE_DDAY_FOLDER).forEach { table ->
            sourcePlans.getValue(table).forEach { source ->
                copyAndVerify(database, targetByName.getValue(table), source)
            }
        }
        ensureLegacyTodoFolders(database, sourcePlans.getValue(TABLE_TODO))
        listOf(TABLE_MEMO, TABLE_TODO, TABLE_DDAY, TABLE_REWARD, TABLE_DAILY).forEach { table ->
            sourcePlans.getValue(table).forEach { source ->
                copyAndVerify(database, targetByName.getValue(table), source)
            }
        }
    }

    /**
     * Lists the user tables, leaving out SQLite internals, Room's master table and
     * android_metadata, then throws if the database holds data this object could not map.
     */
    private fun rejectUnreadableUnknownShape(database: SupportSQLiteDatabase) {
        val names = buildSet {
            database.query(
                "SELECT name FROM sqlite_master " +
                    "WHERE type = 'table' AND name NOT LIKE 'sqlite_%' " +
                    "AND name NOT IN ('room_master_table', 'android_metadata')"
            ).use { cursor ->
                while (cursor.moveToNext()) add(cursor.getString(0))
            }
        }
        // A database with no user tables is treated as empty, and the rebuild simply creates the
        // new tables.
        if (names.isEmpty()) return
        val known = names.filter { it in knownSourceTableNames }
        // Known names are target table names and pre-Room source names; at least one of them must
        // be present.
        check(known.isNotEmpty()) {
            "Legacy Cumo database has data tables but none match an allowlisted schema: " +
                names.sorted().joinToString()
        }
        // Unknown tables that are empty are tolerated; only unknown tables that hold rows count
        // here.
        val unresolvedDataRows = names.filterNot { it in knownSourceTableNames }
            .filter { database.countRows(it) > 0L }
        val knownRows = known.sumOf { database.countRows(it) }
        // Unknown tables with rows are allowed only if known tables also hold rows. For example,
        // known tables with 0 rows and an unknown table with 5 rows throws.
        check(knownRows > 0L || unresolvedDataRows.isEmpty()) {
            "Legacy Cumo database has rows only in unrecognized tables: " +
                unresolvedDataRows.sorted().joinToString()
        }
    }

    /**
     * Renames each existing target table to a name of the form __cumo_legacy_v<start>_<table> and
     * returns a map from target name to archive name; targets that are absent get no entry.
     */
    private fun archiveExistingRoomTables(
        database: SupportSQLiteDatabase,
        startVersion: Int
    ): Map<String, String> {
        val archived = mutableMapOf<String, String>()
        targetSpecs.forEach { target ->
            if (!database.tableExists(target.table)) return@forEach
            // Checked before the rename, so a table carrying an explicit index or a trigger stops
            // the migration while it is still in its old state.
            database.rejectUnexpectedSchemaObjects(target.table)
            val archiveName = "__cumo_legacy_v${startVersion}_${target.table}"
            // An archive left by an earlier run under the same start version is never replaced;
            // its presence throws.
            check(!database.tableExists(archiveName)) {
                "Refusing to overwrite existing legacy archive $archiveName"
            }
            database.execSQL(
                "ALTER TABLE ${database.quoteIdentifier(target.table)} " +
                    "RENAME TO ${database.quoteIdentifier(archiveName)}"
            )
            archived[target.table] = archiveName
        }
        return archived
    }

    /**
     * Throws on the first index or trigger defined on the table. Indexes that SQLite creates
     * automatically have NULL sql and are allowed.
     */
    private fun SupportSQLiteDatabase.rejectUnexpectedSchemaObjects(table: String) {
        query(
            "SELECT name FROM sqlite_master " +
                "WHERE tbl_name = ? AND ((type = 'index' AND sql IS NOT NULL) OR type = 'trigger')",
            arrayOf(table)
        ).use { cursor ->
            check(!cursor.moveToFirst()) {
                "Legacy table $table has an unsupported index or trigger: ${cursor.getString(0)}"
            }
        }
    }

    /**
     * Returns the ordered list of tables to copy into one target. Either the archive comes first,
     * with IDs kept, or the existing pre-Room tables are used instead.
     */
    private fun selectSources(
        database: SupportSQLiteDatabase,
        target: String,
        archivedSource: String?
    ): List<SourceSpec> {
        // Reward and daily have no pre-Room entry, so for them this list is empty.
        val preRoom = preRoomSources[target].orEmpty()
            .filter { database.tableExists(it.table) }
        // With no archive, every existing pre-Room table is a source, even one with zero rows.
        if (archivedSource == null) return preRoom

        // A positive sqlite_sequence value shows the archive once held rows, so an emptied archive
        // still wins over the pre-Room tables.
        val archiveCountIsKnown =
            database.countRows(archivedSource) > 0L ||
                database.autoIncrementSequence(archivedSource) > 0L
        // An archive with no rows and no sequence history yields to pre-Room tables that still hold rows.
        if (!archiveCountIsKnown && preRoom.any { database.countRows(it.table) > 0L }) {
            return preRoom
        }
        val skipped = if (target == TABLE_TODO) database.todoSourcesProvablySkippedByShippedMigration()
        else emptyList()
        return listOf(SourceSpec(archivedSource, preserveId = true)) + skipped
    }

    // Todo sources from the first one lacking the shipped copy columns onward that still hold rows.
    private fun SupportSQLiteDatabase.todoSourcesProvablySkippedByShippedMigration(): List<SourceSpec> {
        val sources = preRoomSources.getValue(TABLE_TODO)
        val firstInvalid = sources.indexOfFirst { source ->
            !(tableExists(source.table) &&
                columns(source.table).containsAll(SHIPPED_TODO_COPY_COLUMNS))
        }
        // If all four tables exist with every shipped column, nothing is added.
        if (firstInvalid < 0) return emptyList()
        return sources.drop(firstInvalid).filter { tableExists(it.table) && countRows(it.table) > 0L }
    }

    private fun ensureLegacyTodoFolders(database: SupportSQLiteDatabase, todoSources: List<SourceSpec>) {
        // getValue throws for a forced ID that has no entry in LEGACY_TODO_FOLDER_RES_IDS.
        todoSources.mapNotNull { it.forcedFolderId }.distinct().forEach { id ->
            database.execSQL(
                "INSERT OR IGNORE INTO `tb_todo_folder` " +
                    "(`id`, `folder_name`, `res_id`, `creation_time`) VALUES (?, ?, ?, ?)",
                arrayOf<Any?>(id, "Todo$id", LEGACY_TODO_FOLDER_RES_IDS.getValue(id), "0")
            )
        }
    }

    /**
     * Copies every row of one source into one target with a single INSERT ... SELECT, then throws
     * unless the counts, and the IDs when kept, match.
     */
    private fun copyAndVerify(
        database: SupportSQLiteDatabase,
        target: TargetSpec,
        source: SourceSpec
    ) {
        val sourceCount = database.countRows(source.table)
        // An empty source is skipped before any column check, so an empty table lacking payload
        // columns is not an error.
        if (sourceCount == 0L) return

        val sourceColumns = database.columns(source.table)
        requireRequiredPayload(target, source, sourceColumns)
        // The id column is left out unless IDs are kept, so SQLite's AUTOINCREMENT assigns new IDs
        // to those rows.
        val insertMappings = target.columns.filter { mapping ->
            mapping.target != "id" || source.preserveId
        }
        // The source ID column is the first alias present, id before _id; a source with neither
        // cannot keep its IDs and throws.
        val sourceIdColumn = if (source.preserveId) {
            val idMapping = insertMappings.first { it.target == "id" }
            idMapping.aliases.firstOrNull(sourceColumns::contains)
                ?: throw IllegalStateException("Cannot preserve IDs from ${source.table} into ${target.table}")
        } else {
            null
        }
        // Rows with NULL IDs are refused here, before the insert, when IDs are kept.
        check(sourceIdColumn == null || database.countNullIds(source.table, sourceIdColumn) == 0L) {
            "Cannot preserve NULL IDs from ${source.table} into ${target.table}"
        }

        // The target may already hold rows from an earlier source, so the copy is measured as a
        // difference. For example, 3 rows before, a 5-row source and 8 rows after give copied = 5.
        val targetCountBeforeInsert = database.countRows(target.table)
        val targetColumnList = insertMappings.joinToString { database.quoteIdentifier(it.target) }
        val sourceExpressionList = insertMappings.joinToString {
            database.resolvedExpression(it, sourceColumns, source)
        }
        // Source columns are picked by alias and unmatched target columns get the mapping's
        // default expression. A duplicate kept ID breaks the primary key and makes this statement
        // throw.
        database.execSQL(
            "INSERT INTO ${database.quoteIdentifier(target.table)} " +
                "($targetColumnList) SELECT $sourceExpressionList " +
                "FROM ${database.quoteIdentifier(source.table)}"
        )

        val copied = database.countRows(target.table) - targetCountBeforeInsert
        check(copied == sourceCount) {
            "Copied $copied of $sourceCount rows from ${source.table} into ${target.table}"
        }
        // The count alone cannot show that IDs survived, so kept IDs are also checked by joining
        // source to target on id.
        if (sourceIdColumn != null) {
            val matchedIds = database.countMatchingIds(
                sourceTable = source.table,
                sourceIdColumn = sourceIdColumn,
                targetTable = target.table
            )
            check(matchedIds == sourceCount) {
                "Preserved $matchedIds of $sourceCount IDs from ${source.table} into ${target.table}"
            }
        }
    }

    /**
     * Returns the SQL expression that fills one target column from one source.
     */
    private fun SupportSQLiteDatabase.resolvedExpression(
        mapping: ColumnMapping,
        sourceColumns: Set<String>,
        source: SourceSpec
    ): String {
        // A forced folder ID becomes a literal integer for folder_rowid and overrides any folder
        // column in the source.
        source.forcedFolderId?.let { folderId ->
            if (mapping.target == "folder_rowid") return folderId.toString()
        }
        return mapping.aliases.firstOrNull(sourceColumns::contains)
            ?.let { quoteIdentifier(it) }
            ?: mapping.defaultExpression
    }

    /**
     * Throws unless the source has at least one of the target's payload columns. This runs only
     * for sources that have rows.
     */
    private fun requireRequiredPayload(
        target: TargetSpec,
        source: SourceSpec,
        sourceColumns: Set<String>
    ) {
        check(target.requiredPayloadAliases.any(sourceColumns::contains)) {
            "${source.table} has rows but lacks an allowlisted payload column for ${target.table}"
        }
    }

    /**
     * Counts only entries of type table, so a view or index with the same name does not count as a
     * table.
     */
    private fun SupportSQLiteDatabase.tableExists(table: String): Boolean =
        query(
            "SELECT COUNT(*) FROM sqlite_master WHERE type = 'table' AND name = ?",
            arrayOf(table)
        ).use { cursor -> cursor.moveToFirst() && cursor.getInt(0) > 0 }

    /**
     * Names are lowercased so that they match the lower-case aliases regardless of how the legacy
     * schema spelled them.
     */
    private fun SupportSQLiteDatabase.columns(table: String): Set<String> = buildSet {
        query("PRAGMA table_info(${quoteIdentifier(table)})").use { cursor ->
            val nameIndex = cursor.getColumnIndexOrThrow("name")
            while (cursor.moveToNext()) add(cursor.getString(nameIndex).lowercase())
        }
    }

    private fun SupportSQLiteDatabase.countRows(table: String): Long =
        query("SELECT COUNT(*) FROM ${quoteIdentifier(table)}").use { cursor ->
            check(cursor.moveToFirst()) { "Could not count $table" }
            cursor.getLong(0)
        }

    /**
     * Returns 0 when sqlite_sequence does not exist or has no row for the table, so a table that
     * never used AUTOINCREMENT reads as having no history.
     */
    private fun SupportSQLiteDatabase.autoIncrementSequence(table: String): Long =
        if (!tableExists("sqlite_sequence")) 0L
        else query(
            "SELECT seq FROM sqlite_sequence WHERE name = ?",
            arrayOf(table)
        ).use { cursor -> if (cursor.moveToFirst()) cursor.getLong(0) else 0L }

    private fun SupportSQLiteDatabase.countNullIds(table: String, idColumn: String): Long =
        query(
            "SELECT COUNT(*) FROM ${quoteIdentifier(table)} WHERE ${quoteIdentifier(idColumn)} IS NULL"
        ).use { cursor ->
            check(cursor.moveToFirst()) { "Could not validate IDs in $table" }
            cursor.getLong(0)
        }

    /**
     * Counts source rows whose ID has a matching target row; after a complete copy with kept IDs
     * this equals the source row count.
     */
    private fun SupportSQLiteDatabase.countMatchingIds(
        sourceTable: String,
        sourceIdColumn: String,
        targetTable: String
    ): Long =
        query(
            "SELECT COUNT(*) FROM ${quoteIdentifier(sourceTable)} " +
                "AS source INNER JOIN ${quoteIdentifier(targetTable)} AS target " +
                "ON target.`id` = source.${quoteIdentifier(sourceIdColumn)}"
        ).use { cursor ->
            check(cursor.moveToFirst()) {
                "Could not verify preserved IDs from $sourceTable into $targetTable"
            }
            cursor.getLong(0)
        }

    /**
     * Every table and column name passes through here before it reaches SQL, so a name outside the
     * pattern throws before any statement is built.
     */
    private fun SupportSQLiteDatabase.quoteIdentifier(identifier: String): String {
        require(SAFE_IDENTIFIER.matches(identifier)) { "Unsafe SQLite identifier: $identifier" }
        return "`$identifier`"
    }

    /**
     * Builds a ColumnMapping from an ordered alias list; when no alias exists in the source, the
     * default NULL is inserted.
     */
    private fun mapping(
        target: String,
        vararg aliases: String,
        defaultExpression: String = "NULL"
    ) = ColumnMapping(
        target = target,
        aliases = aliases.toList(),
        defaultExpression = defaultExpression
    )

    /**
     * preserveId copies the source ID column into id. forcedFolderId replaces folder_rowid with a
     * constant and also drives the fixed folder insert.
     */
    private data class SourceSpec(
        val table: String,
        val preserveId: Boolean,
        val forcedFolderId: Int? = null
    )

    /**
     * aliases are lower-case source column names in order of preference; defaultExpression is
     * placed verbatim in the SELECT.
     */
    private data class ColumnMapping(
        val target: String,
        val aliases: List<String>,
        val defaultExpression: String = "NULL"
    )

    /**
     * requiredPayloadAliases lists source columns of which a non-empty source must have at least
     * one.
     */
    private data class TargetSpec(
        val table: String,
        val createSql: String,
        val columns: List<ColumnMapping>,
        val requiredPayloadAliases: Set<String>
    )

    private const val TABLE_MEMO = "tb_memo"
    private const val TABLE_TODO = "tb_todo"
    private const val TABLE_DDAY = "tb_dday"
    private const val TABLE_MEMO_FOLDER = "tb_memo_folder"
    private const val TABLE_TODO_FOLDER = "tb_todo_folder"
    private const val TABLE_DDAY_FOLDER = "tb_dday_folder"
    private const val TABLE_REWARD = "tb_reward"
    private const val TABLE_DAILY = "tb_daily"
    /**
     * Allows only letters, digits and underscores, with no leading digit; the archive names built
     * from targets also match it.
     */
    private val SAFE_IDENTIFIER = Regex("[A-Za-z_][A-Za-z0-9_]*")

    /**
     * Memo creation_time falls back to date, and modify_time to time and then date.
     */
    private val memoColumns = listOf(
        mapping("id", "id", "_id"),
        mapping("memostr", "memostr"),
        mapping("resource_id", "resource_id"),
        mapping("res_id", "res_id"),
        mapping("date", "date"),
        mapping("creation_time", "creation_time", "date"),
        mapping("modify_time", "modify_time", "time", "date"),
        mapping("folder_rowid", "folder_rowid", "memo_folder_rowid"),
        mapping("text_color", "text_color"),
        mapping("text_before", "text_before")
    )

    /**
     * done defaults to 0 when the source has no done column; the other missing columns become
     * NULL.
     */
    private val todoColumns = listOf(
        mapping("id", "id", "_id"),
        mapping("todostr", "todostr"),
        mapping("creation_time", "creation_time_text", "creation_time"),
        mapping("modify_time", "date_text", "modify_time", "date"),
        mapping("folder_rowid", "folder_rowid", "todo_folder_rowid"),
        mapping("done", "done", defaultExpression = "0")
    )

    private val ddayColumns = listOf(
        mapping("id", "id", "_id"),
        mapping("dday_title", "dday_title"),
        mapping("dday_detail", "dday_detail"),
        mapping("bg_resource_id", "bg_resource_id"),
        mapping("res_id", "res_id"),
        mapping("dday_year", "dday_year"),
        mapping("dday_month", "dday_month"),
        mapping("dday_day", "dday_day"),
        mapping("dday_type", "dday_type"),
        mapping("folder_rowid", "folder_rowid", "dday_folder_rowid"),
        mapping("modify_time", "modify_time", "dday_create_time"),
        mapping("creation_time", "creation_time", "dday_create_time"),
        mapping("text_color", "text_color")
    )

    private val memoFolderColumns = listOf(
        mapping("id", "id", "_id"),
        mapping("folder_name", "folder_name", "memostr"),
        mapping("creation_time", "creation_time")
    )

    /**
     * The insert names its columns, so this order only mirrors the CREATE statement and does not
     * affect the copy.
     */
    private val todoFolderColumns = listOf(
        mapping("res_id", "res_id"),
        mapping("text_color", "text_color"),
        mapping("id", "id", "_id"),
        mapping("folder_name", "folder_name", "memostr"),
        mapping("creation_time", "creation_time")
    )

    private val ddayFolderColumns = listOf(
        mapping("id", "id", "_id"),
        mapping("folder_name", "folder_name", "memostr"),
        mapping("creation_time", "creation_time")
    )

    private val rewardColumns = listOf(
        mapping("id", "id", "_id"),
        mapping("res_id", "res_id"),
        mapping("status", "status"),
        mapping("creation_time", "creation_time")
    )

    private val dailyColumns = listOf(
        mapping("id", "id", "_id"),
        mapping("yymmdd", "yymmdd"),
        mapping("reward", "reward"),
        mapping("creation_time", "creation_time"),
        mapping("update_time", "update_time")
    )

    /**
     * Target table definitions. Every id is an AUTOINCREMENT primary key, which lets
     * autoIncrementSequence see whether an archived table ever held rows.
     */
    private val targetSpecs = listOf(
        TargetSpec(
            table = TABLE_MEMO,
            createSql = "CREATE TABLE IF NOT EXISTS `tb_memo` (\n" +
                "    `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,\n" +
                "    `memostr` TEXT,\n" +
                "    `resource_id` INTEGER,\n" +
                "    `res_id` TEXT,\n" +
                "    `date` TEXT,\n" +
                "    `creation_time` TEXT,\n" +
                "    `modify_time` TEXT,\n" +
                "    `folder_rowid` INTEGER,\n" +
                "    `text_color` INTEGER,\n" +
                "    `text_before` TEXT\n" +
                ")",
            columns = memoColumns,
            requiredPayloadAliases = setOf("memostr")
        ),
        TargetSpec(
            table = TABLE_TODO,
            createSql = "CREATE TABLE IF NOT EXISTS `tb_todo` (\n" +
                "    `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,\n" +
                "    `todostr` TEXT,\n" +
                "    `creation_time` TEXT,\n" +
                "    `modify_time` TEXT,\n" +
                "    `folder_rowid` INTEGER,\n" +
                "    `done` INTEGER\n" +
                ")",
            columns = todoColumns,
            requiredPayloadAliases = setOf("todostr")
        ),
        TargetSpec(
            table = TABLE_DDAY,
            createSql = "CREATE TABLE IF NOT EXISTS `tb_dday` (\n" +
                "    `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,\n" +
                "    `dday_title` TEXT,\n" +
                "    `dday_detail` TEXT,\n" +
                "    `bg_resource_id` INTEGER,\n" +
                "    `res_id` TEXT,\n" +
                "    `dday_year` INTEGER,\n" +
                "    `dday_month` INTEGER,\n" +
                "    `dday_day` INTEGER,\n" +
                "    `dday_type` TEXT,\n" +
                "    `folder_rowid` INTEGER,\n" +
                "    `modify_time` TEXT,\n" +
                "    `creation_time` TEXT,\n" +
                "    `text_color` INTEGER\n" +
                ")",
            columns = ddayColumns,
            requiredPayloadAliases = setOf("dday_title")
        ),
        TargetSpec(
            table = TABLE_MEMO_FOLDER,
            createSql = "CREATE TABLE IF NOT EXISTS `tb_memo_folder` (\n" +
                "    `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,\n" +
                "    `folder_name` TEXT,\n" +
                "    `creation_time` TEXT\n" +
                ")",
            columns = memoFolderColumns,
            requiredPayloadAliases = setOf("folder_name", "memostr")
        ),
        TargetSpec(
            table = TABLE_TODO_FOLDER,
            createSql = "CREATE TABLE IF NOT EXISTS `tb_todo_folder` (\n" +
                "    `res_id` TEXT,\n" +
                "    `text_color` INTEGER,\n" +
                "    `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,\n" +
                "    `folder_name` TEXT,\n" +
                "    `creation_time` TEXT\n" +
                ")",
            columns = todoFolderColumns,
            requiredPayloadAliases = setOf("folder_name", "memostr")
        ),
        TargetSpec(
            table = TABLE_DDAY_FOLDER,
            createSql = "CREATE TABLE IF NOT EXISTS `tb_dday_folder` (\n" +
                "    `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,\n" +
                "    `folder_name` TEXT,\n" +
                "    `creation_time` TEXT\n" +
                ")",
            columns = ddayFolderColumns,
            requiredPayloadAliases = setOf("folder_name", "memostr")
        ),
        TargetSpec(
            table = TABLE_REWARD,
            createSql = "CREATE TABLE IF NOT EXISTS `tb_reward` (\n" +
                "    `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,\n" +
                "    `res_id` TEXT,\n" +
                "    `status` INTEGER,\n" +
                "    `creation_time` TEXT\n" +
                ")",
            columns = rewardColumns,
            requiredPayloadAliases = setOf("res_id", "status")
        ),
        TargetSpec(
            table = TABLE_DAILY,
            createSql = "CREATE TABLE IF NOT EXISTS `tb_daily` (\n" +
                "    `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,\n" +
                "    `yymmdd` TEXT,\n" +
                "    `reward` INTEGER,\n" +
                "    `creation_time` TEXT,\n" +
                "    `update_time` TEXT\n" +
                ")",
            columns = dailyColumns,
            requiredPayloadAliases = setOf("yymmdd", "reward")
        )
    )

    /**
     * Lookup from table name to spec, used for source planning and to choose the copy target.
     */
    private val targetByName = targetSpecs.associateBy { it.table }
    private val preRoomSources = linkedMapOf(
        TABLE_MEMO to listOf(SourceSpec("memo_sampleuser", preserveId = true)),
        TABLE_TODO to listOf(
            SourceSpec("todo_sampleuser", preserveId = false, forcedFolderId = 1),
            SourceSpec("todo_sampleuser_2", preserveId = false, forcedFolderId = 2),
            SourceSpec("todo_sampleuser_3", preserveId = false, forcedFolderId = 3),
            SourceSpec("todo_sampleuser_4", preserveId = false, forcedFolderId = 4)
        ),
        TABLE_DDAY to listOf(SourceSpec("dday_otheruser", preserveId = true)),
        TABLE_MEMO_FOLDER to listOf(SourceSpec("cumo_folder", preserveId = true)),
        TABLE_TODO_FOLDER to listOf(SourceSpec("cumo_folder_todo", preserveId = true))
    )
    /**
     * A set holding every target name plus every pre-Room table name; rejectUnreadableUnknownShape
     * accepts only these.
     */
    private val knownSourceTableNames =
        targetByName.keys + preRoomSources.values.flatten().map(SourceSpec::table)

    private val LEGACY_TODO_FOLDER_RES_IDS = mapOf(
        1 to "widget_bg_whitebear_trim",
        2 to "widget_bg_onecolor_pink",
        3 to "widget_bg_line_rd_yellow",
        4 to "widget_bg_ironman_trim"
    )

    private val SHIPPED_TODO_COPY_COLUMNS = setOf(
        "todostr",
        "creation_time",
        "todo_folder_rowid",
        "done"
    )
}
