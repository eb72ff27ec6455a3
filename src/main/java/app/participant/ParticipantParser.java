/*
 * Builds a participant record from a stream of key/value tokens fed through the TokenSink
 * callbacks. onStop resets the shared state (a fresh EventInfo with empty tab and sport sets, plus
 * an empty team set), so it has to run before any token. onToken then routes each key through
 * applyField, and onResume picks the participant's team from the collected teams. onStart and
 * onPause lead to empty methods. createResult returns the current record, and image keys go to an
 * ImagesModelParser whose callback stores the merged image.
 */
package app.participant;

import app.image.model.ImageEntry;
import app.participant.items.ParticipantTab;
import eu.ralravik.multiplatform.repository.model.image.Image;
import eu.ralravik.multiplatform.repository.model.image.MultiResolutionImage;
import images.model.ImagesModelParser;
import images.model.MultiImageKey;
import keys.Identifiable;
import keys.KeyLookup;
import text.tokens.TokenSink;
import util.IdParser;

import java.util.Collection;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import kotlin.Unit;

public class ParticipantParser implements TokenSink {

    /**
     * Null until onStop has run; replaced, not cleared, on each reset, so a record already
     * returned by createResult is not changed by later parsing.
     */
    public EventInfo participant;
    /**
     * Raw set of ImageEntry objects, one per TEAM_ID token.
     */
    public Set teams;
    public final ImagesModelParser handler = new ImagesModelParser();

    @Override
    public void onStart(Object input) {
        begin((EventInfo) input);
    }

    @Override
    public void onStop(Object input) {
        onDetach((EventInfo) input);
    }

    @Override
    public void onPause(Object input) {
        finish((EventInfo) input);
    }

    @Override
    public void onResume(Object input) {
        selectCategoryTeam((EventInfo) input);
    }

    @Override
    public void onToken(Object input, String key, String value) {
        applyField((EventInfo) input, key, value);
    }

    /**
     * Entry opened by the latest TEAM_ID; TEAM_IMAGE, TEAM_NAME and TEAM_PARTICIPANT_TYPE write
     * into it, so within a record they must follow a TEAM_ID.
     */
    public ImageEntry currentTeam;

    /**
     * Splits on commas and keeps only codes that ParticipantTab.fromCode recognises; tabs is a
     * set, so "A,B,A" adds at most two entries, and String.split drops trailing empty pieces.
     */
    public final void parseTabs(String tabs) {
        for (String tab : tabs.split(",")) {
            ParticipantTab id = ParticipantTab.fromCode(tab);
            if (id != null) {
                participant.tabs.add(id);
            }
        }
    }

    /**
     * Takes the first team with participantType 2 in HashSet iteration order, which is
     * unspecified, so with several such teams the choice is not tied to input order; with none,
     * participant.team keeps its previous value. The argument is not used.
     */
    public void selectCategoryTeam(EventInfo input) {
        for (ImageEntry item : (Set<ImageEntry>) teams) {
            if (item.participantType == 2) {
                participant.team = item;
                break;
            }
        }
    }

    public void begin(EventInfo input) {

    }

    @Override
    public EventInfo createResult() {
        return participant;
    }

    /**
     * Maps each wire key code to a field; applyField switches on the result.
     */
    public enum ParticipantField implements Identifiable {
        ID("PAA"),
        SHORT_NAME("PAB"),
        GENDER_ID("PAC"),
        COUNTRY_ID("PAD"),

        NAME("PAH"),
        BIRTHDAY_TIME("PAI"),
        DEATH_TIME("DEA"),
        TYPE_ID("PAJ"),
        TYPE_NAME("PAO"),
        PARENT_NAME("PAK"),
        LAYOUT("PAL"),
        COUNTRY_NAME("PAM"),
        RANK_TEXT("PAN"),

        SPORT_ID("PAE"),

        TEAM_ID("TID"),
        TEAM_IMAGE("TIM"),
        TEAM_NAME("TIN"),
        TEAM_PARTICIPANT_TYPE("TPT"),

        ACTUAL_TOURNAMENT_TYPE("TRA"),
        ACTUAL_TOURNAMENT_TOURNAMENT_ID("TRB"),
        ACTUAL_TOURNAMENT_TOURNAMENT_STAGE_ID("TRC"),

        TABS("TAB"),

        CONTRACT_ORIGIN_TEAM("PCI"),
        CONTRACT_EXPIRES("PCE"),
        LOAN_UNTIL("PCL"),
        MARKET_VALUE("PMV"),

        VENUE_NAME("TVN"),
        VENUE_TOWN_NAME("TTN"),
        VENUE_CAPACITY("TVC"),
        ;

        public String code;

        ParticipantField(String code) {
            this.code = code;
        }

        /**
         * Hand-written list of all 29 constants in declaration order, returned as a new array on
         * each call; LOOKUP is built from values(), not from this list.
         */
        public static ParticipantField[] all() {
            return new ParticipantField[]{ID, SHORT_NAME, GENDER_ID, COUNTRY_ID, NAME, BIRTHDAY_TIME, DEATH_TIME, TYPE_ID, TYPE_NAME, PARENT_NAME, LAYOUT, COUNTRY_NAME, RANK_TEXT, SPORT_ID, TEAM_ID, TEAM_IMAGE, TEAM_NAME, TEAM_PARTICIPANT_TYPE, ACTUAL_TOURNAMENT_TYPE, ACTUAL_TOURNAMENT_TOURNAMENT_ID, ACTUAL_TOURNAMENT_TOURNAMENT_STAGE_ID, TABS, CONTRACT_ORIGIN_TEAM, CONTRACT_EXPIRES, LOAN_UNTIL, MARKET_VALUE, VENUE_NAME, VENUE_TOWN_NAME, VENUE_CAPACITY};
        }

        public static ParticipantField fromCode(String code) {
            return (ParticipantField) LOOKUP.resolve(code);
        }

        @Override
        public String getValue() {
            return code;
        }

        public static final KeyLookup LOOKUP = new KeyLookup(values(), null);
    }

    /**
     * Merges every image in the map into one MultiResolutionImage and overwrites
     * participant.image, so each callback replaces the image from an earlier one; the key argument
     * is unused and null is returned for the Unit result.
     */
    public final Unit onImagesParsed(String key, Map map) {
        MultiResolutionImage.Builder builder = new MultiResolutionImage.Builder();
        for (Image image : (Collection<Image>) map.values()) {
            builder.addImage(image);
        }
        MultiResolutionImage image = builder.build();
        participant.image = image;
        return null;
    }

    /**
     * Unknown keys are either handed to the image parser or ignored; known ones write one field of
     * participant or of currentTeam.
     */
    public void applyField(EventInfo input, String key, String value) {
        ParticipantField field = ParticipantField.fromCode(key);
        if (null == field) {
            // keys that are not participant fields may still carry image data
            MultiImageKey multiImageKey = MultiImageKey.Companion.fromKey(key);
            if (null != multiImageKey) {
                handler.parse(multiImageKey, value, (multiImageBuilderKey, resolutionFormatStringMap) -> onImagesParsed(multiImageBuilderKey, resolutionFormatStringMap));
            }
            return;
        }
        switch (field) {
            case ID:
                participant.id = value;
                break;
            case SHORT_NAME:
                participant.shortName = value;
                break;
            case GENDER_ID:
                participant.genderId = IdParser.parseInt(value);
                break;
            case COUNTRY_ID:
                participant.countryId = IdParser.parseInt(value);
                break;
            case NAME:
                participant.name = value;
                break;
            case BIRTHDAY_TIME:
                participant.birthdayTime = IdParser.parseInt(value);
                break;
            case DEATH_TIME:
                participant.deathTime = IdParser.parseInt(value);
                break;
            case TYPE_ID: {
                participant.typeId = IdParser.parseInt(value);
                break;
            }
            case TYPE_NAME:
                participant.typeName = value;
                break;
            case PARENT_NAME:
                participant.parentName = value;
                break;
            case LAYOUT:
                participant.layout = value;
                break;
            case COUNTRY_NAME:
                participant.countryName = value;
                break;
            case RANK_TEXT:
                participant.rankText = value;
                break;
            // Sport ids accumulate in a set, so repeated SPORT_ID tokens with the same id count
            // once.
            case SPORT_ID: {
                int id = IdParser.parseInt(value);
                participant.sportIds.add(id);
                break;
            }
            // Starts a new team entry and adds it to teams before its fields are filled; the
            // following team tokens fill it.
            case TEAM_ID: {
                currentTeam = new ImageEntry();
                teams.add(currentTeam);
                currentTeam.id = value;
                break;
            }
            case TEAM_IMAGE:
                currentTeam.image = value;
                break;
            case TEAM_NAME:
                currentTeam.name = value;
                break;
            case TEAM_PARTICIPANT_TYPE:
                currentTeam.participantType = IdParser.parseInt(value);
                break;
            case ACTUAL_TOURNAMENT_TYPE:
                participant.actualTournamentType = value;
                break;
            case ACTUAL_TOURNAMENT_TOURNAMENT_ID:
                participant.actualTournamentId = value;
                break;
            case ACTUAL_TOURNAMENT_TOURNAMENT_STAGE_ID:
                participant.actualTournamentStageId = value;
                break;
            case TABS:
                parseTabs(value);
                break;
            case CONTRACT_ORIGIN_TEAM:
                participant.contractOriginTeam = value;
                break;
            case CONTRACT_EXPIRES:
                participant.contractExpires = IdParser.parseInt(value);
                break;
            case LOAN_UNTIL:
                participant.loanUntil = IdParser.parseInt(value);
                break;
            case MARKET_VALUE:
                participant.marketValue = value;
                break;
            case VENUE_NAME:
                participant.venueName = value;
                break;
            case VENUE_TOWN_NAME:
                participant.venueTownName = value;
                break;
            case VENUE_CAPACITY:
                participant.venueCapacity = value;
                break;
        }
    }

    /**
     * Resets all shared state except currentTeam and the image parser; tabs and sportIds get empty
     * sets here because parseTabs and SPORT_ID add to them without creating them.
     */
    public void onDetach(EventInfo input) {
        participant = new EventInfo();
        participant.tabs = new HashSet<>();
        participant.sportIds = new HashSet<>();
        teams = new HashSet();
    }

    public void finish(EventInfo input) {

    }

}
