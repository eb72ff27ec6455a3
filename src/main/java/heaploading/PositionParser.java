/*
 * Each call to invoke runs a new participant parser over the stored token list. It builds a model
 * keyed by the prefix from the parse result and from the sport looked up by id. The model is added
 * to the heap while holding the heap's lock and returned inside a rows source with a new list data
 * provider. All four fields are fixed at construction.
 */
package heaploading;

import app.event.model.SportRegistry;
import app.eventlist3.ListDataProvider;
import app.feed2.EventHeap;
import app.participant.EventInfo;
import app.participant.ParticipantModel;
import app.participant.ParticipantParser;
import app.participant.items.EventsRowsSource;
import app.tabs8.PageConfig;
import app.tabs8.TabFilter;

import invocation.Invoker;

import java.util.Collections;
import java.util.List;

import text.tokens.SinkAdapter;
import text.tokens.TokenDispatch;

/**
 * Parses the participant feed ("pi_") of one participant with its codes (app.participant.ParticipantParser) into the
 * participant's model, puts the model in the heap under the prefix, the tag its HeapRequest reads, and hands it on as
 * the rows source the page header loaders read (a team's page configuration: its tabs are the ones the feed lists).
 */
public class PositionParser implements Invoker {

    /**
     * This class writes to the heap only while holding heap.lock.
     */
    public final EventHeap heap;
    public final List items;
    public final String prefix;
    /**
     * A sport id, resolved through SportRegistry when the model is built.
     */
    public final int id;

    public PositionParser(EventHeap heap, List items, String prefix, int id) {
        this.heap = heap;
        this.items = items;
        this.prefix = prefix;
        this.id = id;
    }

    @Override
    public Object invoke() {
        final ParticipantParser parser = new ParticipantParser();
        // SinkAdapter feeds the dispatched tokens to the participant parser; its result is read
        // only after dispatch returns.
        TokenDispatch.dispatchListThen(new SinkAdapter(parser), items, null, () -> { }, TokenDispatch.defaultHandler);
        final EventInfo info = parser.createResult();
        // These values go to the builder exactly as parsed. The name, country name, team and image
        // are applied below only when present.
        final ParticipantModel.Builder builder = new ParticipantModel.Builder(prefix)
                .withSport(SportRegistry.getSport(id))
                .withCountryId(info.countryId)
                .withParticipantTypeId(info.typeId)
                .withBirthdayTime(info.birthdayTime)
                .withDeathTime(info.deathTime)
                .withParentName(info.parentName)
                .withRank(info.rankText)
                .withActualTournamentStageType(info.actualTournamentType)
                .withActualTournamentId(info.actualTournamentId)
                .withActualTournamentStageId(info.actualTournamentStageId)
                .withParticipantPageTabsFilter(new TabFilter(info.tabs))
                .withParticipantPageConfigFactoryType(PageConfig.PageConfigFactoryType.TEAM)
                .withContractOriginTeam(info.contractOriginTeam)
                .withContractExpires(info.contractExpires)
                .withLoanUntil(info.loanUntil)
                .withVenueName(info.venueName)
                .withVenueTownName(info.venueTownName)
                .withVenueCapacity(info.venueCapacity);
        // A null name or country name leaves whatever the builder already holds unchanged.
        if (info.name != null) {
            builder.withName(info.name);
        }
        if (info.countryName != null) {
            builder.withCountryName(info.countryName);
        }
        // Team id and image are set whenever a team is present; only the team name is checked for
        // null.
        if (info.team != null) {
            builder.withTeamId(info.team.id).withTeamImage(info.team.image);
            if (info.team.name != null) {
                builder.withTeamName(info.team.name);
            }
        }
        if (info.image != null) {
            builder.addImages(info.image);
        }
        // The market value is set with no presence check, unlike the optional fields above.
        builder.setMarketValue(info.marketValue);
        final ParticipantModel model = builder.build();
        // Adding under heap.lock serializes this write with any other code that synchronizes on
        // the same lock.
        synchronized (heap.lock) {
            heap.addLeagues(Collections.singletonList(model));
        }
        // The rows source holds the same model instance that was just put in the heap.
        return new EventsRowsSource(new ListDataProvider(), model);
    }
}
