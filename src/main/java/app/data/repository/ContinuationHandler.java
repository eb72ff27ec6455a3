/*
 * Declares three handlers, each taking a continuation: plain, by long id, or with a DataSync
 * request.
 */
package app.data.repository;

import app.store2.DataSync;
import kotlin.coroutines.Continuation;

public interface ContinuationHandler {
   Object handle(Continuation continuation);

   Object handleById(long id, Continuation continuation);

   Object handleRequest(DataSync dataSync, Continuation continuation);
}
