package invocation;

import app.request.ContentItem;

/**
 * Builds the invoker that handles one loaded content item.
 */
public interface InvokerFactory {
    Invoker create(ContentItem item);
}
