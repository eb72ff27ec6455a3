/*
 * Describes an object that prepares a session, reports a long version and runs a batch on a
 * session with two long values and AfterVersion callbacks.
 */
package app.bridge;

import app.cash.sqldelight.db.AfterVersion;
import app.cash.sqldelight.db.QueryResult;

public interface Versioned {
    QueryResult executeBatch(Session paramSession, long paramLong1, long paramLong2, AfterVersion... expected);

    long getVersion();

    QueryResult prepare(Session paramSession);
}
