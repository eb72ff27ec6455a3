package app.text;

import builders.ValuesBuilderImpl;
import io.ktor.http.b_2;

public final class UrlBuilderImpl extends ValuesBuilderImpl implements UrlBuilder {
    /**
     * Passes true and the given size to ValuesBuilderImpl on every instance.
     */
    public UrlBuilderImpl(int size) {
        super(true, size);
    }

    @Override
    public b_2 build() {
        return new UrlValue(getValues());
    }
}
