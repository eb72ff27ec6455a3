package app.urls;

/**
 * Hands out a URL template whose placeholders callers fill in themselves.
 */
public interface UrlTemplateProvider {
    String getUrlTemplate();

    /** Base URL of the push service's notification settings endpoint. */
    String getSettingsUrl();

    /** Base URL of the push service's token endpoint. */
    String getTokensUrl();

    /** The host of the image server, without scheme or trailing slash. */
    String host();
}
