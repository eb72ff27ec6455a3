/*
 * Loads a search list. onStart requests the task handle, and onDataLoaded sends data.getUrl()
 * through a MessageChannel sender with this loader as the reply. onRequest turns that string into
 * an ItemProvider with SearchModelLoader, and onResult stores and delivers it. With a TaskExecutor
 * channel, onRequest runs on a background thread and onResult on the main thread.
 * SearchListBuilder creates the loader and its handle from a built URL.
 */
package app.feed2;

import app.config.AppConfig;
import app.request.ContentItem;
import app.request.TaskHandle;
import app.feed.parse.SearchModelLoader;
import app.list.item.ItemProvider;
import app.messaging.MessageChannel;
import app.config2.SearchParserFactory;

import search.UrlBuilder;

import java.io.UnsupportedEncodingException;

public final class SearchListLoader extends BaseStandingsFragment implements MessageChannel.MessageReply {

    public final TaskHandle taskHandle;
    public final ListType listType;
    public final MessageChannel messageChannel;
    /**
     * Null until onResult publishes, so getData2 returns null before then.
     */
    public ItemProvider result;
    public AppConfig config;

    public SearchListLoader(MessageChannel messageChannel, TaskHandle taskHandle, final ListType listType, AppConfig config) {
        super(null);
        this.config = config;
        this.messageChannel = messageChannel;
        this.taskHandle = taskHandle;
        this.listType = listType;
    }

    @Override
    public void onResult(Object input) {
        publishResult((ItemProvider) input);
    }

    @Override
    public Object onRequest(Object input) {
        return buildSearch((String) input);
    }

    @Override
    public void onDataLoaded(ContentItem data) {
        // Each call takes a new sender from the channel. A TaskExecutor sender accepts one message
        // only.
        messageChannel.getSender().send(data.getUrl(), this);
    }

    @Override
    public void onPause() {

    }

    @Override
    public void onResume() {

    }

    @Override
    public void onStart() {
        loadData(taskHandle);
    }

    @Override
    public void onStop() {

    }

    /**
     * Builds a new SearchModelLoader on every call, configured with listType and a parser factory
     * made from config.
     */
    public ItemProvider buildSearch(String input) {
        return new SearchModelLoader(
                listType,
                new SearchParserFactory(config),
                config
        ).loadModel(input);
    }

    @Override
    public ItemProvider getData2() {
        return result;
    }

    /**
     * Kept for later getData2 calls before listeners are notified.
     */
    public void publishResult(ItemProvider result) {
        this.result = result;
        deliverResult(result);
    }

    /**
     * Passed unchanged to every SearchModelLoader this loader builds.
     */
    public enum ListType {
        TOP_QUERY,
        TOP_QUERY_FAVORITES,
        STANDARD,
        STANDARD_FAVORITES,
        DELIMITER
    }

    public static class SearchListBuilder {

        public final ListType listType;
        public final MessageChannel messageChannel;
        public final UrlBuilder urlBuilder;

        public SearchListBuilder(ListType listType, MessageChannel messageChannel, UrlBuilder urlBuilder) {
            this.listType = listType;
            this.messageChannel = messageChannel;
            this.urlBuilder = urlBuilder;
        }

        /**
         * The built URL is the task handle's id, which the downloader requests.
         */
        public SearchListLoader build(AppConfig config) {
            final String url;
            try {
                url = urlBuilder.build();
            } catch (UnsupportedEncodingException e) {
                // The checked encoding exception is rethrown as an unchecked
                // IllegalStateException, so build declares no checked exception.
                throw new IllegalStateException(e);
            }
            // The search service answers JSON, which carries no feed signature.
            return new SearchListLoader(messageChannel, new TaskHandle.Builder(url).setNoValidation(true).build(), listType, config);
        }
    }
}
