package app.text;

import io.ktor.util.StringValuesBuilderImpl;
import io.ktor.http.Parameters;
import io.ktor.http.ParametersImpl;

public final class UrlBuilderImpl extends StringValuesBuilderImpl implements UrlBuilder {
    /**
     * Passes true and the given size to StringValuesBuilderImpl on every instance.
     */
    public UrlBuilderImpl(int size) {
        super(true, size);
    }

    @Override
    public Parameters build() {
        return new ParametersImpl(getValues());
    }
}
