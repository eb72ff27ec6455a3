/*
 * Builds a tournament header item and its season stage list from a stream of key-value tokens
 * delivered through TokenSink callbacks. onStop starts a fresh item builder and lookup. onToken
 * routes each key to a header field, to the current season stage, or to the image parser. onStart
 * closes the pending season into the row list, and onResume packs the rows and image into the item
 * that createResult builds. The builder, lookup and pending season are shared across calls, so
 * onStop must come before tokens meant to set header fields.
 */
package app.tournament.standings;

import feed.items.ComponentFactory;
import feed.items.Item;
import feed.items.ItemBuilder;

import images.model.ImagesModelParser;
import images.model.MultiImageKey;

import text.tokens.TokenSink;

import keys.Identifiable;
import keys.KeyLookup;

import lantetor.ArchiveModel;
import lantetor.ArchiveModelBuilder;
import lantetor.HistoryStageBuilder;

import tree.DialogItem;
import tree.PositionHolderFactory;

import util.IdParser;

import java.util.ArrayList;
import java.util.List;

public class TournamentStandingsBuilder implements TokenSink {
    /**
     * Stage id to highlight: the season whose stage id token equals it becomes the selected
     * position.
     */
    public final String stageId;
    public ItemBuilder builder;
    public PositionHolderFactory lookup;
    public final ImagesModelParser paramParser = new ImagesModelParser();
    /**
     * Built season stages, in the order they were flushed.
     */
    public final List rows = new ArrayList();
    /**
     * Stages flushed since the last beginSection; while a season is pending it equals that
     * season's index, for example 2 for the third one.
     */
    public int rowCount;
    /**
     * Season currently being filled; null between a flush and the next SEASON_NAME token.
     */
    public HistoryStageBuilder stageBuilder;
    public final ComponentFactory factory;
    public final ArchiveModelBuilder resultBuilder;

    public enum TournamentParamKey implements Identifiable {
        STANDINGS_TYPE("OAC"),
        COUNTRY_ID("OAD"),
        COUNTRY_NAME("OAE"),
        LEAGUE_NAME("OAF"),
        SEASON_ID("OAG"),
        TEMPLATE_ID("OAH"),
        TOURNAMENT_ID("OAI"),
        TOURNAMENT_IMAGE("OAJ"),
        ACTIVE_DRAW_LEVEL("OAK"),
        SEASON_TOURNAMENT_ID("THI"),
        SEASON_TOURNAMENT_STAGE_ID("THS"),
        SEASON_NAME("THN"),
        SEASON_STANDINGS_TYPE("THT");

        /**
         * Resolves a token code to its constant; applyParam treats a null result from fromCode as
         * an unknown code.
         */
        public static final KeyLookup LOOKUP = new KeyLookup(values(), null);
        public String code;

        @Override // keys.Identifiable
        public String getValue() {
            return this.code;
        }

        TournamentParamKey(String str) {
            this.code = str;
        }

        /**
         * Returns a new array on each call, in declaration order.
         */
        public static TournamentParamKey[] allKeys() {
            return new TournamentParamKey[]{STANDINGS_TYPE, COUNTRY_ID, COUNTRY_NAME, LEAGUE_NAME, SEASON_ID, TEMPLATE_ID, TOURNAMENT_ID, TOURNAMENT_IMAGE, ACTIVE_DRAW_LEVEL, SEASON_TOURNAMENT_ID, SEASON_TOURNAMENT_STAGE_ID, SEASON_NAME, SEASON_STANDINGS_TYPE};
        }

        public static TournamentParamKey fromCode(String str) {
            return (TournamentParamKey) LOOKUP.resolve(str);
        }
    }

    public TournamentStandingsBuilder(ComponentFactory factory, ArchiveModelBuilder pair, String stageId) {
        this.factory = factory;
        this.resultBuilder = pair;
        this.stageId = stageId;
    }

    @Override // text.tokens.TokenSink
    public void onStart(Object obj) {
        flushSeason((Item) obj);
    }

    @Override // text.tokens.TokenSink
    public void onStop(Object obj) {
        beginSection((Item) obj);
    }

    @Override // text.tokens.TokenSink
    public void onPause(Object obj) {
        endSection((Item) obj);
    }

    @Override // text.tokens.TokenSink
    public void onResume(Object obj) {
        finish((Item) obj);
    }

    @Override // text.tokens.TokenSink
    public void onToken(Object obj, String str, String str2) {
        applyParam((Item) obj, str, str2);
    }

    public void finish(Item item) {
        // Stages are attached even when the list is empty, but the model is enabled only if at
        // least one season was flushed; builder must already exist from beginSection.
        ArchiveModel archiveModel = this.resultBuilder.withStages(this.rows).withEnabled(!this.rows.isEmpty()).build();
        this.builder.setPayload(archiveModel);
        this.builder.setImage(this.paramParser.build());
    }

    public void flushSeason(Item item) {
        // Does nothing without a pending season, so repeated calls add a given season at most
        // once.
        HistoryStageBuilder stageBuilder = this.stageBuilder;
        if (stageBuilder != null) {
            DialogItem buildStage = stageBuilder.build();
            this.rows.add(buildStage);
            this.rowCount++;
            this.stageBuilder = null;
        }
    }

    @Override // text.tokens.TokenSink
    public Item createResult() {
        return this.builder.build();
    }

    public void applyParam(Item item, String key, String value) {
        TournamentParamKey paramKey = TournamentParamKey.fromCode(key);
        // While no builder exists yet, even a known key skips the switch and is tried as an image
        // key instead.
        if (paramKey != null && this.builder != null) {
            switch (paramKey) {
                case STANDINGS_TYPE:
                    this.builder.setCountValue(IdParser.parse(value));
                    return;
                case COUNTRY_ID:
                    this.builder.setCount(IdParser.parse(value));
                    return;
                case COUNTRY_NAME:
                    this.builder.setSubtitle(value);
                    return;
                case LEAGUE_NAME:
                    this.builder.setTitle(value);
                    return;
                case SEASON_ID:
                    this.builder.setFlags(IdParser.parse(value));
                    return;
                case TEMPLATE_ID:
                    this.builder.setImageUrl(value);
                    return;
                case TOURNAMENT_ID:
                    this.builder.setLogoUrl(value);
                    return;
                case ACTIVE_DRAW_LEVEL:
                    this.builder.setSortOrder(IdParser.parse(value));
                    return;
                case SEASON_NAME:
                    // Starts a new season; an earlier season that was not flushed is replaced and
                    // never reaches rows.
                    HistoryStageBuilder historyStageBuilder = new HistoryStageBuilder(this.factory.createRowFactory());
                    this.stageBuilder = historyStageBuilder;
                    historyStageBuilder.withName(value);
                    return;
                case SEASON_TOURNAMENT_ID:
                    // Season-level keys are ignored until a SEASON_NAME token has opened a season.
                    HistoryStageBuilder stageBuilder = this.stageBuilder;
                    if (stageBuilder != null) {
                        stageBuilder.withTournamentId(value);
                        return;
                    }
                    return;
                case SEASON_TOURNAMENT_STAGE_ID:
                    HistoryStageBuilder stageIdBuilder = this.stageBuilder;
                    if (stageIdBuilder != null) {
                        stageIdBuilder.withTournamentStageId(value);
                        // The selected position uses rowCount before this season is flushed, which
                        // is this season's own index; lookup comes from beginSection.
                        if (value.equals(this.stageId)) {
                            this.resultBuilder.withSelectedPosition(this.lookup.positionAt(this.rowCount));
                            return;
                        }
                        return;
                    }
                    return;
                case SEASON_STANDINGS_TYPE:
                    HistoryStageBuilder standingsStageBuilder = this.stageBuilder;
                    if (standingsStageBuilder != null) {
                        standingsStageBuilder.withIndex(IdParser.parse(value));
                        return;
                    }
                    return;
                // TOURNAMENT_IMAGE lands here and is dropped, since every switch path returns
                // before the image-key check.
                default:
                    return;
            }
        }
        // Reached only for codes with no TournamentParamKey or while builder is null; keys that
        // match no image key are ignored.
        MultiImageKey imageKey = MultiImageKey.Companion.fromKey(key);
        if (imageKey != null) {
            this.paramParser.parse(imageKey, value, null);
        }
    }

    public void beginSection(Item item) {
        // Fresh builder and lookup per section; rows and collected image params are kept, and only
        // the counter restarts.
        this.builder = new ItemBuilder(this.factory.createItemFactory());
        this.lookup = this.factory.createLabelFactory();
        this.rowCount = 0;
    }

    /**
     * Called from onPause and does nothing.
     */
    public void endSection(Item item) {
    }
}
