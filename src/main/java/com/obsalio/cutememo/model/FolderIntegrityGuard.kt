package com.obsalio.cutememo.model

import androidx.sqlite.db.SupportSQLiteDatabase
import kotlin.text.Regex
import kotlin.text.RegexOption

internal object FolderIntegrityGuard {
    private val relations = listOf(
        Relation("memo", "tb_memo", "tb_memo_folder", reassignMissingFolder = false),
        Relation("todo", "tb_todo", "tb_todo_folder", reassignMissingFolder = true),
        Relation("dday", "tb_dday", "tb_dday_folder", reassignMissingFolder = false)
    )

    /**
     * Maps each trigger name to its expected CREATE text; three relations with three triggers each
     * give nine entries.
     */
    private val triggerDefinitions: Map<String, String> =
        relations.flatMap { relation ->
            listOf(
                relation.childInsertTriggerName to
                    childInsertGuardSql(relation),
                relation.childUpdateTriggerName to
                    childUpdateGuardSql(relation),
                relation.parentDeleteTriggerName to
                    parentDeleteGuardSql(relation)
            )
        }.toMap()

    private val triggerNames: Set<String> = triggerDefinitions.keys

    /**
     * Installs triggers that keep folder references valid.
     * Returns false when the current trigger set is already in place.
     */
    fun install(
        database: SupportSQLiteDatabase,
        ensureTodoFolder: Boolean = false
    ): Boolean {
        createTodoRecoveryFolderWhenRequired(database, ensureTodoFolder)
        if (hasCurrentTriggerSet(database)) {
            return false
        }
        // Existing rows are repaired only on this rebuild path. When the trigger set is already
        // current, install returns early and no repair runs.
        dropOwnedTriggers(database)
        relations.forEach { relation ->
            repairExistingReferences(database, relation)
            createChildInsertGuard(database, relation)
            createChildUpdateGuard(database, relation)
            createParentDeleteGuard(database, relation)
        }
        return true
    }

    /**
     * Reads every trigger whose name fits the owned naming pattern (in LIKE, '_' matches any
     * single character). The set counts as current only when all nine expected names are present
     * with matching normalized SQL.
     */
    private fun hasCurrentTriggerSet(database: SupportSQLiteDatabase): Boolean =
        buildMap {
            database.query(
                "SELECT name, sql FROM sqlite_master " +
                    "WHERE type = 'trigger' AND name LIKE 'cumo_%_folder_%_guard_v1'"
            ).use { cursor ->
                while (cursor.moveToNext()) {
                    if (!cursor.isNull(1)) {
                        put(cursor.getString(0), cursor.getString(1))
                    }
                }
            }
        }.let { installedTriggers ->
            triggerDefinitions.all { (name, definition) ->
                installedTriggers[name]?.normalizeTriggerSql() == definition.normalizeTriggerSql()
            }
        }

    /**
     * Removes IF NOT EXISTS and collapses whitespace on both sides, so stored and generated text
     * compare equal despite formatting. For example, "CREATE TRIGGER IF NOT EXISTS x\n    AFTER"
     * becomes "CREATE TRIGGER x AFTER".
     */
    private fun String.normalizeTriggerSql(): String =
        replace(Regex("""\bIF\s+NOT\s+EXISTS\s+""", RegexOption.IGNORE_CASE), "")
            .replace(Regex("""\s+"""), " ")
            .trim()
            .removeSuffix(";")

    private fun dropOwnedTriggers(database: SupportSQLiteDatabase) {
        triggerNames.forEach { triggerName ->
            database.execSQL("DROP TRIGGER IF EXISTS $triggerName")
        }
    }

    private fun createTodoRecoveryFolderWhenRequired(
        database: SupportSQLiteDatabase,
        ensureTodoFolder: Boolean
    ) = database.execSQL(todoRecoveryFolderInsertSql(if (ensureTodoFolder) "1 = 1" else "EXISTS (SELECT 1 FROM tb_todo)"))

    private fun repairExistingReferences(
        database: SupportSQLiteDatabase,
        relation: Relation
    ) {
        val invalidReference = invalidReferencePredicate(relation, "${relation.childTable}.folder_rowid")
        database.execSQL(
            """
            UPDATE ${relation.childTable}
            SET folder_rowid = ${replacementFolderExpression(relation)}
            WHERE $invalidReference
            """.trimIndent()
        )
    }

    private fun createChildInsertGuard(
        database: SupportSQLiteDatabase,
        relation: Relation
    ) = database.execSQL(childInsertGuardSql(relation))

    private fun childInsertGuardSql(relation: Relation): String =
        """
            CREATE TRIGGER IF NOT EXISTS ${relation.childInsertTriggerName}
            AFTER INSERT ON ${relation.childTable}
            FOR EACH ROW
            WHEN ${invalidReferencePredicate(relation, "NEW.folder_rowid")}
            BEGIN
                ${todoRecoveryStatementForTrigger(relation)}
                UPDATE ${relation.childTable}
                SET folder_rowid = ${replacementFolderExpression(relation)}
                WHERE id = NEW.id;
            END
        """.trimIndent()

    private fun createChildUpdateGuard(
        database: SupportSQLiteDatabase,
        relation: Relation
    ) = database.execSQL(childUpdateGuardSql(relation))

    /**
     * This trigger fires only on updates that name folder_rowid. For memo and d-day rows, the NULL
     * it writes no longer matches the invalid-reference predicate.
     */
    private fun childUpdateGuardSql(relation: Relation): String =
        """
            CREATE TRIGGER IF NOT EXISTS ${relation.childUpdateTriggerName}
            AFTER UPDATE OF folder_rowid ON ${relation.childTable}
            FOR EACH ROW
            WHEN ${invalidReferencePredicate(relation, "NEW.folder_rowid")}
            BEGIN
                ${todoRecoveryStatementForTrigger(relation)}
                UPDATE ${relation.childTable}
                SET folder_rowid = ${replacementFolderExpression(relation)}
                WHERE id = NEW.id;
            END
        """.trimIndent()

    private fun createParentDeleteGuard(
        database: SupportSQLiteDatabase,
        relation: Relation
    ) = database.execSQL(parentDeleteGuardSql(relation))

    /**
     * RAISE(IGNORE) silently skips deleting a folder that still has child rows, with no error, and
     * the rest of the delete statement goes on.
     */
    private fun parentDeleteGuardSql(relation: Relation): String =
        """
            CREATE TRIGGER IF NOT EXISTS ${relation.parentDeleteTriggerName}
            BEFORE DELETE ON ${relation.parentTable}
            FOR EACH ROW
            WHEN EXISTS (
                SELECT 1
                FROM ${relation.childTable}
                WHERE folder_rowid = OLD.id
            )
            BEGIN
                SELECT RAISE(IGNORE);
            END
        """.trimIndent()

    private fun replacementFolderExpression(relation: Relation): String =
        if (!relation.reassignMissingFolder) {
            "NULL"
        } else {
            """
            (
                SELECT id
                FROM ${relation.parentTable}
                ORDER BY order_index ASC, id ASC
                LIMIT 1
            )
        """.trimIndent()
        }

    private fun invalidReferencePredicate(
        relation: Relation,
        sourceExpression: String
    ): String {
        val missingParent = """
            NOT EXISTS (
                SELECT 1
                FROM ${relation.parentTable}
                WHERE id = $sourceExpression
            )
        """.trimIndent()
        return if (relation.reassignMissingFolder) {
            "($sourceExpression IS NULL OR $sourceExpression <= 0 OR $missingParent)"
        } else {
            "($sourceExpression IS NOT NULL AND ($sourceExpression <= 0 OR $missingParent))"
        }
    }

    /**
     * Returns an empty string for relations without reassignment, so their trigger body holds only
     * the UPDATE.
     */
    private fun todoRecoveryStatementForTrigger(relation: Relation): String =
        if (!relation.reassignMissingFolder) {
            ""
        } else {
            "${todoRecoveryFolderInsertSql("1 = 1")};"
        }

    private fun todoRecoveryFolderInsertSql(requiredCondition: String): String =
        """
            INSERT INTO tb_todo_folder (
                folder_name, res_id, text_color, order_index, creation_time
            )
            SELECT
                'Todo1', 'dog_brown_301', NULL, 0,
                CAST(CAST(strftime('%s', 'now') AS INTEGER) * 1000 AS TEXT)
            WHERE NOT EXISTS (SELECT 1 FROM tb_todo_folder)
              AND ($requiredCondition)
        """.trimIndent()

    /**
     * Each trigger name ends with _v1 to fit the LIKE pattern in hasCurrentTriggerSet.
     */
    private val Relation.childInsertTriggerName: String
        get() = "cumo_${key}_folder_insert_guard_v1"

    private val Relation.childUpdateTriggerName: String
        get() = "cumo_${key}_folder_update_guard_v1"

    private val Relation.parentDeleteTriggerName: String
        get() = "cumo_${key}_folder_delete_guard_v1"

    private data class Relation(
        val key: String,
        val childTable: String,
        val parentTable: String,
        val reassignMissingFolder: Boolean
    )
}
