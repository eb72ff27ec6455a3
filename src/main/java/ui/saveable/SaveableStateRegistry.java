package ui.saveable;

import java.util.Map;

import kotlin.jvm.functions.Function0;

/**
 * Hands out restored values per key and collects current values from registered providers on save.
 */
public interface SaveableStateRegistry {

    boolean canBeSaved(Object value);

    Object consumeRestoredValue(String key);

    Map saveAll();

    Registration registerProvider(String key, Function0 valueProvider);

    public interface Registration {

        void unregister();
    }

}
