/*
 * Supplies the ErrorHandler built by AnalyticsModule2.createNonFatalHandler around the CrashKit
 * reporter; AnalyticsLoggerProvider takes this type, and a null result throws
 * NullPointerException.
 */
package app.di;

import app.errors.ErrorHandler;
import dagger.internal.Preconditions;
import dagger.internal.Factory;
import app.crash.CrashKit;

public abstract class ErrorHandlerProvider implements Factory<ErrorHandler> {
    public static ErrorHandler provide(AnalyticsModule2 instance, CrashKit crashReporter) {
        return (ErrorHandler) Preconditions.checkNotNull(instance.createNonFatalHandler(crashReporter));
    }
}
