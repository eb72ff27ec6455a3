package gson;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import com.google.gson.JsonElement;
import com.google.gson.JsonIOException;
import com.google.gson.internal.bind.JsonTreeWriter;

import java.io.IOException;

/**
 * Converts Java objects to and from JSON.
 */
public abstract class TypeAdapter {
    /**
     * Writes one JSON value (an array, object, string, number, boolean or null) for {@code value}.
     */
    public abstract void write(JsonWriter out, Object value) throws IOException;

    /**
     * Reads one JSON value (an array, object, string, number, boolean or null) and converts it to a
     * Java object. Returns the converted object.
     */
    public abstract Object read(JsonReader in) throws IOException;
    /**
     * Writes {@code value} with this adapter into a JSON tree and returns the tree.
     */
    public final JsonElement toJsonTree(Object value) {
        try {
            // The tree writer builds the tree in memory. Its declared IOException is rethrown
            // unchecked as JsonIOException.
            JsonTreeWriter jsonWriter = new JsonTreeWriter();
            write(jsonWriter, value);
            return jsonWriter.get();
        } catch (IOException e) {
            throw new JsonIOException(e);
        }
    }
    /**
     * Returns an adapter that writes JSON null for null values and reads JSON null as null,
     * delegating all other values to this adapter.
     *
     * @return a type adapter which handles null values.
     */
    public final TypeAdapter nullSafe() {
        // An adapter that is already null-safe is returned unchanged, so nullSafe().nullSafe()
        // does not nest wrappers.
        return this instanceof NullSafeTypeAdapter ? this : new NullSafeTypeAdapter();
    }
    /**
     * A {@link TypeAdapter} wrapper which makes the {@link TypeAdapter#read(JsonReader)} and
     * {@link TypeAdapter#write(JsonWriter, Object)} methods null-safe.
     */
    public final class NullSafeTypeAdapter extends TypeAdapter {
        @Override public final void write(JsonWriter out, Object value) throws IOException {
            if (value == null) {
                out.nullValue();
            } else {
                TypeAdapter.this.write(out, value);
            }
        }
        @Override public final Object read(JsonReader reader) throws IOException {
            // The null token is consumed here, so the wrapped adapter never sees a JSON null.
            if (reader.peek() == JsonToken.NULL) {
                reader.nextNull();
                return null;
            }
            return TypeAdapter.this.read(reader);
        }
        @Override
        public String toString() {
            return "NullSafeTypeAdapter[" + TypeAdapter.this + "]";
        }
    }
}
