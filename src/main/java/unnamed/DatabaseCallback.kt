/*
 * Defines lifecycle hooks for a support SQLite database: an optional configure step, then create,
 * upgrade, open and downgrade, which subclasses must implement. Each instance also keeps a bit set
 * of flags and a fixed kind, and kind 0 makes toString print the flags as four characters. The
 * companion helpers delete a database file by name, skipping in-memory and blank names, and split
 * an Int into its bytes.
 */
package unnamed

import android.database.sqlite.SQLiteDatabase
import android.util.Log
import java.io.File
import androidx.sqlite.db.SupportSQLiteDatabase as DatabaseTransaction

abstract class DatabaseCallback {

    /**
     * Set once by a constructor: the no-argument constructor sets 1, and only 0 changes toString.
     */
    val kind: Int

    var flags = 0

    constructor() {
        kind = 1
    }

    constructor(flags: Int, kind: Int) {
        this.kind = kind
        this.flags = flags
    }

    open fun addFlags(flag: Int) {
        // ORs bits in and never clears any, so flags 0x1 plus flag 0x4 gives 0x5.
        flags = flag or flags
    }

    open fun hasFlags(flag: Int): Boolean {
        // True only when every bit of flag is set, so with flags 0x5, 0x4 is true and 0x6 is
        // false; hasFlags(0) is true.
        return flags and flag == flag
    }

    open fun onConfigure(db: DatabaseTransaction) {}

    abstract fun onCreate(db: DatabaseTransaction)

    abstract fun onUpgrade(db: DatabaseTransaction, oldVersion: Int, newVersion: Int)

    abstract fun onOpen(db: DatabaseTransaction)

    abstract fun onDowngrade(db: DatabaseTransaction, oldVersion: Int, newVersion: Int)

    override fun toString(): String {
        return when (kind) {
            0 -> fourCcToString(flags)
            else -> super.toString()
        }
    }

    companion object {
        @JvmStatic
        fun deleteDatabaseFile(databaseName: String) {
            if (!databaseName.contains(":memory:")) {
                var first = 0
                var last = databaseName.length - 1
                var dotOrSlashIndex = 0

                // Trims characters up to and including spaces from both ends
                while (first <= last) {
                    // dotOrSlashIndex is 0 while scanning from the front, and becomes 1 at the
                    // first non-blank character so the scan continues from the back.
                    val index = if (dotOrSlashIndex == 0) first else last
                    val whitespace = databaseName[index] <= ' '

                    if (dotOrSlashIndex == 0) {
                        if (whitespace) {
                            first++
                        } else {
                            dotOrSlashIndex = 1
                        }
                    } else if (whitespace) {
                        last--
                    } else break
                }

                // Trimming only decides whether to stop: a blank name returns without logging,
                // while "  a.db " is non-blank and is deleted under its untrimmed name.
                if (databaseName.subSequence(first, last + 1).toString().isEmpty()) return

                Log.w("SupportSQLite", "deleting the database file: $databaseName")
                // Any exception from deleteDatabase is logged and swallowed.
                try {
                    File(databaseName).let { SQLiteDatabase.deleteDatabase(it) }
                } catch (exception: Exception) {
                    Log.w("SupportSQLite", "delete failed: ", exception)
                }
            }
        }

        // Turns the four bytes of the value into four characters, highest byte first
        @JvmStatic
        fun fourCcToString(value: Int): String {
            // For example, 0x41424344 becomes "ABCD".
            return "" + (value shr 24 and 0xff).toChar() + (value shr 16 and 0xff).toChar() +
                    (value shr 8 and 0xff).toChar() + (value and 0xff).toChar()
        }

        @JvmStatic
        fun topByte(value: Int): Int {
            // The mask drops the sign bits that shr copies in, so a negative value such as
            // 0xFF000000 gives 255.
            return value shr 24 and 0xff
        }
    }
}
