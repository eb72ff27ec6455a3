package app.language;

import java.util.List;

public interface LanguageRepository {
    /**
     * Returns the language of the given parent project.
     */
    AppLanguage getLanguageForParentProjectId(int parentProjectId);

    List<AppLanguage> filterLanguages(List<String> allowedProjectIds);
}
