/*
 * Declares a coroutine-style clock whose awaitNext takes a Continuation. ClockDefaults.noOp
 * ignores its arguments and returns Unit.INSTANCE immediately.
 */
package app.sync2;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

public interface Clock {

  Boolean isReady();

  kotlin.time.TimeSource getTimeSource();

  Double getDelay();

  Object awaitNext(Continuation cont);

  abstract class ClockDefaults {
    public static Object noOp(Clock clock, Continuation $completion) {
      return Unit.INSTANCE;
    }
  }

}
