/*
 * Builds a new LabelBuilder of the named kind, or returns the given fallback when Kind.fromName
 * yields null.
 */
package app.resolve;

import app.di8.LabelBuilder;

public class NamedColorResolver {

    public LabelBuilder resolve(String input, LabelBuilder fallback) {
        LabelBuilder.Kind kind = LabelBuilder.Kind.fromName(input);
        return kind != null ? new LabelBuilder().withKind(kind) : fallback;
    }
}
