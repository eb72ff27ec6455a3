/*
 * Resolves values and templates by returning the given value unchanged, ignoring the key and
 * context.
 */
package text.template;

public class PassthroughResolver implements ValueResolver {

    @Override
    public String resolve(String key, String value, Object context) {
        return value;
    }

    @Override
    public String resolveTemplate(String value) {
        return value;
    }

}
