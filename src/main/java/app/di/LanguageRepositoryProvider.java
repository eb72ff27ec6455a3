/*
 * Supplies the LanguageRepository that AppModule2.createEmptyCache returns;
 * LanguageSettingsProvider takes it as input, and null throws NullPointerException.
 */
package app.di;

import dagger.internal.Preconditions;
import dagger.internal.Factory;
import app.language.LanguageRepository;

public abstract class LanguageRepositoryProvider implements Factory<LanguageRepository> {
    public static LanguageRepository provide(AppModule2 instance) {
        return (LanguageRepository) Preconditions.checkNotNull(instance.createEmptyCache());
    }
}
