package app.di;

import app.inject.Checks;
import app.inject.Factory;
import validation.Validator;

/**
 * Factory binding for Validator, built by AppModule2 with no inputs.
 */
public abstract class ValidatorProvider implements Factory<Validator> {
    public static Validator provide(AppModule2 instance) {
        // A null result fails here.
        return (Validator) Checks.checkNotNull(instance.createDefaultHelper());
    }
}
