package o;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public abstract class ComponentsDbHelper extends SQLiteOpenHelper {

    /**
     * The factory and version arguments are not passed on; the database opens with no cursor
     * factory at version 1.
     */
    public ComponentsDbHelper(Context context, String name, SQLiteDatabase.CursorFactory factory, int version) {
        this(context, name, null, 1, CreationStrategy.DEFAULT);
    }

    // A null name, or one the resolver maps to an empty string, opens an in-memory database.
    private ComponentsDbHelper(Context context, String name, SQLiteDatabase.CursorFactory factory, int version, CreationStrategy creationStrategy) {
        // The null check comes first, so the resolver is never asked about a null name.
        super(context,
                name == null || ComponentsHolder.get().resolve(name, creationStrategy, ResourceType.SQLITE_OPEN_HELPER_TYPE).equals("") ? null : name,
                null, 1);
    }
}
