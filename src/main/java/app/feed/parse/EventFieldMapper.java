/*
 * Turns one coded field of an event feed into a value on an EventDataCache. A code such as "ZA" is
 * resolved to a FieldKey through the enum's shared KeyLookup. applyField then switches on that key
 * and stores the text in one of three ways: as a string, as an int parsed by IdParser, or as a
 * flag that is true only for the exact text "1". hasField tells callers whether a code resolves to
 * a key marked flagged. The cache is shared between calls, and RACE_STAGE_IS_MAIN only has an
 * effect after RACE_STAGE_INFO has set a stage info on the same cache.
 */
package app.feed.parse;

import app.participant.EventDataCache;
import keys.Identifiable;
import keys.KeyLookup;
import util.IdParser;
import race.RaceStageInfo;

public abstract class EventFieldMapper {


    /**
     * True only when the code resolves and its key was declared with flagged set; the null check
     * keeps isFlagged from dereferencing an unresolved key.
     */
    public static boolean hasField(String fieldName) {
        FieldKey key = FieldKey.fromCode(fieldName);
        return key != null && FieldKey.isFlagged(key);
    }


    /**
     * Writes the text into the cache field for the resolved key and returns at once; when the code
     * resolves to null the cache is left untouched. Each call overwrites only its own field, so
     * feeding codes one after another builds up one record.
     */
    public static void applyField(String fieldName, String text, Object fieldFlat, EventDataCache fields) {
        FieldKey key = FieldKey.fromCode(fieldName);
        if (key != null) {
            switch (key) {
                case NAME:
                    fields.title = text;
                    return;
                case NAME_PART_1:
                    fields.namePart1 = text;
                    // long names also get a shortened form ending with a dot
                    if (fields.namePart1.length() > 16) {
                        // A 20-character name becomes its first 15 characters plus a dot, 16 in
                        // all. A name of exactly 16 characters gets no short form, and any earlier
                        // namePart1Short on the same cache is then left in place.
                        fields.namePart1Short = fields.namePart1.substring(0, 15) + ".";
                    }
                    return;
                case NAME_PART_2:
                    fields.namePart2 = text;
                    return;
                case COUNTRY_ID:
                    fields.countryId = IdParser.parse(text);
                    return;
                case HEADER_ID:
                    fields.headerId = text;
                    return;
                case TEMPLATE_ID:
                    fields.templateId = text;
                    return;
                case SORT:
                    fields.sortOrder = IdParser.parse(text);
                    return;
                case STANDING_INFO:
                    fields.standingInfo = IdParser.parse(text);
                    return;
                case SHORT_NAME:
                    fields.shortName = text;
                    return;
                case RANKING_ID:
                    fields.rankingId = text;
                    return;
                case RANKING_NAME:
                    fields.rankingName = text;
                    return;
                case TOURNAMENT_ID:
                    fields.tournamentId = text;
                    return;
                case HAS_LIVE_TABLE:
                    // Any text other than exactly "1", such as "0", "true" or an empty string,
                    // gives false; the same rule holds for the other flag fields below.
                    fields.hasLiveTable = text.equals("1");
                    return;
                case TOURNAMENT_TEMPLATE_ID:
                    fields.tournamentTemplateId = text;
                    return;
                case IS_DUEL:
                    fields.isDuel = text.equals("1");
                    return;
                case NO_DUEL_EVENT_ID:
                    fields.evneDexEventId = text;
                    return;
                case IS_GOLF_STABLEFORD:
                    fields.isGolfStableford = text.equals("1");
                    return;
                case SOURCE_TYPE:
                    fields.sourceType = IdParser.parse(text);
                    return;
                case IS_SEVEN_RUGBY:
                    fields.isSevenRugby = text.equals("1");
                    return;
                case STAGE_TYPE_ID:
                    fields.stageTypeId = IdParser.parse(text);
                    return;
                case STAGE_TIME:
                    fields.stageTime = IdParser.parse(text);
                    return;
                case RACE_STAGE_INFO:
                    // pipe-separated values, the first two are numeric
                    String[] parts = text.split("\\|", -1);
                    // The -1 limit keeps trailing empty pieces, so "3|2|" splits into three parts.
                    // At least two parts are needed so that parts[1] exists; text without a pipe
                    // leaves any earlier raceStageInfo unchanged. The full array, including the
                    // two numbers, goes to RaceStageInfo.
                    if (parts.length > 1) {
                        int mainStage = IdParser.parse(parts[0]);
                        int currentStage = IdParser.parse(parts[1]);
                        fields.raceStageInfo = new RaceStageInfo(mainStage, currentStage, parts);
                    }
                    return;
                case RACE_STAGE_IS_MAIN:
                    RaceStageInfo info = fields.raceStageInfo;
                    // Only marks an existing stage info, so a ZSM code that arrives before ZN, or
                    // with no ZN at all, has no effect.
                    if (info != null) {
                        info.setMain(true);
                    }
                    return;
                case STAGE_STATUS_TYPE_ID:
                    fields.stageStatusTypeId = IdParser.parse(text);
                    return;
                case STAGE_STATUS_ID:
                    fields.stageStatusId = IdParser.parse(text);
                    return;
                case TOURNAMENT_CATEGORY_ID:
                    fields.categoryId = IdParser.parse(text);
                    return;

                case NAME_PART_STAGE_NAME:
                    fields.namePartStageName = text;
                    return;

                case CATEGORY_NAME:
                    fields.categoryName = text;
                    return;

                case MEETING_ID:
                    fields.meetingId = text;
                    return;
                case MEETING_START_TIME:
                    fields.meetingStartTime = IdParser.parse(text);
                    return;
                case MEETING_END_TIME:
                    fields.meetingEndTime = IdParser.parse(text);
                    return;
                case MEETING_NAME:
                    fields.meetingName = text;
                    return;

                case EVENT_LIST_LAYOUT_TYPE:
                    fields.statusNote = text;
                    return;

                case TOURNAMENT_IMAGE_NAME:
                    fields.tournamentImageName = text;
                    return;
            }
        }
    }

    /**
     * Pairs each feed code with a flagged bit. Seven keys are declared with flagged true: the
     * three name fields, SHORT_NAME, SORT, CATEGORY_NAME and MEETING_NAME. Constants built with
     * the one-argument constructor default to false.
     */
    public enum FieldKey implements Identifiable {
        NAME("ZA", true),
        NAME_PART_1("ZAA", true),
        NAME_PART_2("ZAB", true),
        STAGE_TYPE_ID("ZAD"),
        SHORT_NAME("ZK", true),
        COUNTRY_ID("ZB"),
        HEADER_ID("ZC"),
        TEMPLATE_ID("ZH"),
        SORT("ZX", true),
        STANDING_INFO("ZG"),
        RANKING_ID("ZRA"),
        RANKING_NAME("ZRB"),
        TOURNAMENT_ID("ZE"),
        TOURNAMENT_TEMPLATE_ID("ZEE"),
        TOURNAMENT_CATEGORY_ID("TCI"),
        TOURNAMENT_IMAGE_NAME("OAJ"),
        HAS_LIVE_TABLE("ZO"),
        IS_DUEL("ZW"),
        NO_DUEL_EVENT_ID("ZZ"),
        IS_GOLF_STABLEFORD("ZT"),
        SOURCE_TYPE("ZF"),
        IS_SEVEN_RUGBY("ZR"),
        RACE_STAGE_INFO("ZN"),
        RACE_STAGE_IS_MAIN("ZSM"),
        STAGE_STATUS_TYPE_ID("ZST"),
        STAGE_STATUS_ID("ZSS"),
        STAGE_TIME("ZVR"),
        NAME_PART_STAGE_NAME("ZAE"),
        CATEGORY_NAME("ZAF", true),

        MEETING_ID("MID"),
        MEETING_START_TIME("MTS"),
        MEETING_END_TIME("MTE"),
        MEETING_NAME("MNM", true),
        EVENT_LIST_LAYOUT_TYPE("ELT");

        /**
         * Built once from values() when the enum is initialized; fromCode resolves every code
         * through it.
         */
        public static KeyLookup lookup = new KeyLookup(values(), null);

        /**
         * Returns a new array on every call, listing the constants in declaration order. Because
         * the list is written out by hand, a new constant appears here only if it is added to this
         * list as well.
         */
        public static FieldKey[] all() {
            return new FieldKey[]{
                    FieldKey.NAME,
                    FieldKey.NAME_PART_1,
                    FieldKey.NAME_PART_2,
                    FieldKey.STAGE_TYPE_ID,
                    FieldKey.SHORT_NAME,
                    FieldKey.COUNTRY_ID,
                    FieldKey.HEADER_ID,
                    FieldKey.TEMPLATE_ID,
                    FieldKey.SORT,
                    FieldKey.STANDING_INFO,
                    FieldKey.RANKING_ID,
                    FieldKey.RANKING_NAME,
                    FieldKey.TOURNAMENT_ID,
                    FieldKey.TOURNAMENT_TEMPLATE_ID,
                    FieldKey.TOURNAMENT_CATEGORY_ID,
                    FieldKey.TOURNAMENT_IMAGE_NAME,
                    FieldKey.HAS_LIVE_TABLE,
                    FieldKey.IS_DUEL,
                    FieldKey.NO_DUEL_EVENT_ID,
                    FieldKey.IS_GOLF_STABLEFORD,
                    FieldKey.SOURCE_TYPE,
                    FieldKey.IS_SEVEN_RUGBY,
                    FieldKey.RACE_STAGE_INFO,
                    FieldKey.RACE_STAGE_IS_MAIN,
                    FieldKey.STAGE_STATUS_TYPE_ID,
                    FieldKey.STAGE_STATUS_ID,
                    FieldKey.STAGE_TIME,
                    FieldKey.NAME_PART_STAGE_NAME,
                    FieldKey.CATEGORY_NAME,
                    FieldKey.MEETING_ID,
                    FieldKey.MEETING_START_TIME,
                    FieldKey.MEETING_END_TIME,
                    FieldKey.MEETING_NAME,
                    FieldKey.EVENT_LIST_LAYOUT_TYPE};
        }

        /**
         * Reads the flag straight off the constant; a null key would throw, which is why hasField
         * checks for null first.
         */
        public static boolean isFlagged(FieldKey key) {
            return key.flagged;
        }

        public final String code;
        public final boolean flagged;

        FieldKey(String code) {
            this(code, false);
        }

        FieldKey(String code, boolean flagged) {
            this.code = code;
            this.flagged = flagged;
        }


        /**
         * Exposes the feed code as the Identifiable value of the constant.
         */
        @Override
        public String getValue() {
            return code;
        }

        /**
         * Casts whatever the lookup returns to FieldKey; both callers in this class treat a null
         * result as an unknown code.
         */
        public static FieldKey fromCode(String code) {
            return (FieldKey) lookup.resolve(code);
        }
    }
}
