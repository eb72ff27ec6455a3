package app.language;

import java.util.List;

public interface LanguageRepository {
    /**
     * Returns the language for the given page index.
     */
    AppLanguage pageAt(int page);

    List<AppLanguage> filter(List<AppLanguage> languages);
}
