/*
 * Serves one QueryContext. start picks a request by query type, keeps the last result and passes
 * load, restart, network-error and refresh events to AbstractContext. A too-short query skips the
 * request and publishes a LoadingItemsProvider at once, so no dataLoader exists; the null checks
 * cover that case. During orientation changes the request is paused when a context is added and
 * resumed when one is removed.
 */
package eu.ralravik.RalraVik_cz.loader;

import app.feed2.QueryFactory;
import app.list.item.ItemProvider;
import app.list.item.LoadingItemsProvider;
import app.loading.LoadListener;
import app.loading.ManagedTask;
import app.events3.FilterType;

import eu.ralravik.RalraVik_cz.config.core.ConfigComponent;
import eu.ralravik.javalib.data.context.ContextHolder;

public class QueryLoader extends AbstractContext {

	public enum QueryType {
		TOP_QUERY, TOO_SHORT_QUERY, STANDARD_QUERY
	}

	private QueryContext query;
	private ManagedTask dataLoader;
	private ItemProvider result;

	public QueryLoader(QueryContext query) {
		this.query = query;
	}

	@Override
	public boolean contains(Object context) {
		return query.equals(context);
	}

	@Override
	public void start() {
		QueryType qt = query.type;
		// TOP_QUERY comes from an empty or missing query and STANDARD_QUERY from one long enough;
		// see resolveQueryType.
		switch (qt) {
			case TOP_QUERY:
				dataLoader = QueryFactory.createTopQuery(query.source);
				break;
			case TOO_SHORT_QUERY:
				result = new LoadingItemsProvider();
				publishData(result);
				// Returns before any listener or request exists.
				return;
			case STANDARD_QUERY:
				dataLoader = QueryFactory.createFavoritesQuery(query.query, query.source);
				break;
		}
		dataLoader.addListener(new LoadListener() {
			@Override
			public void onLoadFinished(Object data) {
				// Kept so that getDataFor and isLoaded can answer after the event.
				result = (ItemProvider) data;
				publishData(data);
			}

			@Override
			public void onRestart() {
				notifyRestart();
			}

			@Override
			public void onNetworkError(boolean background) {
				notifyNetworkError(background);
			}

			@Override
			public void onRefresh() {
				notifyRefresh();
			}
		});
		dataLoader.tryStart();
	}

	@Override
	public void releaseResources() {
		if (dataLoader != null) {
			dataLoader.cancel();
		}
	}

	@Override
	public boolean getErrorState() {
		return dataLoader != null && dataLoader.wasNetworkErrorInForeground();
	}

	@Override
	public void onContextAdded(ContextHolder context, boolean shouldRefresh) {
		if (shouldRefresh && dataLoader != null) {
			dataLoader.pause();
		}
	}
	
	@Override
	public ItemProvider getDataFor(ContextHolder context) {
		// Only an equal context, meaning the same class, text, type and source, gets the result.
		if(!query.equals(context)) {
			return null;
		}
		return result;
	}

    @Override
    public void onContextRemoved(ContextHolder context, boolean switchingOrientation) {
        if(switchingOrientation && dataLoader != null) {
            dataLoader.resume();
        }
    }

	@Override
	public boolean isError() {
		// A too-short query never reports failure.
		return query.type != QueryType.TOO_SHORT_QUERY && dataLoader != null && dataLoader.hasFailed();
	}

	@Override
	public boolean isLoaded() {
		// True once any result was published, including the placeholder for a too-short query.
		return result != null;
	}

	@Override
	public ItemProvider getData() {
		return null;
	}

    public static abstract class QueryContext implements ContextHolder<ItemProvider> {

		private final String query;
		private final QueryType type;
		private final FilterType source;

		public QueryContext(String query, FilterType source) {
			// The text is normalized, but the type comes from the raw argument. Example with a
			// minimum length of 3: "ab" is stored as "" with TOO_SHORT_QUERY, "abc" is kept with
			// STANDARD_QUERY, and null becomes "" with TOP_QUERY.
			this.query = normalizeQuery(query);
			type = resolveQueryType(query);
			this.source = source;
		}

		/**
		 * Replaces null, or text shorter than the configured minimum, with an empty string.
		 */
		public final String normalizeQuery(String query) {
		 	if (query == null || query.length() < ConfigComponent.INSTANCE.getAppConfig().getMinQueryLength()) {
				query = "";
			}
			return query;
		}

		public final QueryType resolveQueryType(String query) {
			QueryType qt = QueryType.TOP_QUERY;
			if (query != null && !query.equals("")) {
				qt = QueryType.STANDARD_QUERY;
				if (query.length() < ConfigComponent.INSTANCE.getAppConfig().getMinQueryLength()) {
					qt = QueryType.TOO_SHORT_QUERY;
				}
			}
			return qt;
		}

		/**
		 * Because of the getClass comparison, two holders compare equal only when they are
		 * instances of the same anonymous subclass and also match in text, type and source;
		 * hashCode uses the same three fields.
		 */
		@Override
		public boolean equals(Object o) {
			if (this == o) return true;
			if (o == null || getClass() != o.getClass()) return false;

            QueryContext that = (QueryContext) o;

            if (query != null ? !query.equals(that.query) : that.query != null) return false;
            if (type != that.type) return false;
            return source == that.source;
        }

		@Override
		public int hashCode() {
			int result = query != null ? query.hashCode() : 0;
			result = 31 * result + (type != null ? type.hashCode() : 0);
			result = 31 * result + (source != null ? source.hashCode() : 0);
			return result;
		}

		@Override
		public String toString() {
			return "ContextHolder{" +
					"query='" + query + '\'' +
					'}';
		}
	}
}
