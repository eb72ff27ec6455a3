package imageloading;

import java.util.HashMap;
import java.util.Map;

/**
 * The texts the feed sends by code (datacore translations); a code sent again replaces its text.
 */
public final class TranslationStore {

    public static final Map<String, String> texts = new HashMap<>();

    private TranslationStore() {
    }

    public static synchronized void put(String code, String text) {
        texts.put(code, text);
    }
}
