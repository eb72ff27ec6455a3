/*
 * Builds a ranking list from a stream of tagged key and value tokens. onStop creates the list
 * builder; NAME tokens open a competitor, RANK tokens open a rank and PARTICIPANT_ID tokens open a
 * participant. A competitor or participant is built into its parent when the next one of its kind
 * starts, onStart flushes an open rank together with its last participant, and onResume adds the
 * current competitor. The four builders are shared mutable state, so tokens must arrive in nesting
 * order, and createResult builds the list at the end.
 */
package app.parser;

import sport.participants.NamedList;
import sport.participants.ParticipantType;

import builders.CompetitorBuilder;
import builders.ParticipantBuilder;
import builders.RankBuilder;
import builders.RankingListBuilder;

import util.IdParser;

import text.tokens.TokenSink;

import app.factory4.ModelFactory;

import keys.Identifiable;
import keys.KeyLookup;

public class ResultParser implements TokenSink {

    /**
     * Maps the three-letter token keys to tags; getValue exposes each key to the KeyLookup.
     */
    public enum Tag implements Identifiable {
        RANK("RRR"),
        RESULT("RRL"),
        PARTICIPANT_ID("RPI"),
        PARTICIPANT_NAME("RRP"),
        PARTICIPANT_IMAGE("RRI"),
        PARTICIPANT_TYPE_ID("RPT"),
        NAME("RRN"),
        DATE("RRC"),
        RESULT_LABEL("RRB"),
        RANKING_LIST_NAME("RRT")
        
        ;

        public String code;

        Tag(String code) {
            this.code = code;
        }

        public static Tag[] all() {
            return new Tag[]{
                    RANK,
                    RESULT,
                    PARTICIPANT_ID,
                    PARTICIPANT_NAME,
                    PARTICIPANT_IMAGE,
                    PARTICIPANT_TYPE_ID,
                    NAME,
                    DATE,
                    RESULT_LABEL,
                    RANKING_LIST_NAME
            };
        }

        /**
         * Built from values() when the enum class loads, after all constants exist.
         */
        public static KeyLookup lookup = new KeyLookup(values(), null);

        /**
         * handleField ignores any key for which this returns null.
         */
        public static Tag fromCode(String code) {
            return (Tag) lookup.resolve(code);
        }

        @Override
        public String getValue() {
            return code;
        }
    }

    public RankingListBuilder rankingList;
    public CompetitorBuilder competitor;
    public RankBuilder rank;
    public ParticipantBuilder participant;
    public final ModelFactory factory;


    public ResultParser(ModelFactory factory) {
        this.factory = factory;
    }

    /**
     * Each lifecycle callback forwards to one step: onStart flushes the rank, onStop starts a new
     * ranking list, onPause does nothing and onResume flushes the competitor.
     */
    @Override
    public void onStart(Object parseNode) {
        flushRank(parseNode);
    }

    @Override
    public void onStop(Object parseNode) {
        startRankingList(parseNode);
    }

    @Override
    public void onPause(Object parseNode) {
        finishDocument(parseNode);
    }

    @Override
    public void onResume(Object parseNode) {
        flushCompetitor(parseNode);
    }

    @Override
    public void onToken(Object parseNode, String key, String value) {
        handleField(parseNode, key, value);
    }

    /**
     * The competitor field is not cleared, so a second call builds and adds it again. rankingList
     * must already exist whenever competitor is non-null.
     */
    public void flushCompetitor(Object node) {
        if (competitor != null){
            rankingList.add(competitor.build());
        }
    }

    /**
     * Builds any pending participant into the rank, then builds the rank into the competitor,
     * which must be non-null. Both fields are cleared afterwards, so a repeated call does nothing.
     */
    public void flushRank(Object node) {
        if (rank != null){
            if (participant != null){
                rank.add(participant.build());
                participant = null;
            }
            competitor.add(rank.build());
            rank = null;
        }

    }

    @Override
    public NamedList createResult() {
        return rankingList.build();
    }

    /**
     * Example: the keys RRT, RRN, RRR, RPI and RRP, followed by onStart and onResume, give a named
     * list holding one competitor, which holds one rank with one participant.
     */
    public void handleField(Object node, String key, String value) {
        Tag tag = Tag.fromCode(key);
        if (tag == null) return;

        switch (tag) {
            case RANKING_LIST_NAME:
                rankingList.setName(value);
                break;
            case NAME:
                // Starting a competitor adds the previous one to the list; an open rank is not
                // flushed here.
                if (competitor != null){
                    rankingList.add(competitor.build());
                }
                competitor = new CompetitorBuilder(factory.getListItemFactory());
                competitor.setName(value);
                break;
            case DATE:
                // DATE, RESULT_LABEL and the participant and rank fields assume that their builder
                // already exists; a token that arrives before its opener throws
                // NullPointerException.
                competitor.setDate(IdParser.parse(value));
                break;
            case RESULT_LABEL:
                competitor.setResultLabel(value);
                break;
            case PARTICIPANT_TYPE_ID:
                participant.setType(ParticipantType.fromCode(IdParser.parse(value)));
                break;
            case RANK:
                // The field is replaced without adding the previous rank, so that rank is kept
                // only if onStart flushed it before this token.
                rank = new RankBuilder(factory.getNamedGroupFactory());
                rank.setRank(value);
                break;
            case RESULT:
                rank.setResult(value);
                break;
            case PARTICIPANT_ID:
                // The previous participant is built into the current rank before a new one is
                // started.
                if (participant != null){
                    rank.add(participant.build());
                }
                participant = new ParticipantBuilder(factory.getSimpleItemFactory());
                participant.setId(value);
                break;
            case PARTICIPANT_NAME:
                participant.setName(value);
                break;
            case PARTICIPANT_IMAGE:
                participant.setImage(IdParser.parse(value));
                break;
            default:
                return;
        }

    }

    /**
     * Replaces any earlier list builder and drops its contents; the competitor, rank and
     * participant fields are left as they are.
     */
    public void startRankingList(Object node) {
        rankingList = new RankingListBuilder(factory.getGroupFactory());
    }


    public void finishDocument(Object node) {

    }
}
