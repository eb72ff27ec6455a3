package app.urls;

/**
 * Hands out a URL template whose placeholders callers fill in themselves.
 */
public interface UrlTemplateProvider {
    String getUrlTemplate();
}
