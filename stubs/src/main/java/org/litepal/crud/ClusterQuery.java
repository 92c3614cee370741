/* Stand-in for LitePal (org.litepal), not served by Maven Central: a query built by DataSupport.where,
 * run against the model class's table with its arguments bound. */
package org.litepal.crud;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import org.litepal.tablemanager.Connector;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ClusterQuery {

    private final String whereClause;
    private final String[] whereArgs;

    ClusterQuery(String[] conditions) {
        whereClause = conditions == null || conditions.length == 0 ? null : conditions[0];
        whereArgs = conditions == null || conditions.length < 2 ? null
                : Arrays.copyOfRange(conditions, 1, conditions.length);
    }

    public <T> List<T> find(Class<T> modelClass) {
        return query(modelClass, null);
    }

    /** The first matching row, or null when none matches. */
    public <T> T findFirst(Class<T> modelClass) {
        List<T> rows = query(modelClass, "1");
        return rows.isEmpty() ? null : rows.get(0);
    }

    private <T> List<T> query(Class<T> modelClass, String limit) {
        SQLiteDatabase db = Connector.getDatabase();
        DataSupport.ensureTable(db, modelClass);
        List<T> rows = new ArrayList<>();
        try (Cursor cursor = db.query(DataSupport.tableName(modelClass), null, whereClause, whereArgs,
                null, null, "id", limit)) {
            while (cursor.moveToNext()) {
                rows.add(DataSupport.fromCursor(cursor, modelClass));
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot build " + modelClass.getName() + " from a row", e);
        }
        return rows;
    }
}
