/*
 * Dagger factory that has AppModule2 build a BooleanCombiner from the string supplier, rejecting a
 * null result with an exception.
 */
package di;

import app.betting2.BooleanCombiner;
import app.di.AppModule2;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import app.http.StringSupplier;

public abstract class BooleanCombinerProviders implements Factory {
    public static BooleanCombiner provideBooleanCombiner(AppModule2 appModule, StringSupplier stringSupplier) {
        return Preconditions.checkNotNullFromProvides(appModule.createBooleanCombiner(stringSupplier));
    }
}
