/*
 * Manages a version-1 SQLite file whose tables are created on demand by createTable, not in
 * onCreate. A writer whose dataStore is 0 gets "DirtyEvents" with data and ttl columns; any other
 * value gets "Events" with data only. insertItems, deleteItems and queryItems each take a table
 * name. They catch and log failures and report them through their return values: false, -1, or the
 * rows read so far. rowToMap converts each cursor row into a map keyed by column name.
 */
package unnamed

import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper

/**
 * Helper class to interface with local sqlite storage.
 */
internal class EventDatabaseHelper(
    context: Context,
    private val logger: Logger
) : SQLiteOpenHelper(context, "AmazonChimeSDKEvent.db", null, 1) {
    private val tag = "SQLiteDatabaseManager"
    /**
     * Returned by deleteItems when the delete throws, so callers can tell it apart from 0 rows
     * deleted.
     */
    private val failureValue = -1

    /**
     * Left empty because createTable builds each table when a writer needs it.
     */
    override fun onCreate(db: SQLiteDatabase) {
    }

    /**
     * The version passed to the constructor stays at 1, and this body leaves existing tables as
     * they are.
     */
    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
    }

    /**
     * Create the table using the event writer's table name if it does not already exist
     */
    fun createTable(writer: DirtyEventWriter): Boolean {
        val sqlCreateTable = StringBuilder("CREATE TABLE IF NOT EXISTS ")
            .append(
                when (writer.dataStore) {
                    0 -> "DirtyEvents"
                    else -> "Events"
                }
            )
            .append(" ")
        // deleteItems filters on a column named id, so getIdColumnDef's first element must be "id"
        // for deletes to find rows.
        val commonCols = listOf(
            "${writer.getIdColumnDef().first} ${writer.getIdColumnDef().second} PRIMARY KEY"
        )
        val specificCols = when (writer.dataStore) {
            0 -> mapOf(
                "data" to "TEXT NOT NULL",
                "ttl" to "INTEGER NOT NULL"
            )

            else -> mapOf("data" to "TEXT NOT NULL")
        }
        // mapOf keeps insertion order. With dataStore 0 the statement ends in "(<id> <type>
        // PRIMARY KEY,data TEXT NOT NULL,ttl INTEGER NOT NULL)".
        val allColumns = commonCols + specificCols.entries.map { (colName, colType) ->
            "$colName $colType"
        }
        sqlCreateTable.append("(" + allColumns.joinToString(",") + ")")
        try {
            // Because of IF NOT EXISTS, repeat calls do nothing, and an existing table keeps its
            // columns.
            writableDatabase.execSQL(sqlCreateTable.toString())
        } catch (exception: Exception) {
            logger.error(tag, "Unable to create table $sqlCreateTable: ${exception.localizedMessage}")
            return false
        }
        return true
    }

    /**
     * Delete all rows from table that match IDs provided.
     */
    fun deleteItems(tableName: String, ids: List<String>): Int {
        logger.debug(tag, "Deleting items from table $tableName with ids: ${ids.joinToString(",")}")

        // An empty id list returns 0 without opening the database or running a delete.
        return if (ids.isEmpty()) {
            0
        } else {
            val whereArgs = ids.toTypedArray()
            // Each id gets one positional placeholder. ["a","b"] gives "id in (?,?)" with args
            // ["a","b"], so the ids stay out of the SQL text.
            val whereClause =
                "id in (${ids.joinToString(",") { "?" }})"
            try {
                // delete returns the number of rows it removed.
                writableDatabase.delete(tableName, whereClause, whereArgs)
            } catch (exception: Exception) {
                val errorMessage =
                    "Unable to delete from $tableName, whereClause: $whereClause, whereArgs: ${
                        whereArgs.joinToString(",")
                    }: ${exception.localizedMessage}"
                logger.error(tag, errorMessage)
                failureValue
            }
        }
    }

    /**
     * Insert into table all item that match contentValues provided.
     */
    fun insertItems(tableName: String, contentValues: List<ContentValues>): Boolean {
        logger.debug(tag, "Inserting table $tableName with contentValues: ${contentValues.joinToString(",")}")

        var succeeded = true
        // An empty list counts as success and starts no transaction.
        if (contentValues.isEmpty()) {
            succeeded = true
        } else {
            // All rows go into one transaction. insertOrThrow throws on the first bad row, so if
            // the second of three fails, none are kept.
            writableDatabase.beginTransaction()
            try {
                contentValues.forEach { value ->
                    writableDatabase.insertOrThrow(tableName, null, value)
                }
                writableDatabase.setTransactionSuccessful()
            } catch (exception: Exception) {
                logger.error(tag, "Unable to insert items into $tableName: ${exception.localizedMessage}")
                succeeded = false

            } finally {
                // Running in finally ends the transaction on every path. It commits only if
                // setTransactionSuccessful was reached, and otherwise rolls back.
                writableDatabase.endTransaction()
            }
        }
        return succeeded
    }

    /**
     * Query the table by the limit provided. An empty list will be returned if unsuccessful.
     */
    fun queryItems(tableName: String, limit: Int?): ArrayList<Map<String, Any?>> {
        // This list is returned even after an error, holding whatever rows were read before it.
        val getRowsQueryResult = arrayListOf<Map<String, Any?>>()
        try {
            // A null limit adds no LIMIT clause and returns every row; a limit of 50 is passed as
            // "50".
            writableDatabase.query(
                tableName, // The table to query
                null, // The array of columns to return (pass null to get all)
                null, // The columns for the WHERE clause
                null, // The values for the WHERE clause
                null, // don't group the rows
                null, // don't filter by row groups
                null, // The sort order
                limit?.toString() // the limit of rows
            ).use {
                // use closes the cursor once the loop ends or throws.
                while (it.moveToNext()) {
                    // A row that fails to convert is logged and skipped; the other rows are still
                    // collected.
                    try {
                        getRowsQueryResult.add(rowToMap(it))
                    } catch (exception: Exception) {
                        logger.error(tag, "Unable to query an item from $tableName: ${exception.localizedMessage}")
                    }
                }
            }
        } catch (exception: Exception) {
            logger.error(tag, "Unable to obtain data from $tableName: ${exception.message}")
        }
        return getRowsQueryResult
    }

    companion object {
        @JvmStatic
        fun rowToMap(cursor: Cursor): LinkedHashMap<String, Any?> {
            return LinkedHashMap<String, Any?>().apply {
                for (i in 0 until cursor.columnCount) {
                    // NULL columns are left out instead of being stored as null. A row with id "x"
                    // and a NULL ttl becomes {id="x"}.
                    if (cursor.isNull(i)) {
                        continue
                    }
                    // INTEGER maps to Long, FLOAT to Double, STRING to String and BLOB to
                    // ByteArray.
                    val value: Any? = when (cursor.getType(i)) {
                        Cursor.FIELD_TYPE_INTEGER -> cursor.getLong(i)
                        Cursor.FIELD_TYPE_FLOAT -> cursor.getDouble(i)
                        Cursor.FIELD_TYPE_STRING -> cursor.getString(i)
                        Cursor.FIELD_TYPE_BLOB -> cursor.getBlob(i)
                        else -> null
                    }
                    // LinkedHashMap keeps the keys in the cursor's column order.
                    put(cursor.getColumnName(i), value)
                }
            }
        }
    }
}
