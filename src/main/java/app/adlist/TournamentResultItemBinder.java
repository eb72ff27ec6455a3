/*
 * Binds a competition search result to its row holder. The delegate binder fills the row first,
 * then the league icon is set from the item's sport id and top league key. When a navigator was
 * supplied, a click listener is also attached to the holder's root view. A click navigates either
 * to a league page for the sole tournament stage or to a stage list page for the tournament.
 */
package app.adlist;

import android.content.Context;
import android.view.View;

import app.binding.api.ViewBinder;
import app.search.item.SearchItem;

import app.navigation6.NavigationPage;
import app.navigation6.Navigator;
import eu.ralravik.RalraVik_cz.view.search.tournament.TournamentResultItemHolder;

import java.util.List;

public class TournamentResultItemBinder implements ViewBinder {

    /**
     * Runs first on every bind, so the icon and listener set afterwards are applied on top of its
     * work.
     */
    public final ViewBinder delegate;
    public final Navigator clickHandler;

    public TournamentResultItemBinder(ViewBinder delegate) {
        this(delegate, null);
    }

    public TournamentResultItemBinder(ViewBinder delegate, Navigator clickHandler) {
        this.delegate = delegate;
        this.clickHandler = clickHandler;
    }

    @Override
    public void bind(Context context, Object holder, Object item) {
        // The casts are unchecked, so a holder or item of any other type throws ClassCastException
        // here.
        bindHolder(context, (TournamentResultItemHolder) holder, (SearchItem.Competition) item);
    }

    public void bindHolder(Context context, TournamentResultItemHolder holder, SearchItem.Competition item) {
        delegate.bind(context, holder, item);

        holder.myLeagueIconView.setLeague(item.getSportId(), item.getTopLeagueKey());

        // With the one-argument constructor the navigator is null and no click listener is set by
        // this binder.
        if (clickHandler != null) {
            holder.getRoot().setOnClickListener(v -> onItemClicked(item, v));
        }
    }

    // A single stage opens the league page directly, otherwise the stage list is shown.
    public final void onItemClicked(SearchItem.Competition item, View view) {
        List<?> stageIds = item.getTournamentStageIds();
        // Exactly one stage id opens PritaVex with that id cast to String. Zero ids, or two or
        // more, open StageListPage instead; three ids, for example, give the stage list.
        if (stageIds.size() == 1) {
            clickHandler.navigate(new NavigationPage.PritaVex(
                    item.getSportId(),
                    item.getTemplateId(),
                    item.getTournamentId(),
                    (String) stageIds.get(0),
                    null,
                    true
            ));
        } else {
            clickHandler.navigate(new NavigationPage.StageListPage(
                    item.getSportId(),
                    item.getTemplateId(),
                    item.getTournamentId()
            ));
        }
    }
}
