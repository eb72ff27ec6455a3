package gson;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

/**
 * Creates type adapters for set of related types.
 *
 * @see com.google.gson.reflect.TypeToken
 */
public interface TypeAdapterFactory {
    /**
     * Returns a type adapter for {@code type}.
     */
    TypeAdapter create(Gson gson, TypeToken type);
}
