/*
 * Declares how an entry value, given its key and context, and a template text are resolved.
 */
package text.template;

public interface ValueResolver {

    String resolve(String key, String value, Object context);

    String resolveTemplate(String value);

}
