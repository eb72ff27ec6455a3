/*
 * Declares a single continuation-taking run method that accepts a map and two two-argument
 * functions and returns Object.
 */
package app.sync2;

import java.util.Map;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.Continuation;

public interface SyncRunner {

  Object run(
      Map emptyRecords,
      Function2 testExecutableBuilder,
      Function2 compareEvents,
      Continuation cont
  );

}
