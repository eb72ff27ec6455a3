/*
 * Reads Long and String column values by int index and moves to the next row with next.
 */
package app.bridge;

import app.cash.sqldelight.db.QueryResult;

public interface RowCursor {
    Long getLong(int paramInt);

    String getString(int paramInt);

    QueryResult next();
}
