/*
 * Fills a duel result row from a DuelResultItem. The date holder is filled from the item's time
 * model, the home block goes through the injected binder with the result's ticker holder, and the
 * footer texts come from the item's two names. A SideStateMapper turns the result into a side
 * state, which ScoreTextStyler uses to style both footer texts. Last, a click listener built from
 * the result's sport id and name is set on the root.
 */
package app.tournament.ui;

import android.content.Context;
import android.widget.TextView;

import app.binding.api.ViewBinder;
import app.eventlist.filler.MgIconOrDateFiller;
import app.participant.EventModel;
import app.resources3.DrawableIds;
import app.ui.ScoreTextStyler;
import app.ui.binding.MatchDetailBinding3;
import app.ui.binding.TeamLogoBinding;
import eu.ralravik.RalraVik_cz.view.event.list.item.EventListFlagsSource;
import eu.ralravik.RalraVik_cz.view.event.list.item.SideStateMapper;
import eu.ralravik.RalraVik_cz.view.participantPage.DuelOneResultHolder;

public final class DuelOneResultBinder implements ViewBinder {
    public final MgIconOrDateFiller dateBinder;
    public final ViewBinder binder;
    public final CommonModel clickFactory;
    public final ScoreTextStyler scoreFormatter;
    public final SideStateMapper statusMapper;

    /**
     * The first argument is kept as binder and drives the home block; the others handle the date,
     * the click, the text style and the side state.
     */
    public DuelOneResultBinder(ViewBinder suspendedMapper, MgIconOrDateFiller filler, CommonModel clickFactory, ScoreTextStyler formatter, SideStateMapper mapper) {
        this.binder = suspendedMapper;
        this.dateBinder = filler;
        this.clickFactory = clickFactory;
        this.scoreFormatter = formatter;
        this.statusMapper = mapper;
    }

    @Override
    public void bind(Context context, Object view, Object model) {
        bind(context, (DuelOneResultHolder) view, (DuelResultItem) model);
    }

    public void bind(Context context, DuelOneResultHolder item, DuelResultItem data) {
        MatchDetailBinding3 binding = item.getBinding();

        dateBinder.bind(data.getTimeInfo(), item.getDateHolder());
        this.binder.bind(context, binding.home, data.getResult().tickerHolder);
        TeamLogoBinding footer = binding.footer;
        TextView scoreView = footer.score;
        TextView nameView = footer.name;
        // The footer score view receives the first name and the name view the second; both are
        // then styled together from the same side state.
        scoreView
                .setText(data.getFirstName());
        nameView
                .setText(data.getSecondName());

        EventModel result = data.getResult();
        EventListFlagsSource sideState = statusMapper.toSideState(result);
        scoreFormatter.applyStyles(context, new ScoreTextStyler.TextPair(scoreView, nameView), sideState);

        // Only the sport and event ids are set, with the result's name field used as the event id;
        // the participant and secondary ids stay at whatever the builder leaves by default.
        item.getRoot().setOnClickListener(clickFactory.createClickListener(
                new CommonModel.Params.Builder()
                        .setSportId(result.sportId)
                        .setEventId(result.name)
                        .build()));

        item.getRoot().setBackgroundResource(DrawableIds.rowBackground);
    }
}
