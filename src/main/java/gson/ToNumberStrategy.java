package gson;

import com.google.gson.stream.JsonReader;

import java.io.IOException;

/**
 * Strategy used to read a JSON number and convert it into a {@code Number} object
 */
public interface ToNumberStrategy {
    /**
     * Reads one number from in. IOException comes from the reader.
     */
    Number readNumber(JsonReader in) throws IOException;
}
