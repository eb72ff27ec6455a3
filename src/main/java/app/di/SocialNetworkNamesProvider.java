/*
 * Supplies a List of String from NewsModule.INSTANCE.providesSocialNetworkNames, cast through the
 * raw List type; null throws NullPointerException.
 */
package app.di;

import dagger.internal.Preconditions;
import dagger.internal.Factory;
import java.util.List;

public abstract class SocialNetworkNamesProvider implements Factory<List<String>> {
    public static List<String> provide() {
        return (List) Preconditions.checkNotNull(NewsModule.INSTANCE.providesSocialNetworkNames());
    }
}
