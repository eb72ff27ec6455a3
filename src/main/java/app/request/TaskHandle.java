package app.request;

import java.util.Map;

/**
 * One feed request: the id is the feed's URL (or cache tag), the type is the feed type's key that
 * the response is parsed by, args travel with the request and come back on its ContentItem, and
 * params, when set, are sent as a POST body. Loaders key running loads by type and id.
 */
public final class TaskHandle {

    private final String id;
    private final String type;
    private final Map<String, ?> args;
    private final Map<String, String> params;
    private final Map<String, String> headers;
    private final String priority;
    private final boolean persistent;
    private final boolean forced;
    private final boolean refresh;
    private final boolean noValidation;

    TaskHandle(Builder builder) {
        this.id = builder.id;
        this.type = builder.type;
        this.args = builder.args;
        this.params = builder.params;
        this.headers = builder.headers;
        this.priority = builder.priority;
        this.persistent = builder.persistent;
        this.forced = builder.forced;
        this.refresh = builder.refresh;
        this.noValidation = builder.noValidation;
    }

    public String getId() {
        return id;
    }

    public String getType() {
        return type;
    }

    public Map<String, ?> getArgs() {
        return args;
    }

    /**
     * @return the POST parameters, or null for a plain GET
     */
    public Map<String, String> getParams() {
        return params;
    }

    public Map<String, String> getHeaders() {
        return headers;
    }

    /**
     * @return one of the PRIORITY_LEVEL_* names, or null for the default priority
     */
    public String getPriority() {
        return priority;
    }

    /**
     * Whether the response is kept in the cache for later loads.
     */
    public boolean isPersistent() {
        return persistent;
    }

    /**
     * Whether the feed is downloaded even when a cached response is fresh.
     */
    public boolean isForced() {
        return forced;
    }

    /**
     * Whether the feed is reloaded when its loader refreshes.
     */
    public boolean isRefresh() {
        return refresh;
    }

    /**
     * Whether the response is read without checking its signature.
     */
    public boolean isNoValidation() {
        return noValidation;
    }

    @Override
    public String toString() {
        return "TaskHandle(" + type + "|" + id + ")";
    }

    public static final class Builder {
        private final String id;
        private String type;
        private Map<String, ?> args;
        private Map<String, String> params;
        private Map<String, String> headers;
        private String priority;
        private boolean persistent;
        private boolean forced;
        private boolean refresh = true;
        private boolean noValidation;

        public Builder(String id) {
            this.id = id;
        }

        public Builder setType(String type) {
            this.type = type;
            return this;
        }

        public Builder setArgs(Map<String, ?> args) {
            this.args = args;
            return this;
        }

        public Builder setParams(Map<String, String> params) {
            this.params = params;
            return this;
        }

        public Builder setHeaders(Map<String, String> headers) {
            this.headers = headers;
            return this;
        }

        public Builder setPriority(String priority) {
            this.priority = priority;
            return this;
        }

        public Builder setPersistent(boolean persistent) {
            this.persistent = persistent;
            return this;
        }

        public Builder setForced(boolean forced) {
            this.forced = forced;
            return this;
        }

        public Builder setRefresh(boolean refresh) {
            this.refresh = refresh;
            return this;
        }

        public Builder setNoValidation(boolean noValidation) {
            this.noValidation = noValidation;
            return this;
        }

        public TaskHandle build() {
            return new TaskHandle(this);
        }
    }
}
