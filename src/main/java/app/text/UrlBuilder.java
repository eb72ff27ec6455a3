package app.text;

import io.ktor.util.StringValuesBuilder;
import io.ktor.http.Parameters;

/**
 * Adds a build step to ValuesBuilder that produces the finished Parameters value.
 */
public interface UrlBuilder extends StringValuesBuilder {
    Parameters build();
}
