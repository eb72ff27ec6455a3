package app.text;

import builders.ValuesBuilder;
import io.ktor.http.b_2;

/**
 * Adds a build step to ValuesBuilder that produces the finished b_2 value.
 */
public interface UrlBuilder extends ValuesBuilder {
    b_2 build();
}
