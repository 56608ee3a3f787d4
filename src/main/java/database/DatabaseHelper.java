/*
 * Opens the décimos database at version 1 and creates its single table on first use. getDecimos
 * reads every row in one of two orders.
 */
package database;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The SQLite file of the stored décimos: table decimos (id, numero, jugado, descripcion).
 */
public class DatabaseHelper extends SQLiteOpenHelper {

    public DatabaseHelper(Context context) {
        super(context, "decimos.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // numero is UNIQUE, so SQLite rejects a second décimo with the same number.
        db.execSQL("CREATE TABLE decimos (id INTEGER PRIMARY KEY AUTOINCREMENT, numero TEXT UNIQUE, jugado TEXT, descripcion TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /**
     * Every row, ordered by number, or by ending: last digit first, then the one before it, and
     * so on.
     */
    public static Cursor getDecimos(SQLiteDatabase db, boolean orderByNumber) {
        // Ordered by ending, 00017 sorts before 99927: the last digits tie at 7, and the next ones
        // are 1 and 2. The full numero breaks any remaining ties.
        return db.query("decimos", null, null, null, null, null, orderByNumber ? "numero"
                : "substr(numero, -1), substr(numero, -2, 1), substr(numero, -3, 1), substr(numero, -4, 1), numero");
    }
}
