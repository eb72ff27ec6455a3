package app.request;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * What a download hands to its listeners: the task it answers, the body as a list of chunks (null
 * when the download failed), and for a failure whether the app was in the foreground.
 */
public class ContentItem {

    public TaskHandle task;

    /**
     * Position of the item within a paged load; -1 marks an item that stands for the whole load.
     */
    public int index;

    public boolean inForeground;

    /**
     * The response's signature, when the feed was signed.
     */
    public String signature;

    /**
     * Receives an error raised while the item's body is parsed.
     */
    public Function1<? super Exception, Unit> errorCallback;

    private List items;

    public List getItems() {
        return items;
    }

    public void setItems(List items) {
        this.items = items;
    }

    /**
     * @return the item's body, its chunks joined (the text its loaders read as tokens), or null
     * when the download failed
     */
    public String getUrl() {
        return items == null ? null : String.join("", (List<String>) items);
    }
}
