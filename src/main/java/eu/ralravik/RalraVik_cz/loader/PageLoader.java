/*
 * AbstractLoader for a search-style query. Its holder is a QueryContext for the given query text
 * and FilterType, and each callback turns into a Response. Loaded items are wrapped twice, first
 * in DataHolder and then in DataResponseHolder.
 */
package eu.ralravik.RalraVik_cz.loader;

import android.content.Context;

import app.events3.FilterType;
import app.list.item.ItemProvider;

import eu.ralravik.javalib.data.context.ContextHolder;

public class PageLoader extends AbstractLoader {

	private final String query;
	private final FilterType source;

	public PageLoader(Context context, String query, FilterType source) {
		super(context);
		this.query = query;
		this.source = source;
	}

	@Override
	public ContextHolder createHolder() {
		return new QueryLoader.QueryContext(query, source) {
			@Override
			public void onLoadFinished(ItemProvider itemProvider) {
				deliverResult(new DataResponseHolder<>(new DataHolder(itemProvider)));
			}

			@Override
			public void onNetworkError(boolean activityActive) {
				PageLoader.this.deliverResult(new NetworkErrorResponse(activityActive));
			}

			// When the context is destroyed the loader retries through tryLoad, which acts only
			// while this loader is started and still in its original session.
			@Override
			public void onContextDestroyed() {
				tryLoad();
			}

			@Override
			public void onRefresh() {
				PageLoader.this.deliverResult(new RefreshResponse());
			}

			@Override
			public void onRestart() {
				PageLoader.this.deliverResult(new RestartResponse());
			}
		};
	}

	/**
	 * Immutable wrapper that gives consumers the ItemProvider through DataSupplier.
	 */
	public static class DataHolder implements DataSupplier {

		private final ItemProvider data;

		public DataHolder(ItemProvider data) {

			this.data = data;
		}

		@Override
		public ItemProvider getData() {
			return data;
		}
	}

	public interface DataSupplier {
		ItemProvider getData();
	}
}
