/*
 * Supplies a Validator from AppModule2.createDefaultHelper on the given instance; null throws
 * NullPointerException.
 */
package app.di;

import dagger.internal.Preconditions;
import dagger.internal.Factory;
import validation.Validator;

public abstract class ValidatorProvider implements Factory<Validator> {
    public static Validator provide(AppModule2 instance) {
        return (Validator) Preconditions.checkNotNull(instance.createDefaultHelper());
    }
}
