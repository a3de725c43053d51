// Stands in for LitePal's entry point (org.litepal.LitePal): the app hands over its Context once,
// and the model classes' tables live in one Android SQLite database opened through it.
package org.litepal;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

public final class LitePal {

    private static final String DATABASE_NAME = "models.db";

    private static Context context;
    private static SQLiteDatabase database;

    private LitePal() {}

    /** Called from Application.onCreate; a new call (a new application) drops the old handle. */
    public static void initialize(Context appContext) {
        context = appContext.getApplicationContext();
        database = null;
    }

    public static synchronized SQLiteDatabase getDatabase() {
        if (context == null) {
            throw new IllegalStateException("LitePal.initialize(Context) has not been called");
        }
        if (database == null || !database.isOpen()) {
            database = context.openOrCreateDatabase(DATABASE_NAME, Context.MODE_PRIVATE, null);
        }
        return database;
    }
}
