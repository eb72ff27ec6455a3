/*
 * Declares a closeable session that runs statements given an Integer, a String, an int and
 * Function1 callbacks, takes String arrays with Query.Listener callbacks, begins transactions,
 * opens itself and removes keys. The nested helper fills in the default arguments of execute and
 * then forwards to the four-argument form.
 */
package app.bridge;

import java.io.Closeable;

import app.cash.sqldelight.Query;
import app.cash.sqldelight.Transacter;
import app.cash.sqldelight.db.QueryResult;

import kotlin.jvm.functions.Function1;

public interface Session extends Closeable {
    QueryResult execute(Integer paramInteger, String paramString, int paramInt, Function1 callback);

    QueryResult executeWithCallbacks(Integer paramInteger, String paramString, Function1 callback, int paramInt, Function1 errorCallback);

    void queryAsync(String[] paramVarArgs, Query.Listener callback);

    void updateAsync(String[] paramVarArgs, Query.Listener callback);

    Transacter.Transaction beginTransaction();

    QueryResult openSession();

    void removeKeys(String... paramVarArgs);

    abstract class SessionDefaults {
        // Applies the default arguments of execute: bit 8 of the mask leaves the callback out.
        public static QueryResult execute(Session session, Integer code, String body, int newLine, Function1 function, int mask, Object callback) {
            // A non-null trailing callback always ends in UnsupportedOperationException, so this
            // path accepts only null there.
            if (callback != null)
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: execute");
            // Example: mask 9 gives 9 & 8 = 8, so the function is dropped; mask 7 gives 0, so it
            // is kept.
            if ((mask & 0x8) != 0)
                function = null;
            return session.execute(code, body, newLine, function);
        }
    }
}
