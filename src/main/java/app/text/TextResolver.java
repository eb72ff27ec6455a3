package app.text;

import translations.PhpTranslations;

/**
 * Turns a translation key into its text. It is the translation table the sport settings read
 * names from, so a resolver serves as PhpTranslations too.
 */
public interface TextResolver extends PhpTranslations {

    String resolve(String text);

    @Override
    default String translate(String key) {
        return resolve(key);
    }
}
