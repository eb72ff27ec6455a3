/*
 * Writes the home score text into the header's home view, using the ResultMapper's value when the
 * state's home score text is null or empty, then passes the same holder and state to the delegate
 * binder.
 */
package app.results.ui;

import app.binding.api.ViewBinder;
import app.eventdetail.ResultMapper;
import app.ui.EventHeaderBinder.HeaderViewHolder;

import android.content.Context;

public final class HomeResultBinder implements ViewBinder {

    public final ResultMapper fallbackProvider;

    public final ViewBinder delegate;

    public HomeResultBinder(ResultMapper fallbackProvider, ViewBinder delegate) {
        this.fallbackProvider = fallbackProvider;
        this.delegate = delegate;
    }

    @Override
    public void bind(Context context, Object view, Object state) {
        bindHomeResult(context, (HeaderViewHolder) view, (ResultState) state);
    }

    public void bindHomeResult(Context context, HeaderViewHolder viewHolder, ResultState resultState) {
        String result = resultState.getHomeScoreText() != null && !resultState.getHomeScoreText().isEmpty() ? resultState.getHomeScoreText() : (String) fallbackProvider.map(resultState);
        viewHolder.homeResultCurrent.setText(result);
        // The delegate runs after the text is set, so it can read or restyle that text.
        delegate.bind(context, viewHolder, resultState);
    }
}
