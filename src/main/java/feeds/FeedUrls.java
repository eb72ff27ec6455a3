package feeds;

/**
 * The three feed server addresses of the project, read when asked for, so a changed
 * configuration is seen by the next request.
 */
public interface FeedUrls {
    String getFirstUrl();

    String getSecondUrl();

    String getThirdUrl();
}
