/*
 * Builds typed navigation requests for the Jetpack Navigation library. Each static factory
 * forwards its parameters, plus a null marker, to a nested class that stores them in a raw HashMap
 * keyed by argument name. When a request is passed to NavController.navigate, the library reads
 * getActionId for the graph action and getArguments for a fresh Bundle, which is filled from the
 * map with putInt, putString, putBoolean, putParcelable or putSerializable to match each value's
 * type. Constructors reject null for required String and DetailTabs parameters with
 * IllegalArgumentException, checking them in parameter order, and store some optional Strings even
 * when they are null. equals, hashCode and toString all read values back through the typed
 * getters, so two requests are equal only when they are the same class, hold the same keys and
 * values, and share the action id.
 */
package app.feature;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import android.os.Bundle;
import android.os.Parcelable;

import eu.ralravik.multiplatform.navigation.DetailTabs;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Each factory method returns a NavDirections that pairs one ViewIds action with its arguments. The
 * keys in the arguments map, the bundle keys and the getter names all use the same strings, so
 * renaming one of them means renaming all three.
 */
public abstract class NavigationDirections {
    /**
     * Returns the library's ActionOnlyNavDirections rather than a nested class, so callers get no
     * typed getters and the destination receives no arguments from this request.
     */
    public static NavDirections openMainMatches() {
        // This action takes no arguments, so it only needs an ActionOnlyNavDirections around the action
        // id, with no arguments map.
        return new ActionOnlyNavDirections(ViewIds.actionOpenMainMatches);
    }

    /**
     * The result is the same as calling new SportChangeReset(sportId, dayOffset) directly. Both
     * ints are boxed and stored as given, so this factory has no failure path.
     */
    public static SportChangeReset openSportChangeReset(int sportId, int dayOffset) {
        return new SportChangeReset(sportId, dayOffset, null);
    }

    /**
     * Takes the same sportId and dayOffset as openSportChangeReset, but the result is a different
     * class bound to actionSportChangeResetAbTest. Because equals compares getClass, a
     * SportChangeReset and a SportChangeResetAbTest never compare equal, even with identical
     * values.
     */
    public static SportChangeResetAbTest openSportChangeResetAbTest(int sportId, int dayOffset) {
        return new SportChangeResetAbTest(sportId, dayOffset, null);
    }

    /**
     * Accepts any int pair, including a negative dayOffset; neither this factory nor the
     * constructor checks the range.
     */
    public static OpenMatches openMatches(int sportId, int dayOffset) {
        return new OpenMatches(sportId, dayOffset, null);
    }

    /**
     * The resulting Bundle holds a single int, sportId.
     */
    public static OpenNewLiveMatches openNewLiveMatches(int sportId) {
        return new OpenNewLiveMatches(sportId, null);
    }

    /**
     * Like openMainMatches, yields only the action id, and the resulting NavDirections carries no
     * argument keys.
     */
    public static NavDirections openMainNews() {
        return new ActionOnlyNavDirections(ViewIds.actionOpenMainNews);
    }

    /**
     * OpenLiveMatches stores the same single sportId key as OpenNewLiveMatches. The two differ in
     * class, action id and toString label, so they never compare equal.
     */
    public static OpenLiveMatches openLiveMatches(int sportId) {
        return new OpenLiveMatches(sportId, null);
    }

    /**
     * Carries the same sportId and dayOffset pair as openAllMatches, but routes it to
     * actionOpenNewAllMatches.
     */
    public static OpenNewAllMatches openNewAllMatches(int sportId, int dayOffset) {
        return new OpenNewAllMatches(sportId, dayOffset, null);
    }

    /**
     * Stores sportId and dayOffset unchanged; there is no failure path.
     */
    public static OpenAllMatches openAllMatches(int sportId, int dayOffset) {
        return new OpenAllMatches(sportId, dayOffset, null);
    }

    /**
     * Throws IllegalArgumentException when leagueId, templateId or tournamentId is null, checked
     * in that order. tournamentStageId is never checked, so a null value reaches the Bundle as a
     * null String.
     */
    public static OpenLeagueMatches openLeagueMatches(int sportId, int dayOffset, String leagueId, String tournamentStageId, String templateId, String tournamentId) {
        return new OpenLeagueMatches(sportId, dayOffset, leagueId, tournamentStageId, templateId, tournamentId, null);
    }

    /**
     * eventId is checked before actualTab, so when both are null the exception message names
     * eventId.
     */
    public static OpenDetailDuelPage openDetailDuelPage(int sportId, String eventId, DetailTabs actualTab) {
        return new OpenDetailDuelPage(sportId, eventId, actualTab, null);
    }

    /**
     * eventId and eventParticipantId must be non-null. stageId is optional and is stored even when
     * it is null.
     */
    public static OpenDetailEvnedexPage openDetailEvnedexPage(int sportId, String eventId, String eventParticipantId, String stageId) {
        return new OpenDetailEvnedexPage(sportId, eventId, eventParticipantId, stageId, null);
    }

    /**
     * newsEntityTypeId is an int here, while openNews takes it as a String under the same key
     * name. The two Bundles therefore carry that key with different types.
     */
    public static OpenNewsEntity openNewsEntity(String newsEntityId, int newsEntityTypeId) {
        return new OpenNewsEntity(newsEntityId, newsEntityTypeId, null);
    }

    /**
     * Performs no null checks. Either String may be null, and a null one is written to the Bundle
     * as a null String.
     */
    public static OpenNews openNews(String newsEntityId, String newsEntityTypeId) {
        return new OpenNews(newsEntityId, newsEntityTypeId, null);
    }

    /**
     * A null newsArticleId throws IllegalArgumentException before any key is stored.
     */
    public static OpenNewsArticleDetail openNewsArticleDetail(String newsArticleId) {
        return new OpenNewsArticleDetail(newsArticleId, null);
    }

    /**
     * Takes playerId before sportId, the reverse of openPlayerPage. equals, hashCode, the Bundle
     * and toString all follow this order.
     */
    public static OpenPlayerProfile openPlayerProfile(String playerId, int sportId) {
        return new OpenPlayerProfile(playerId, sportId, null);
    }

    /**
     * Rejects a null tournamentStageId. sportId is stored first, but the half-built object is
     * discarded when the constructor throws.
     */
    public static OpenPritaVex openPritaVex(int sportId, String tournamentStageId) {
        return new OpenPritaVex(sportId, tournamentStageId, null);
    }

    /**
     * tournamentStageId and actualTab are required, while tournamentId may be null.
     * isAnimationsEnabled travels in the Bundle as a boolean.
     */
    public static OpenSelvaNor openSelvaNor(int sportId, String tournamentStageId, String tournamentId, DetailTabs actualTab, boolean isAnimationsEnabled) {
        return new OpenSelvaNor(sportId, tournamentStageId, tournamentId, actualTab, isAnimationsEnabled, null);
    }

    /**
     * Rejects a null leagueId with IllegalArgumentException.
     */
    public static OpenStageList openStageList(int sportId, String leagueId) {
        return new OpenStageList(sportId, leagueId, null);
    }

    /**
     * tournamentStageId is required; tournamentTemplateId may be null.
     */
    public static OpenRaceStage openRaceStage(int sportId, String tournamentStageId, String tournamentTemplateId) {
        return new OpenRaceStage(sportId, tournamentStageId, tournamentTemplateId, null);
    }

    /**
     * Has no dayOffset parameter. The result reports dayOffset 0 until setDayOffset is called on
     * it.
     */
    public static OpenLanmeRenPage openLanmeRenPage(int sportId, String tournamentTemplateId, String templateId) {
        return new OpenLanmeRenPage(sportId, tournamentTemplateId, templateId, null);
    }

    /**
     * rankingId must be non-null, or the constructor throws IllegalArgumentException.
     */
    public static OpenRankingList openRankingList(int sportId, String rankingId) {
        return new OpenRankingList(sportId, rankingId, null);
    }

    /**
     * participantId must be non-null, or the constructor throws IllegalArgumentException.
     */
    public static OpenParticipantPage openParticipantPage(int sportId, String participantId) {
        return new OpenParticipantPage(sportId, participantId, null);
    }

    /**
     * Puts sportId first, unlike openPlayerProfile, and uses a different action id. The two
     * requests never compare equal, even for the same player and sport.
     */
    public static OpenPlayerPage openPlayerPage(int sportId, String playerId) {
        return new OpenPlayerPage(sportId, playerId, null);
    }

    /**
     * eventId, participantId and dataSource are required and are checked in that order. sportId
     * sits third and is stored between the checks.
     */
    public static OpenEventPlayerStatsCardBottomSheet openEventPlayerStatsCardBottomSheet(String eventId, String participantId, int sportId, String dataSource) {
        return new OpenEventPlayerStatsCardBottomSheet(eventId, participantId, sportId, dataSource, null);
    }

    /**
     * eventId and statId are required, while secondaryTabSelected may be null.
     */
    public static OpenEventPlayerStatsDetailBottomSheet openEventPlayerStatsDetailBottomSheet(int sportId, String eventId, String statId, String secondaryTabSelected) {
        return new OpenEventPlayerStatsDetailBottomSheet(sportId, eventId, statId, secondaryTabSelected, null);
    }

    /**
     * Takes three ints and validates none of them; selectedPage is stored as given, whatever its
     * range.
     */
    public static OpenHomepageVariantCardBottomSheet openHomepageVariantCardBottomSheet(int sportId, int dayOffset, int selectedPage) {
        return new OpenHomepageVariantCardBottomSheet(sportId, dayOffset, selectedPage, null);
    }

    /**
     * Request for actionSportChangeReset carrying sportId and dayOffset. All state lives in the
     * arguments map, and the getters, equals, hashCode, getArguments and toString all read it back
     * from there.
     */
    public static class SportChangeReset implements NavDirections {
        /**
         * The field is final but the map is not: entries can still be changed, and any entry put
         * by other code is seen by the getters, equals, hashCode and the Bundle. The map is
         * raw-typed, so values come out as Object and each getter casts them back to Integer.
         */
        public final HashMap arguments;

        /**
         * Delegates to the two-int constructor with the same values.
         */
        public SportChangeReset(int sportId, int dayOffset, AccessMarker marker) {
            this(sportId, dayOffset);
        }

        public SportChangeReset(int sportId, int dayOffset) {
            HashMap hashMap = new HashMap();
            this.arguments = hashMap;
            // After these two puts both keys are present, which the unboxing getters below depend
            // on.
            hashMap.put("sportId", Integer.valueOf(sportId));
            hashMap.put("dayOffset", Integer.valueOf(dayOffset));
        }

        public int getDayOffset() {
            // Casts the stored Object to Integer and auto-unboxes it. If the key were removed from
            // the public map, get would return null and unboxing would throw NullPointerException.
            return ((Integer) arguments.get("dayOffset"));
        }

        public int getSportId() {
            return ((Integer) arguments.get("sportId"));
        }

        @Override
        public boolean equals(Object object) {
            // Reference equality short-circuits the key-by-key comparison.
            if (this == object) {
                return true;
            } else if (object != null && getClass() == object.getClass()) {
                // The getClass test above uses exact class equality, not instanceof, so a
                // SportChangeResetAbTest holding the same values is never equal to this. Once that
                // test passes, this cast succeeds.
                SportChangeReset sportChangeReset = (SportChangeReset) object;
                // For each argument, key presence is compared before the value, in the same order
                // the constructor stores them: sportId, then dayOffset.
                if (arguments.containsKey("sportId") != sportChangeReset.arguments.containsKey("sportId")) {
                    return false;
                } else if (getSportId() != sportChangeReset.getSportId()) {
                    return false;
                } else if (arguments.containsKey("dayOffset") != sportChangeReset.arguments.containsKey("dayOffset")) {
                    return false;
                } else if (getDayOffset() != sportChangeReset.getDayOffset()) {
                    return false;
                } else {
                    // The action ids are compared last. Both sides are SportChangeReset at this
                    // point, so both read ViewIds.actionSportChangeReset.
                    return getActionId() == sportChangeReset.getActionId();
                }
            } else {
                return false;
            }
        }

        @Override
        public int hashCode() {
            // Seeds the fold by adding 31 to the first value, then multiplies by 31 before adding
            // each further term. Example: sportId 1 and dayOffset 2 give (32*31+2)*31 = 30814, and
            // then the action id is added. int arithmetic wraps on overflow without error. Equal
            // objects have equal terms, so they hash alike.
            return ((((getSportId() + 31) * 31) + getDayOffset()) * 31) + getActionId();
        }

        @Override
        public Bundle getArguments() {
            // A fresh Bundle is built on every call, so changes made to a returned Bundle never
            // reach the arguments map.
            Bundle bundle = new Bundle();
            // Each key is copied only if it is present in the map. An absent key is left out of
            // the Bundle rather than written with a default.
            if (arguments.containsKey("sportId")) {
                bundle.putInt("sportId", ((Integer) arguments.get("sportId")));
            }
            if (arguments.containsKey("dayOffset")) {
                bundle.putInt("dayOffset", ((Integer) arguments.get("dayOffset")));
            }
            return bundle;
        }

        @Override
        public int getActionId() {
            // NavController looks this id up as an action in the navigation graph when the request
            // is passed to navigate.
            return ViewIds.actionSportChangeReset;
        }

        @Override
        public String toString() {
            // For sportId 1 and dayOffset 2 this reads SportChangeReset(actionId=N){sportId=1,
            // dayOffset=2}, where N is the numeric action id.
            return "SportChangeReset(actionId=" + getActionId() + "){sportId=" + getSportId() + ", dayOffset=" + getDayOffset() + "}";
        }
    }

    /**
     * Same two-int payload and logic as SportChangeReset, but bound to
     * actionSportChangeResetAbTest. Being a separate class, its instances never compare equal to
     * SportChangeReset instances.
     */
    public static class SportChangeResetAbTest implements NavDirections {
        /**
         * Raw map whose contents other code can change; after construction it holds Integer values
         * for sportId and dayOffset.
         */
        public final HashMap arguments;

        /**
         * Delegates to the two-int constructor with the same values.
         */
        public SportChangeResetAbTest(int sportId, int dayOffset, AccessMarker marker) {
            this(sportId, dayOffset);
        }

        public SportChangeResetAbTest(int sportId, int dayOffset) {
            HashMap hashMap = new HashMap();
            this.arguments = hashMap;
            // Both ints are boxed before storing; the getters cast the Integer objects back and
            // unbox them.
            hashMap.put("sportId", Integer.valueOf(sportId));
            hashMap.put("dayOffset", Integer.valueOf(dayOffset));
        }

        public int getDayOffset() {
            // Unboxes the stored Integer. The constructor always stores dayOffset, so the value is
            // present unless the public map was edited.
            return ((Integer) arguments.get("dayOffset"));
        }

        public int getSportId() {
            return ((Integer) arguments.get("sportId"));
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            } else if (object != null && getClass() == object.getClass()) {
                // Reached only when the classes match, so the cast cannot fail.
                SportChangeResetAbTest sportChangeResetAbTest = (SportChangeResetAbTest) object;
                // Compares presence, then value, for sportId, and then does the same for
                // dayOffset; the first mismatch returns false.
                if (arguments.containsKey("sportId") != sportChangeResetAbTest.arguments.containsKey("sportId")) {
                    return false;
                } else if (getSportId() != sportChangeResetAbTest.getSportId()) {
                    return false;
                } else if (arguments.containsKey("dayOffset") != sportChangeResetAbTest.arguments.containsKey("dayOffset")) {
                    return false;
                } else if (getDayOffset() != sportChangeResetAbTest.getDayOffset()) {
                    return false;
                } else {
                    return getActionId() == sportChangeResetAbTest.getActionId();
                }
            } else {
                return false;
            }
        }

        @Override
        public int hashCode() {
            // Even sportId 0 and dayOffset 0 give a non-zero prefix, ((0+31)*31+0)*31 = 29791,
            // because the fold is seeded by adding 31. The action id is added last.
            return ((((getSportId() + 31) * 31) + getDayOffset()) * 31) + getActionId();
        }

        @Override
        public Bundle getArguments() {
            // Only int arguments exist here, so both are written with putInt.
            Bundle bundle = new Bundle();
            if (arguments.containsKey("sportId")) {
                bundle.putInt("sportId", ((Integer) arguments.get("sportId")));
            }
            if (arguments.containsKey("dayOffset")) {
                bundle.putInt("dayOffset", ((Integer) arguments.get("dayOffset")));
            }
            return bundle;
        }

        @Override
        public int getActionId() {
            // Apart from the toString label, this action id is the only difference in behaviour
            // from SportChangeReset.
            return ViewIds.actionSportChangeResetAbTest;
        }

        @Override
        public String toString() {
            // The class-name prefix tells this apart in logs from a SportChangeReset with the same
            // values.
            return "SportChangeResetAbTest(actionId=" + getActionId() + "){sportId=" + getSportId() + ", dayOffset=" + getDayOffset() + "}";
        }
    }

    /**
     * Request for actionOpenMatches with sportId and dayOffset. Its constructors, getters, equals,
     * hashCode and Bundle logic match SportChangeReset apart from the class and the action id.
     */
    public static class OpenMatches implements NavDirections {
        /**
         * Filled by the constructor; no method in this class removes entries.
         */
        public final HashMap arguments;

        /**
         * Delegates to the two-int constructor with the same values.
         */
        public OpenMatches(int sportId, int dayOffset, AccessMarker marker) {
            this(sportId, dayOffset);
        }

        public OpenMatches(int sportId, int dayOffset) {
            HashMap hashMap = new HashMap();
            this.arguments = hashMap;
            // sportId is put first and dayOffset second, and equals, hashCode and toString visit
            // them in the same order.
            hashMap.put("sportId", Integer.valueOf(sportId));
            hashMap.put("dayOffset", Integer.valueOf(dayOffset));
        }

        public int getDayOffset() {
            // A plain cast-and-unbox with no default, unlike OpenLanmeRenPage.getDayOffset, which
            // falls back to 0.
            return ((Integer) arguments.get("dayOffset"));
        }

        public int getSportId() {
            return ((Integer) arguments.get("sportId"));
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            } else if (object != null && getClass() == object.getClass()) {
                // The getClass test has passed, so this cast succeeds.
                OpenMatches openMatches = (OpenMatches) object;
                // A differing key set counts as a mismatch before any value is read.
                if (arguments.containsKey("sportId") != openMatches.arguments.containsKey("sportId")) {
                    return false;
                } else if (getSportId() != openMatches.getSportId()) {
                    return false;
                } else if (arguments.containsKey("dayOffset") != openMatches.arguments.containsKey("dayOffset")) {
                    return false;
                } else if (getDayOffset() != openMatches.getDayOffset()) {
                    return false;
                } else {
                    return getActionId() == openMatches.getActionId();
                }
            } else {
                return false;
            }
        }

        @Override
        public int hashCode() {
            // Example: sportId 3 and dayOffset -1 give (34*31-1)*31 = 32643 before the action id
            // is added. A negative dayOffset only lowers the hash and needs no special case.
            return ((((getSportId() + 31) * 31) + getDayOffset()) * 31) + getActionId();
        }

        @Override
        public Bundle getArguments() {
            // Builds a new Bundle on each call, copying keys under the same names the getters
            // read.
            Bundle bundle = new Bundle();
            if (arguments.containsKey("sportId")) {
                bundle.putInt("sportId", ((Integer) arguments.get("sportId")));
            }
            if (arguments.containsKey("dayOffset")) {
                bundle.putInt("dayOffset", ((Integer) arguments.get("dayOffset")));
            }
            return bundle;
        }

        @Override
        public int getActionId() {
            // The id NavController navigates by; equals compares it last.
            return ViewIds.actionOpenMatches;
        }

        @Override
        public String toString() {
            // Lists both arguments after the action id, in constructor order.
            return "OpenMatches(actionId=" + getActionId() + "){sportId=" + getSportId() + ", dayOffset=" + getDayOffset() + "}";
        }
    }

    /**
     * Request for actionOpenNewLiveMatches carrying only sportId, so equals, hashCode and the
     * Bundle each handle one int plus the action id.
     */
    public static class OpenNewLiveMatches implements NavDirections {
        /**
         * After construction this holds a single Integer under sportId.
         */
        public final HashMap arguments;

        /**
         * Delegates to the one-int constructor with the same value.
         */
        public OpenNewLiveMatches(int sportId, AccessMarker marker) {
            this(sportId);
        }

        public OpenNewLiveMatches(int sportId) {
            HashMap hashMap = new HashMap();
            this.arguments = hashMap;
            // This is the only key stored. getArguments copies sportId alone, so any further entry
            // put by other code never reaches the Bundle.
            hashMap.put("sportId", Integer.valueOf(sportId));
        }

        public int getSportId() {
            // Throws NullPointerException on unboxing if sportId has been removed from the public
            // map.
            return ((Integer) arguments.get("sportId"));
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            } else if (object != null && getClass() == object.getClass()) {
                // The cast follows the getClass check, so it cannot fail.
                OpenNewLiveMatches openNewLiveMatches = (OpenNewLiveMatches) object;
                // Key presence is compared before the value.
                if (arguments.containsKey("sportId") != openNewLiveMatches.arguments.containsKey("sportId")) {
                    return false;
                } else if (getSportId() != openNewLiveMatches.getSportId()) {
                    return false;
                } else {
                    return getActionId() == openNewLiveMatches.getActionId();
                }
            } else {
                return false;
            }
        }

        @Override
        public int hashCode() {
            // Two-term fold: sportId 5 gives (5+31)*31 = 1116, and then the action id is added.
            return ((getSportId() + 31) * 31) + getActionId();
        }

        @Override
        public Bundle getArguments() {
            // The Bundle holds at most one int.
            Bundle bundle = new Bundle();
            if (arguments.containsKey("sportId")) {
                bundle.putInt("sportId", ((Integer) arguments.get("sportId")));
            }
            return bundle;
        }

        @Override
        public int getActionId() {
            // Separates this request from OpenLiveMatches, which stores the same key.
            return ViewIds.actionOpenNewLiveMatches;
        }

        @Override
        public String toString() {
            // Ends with a char '}' rather than a String, which string concatenation renders the
            // same way.
            return "OpenNewLiveMatches(actionId=" + getActionId() + "){sportId=" + getSportId() + '}';
        }
    }

    /**
     * Same single-sportId shape as OpenNewLiveMatches, bound to actionOpenLiveMatches. Because
     * equals compares getClass, the two types never equal each other.
     */
    public static class OpenLiveMatches implements NavDirections {
        /**
         * After construction this holds a single Integer under sportId.
         */
        public final HashMap arguments;

        /**
         * Delegates to the one-int constructor with the same value.
         */
        public OpenLiveMatches(int sportId, AccessMarker marker) {
            this(sportId);
        }

        public OpenLiveMatches(int sportId) {
            HashMap hashMap = new HashMap();
            this.arguments = hashMap;
            // sportId is the only key, so this constructor has no failure path.
            hashMap.put("sportId", Integer.valueOf(sportId));
        }

        public int getSportId() {
            // Casts and unboxes the stored sportId.
            return ((Integer) arguments.get("sportId"));
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            } else if (object != null && getClass() == object.getClass()) {
                // The cast follows the getClass check, so it cannot fail.
                OpenLiveMatches openLiveMatches = (OpenLiveMatches) object;
                // Key presence is compared before the value.
                if (arguments.containsKey("sportId") != openLiveMatches.arguments.containsKey("sportId")) {
                    return false;
                } else if (getSportId() != openLiveMatches.getSportId()) {
                    return false;
                } else {
                    return getActionId() == openLiveMatches.getActionId();
                }
            } else {
                return false;
            }
        }

        @Override
        public int hashCode() {
            // sportId 0 gives 31*31 = 961 before the action id. For the same sportId, this hash
            // differs from OpenNewLiveMatches only through the action id term.
            return ((getSportId() + 31) * 31) + getActionId();
        }

        @Override
        public Bundle getArguments() {
            // A new Bundle on each call, holding just the sportId int.
            Bundle bundle = new Bundle();
            if (arguments.containsKey("sportId")) {
                bundle.putInt("sportId", ((Integer) arguments.get("sportId")));
            }
            return bundle;
        }

        @Override
        public int getActionId() {
            // The action id NavController resolves against the graph.
            return ViewIds.actionOpenLiveMatches;
        }

        @Override
        public String toString() {
            // Labels the output OpenLiveMatches, followed by the action id and sportId.
            return "OpenLiveMatches(actionId=" + getActionId() + "){sportId=" + getSportId() + '}';
        }
    }

    /**
     * Request for actionOpenNewAllMatches with sportId and dayOffset, built the same way as
     * OpenAllMatches.
     */
    public static class OpenNewAllMatches implements NavDirections {
        /**
         * Holds two Integer entries, sportId and dayOffset.
         */
        public final HashMap arguments;

        /**
         * Delegates to the two-int constructor with the same values.
         */
        public OpenNewAllMatches(int sportId, int dayOffset, AccessMarker marker) {
            this(sportId, dayOffset);
        }

        public OpenNewAllMatches(int sportId, int dayOffset) {
            HashMap hashMap = new HashMap();
            this.arguments = hashMap;
            // Both ints are stored unconditionally.
            hashMap.put("sportId", Integer.valueOf(sportId));
            hashMap.put("dayOffset", Integer.valueOf(dayOffset));
        }

        public int getDayOffset() {
            // Unboxing getter that returns whatever int the factory received.
            return ((Integer) arguments.get("dayOffset"));
        }

        public int getSportId() {
            return ((Integer) arguments.get("sportId"));
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            } else if (object != null && getClass() == object.getClass()) {
                // The cast follows the getClass check, so it cannot fail.
                OpenNewAllMatches openNewAllMatches = (OpenNewAllMatches) object;
                // Compares presence, then value, for sportId before moving on to dayOffset.
                if (arguments.containsKey("sportId") != openNewAllMatches.arguments.containsKey("sportId")) {
                    return false;
                } else if (getSportId() != openNewAllMatches.getSportId()) {
                    return false;
                } else if (arguments.containsKey("dayOffset") != openNewAllMatches.arguments.containsKey("dayOffset")) {
                    return false;
                } else if (getDayOffset() != openNewAllMatches.getDayOffset()) {
                    return false;
                } else {
                    // Reached only when both arguments match, so the action id alone decides the
                    // result.
                    return getActionId() == openNewAllMatches.getActionId();
                }
            } else {
                return false;
            }
        }

        @Override
        public int hashCode() {
            // Example: sportId 2 and dayOffset 1 give (33*31+1)*31 = 31744, plus the action id.
            return ((((getSportId() + 31) * 31) + getDayOffset()) * 31) + getActionId();
        }

        @Override
        public Bundle getArguments() {
            // Writes both entries with putInt, each guarded by containsKey.
            Bundle bundle = new Bundle();
            if (arguments.containsKey("sportId")) {
                bundle.putInt("sportId", ((Integer) arguments.get("sportId")));
            }
            if (arguments.containsKey("dayOffset")) {
                bundle.putInt("dayOffset", ((Integer) arguments.get("dayOffset")));
            }
            return bundle;
        }

        @Override
        public int getActionId() {
            // The payload matches OpenAllMatches; this id decides which graph action runs.
            return ViewIds.actionOpenNewAllMatches;
        }

        @Override
        public String toString() {
            // Prints the arguments in constructor order.
            return "OpenNewAllMatches(actionId=" + getActionId() + "){sportId=" + getSportId() + ", dayOffset=" + getDayOffset() + "}";
        }
    }

    /**
     * Request for actionOpenAllMatches carrying sportId and dayOffset.
     */
    public static class OpenAllMatches implements NavDirections {
        /**
         * Holds the two Integer entries the constructor puts.
         */
        public final HashMap arguments;

        /**
         * Delegates to the two-int constructor with the same values.
         */
        public OpenAllMatches(int sportId, int dayOffset, AccessMarker marker) {
            this(sportId, dayOffset);
        }

        public OpenAllMatches(int sportId, int dayOffset) {
            HashMap hashMap = new HashMap();
            this.arguments = hashMap;
            // sportId then dayOffset, both boxed; no value is rejected.
            hashMap.put("sportId", Integer.valueOf(sportId));
            hashMap.put("dayOffset", Integer.valueOf(dayOffset));
        }

        public int getDayOffset() {
            // Unboxes the stored Integer; there is no fallback value.
            return ((Integer) arguments.get("dayOffset"));
        }

        public int getSportId() {
            return ((Integer) arguments.get("sportId"));
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            } else if (object != null && getClass() == object.getClass()) {
                // The cast follows the getClass check, so it cannot fail.
                OpenAllMatches openAllMatches = (OpenAllMatches) object;
                // Key presence is compared first, then the value, for each argument in turn.
                if (arguments.containsKey("sportId") != openAllMatches.arguments.containsKey("sportId")) {
                    return false;
                } else if (getSportId() != openAllMatches.getSportId()) {
                    return false;
                } else if (arguments.containsKey("dayOffset") != openAllMatches.arguments.containsKey("dayOffset")) {
                    return false;
                } else if (getDayOffset() != openAllMatches.getDayOffset()) {
                    return false;
                } else {
                    return getActionId() == openAllMatches.getActionId();
                }
            } else {
                return false;
            }
        }

        @Override
        public int hashCode() {
            // Example: sportId 1 and dayOffset 0 give (32*31+0)*31 = 30752 before the action id.
            return ((((getSportId() + 31) * 31) + getDayOffset()) * 31) + getActionId();
        }

        @Override
        public Bundle getArguments() {
            // A fresh Bundle with up to two ints.
            Bundle bundle = new Bundle();
            if (arguments.containsKey("sportId")) {
                bundle.putInt("sportId", ((Integer) arguments.get("sportId")));
            }
            if (arguments.containsKey("dayOffset")) {
                bundle.putInt("dayOffset", ((Integer) arguments.get("dayOffset")));
            }
            return bundle;
        }

        @Override
        public int getActionId() {
            // This id is what separates this request from OpenNewAllMatches with equal values.
            return ViewIds.actionOpenAllMatches;
        }

        @Override
        public String toString() {
            return "OpenAllMatches(actionId=" + getActionId() + "){sportId=" + getSportId() + ", dayOffset=" + getDayOffset() + "}";
        }
    }

    /**
     * Request for actionOpenLeagueMatches with two ints and four Strings. Three of the Strings are
     * required and tournamentStageId is optional, so equals and hashCode treat every String as
     * possibly null.
     */
    public static class OpenLeagueMatches implements NavDirections {
        /**
         * Holds two Integer values and four String keys. The tournamentStageId key is always
         * present but may map to null.
         */
        public final HashMap arguments;

        /**
         * Delegates to the six-argument constructor with the same values.
         */
        public OpenLeagueMatches(int sportId, int dayOffset, String leagueId, String tournamentStageId, String templateId, String tournamentId, AccessMarker marker) {
            this(sportId, dayOffset, leagueId, tournamentStageId, templateId, tournamentId);
        }

        public OpenLeagueMatches(int sportId, int dayOffset, String leagueId, String tournamentStageId, String templateId, String tournamentId) {
            HashMap hashMap = new HashMap();
            this.arguments = hashMap;
            // The ints are stored before any check. When a String check fails, the half-filled map
            // is discarded along with the unfinished object.
            hashMap.put("sportId", Integer.valueOf(sportId));
            hashMap.put("dayOffset", Integer.valueOf(dayOffset));
            // Checks are nested in parameter order: leagueId, then templateId, then tournamentId.
            // The first null one is named in the exception message.
            if (leagueId != null) {
                hashMap.put("leagueId", leagueId);
                // Stored without a null check. A null tournamentStageId still creates the key, so
                // containsKey returns true even though get returns null.
                hashMap.put("tournamentStageId", tournamentStageId);
                if (templateId != null) {
                    hashMap.put("templateId", templateId);
                    if (tournamentId != null) {
                        hashMap.put("tournamentId", tournamentId);
                    } else {
                        throw new IllegalArgumentException("Argument \"tournamentId\" is marked as non-null but was passed a null value.");
                    }
                } else {
                    throw new IllegalArgumentException("Argument \"templateId\" is marked as non-null but was passed a null value.");
                }
            } else {
                // Reached when leagueId is null, before any String has been stored.
                throw new IllegalArgumentException("Argument \"leagueId\" is marked as non-null but was passed a null value.");
            }
        }

        public int getDayOffset() {
            return ((Integer) arguments.get("dayOffset"));
        }

        public String getLeagueId() {
            // Returns the stored String, which is non-null after construction unless the public
            // map has been edited.
            return ((String) arguments.get("leagueId"));
        }

        public int getSportId() {
            return ((Integer) arguments.get("sportId"));
        }

        public String getTemplateId() {
            return ((String) arguments.get("templateId"));
        }

        public String getTournamentId() {
            return ((String) arguments.get("tournamentId"));
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            } else if (object != null && getClass() == object.getClass()) {
                OpenLeagueMatches openLeagueMatches = (OpenLeagueMatches) object;
                if (arguments.containsKey("sportId") != openLeagueMatches.arguments.containsKey("sportId")) {
                    return false;
                } else if (getSportId() != openLeagueMatches.getSportId()) {
                    return false;
                } else if (arguments.containsKey("dayOffset") != openLeagueMatches.arguments.containsKey("dayOffset")) {
                    return false;
                } else if (getDayOffset() != openLeagueMatches.getDayOffset()) {
                    return false;
                } else if (arguments.containsKey("leagueId") != openLeagueMatches.arguments.containsKey("leagueId")) {
                    return false;
                } else {
                    // Null-tolerant comparison: two nulls match, and one null against one value
                    // does not. The same guard is used for every String here.
                    if (getLeagueId() != null ? !getLeagueId().equals(openLeagueMatches.getLeagueId()) : openLeagueMatches.getLeagueId() != null) {
                        return false;
                    } else if (arguments.containsKey("tournamentStageId") != openLeagueMatches.arguments.containsKey("tournamentStageId")) {
                        return false;
                    } else {
                        // tournamentStageId is the String here that can be null after
                        // construction, so this guard is what lets two null values match.
                        if (getTournamentStageId() != null ? !getTournamentStageId().equals(openLeagueMatches.getTournamentStageId()) : openLeagueMatches.getTournamentStageId() != null) {
                            return false;
                        } else if (arguments.containsKey("templateId") != openLeagueMatches.arguments.containsKey("templateId")) {
                            return false;
                        } else {
                            if (getTemplateId() != null ? !getTemplateId().equals(openLeagueMatches.getTemplateId()) : openLeagueMatches.getTemplateId() != null) {
                                return false;
                            } else if (arguments.containsKey("tournamentId") != openLeagueMatches.arguments.containsKey("tournamentId")) {
                                return false;
                            } else {
                                // The last String compared; a mismatch returns before the action
                                // id check.
                                if (getTournamentId() != null ? !getTournamentId().equals(openLeagueMatches.getTournamentId()) : openLeagueMatches.getTournamentId() != null) {
                                    return false;
                                }
                                return getActionId() == openLeagueMatches.getActionId();
                            }
                        }
                    }
                }
            } else {
                return false;
            }
        }

        /**
         * Declared after equals but used by it, by hashCode and by toString. It may return null,
         * because the constructor stores this value unchecked.
         */
        public String getTournamentStageId() {
            return ((String) arguments.get("tournamentStageId"));
        }

        @Override
        public int hashCode() {
            // leagueId's hash is computed first because it enters the fold as the third term,
            // after sportId and dayOffset.
            int hashCode = getLeagueId() != null ? getLeagueId().hashCode() : 0;
            // The terms are sportId, dayOffset, leagueId, tournamentStageId, templateId,
            // tournamentId and then the action id, and each null String contributes 0. Example:
            // sportId 1 and dayOffset 0 start the fold at 32*31+0 = 992. Each later step
            // multiplies by 31 and adds the next term, and overflow wraps.
            return ((((((((((((getSportId() + 31) * 31) + getDayOffset()) * 31) + hashCode) * 31) + (getTournamentStageId() != null ? getTournamentStageId().hashCode() : 0)) * 31) + (getTemplateId() != null ? getTemplateId().hashCode() : 0)) * 31) + (getTournamentId() != null ? getTournamentId().hashCode() : 0)) * 31) + getActionId();
        }

        @Override
        public Bundle getArguments() {
            Bundle bundle = new Bundle();
            if (arguments.containsKey("sportId")) {
                bundle.putInt("sportId", ((Integer) arguments.get("sportId")));
            }
            if (arguments.containsKey("dayOffset")) {
                bundle.putInt("dayOffset", ((Integer) arguments.get("dayOffset")));
            }
            if (arguments.containsKey("leagueId")) {
                bundle.putString("leagueId", ((String) arguments.get("leagueId")));
            }
            if (arguments.containsKey("tournamentStageId")) {
                // A null tournamentStageId goes through putString with a null value, so the
                // destination sees the key present but holding a null String.
                bundle.putString("tournamentStageId", ((String) arguments.get("tournamentStageId")));
            }
            if (arguments.containsKey("templateId")) {
                bundle.putString("templateId", ((String) arguments.get("templateId")));
            }
            if (arguments.containsKey("tournamentId")) {
                bundle.putString("tournamentId", ((String) arguments.get("tournamentId")));
            }
            return bundle;
        }

        @Override
        public int getActionId() {
            // The action id NavController resolves for this request.
            return ViewIds.actionOpenLeagueMatches;
        }

        @Override
        public String toString() {
            // A null tournamentStageId is printed as the word null.
            return "OpenLeagueMatches(actionId=" + getActionId() + "){sportId=" + getSportId() + ", dayOffset=" + getDayOffset() + ", leagueId=" + getLeagueId() + ", tournamentStageId=" + getTournamentStageId() + ", templateId=" + getTemplateId() + ", tournamentId=" + getTournamentId() + "}";
        }
    }

    /**
     * Request for actionOpenDetailDuelPage carrying sportId, eventId and a DetailTabs value.
     * DetailTabs is neither a String nor a primitive, so getArguments checks at run time which
     * interface the class implements to choose a Bundle method.
     */
    public static class OpenDetailDuelPage implements NavDirections {
        /**
         * Holds sportId, eventId and the DetailTabs reference that was passed in.
         */
        public final HashMap arguments;

        /**
         * Delegates to the three-argument constructor with the same values.
         */
        public OpenDetailDuelPage(int sportId, String eventId, DetailTabs actualTab, AccessMarker marker) {
            this(sportId, eventId, actualTab);
        }

        public OpenDetailDuelPage(int sportId, String eventId, DetailTabs actualTab) {
            HashMap hashMap = new HashMap();
            this.arguments = hashMap;
            hashMap.put("sportId", Integer.valueOf(sportId));
            // eventId is checked first. If it is null, nothing further is stored and actualTab is
            // never examined.
            if (eventId != null) {
                hashMap.put("eventId", eventId);
                // actualTab must be non-null too.
                if (actualTab != null) {
                    hashMap.put("actualTab", actualTab);
                } else {
                    throw new IllegalArgumentException("Argument \"actualTab\" is marked as non-null but was passed a null value.");
                }
            } else {
                throw new IllegalArgumentException("Argument \"eventId\" is marked as non-null but was passed a null value.");
            }
        }

        public DetailTabs getActualTab() {
            // Casts from Object to DetailTabs and returns the same instance the constructor
            // received.
            return ((DetailTabs) arguments.get("actualTab"));
        }

        public String getEventId() {
            return ((String) arguments.get("eventId"));
        }

        public int getSportId() {
            return ((Integer) arguments.get("sportId"));
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            } else if (object != null && getClass() == object.getClass()) {
                OpenDetailDuelPage openDetailDuelPage = (OpenDetailDuelPage) object;
                if (arguments.containsKey("sportId") != openDetailDuelPage.arguments.containsKey("sportId")) {
                    return false;
                } else if (getSportId() != openDetailDuelPage.getSportId()) {
                    return false;
                } else if (arguments.containsKey("eventId") != openDetailDuelPage.arguments.containsKey("eventId")) {
                    return false;
                } else {
                    // Null-tolerant String comparison. eventId is non-null after construction, but
                    // the guard also covers a null put into the map later.
                    if (getEventId() != null ? !getEventId().equals(openDetailDuelPage.getEventId()) : openDetailDuelPage.getEventId() != null) {
                        return false;
                    } else if (arguments.containsKey("actualTab") != openDetailDuelPage.arguments.containsKey("actualTab")) {
                        return false;
                    } else {
                        // Relies on DetailTabs.equals; for an enum this is identity.
                        if (getActualTab() != null ? !getActualTab().equals(openDetailDuelPage.getActualTab()) : openDetailDuelPage.getActualTab() != null) {
                            return false;
                        }
                        return getActionId() == openDetailDuelPage.getActionId();
                    }
                }
            } else {
                return false;
            }
        }

        @Override
        public int hashCode() {
            int hashCode = getEventId() != null ? getEventId().hashCode() : 0;
            // The fold runs sportId, eventId hash, actualTab hash, then the action id; with
            // sportId 1 the first step is 32*31 = 992 plus the eventId hash. The actualTab term
            // comes from DetailTabs.hashCode, which for an enum constant is identity-based.
            return ((((((getSportId() + 31) * 31) + hashCode) * 31) + (getActualTab() != null ? getActualTab().hashCode() : 0)) * 31) + getActionId();
        }

        @Override
        public Bundle getArguments() {
            Bundle bundle = new Bundle();
            if (arguments.containsKey("sportId")) {
                bundle.putInt("sportId", ((Integer) arguments.get("sportId")));
            }
            if (arguments.containsKey("eventId")) {
                bundle.putString("eventId", ((String) arguments.get("eventId")));
            }
            if (arguments.containsKey("actualTab")) {
                // The branch is chosen from DetailTabs.class rather than from the value, so for
                // non-null values it is the same on every call.
                DetailTabs actualTab = (DetailTabs) arguments.get("actualTab");
                // The Serializable path is taken only when DetailTabs does not implement
                // Parcelable and the value is non-null. Any enum type is Serializable, so an enum
                // DetailTabs lands here.
                if (!Parcelable.class.isAssignableFrom(DetailTabs.class) && actualTab != null) {
                    if (Serializable.class.isAssignableFrom(DetailTabs.class)) {
                        bundle.putSerializable("actualTab", ((Serializable) Serializable.class.cast(actualTab)));
                    } else {
                        // Reached only if DetailTabs implements neither interface. The exception
                        // is thrown when the Bundle is built, not at construction.
                        throw new UnsupportedOperationException(DetailTabs.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                    }
                } else {
                    // Taken when DetailTabs implements Parcelable, or when the value is null.
                    // Parcelable.class.cast(null) returns null, so a null value is stored as a
                    // null Parcelable without error.
                    bundle.putParcelable("actualTab", ((Parcelable) Parcelable.class.cast(actualTab)));
                }
            }
            return bundle;
        }

        @Override
        public int getActionId() {
            // The action id NavController resolves for the duel detail request.
            return ViewIds.actionOpenDetailDuelPage;
        }

        @Override
        public String toString() {
            // actualTab is printed through its own toString.
            return "OpenDetailDuelPage(actionId=" + getActionId() + "){sportId=" + getSportId() + ", eventId=" + getEventId() + ", actualTab=" + getActualTab() + "}";
        }
    }

    /**
     * Request for actionOpenDetailEvnedexPage with sportId and three Strings: eventId and
     * eventParticipantId are required, and stageId is optional.
     */
    public static class OpenDetailEvnedexPage implements NavDirections {
        /**
         * Holds one Integer and three String keys; stageId may map to null.
         */
        public final HashMap arguments;

        /**
         * Delegates to the four-argument constructor with the same values.
         */
        public OpenDetailEvnedexPage(int sportId, String eventId, String eventParticipantId, String stageId, AccessMarker marker) {
            this(sportId, eventId, eventParticipantId, stageId);
        }

        public OpenDetailEvnedexPage(int sportId, String eventId, String eventParticipantId, String stageId) {
            HashMap hashMap = new HashMap();
            this.arguments = hashMap;
            hashMap.put("sportId", Integer.valueOf(sportId));
            // Checks eventId, then eventParticipantId. stageId is stored alongside
            // eventParticipantId without a check.
            if (eventId != null) {
                hashMap.put("eventId", eventId);
                if (eventParticipantId != null) {
                    hashMap.put("eventParticipantId", eventParticipantId);
                    // A null stageId still creates the key, so getArguments writes stageId as a
                    // null String rather than omitting it.
                    hashMap.put("stageId", stageId);
                } else {
                    throw new IllegalArgumentException("Argument \"eventParticipantId\" is marked as non-null but was passed a null value.");
                }
            } else {
                throw new IllegalArgumentException("Argument \"eventId\" is marked as non-null but was passed a null value.");
            }
        }

        public String getEventId() {
            return ((String) arguments.get("eventId"));
        }

        public String getEventParticipantId() {
            // Returns the required participant id, non-null after construction.
            return ((String) arguments.get("eventParticipantId"));
        }

        public int getSportId() {
            return ((Integer) arguments.get("sportId"));
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            } else if (object != null && getClass() == object.getClass()) {
                OpenDetailEvnedexPage openDetailEvnedexPage = (OpenDetailEvnedexPage) object;
                if (arguments.containsKey("sportId") != openDetailEvnedexPage.arguments.containsKey("sportId")) {
                    return false;
                } else if (getSportId() != openDetailEvnedexPage.getSportId()) {
                    return false;
                } else if (arguments.containsKey("eventId") != openDetailEvnedexPage.arguments.containsKey("eventId")) {
                    return false;
                } else {
                    // Null-tolerant comparison, applied in turn to eventId, eventParticipantId and
                    // stageId.
                    if (getEventId() != null ? !getEventId().equals(openDetailEvnedexPage.getEventId()) : openDetailEvnedexPage.getEventId() != null) {
                        return false;
                    } else if (arguments.containsKey("eventParticipantId") != openDetailEvnedexPage.arguments.containsKey("eventParticipantId")) {
                        return false;
                    } else {
                        if (getEventParticipantId() != null ? !getEventParticipantId().equals(openDetailEvnedexPage.getEventParticipantId()) : openDetailEvnedexPage.getEventParticipantId() != null) {
                            return false;
                        } else if (arguments.containsKey("stageId") != openDetailEvnedexPage.arguments.containsKey("stageId")) {
                            return false;
                        } else {
                            // stageId is the String here that can be null after construction; two
                            // null stageIds match.
                            if (getStageId() != null ? !getStageId().equals(openDetailEvnedexPage.getStageId()) : openDetailEvnedexPage.getStageId() != null) {
                                return false;
                            }
                            return getActionId() == openDetailEvnedexPage.getActionId();
                        }
                    }
                }
            } else {
                return false;
            }
        }

        /**
         * Declared after equals. It returns null when the caller passed a null stageId.
         */
        public String getStageId() {
            return ((String) arguments.get("stageId"));
        }

        @Override
        public int hashCode() {
            int hashCode = getEventId() != null ? getEventId().hashCode() : 0;
            // The fold runs sportId, eventId, eventParticipantId, stageId, then the action id, and
            // a null stageId contributes 0. With sportId 1 the first step is 32*31 = 992 plus the
            // eventId hash.
            return ((((((((getSportId() + 31) * 31) + hashCode) * 31) + (getEventParticipantId() != null ? getEventParticipantId().hashCode() : 0)) * 31) + (getStageId() != null ? getStageId().hashCode() : 0)) * 31) + getActionId();
        }

        @Override
        public Bundle getArguments() {
            Bundle bundle = new Bundle();
            if (arguments.containsKey("sportId")) {
                bundle.putInt("sportId", ((Integer) arguments.get("sportId")));
            }
            if (arguments.containsKey("eventId")) {
                bundle.putString("eventId", ((String) arguments.get("eventId")));
            }
            if (arguments.containsKey("eventParticipantId")) {
                bundle.putString("eventParticipantId", ((String) arguments.get("eventParticipantId")));
            }
            if (arguments.containsKey("stageId")) {
                // putString accepts the null value that a missing stageId produces.
                bundle.putString("stageId", ((String) arguments.get("stageId")));
            }
            return bundle;
        }

        @Override
        public int getActionId() {
            // The action id for this request.
            return ViewIds.actionOpenDetailEvnedexPage;
        }

        @Override
        public String toString() {
            return "OpenDetailEvnedexPage(actionId=" + getActionId() + "){sportId=" + getSportId() + ", eventId=" + getEventId() + ", eventParticipantId=" + getEventParticipantId() + ", stageId=" + getStageId() + "}";
        }
    }

    /**
     * Request for actionOpenNewsEntity with a required String id and an int type id. It has no
     * sportId, so its hash fold starts from the String.
     */
    public static class OpenNewsEntity implements NavDirections {
        /**
         * Holds newsEntityId as a String and newsEntityTypeId as an Integer.
         */
        public final HashMap arguments;

        /**
         * Delegates to the two-argument constructor with the same values.
         */
        public OpenNewsEntity(String newsEntityId, int newsEntityTypeId, AccessMarker marker) {
            this(newsEntityId, newsEntityTypeId);
        }

        public OpenNewsEntity(String newsEntityId, int newsEntityTypeId) {
            HashMap hashMap = new HashMap();
            this.arguments = hashMap;
            // A null id throws before either key is stored, so the two keys are stored together or
            // not at all.
            if (newsEntityId != null) {
                hashMap.put("newsEntityId", newsEntityId);
                hashMap.put("newsEntityTypeId", Integer.valueOf(newsEntityTypeId));
            } else {
                throw new IllegalArgumentException("Argument \"newsEntityId\" is marked as non-null but was passed a null value.");
            }
        }

        public String getNewsEntityId() {
            // Non-null after construction.
            return ((String) arguments.get("newsEntityId"));
        }

        public int getNewsEntityTypeId() {
            // Returns an int, while OpenNews.getNewsEntityTypeId returns a String for the same key
            // name.
            return ((Integer) arguments.get("newsEntityTypeId"));
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            } else if (object != null && getClass() == object.getClass()) {
                OpenNewsEntity openNewsEntity = (OpenNewsEntity) object;
                if (arguments.containsKey("newsEntityId") != openNewsEntity.arguments.containsKey("newsEntityId")) {
                    return false;
                } else {
                    // Compares the id null-tolerantly, then compares the type ids as ints.
                    if (getNewsEntityId() != null ? !getNewsEntityId().equals(openNewsEntity.getNewsEntityId()) : openNewsEntity.getNewsEntityId() != null) {
                        return false;
                    } else if (arguments.containsKey("newsEntityTypeId") != openNewsEntity.arguments.containsKey("newsEntityTypeId")) {
                        return false;
                    } else if (getNewsEntityTypeId() != openNewsEntity.getNewsEntityTypeId()) {
                        return false;
                    } else {
                        return getActionId() == openNewsEntity.getActionId();
                    }
                }
            } else {
                return false;
            }
        }

        @Override
        public int hashCode() {
            int hashCode = getNewsEntityId() != null ? getNewsEntityId().hashCode() : 0;
            // The fold starts from the id's hash: ((hash+31)*31 + typeId)*31 + action id. Example:
            // an id hashing to 97 with typeId 2 gives (128*31+2)*31 = 123070 before the action id.
            return ((((((hashCode + 31) * 31) + getNewsEntityTypeId()) * 31) + getActionId()));
        }

        @Override
        public Bundle getArguments() {
            Bundle bundle = new Bundle();
            if (arguments.containsKey("newsEntityId")) {
                bundle.putString("newsEntityId", ((String) arguments.get("newsEntityId")));
            }
            if (arguments.containsKey("newsEntityTypeId")) {
                // The type id is written with putInt; OpenNews writes the same key with putString.
                bundle.putInt("newsEntityTypeId", ((Integer) arguments.get("newsEntityTypeId")));
            }
            return bundle;
        }

        @Override
        public int getActionId() {
            // The action id for this request.
            return ViewIds.actionOpenNewsEntity;
        }

        @Override
        public String toString() {
            // Prints the int type id as a number.
            return "OpenNewsEntity(actionId=" + getActionId() + "){newsEntityId=" + getNewsEntityId() + ", newsEntityTypeId=" + getNewsEntityTypeId() + "}";
        }
    }

    /**
     * Request for actionOpenNews with two Strings that may each be null. No argument is validated,
     * so the constructor cannot throw.
     */
    public static class OpenNews implements NavDirections {
        /**
         * Always holds both keys, each possibly mapped to null.
         */
        public final HashMap arguments;

        /**
         * Delegates to the two-String constructor with the same values.
         */
        public OpenNews(String newsEntityId, String newsEntityTypeId, AccessMarker marker) {
            this(newsEntityId, newsEntityTypeId);
        }

        public OpenNews(String newsEntityId, String newsEntityTypeId) {
            HashMap hashMap = new HashMap();
            this.arguments = hashMap;
            // Stored even when null. Both keys therefore exist after construction, and
            // getArguments writes both, possibly as null Strings.
            hashMap.put("newsEntityId", newsEntityId);
            hashMap.put("newsEntityTypeId", newsEntityTypeId);
        }

        public String getNewsEntityId() {
            // May return null.
            return ((String) arguments.get("newsEntityId"));
        }

        public String getNewsEntityTypeId() {
            return ((String) arguments.get("newsEntityTypeId"));
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            } else if (object != null && getClass() == object.getClass()) {
                OpenNews openNews = (OpenNews) object;
                if (arguments.containsKey("newsEntityId") != openNews.arguments.containsKey("newsEntityId")) {
                    return false;
                } else {
                    // The null-tolerant comparison matters here because either id may be null.
                    if (getNewsEntityId() != null ? !getNewsEntityId().equals(openNews.getNewsEntityId()) : openNews.getNewsEntityId() != null) {
                        return false;
                    } else if (arguments.containsKey("newsEntityTypeId") != openNews.arguments.containsKey("newsEntityTypeId")) {
                        return false;
                    } else {
                        if (getNewsEntityTypeId() != null ? !getNewsEntityTypeId().equals(openNews.getNewsEntityTypeId()) : openNews.getNewsEntityTypeId() != null) {
                            return false;
                        }
                        return getActionId() == openNews.getActionId();
                    }
                }
            } else {
                return false;
            }
        }

        @Override
        public int hashCode() {
            int hashCode = getNewsEntityId() != null ? getNewsEntityId().hashCode() : 0;
            // With both ids null the fold is ((0+31)*31+0)*31 = 29791, plus the action id.
            return ((((hashCode + 31) * 31) + (getNewsEntityTypeId() != null ? getNewsEntityTypeId().hashCode() : 0)) * 31) + getActionId();
        }

        @Override
        public Bundle getArguments() {
            Bundle bundle = new Bundle();
            if (arguments.containsKey("newsEntityId")) {
                bundle.putString("newsEntityId", ((String) arguments.get("newsEntityId")));
            }
            if (arguments.containsKey("newsEntityTypeId")) {
                // newsEntityTypeId is written with putString here, while OpenNewsEntity writes the
                // same key with putInt.
                bundle.putString("newsEntityTypeId", ((String) arguments.get("newsEntityTypeId")));
            }
            return bundle;
        }

        @Override
        public int getActionId() {
            // The action id for this request.
            return ViewIds.actionOpenNews;
        }

        @Override
        public String toString() {
            // Null ids are printed as the word null.
            return "OpenNews(actionId=" + getActionId() + "){newsEntityId=" + getNewsEntityId() + ", newsEntityTypeId=" + getNewsEntityTypeId() + "}";
        }
    }

    /**
     * Request for actionOpenNewsArticleDetail with one required String.
     */
    public static class OpenNewsArticleDetail implements NavDirections {
        /**
         * Holds the single newsArticleId key once construction succeeds.
         */
        public final HashMap arguments;

        /**
         * Delegates to the one-String constructor with the same value.
         */
        public OpenNewsArticleDetail(String newsArticleId, AccessMarker marker) {
            this(newsArticleId);
        }

        public OpenNewsArticleDetail(String newsArticleId) {
            HashMap hashMap = new HashMap();
            this.arguments = hashMap;
            // A null id throws IllegalArgumentException before anything is put into the map.
            if (newsArticleId != null) {
                hashMap.put("newsArticleId", newsArticleId);
            } else {
                throw new IllegalArgumentException("Argument \"newsArticleId\" is marked as non-null but was passed a null value.");
            }
        }

        public String getNewsArticleId() {
            // Non-null after construction.
            return ((String) arguments.get("newsArticleId"));
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            } else if (object != null && getClass() == object.getClass()) {
                OpenNewsArticleDetail openNewsArticleDetail = (OpenNewsArticleDetail) object;
                if (arguments.containsKey("newsArticleId") != openNewsArticleDetail.arguments.containsKey("newsArticleId")) {
                    return false;
                } else {
                    // The id comparison decides equality; the action id check comes after it.
                    if (getNewsArticleId() != null ? !getNewsArticleId().equals(openNewsArticleDetail.getNewsArticleId()) : openNewsArticleDetail.getNewsArticleId() != null) {
                        return false;
                    }
                    return getActionId() == openNewsArticleDetail.getActionId();
                }
            } else {
                return false;
            }
        }

        @Override
        public int hashCode() {
            int hashCode = getNewsArticleId() != null ? getNewsArticleId().hashCode() : 0;
            // Example: an id hashing to 97 gives (97+31)*31 = 3968, and then the action id is
            // added.
            return (((hashCode + 31) * 31) + getActionId());
        }

        @Override
        public Bundle getArguments() {
            Bundle bundle = new Bundle();
            if (arguments.containsKey("newsArticleId")) {
                // The Bundle carries at most this one String.
                bundle.putString("newsArticleId", ((String) arguments.get("newsArticleId")));
            }
            return bundle;
        }

        @Override
        public int getActionId() {
            // The action id for this request.
            return ViewIds.actionOpenNewsArticleDetail;
        }

        @Override
        public String toString() {
            // Prints the single id after the action id.
            return "OpenNewsArticleDetail(actionId=" + getActionId() + "){newsArticleId=" + getNewsArticleId() + "}";
        }
    }

    /**
     * Request for actionOpenPlayerProfile taking playerId before sportId. Every method walks the
     * arguments in that order, so its hash differs from OpenPlayerPage even for equal values.
     */
    public static class OpenPlayerProfile implements NavDirections {
        /**
         * Holds playerId as a String and sportId as an Integer.
         */
        public final HashMap arguments;

        /**
         * Delegates to the two-argument constructor with the same values.
         */
        public OpenPlayerProfile(String playerId, int sportId, AccessMarker marker) {
            this(playerId, sportId);
        }

        public OpenPlayerProfile(String playerId, int sportId) {
            HashMap hashMap = new HashMap();
            this.arguments = hashMap;
            // Both puts happen only after the playerId check passes.
            if (playerId != null) {
                hashMap.put("playerId", playerId);
                hashMap.put("sportId", Integer.valueOf(sportId));
                // The early return skips the throw on the success path; falling through means
                // playerId was null.
                return;
            }
            throw new IllegalArgumentException("Argument \"playerId\" is marked as non-null but was passed a null value.");
        }

        public String getPlayerId() {
            // Non-null after construction.
            return ((String) arguments.get("playerId"));
        }

        public int getSportId() {
            // Unboxes the stored Integer.
            return ((Integer) arguments.get("sportId"));
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            } else if (object != null && getClass() == object.getClass()) {
                OpenPlayerProfile openPlayerProfile = (OpenPlayerProfile) object;
                if (arguments.containsKey("playerId") != openPlayerProfile.arguments.containsKey("playerId")) {
                    return false;
                } else {
                    // playerId is compared first, matching the constructor's order.
                    if (getPlayerId() != null ? !getPlayerId().equals(openPlayerProfile.getPlayerId()) : openPlayerProfile.getPlayerId() != null) {
                        return false;
                    } else if (arguments.containsKey("sportId") != openPlayerProfile.arguments.containsKey("sportId")) {
                        return false;
                    } else {
                        // sportId is compared after playerId.
                        if (getSportId() != openPlayerProfile.getSportId()) {
                            return false;
                        }
                        return getActionId() == openPlayerProfile.getActionId();
                    }
                }
            } else {
                return false;
            }
        }

        @Override
        public int hashCode() {
            int hashCode = getPlayerId() != null ? getPlayerId().hashCode() : 0;
            // The fold is seeded from playerId. A playerId hashing to 97 with sportId 1 gives
            // (128*31+1)*31 = 123039 before the action id, while OpenPlayerPage with the same
            // values gives 33759.
            return ((((hashCode + 31) * 31) + getSportId()) * 31) + getActionId();
        }

        @Override
        public Bundle getArguments() {
            Bundle bundle = new Bundle();
            // Keys are written in the same playerId-then-sportId order.
            if (arguments.containsKey("playerId")) {
                bundle.putString("playerId", ((String) arguments.get("playerId")));
            }
            if (arguments.containsKey("sportId")) {
                bundle.putInt("sportId", ((Integer) arguments.get("sportId")));
            }
            return bundle;
        }

        @Override
        public int getActionId() {
            // The action id for this request.
            return ViewIds.actionOpenPlayerProfile;
        }

        @Override
        public String toString() {
            // Prints playerId before sportId.
            return "OpenPlayerProfile(actionId=" + getActionId() + "){playerId=" + getPlayerId() + ", sportId=" + getSportId() + "}";
        }
    }

    /**
     * Request for actionOpenPritaVex with sportId and a required tournamentStageId.
     */
    public static class OpenPritaVex implements NavDirections {
        /**
         * Holds sportId as an Integer and tournamentStageId as a String.
         */
        public final HashMap arguments;

        /**
         * Delegates to the two-argument constructor with the same values.
         */
        public OpenPritaVex(int sportId, String tournamentStageId, AccessMarker marker) {
            this(sportId, tournamentStageId);
        }

        public OpenPritaVex(int sportId, String tournamentStageId) {
            HashMap hashMap = new HashMap();
            this.arguments = hashMap;
            hashMap.put("sportId", Integer.valueOf(sportId));
            // sportId is already stored when this check throws, but the object never finishes
            // constructing, so that entry is unreachable.
            if (tournamentStageId != null) {
                hashMap.put("tournamentStageId", tournamentStageId);
            } else {
                throw new IllegalArgumentException("Argument \"tournamentStageId\" is marked as non-null but was passed a null value.");
            }
        }

        public int getSportId() {
            // Unboxes the stored Integer.
            return ((Integer) arguments.get("sportId"));
        }

        public String getTournamentStageId() {
            // Non-null after construction.
            return ((String) arguments.get("tournamentStageId"));
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            } else if (object != null && getClass() == object.getClass()) {
                OpenPritaVex openPritaVex = (OpenPritaVex) object;
                if (arguments.containsKey("sportId") != openPritaVex.arguments.containsKey("sportId")) {
                    return false;
                } else if (getSportId() != openPritaVex.getSportId()) {
                    return false;
                } else if (arguments.containsKey("tournamentStageId") != openPritaVex.arguments.containsKey("tournamentStageId")) {
                    return false;
                } else {
                    // Null-tolerant String comparison, followed by the action id check.
                    if (getTournamentStageId() != null ? !getTournamentStageId().equals(openPritaVex.getTournamentStageId()) : openPritaVex.getTournamentStageId() != null) {
                        return false;
                    }
                    return getActionId() == openPritaVex.getActionId();
                }
            } else {
                return false;
            }
        }

        @Override
        public int hashCode() {
            int hashCode = getTournamentStageId() != null ? getTournamentStageId().hashCode() : 0;
            // Example: sportId 1 with a stage id hashing to 97 gives (992+97)*31 = 33759 before
            // the action id.
            return ((((getSportId() + 31) * 31) + hashCode) * 31) + getActionId();
        }

        @Override
        public Bundle getArguments() {
            Bundle bundle = new Bundle();
            if (arguments.containsKey("sportId")) {
                bundle.putInt("sportId", ((Integer) arguments.get("sportId")));
            }
            if (arguments.containsKey("tournamentStageId")) {
                // A new Bundle holding one int and one String.
                bundle.putString("tournamentStageId", ((String) arguments.get("tournamentStageId")));
            }
            return bundle;
        }

        @Override
        public int getActionId() {
            // The action id for this request.
            return ViewIds.actionOpenPritaVex;
        }

        @Override
        public String toString() {
            // Prints sportId, then the stage id.
            return "OpenPritaVex(actionId=" + getActionId() + "){sportId=" + getSportId() + ", tournamentStageId=" + getTournamentStageId() + "}";
        }
    }

    /**
     * Request for actionOpenSelvaNor with sportId, two Strings, a DetailTabs and a boolean. It is
     * the only class here with a boolean argument, which is written with putBoolean.
     */
    public static class OpenSelvaNor implements NavDirections {
        /**
         * Holds five keys; tournamentId may map to null.
         */
        public final HashMap arguments;

        /**
         * Delegates to the five-argument constructor with the same values.
         */
        public OpenSelvaNor(int sportId, String tournamentStageId, String tournamentId, DetailTabs actualTab, boolean isAnimationsEnabled, AccessMarker marker) {
            this(sportId, tournamentStageId, tournamentId, actualTab, isAnimationsEnabled);
        }

        public OpenSelvaNor(int sportId, String tournamentStageId, String tournamentId, DetailTabs actualTab, boolean isAnimationsEnabled) {
            HashMap hashMap = new HashMap();
            this.arguments = hashMap;
            hashMap.put("sportId", Integer.valueOf(sportId));
            // Checks tournamentStageId, then actualTab. tournamentId is stored between the two
            // checks without a check of its own and may be null.
            if (tournamentStageId != null) {
                hashMap.put("tournamentStageId", tournamentStageId);
                hashMap.put("tournamentId", tournamentId);
                if (actualTab != null) {
                    hashMap.put("actualTab", actualTab);
                    // The boolean is boxed to Boolean, and isAnimationsEnabled unboxes it back.
                    hashMap.put("isAnimationsEnabled", Boolean.valueOf(isAnimationsEnabled));
                } else {
                    throw new IllegalArgumentException("Argument \"actualTab\" is marked as non-null but was passed a null value.");
                }
            } else {
                throw new IllegalArgumentException("Argument \"tournamentStageId\" is marked as non-null but was passed a null value.");
            }
        }

        public DetailTabs getActualTab() {
            // Returns the DetailTabs instance the constructor received.
            return ((DetailTabs) arguments.get("actualTab"));
        }

        public boolean isAnimationsEnabled() {
            // Unboxes the stored Boolean. Like the int getters, it throws NullPointerException if
            // the key has been removed from the map.
            return ((Boolean) arguments.get("isAnimationsEnabled"));
        }

        public int getSportId() {
            return ((Integer) arguments.get("sportId"));
        }

        public String getTournamentId() {
            // May return null, because tournamentId is stored unchecked.
            return ((String) arguments.get("tournamentId"));
        }

        public String getTournamentStageId() {
            return ((String) arguments.get("tournamentStageId"));
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            } else if (object != null && getClass() == object.getClass()) {
                OpenSelvaNor openSelvaNor = (OpenSelvaNor) object;
                if (arguments.containsKey("sportId") != openSelvaNor.arguments.containsKey("sportId")) {
                    return false;
                } else if (getSportId() != openSelvaNor.getSportId()) {
                    return false;
                } else if (arguments.containsKey("tournamentStageId") != openSelvaNor.arguments.containsKey("tournamentStageId")) {
                    return false;
                } else {
                    if (getTournamentStageId() != null ? !getTournamentStageId().equals(openSelvaNor.getTournamentStageId()) : openSelvaNor.getTournamentStageId() != null) {
                        return false;
                    } else if (arguments.containsKey("tournamentId") != openSelvaNor.arguments.containsKey("tournamentId")) {
                        return false;
                    } else {
                        // tournamentId can be null, so two nulls count as a match.
                        if (getTournamentId() != null ? !getTournamentId().equals(openSelvaNor.getTournamentId()) : openSelvaNor.getTournamentId() != null) {
                            return false;
                        } else if (arguments.containsKey("actualTab") != openSelvaNor.arguments.containsKey("actualTab")) {
                            return false;
                        } else {
                            // Compares the tabs with DetailTabs.equals.
                            if (getActualTab() != null ? !getActualTab().equals(openSelvaNor.getActualTab()) : openSelvaNor.getActualTab() != null) {
                                return false;
                            } else if (arguments.containsKey("isAnimationsEnabled") != openSelvaNor.arguments.containsKey("isAnimationsEnabled")) {
                                return false;
                            } else {
                                // The booleans are compared directly once the presence check has
                                // passed.
                                if (isAnimationsEnabled() != openSelvaNor.isAnimationsEnabled()) {
                                    return false;
                                }
                                return getActionId() == openSelvaNor.getActionId();
                            }
                        }
                    }
                }
            } else {
                return false;
            }
        }

        @Override
        public int hashCode() {
            int hashCode = getTournamentStageId() != null ? getTournamentStageId().hashCode() : 0;
            // The terms are sportId, tournamentStageId, tournamentId, actualTab, the boolean as 1
            // for true or 0 for false, and then the action id. Flipping only isAnimationsEnabled
            // from false to true adds exactly 31, because that term is multiplied by 31 once more
            // before the action id is added.
            return ((((((((((getSportId() + 31) * 31) + hashCode) * 31) + (getTournamentId() != null ? getTournamentId().hashCode() : 0)) * 31) + (getActualTab() != null ? getActualTab().hashCode() : 0)) * 31) + (isAnimationsEnabled() ? 1 : 0)) * 31) + getActionId();
        }

        @Override
        public Bundle getArguments() {
            Bundle bundle = new Bundle();
            if (arguments.containsKey("sportId")) {
                bundle.putInt("sportId", ((Integer) arguments.get("sportId")));
            }
            if (arguments.containsKey("tournamentStageId")) {
                bundle.putString("tournamentStageId", ((String) arguments.get("tournamentStageId")));
            }
            if (arguments.containsKey("tournamentId")) {
                bundle.putString("tournamentId", ((String) arguments.get("tournamentId")));
            }
            if (arguments.containsKey("actualTab")) {
                // Makes the same run-time choice between Parcelable and Serializable as
                // OpenDetailDuelPage, based on DetailTabs.class.
                DetailTabs actualTab = (DetailTabs) arguments.get("actualTab");
                if (!Parcelable.class.isAssignableFrom(DetailTabs.class) && actualTab != null) {
                    if (Serializable.class.isAssignableFrom(DetailTabs.class)) {
                        bundle.putSerializable("actualTab", ((Serializable) Serializable.class.cast(actualTab)));
                    } else {
                        // Thrown from getArguments only when DetailTabs implements neither
                        // interface.
                        throw new UnsupportedOperationException(DetailTabs.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                    }
                } else {
                    // A null value or a Parcelable DetailTabs takes this branch.
                    bundle.putParcelable("actualTab", ((Parcelable) Parcelable.class.cast(actualTab)));
                }
            }
            if (arguments.containsKey("isAnimationsEnabled")) {
                // The Bundle key keeps the is prefix, the same as the map key.
                bundle.putBoolean("isAnimationsEnabled", ((Boolean) arguments.get("isAnimationsEnabled")));
            }
            return bundle;
        }

        @Override
        public int getActionId() {
            // The action id for this request.
            return ViewIds.actionOpenSelvaNor;
        }

        @Override
        public String toString() {
            // Prints all five arguments in constructor order.
            return "OpenSelvaNor(actionId=" + getActionId() + "){sportId=" + getSportId() + ", tournamentStageId=" + getTournamentStageId() + ", tournamentId=" + getTournamentId() + ", actualTab=" + getActualTab() + ", isAnimationsEnabled=" + isAnimationsEnabled() + "}";
        }
    }

    /**
     * Request for actionOpenStageList with sportId and a required leagueId.
     */
    public static class OpenStageList implements NavDirections {
        /**
         * Holds sportId as an Integer and leagueId as a String.
         */
        public final HashMap arguments;

        /**
         * Delegates to the two-argument constructor with the same values.
         */
        public OpenStageList(int sportId, String leagueId, AccessMarker marker) {
            this(sportId, leagueId);
        }

        public OpenStageList(int sportId, String leagueId) {
            HashMap hashMap = new HashMap();
            this.arguments = hashMap;
            hashMap.put("sportId", Integer.valueOf(sportId));
            // A null leagueId throws after sportId has been stored; the unfinished object is
            // discarded.
            if (leagueId != null) {
                hashMap.put("leagueId", leagueId);
            } else {
                throw new IllegalArgumentException("Argument \"leagueId\" is marked as non-null but was passed a null value.");
            }
        }

        public String getLeagueId() {
            // Non-null after construction.
            return ((String) arguments.get("leagueId"));
        }

        public int getSportId() {
            return ((Integer) arguments.get("sportId"));
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            } else if (object != null && getClass() == object.getClass()) {
                OpenStageList openStageList = (OpenStageList) object;
                if (arguments.containsKey("sportId") != openStageList.arguments.containsKey("sportId")) {
                    return false;
                } else if (getSportId() != openStageList.getSportId()) {
                    return false;
                } else if (arguments.containsKey("leagueId") != openStageList.arguments.containsKey("leagueId")) {
                    return false;
                } else {
                    // Null-tolerant comparison of leagueId.
                    if (getLeagueId() != null ? !getLeagueId().equals(openStageList.getLeagueId()) : openStageList.getLeagueId() != null) {
                        return false;
                    }
                    return getActionId() == openStageList.getActionId();
                }
            } else {
                return false;
            }
        }

        @Override
        public int hashCode() {
            int hashCode = getLeagueId() != null ? getLeagueId().hashCode() : 0;
            // Example: sportId 2 with a leagueId hashing to 98 gives (1023+98)*31 = 34751 before
            // the action id.
            return ((((getSportId() + 31) * 31) + hashCode) * 31) + getActionId();
        }

        @Override
        public Bundle getArguments() {
            Bundle bundle = new Bundle();
            if (arguments.containsKey("sportId")) {
                bundle.putInt("sportId", ((Integer) arguments.get("sportId")));
            }
            if (arguments.containsKey("leagueId")) {
                // Written with putString, guarded by containsKey like every other key.
                bundle.putString("leagueId", ((String) arguments.get("leagueId")));
            }
            return bundle;
        }

        @Override
        public int getActionId() {
            // The action id for this request.
            return ViewIds.actionOpenStageList;
        }

        @Override
        public String toString() {
            return "OpenStageList(actionId=" + getActionId() + "){sportId=" + getSportId() + ", leagueId=" + getLeagueId() + "}";
        }
    }

    /**
     * Request for actionOpenLanmeRenPage with sportId, two required Strings and an optional
     * dayOffset. dayOffset is not a constructor argument: it stays absent until setDayOffset puts
     * it, and until then the getter and getArguments fall back to 0.
     */
    public static class OpenLanmeRenPage implements NavDirections {
        /**
         * Starts with three keys; setDayOffset can add a fourth.
         */
        public final HashMap arguments;

        /**
         * Delegates to the three-argument constructor with the same values.
         */
        public OpenLanmeRenPage(int sportId, String tournamentTemplateId, String templateId, AccessMarker marker) {
            this(sportId, tournamentTemplateId, templateId);
        }

        public OpenLanmeRenPage(int sportId, String tournamentTemplateId, String templateId) {
            HashMap hashMap = new HashMap();
            this.arguments = hashMap;
            hashMap.put("sportId", Integer.valueOf(sportId));
            // tournamentTemplateId is checked before templateId.
            if (tournamentTemplateId != null) {
                hashMap.put("tournamentTemplateId", tournamentTemplateId);
                if (templateId != null) {
                    hashMap.put("templateId", templateId);
                } else {
                    throw new IllegalArgumentException("Argument \"templateId\" is marked as non-null but was passed a null value.");
                }
            } else {
                throw new IllegalArgumentException("Argument \"tournamentTemplateId\" is marked as non-null but was passed a null value.");
            }
        }

        public int getDayOffset() {
            // Returns 0 when dayOffset was never set, so this getter cannot tell an unset value
            // from an explicit 0.
            return arguments.containsKey("dayOffset") ? ((Integer) arguments.get("dayOffset")) : 0;
        }

        public int getSportId() {
            return ((Integer) arguments.get("sportId"));
        }

        public String getTemplateId() {
            return ((String) arguments.get("templateId"));
        }

        public String getTournamentTemplateId() {
            return ((String) arguments.get("tournamentTemplateId"));
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            } else if (object != null && getClass() == object.getClass()) {
                OpenLanmeRenPage openLanmeRenPage = (OpenLanmeRenPage) object;
                if (arguments.containsKey("sportId") != openLanmeRenPage.arguments.containsKey("sportId")) {
                    return false;
                } else if (getSportId() != openLanmeRenPage.getSportId()) {
                    return false;
                } else if (arguments.containsKey("dayOffset") != openLanmeRenPage.arguments.containsKey("dayOffset")) {
                    // Presence of dayOffset is compared separately from its value. A request given
                    // setDayOffset(0) and one never set both report 0 and share a hashCode, yet
                    // equals returns false here.
                    return false;
                } else if (getDayOffset() != openLanmeRenPage.getDayOffset()) {
                    // Reached only when both sides have the key or both lack it; when both lack
                    // it, both values read as 0.
                    return false;
                } else if (arguments.containsKey("tournamentTemplateId") != openLanmeRenPage.arguments.containsKey("tournamentTemplateId")) {
                    return false;
                } else {
                    // Null-tolerant comparison, then templateId is compared the same way.
                    if (getTournamentTemplateId() != null ? !getTournamentTemplateId().equals(openLanmeRenPage.getTournamentTemplateId()) : openLanmeRenPage.getTournamentTemplateId() != null) {
                        return false;
                    } else if (arguments.containsKey("templateId") != openLanmeRenPage.arguments.containsKey("templateId")) {
                        return false;
                    } else {
                        if (getTemplateId() != null ? !getTemplateId().equals(openLanmeRenPage.getTemplateId()) : openLanmeRenPage.getTemplateId() != null) {
                            return false;
                        }
                        return getActionId() == openLanmeRenPage.getActionId();
                    }
                }
            } else {
                return false;
            }
        }

        @Override
        public int hashCode() {
            int hashCode = getTournamentTemplateId() != null ? getTournamentTemplateId().hashCode() : 0;
            // dayOffset enters the fold through getDayOffset, so an absent dayOffset hashes as 0.
            // Example: sportId 1 with no dayOffset starts at 32*31+0 = 992.
            return (((((((getSportId() + 31) * 31) + getDayOffset()) * 31) + hashCode) * 31) + (getTemplateId() != null ? getTemplateId().hashCode() : 0)) * 31 + getActionId();
        }

        @Override
        public Bundle getArguments() {
            Bundle bundle = new Bundle();
            if (arguments.containsKey("sportId")) {
                bundle.putInt("sportId", ((Integer) arguments.get("sportId")));
            }
            // Unlike every other class here, this Bundle always gets dayOffset: the stored value
            // if set, otherwise 0.
            if (arguments.containsKey("dayOffset")) {
                bundle.putInt("dayOffset", ((Integer) arguments.get("dayOffset")));
            } else {
                // The 0 is written explicitly, so the destination reads 0 whether or not
                // setDayOffset was called.
                bundle.putInt("dayOffset", 0);
            }
            if (arguments.containsKey("tournamentTemplateId")) {
                bundle.putString("tournamentTemplateId", ((String) arguments.get("tournamentTemplateId")));
            }
            if (arguments.containsKey("templateId")) {
                bundle.putString("templateId", ((String) arguments.get("templateId")));
            }
            return bundle;
        }

        @Override
        public int getActionId() {
            // The action id for this request.
            return ViewIds.actionOpenLanmeRenPage;
        }

        /**
         * Returns this, so the call can be chained onto openLanmeRenPage. It mutates the map,
         * which changes equals, hashCode and later Bundles. An instance already used as a HashMap
         * key or HashSet element should not be changed this way.
         */
        public OpenLanmeRenPage setDayOffset(int dayOffset) {
            // Autoboxes to Integer; a second call replaces the earlier value.
            this.arguments.put("dayOffset", dayOffset);
            return this;
        }

        @Override
        public String toString() {
            // Prints the dayOffset the getter reports, so an unset value appears as 0.
            return "OpenLanmeRenPage(actionId=" + getActionId() + "){sportId=" + getSportId() + ", dayOffset=" + getDayOffset() + ", tournamentTemplateId=" + getTournamentTemplateId() + ", templateId=" + getTemplateId() + "}";
        }
    }

    /**
     * Request for actionOpenRaceStage with sportId, a required tournamentStageId and an optional
     * tournamentTemplateId.
     */
    public static class OpenRaceStage implements NavDirections {
        /**
         * Holds three keys; tournamentTemplateId may map to null.
         */
        public final HashMap arguments;

        /**
         * Delegates to the three-argument constructor with the same values.
         */
        public OpenRaceStage(int sportId, String tournamentStageId, String tournamentTemplateId, AccessMarker marker) {
            this(sportId, tournamentStageId, tournamentTemplateId);
        }

        public OpenRaceStage(int sportId, String tournamentStageId, String tournamentTemplateId) {
            HashMap hashMap = new HashMap();
            this.arguments = hashMap;
            hashMap.put("sportId", Integer.valueOf(sportId));
            // On success both Strings are stored and the early return skips the throw. A null
            // tournamentTemplateId is stored as a null value, and falling through means
            // tournamentStageId was null.
            if (tournamentStageId != null) {
                hashMap.put("tournamentStageId", tournamentStageId);
                hashMap.put("tournamentTemplateId", tournamentTemplateId);
                return;
            }
            throw new IllegalArgumentException("Argument \"tournamentStageId\" is marked as non-null but was passed a null value.");
        }

        public int getSportId() {
            // Unboxes the stored Integer.
            return ((Integer) arguments.get("sportId"));
        }

        public String getTournamentStageId() {
            // Non-null after construction.
            return ((String) arguments.get("tournamentStageId"));
        }

        public String getTournamentTemplateId() {
            // May return null.
            return ((String) arguments.get("tournamentTemplateId"));
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            } else if (object != null && getClass() == object.getClass()) {
                OpenRaceStage openRaceStage = (OpenRaceStage) object;
                if (arguments.containsKey("sportId") != openRaceStage.arguments.containsKey("sportId")) {
                    return false;
                } else if (getSportId() != openRaceStage.getSportId()) {
                    return false;
                } else if (arguments.containsKey("tournamentStageId") != openRaceStage.arguments.containsKey("tournamentStageId")) {
                    return false;
                } else {
                    if (getTournamentStageId() != null ? !getTournamentStageId().equals(openRaceStage.getTournamentStageId()) : openRaceStage.getTournamentStageId() != null) {
                        return false;
                    } else if (arguments.containsKey("tournamentTemplateId") != openRaceStage.arguments.containsKey("tournamentTemplateId")) {
                        return false;
                    } else {
                        // Null-tolerant comparison: two null template ids compare equal.
                        if (getTournamentTemplateId() != null ? !getTournamentTemplateId().equals(openRaceStage.getTournamentTemplateId()) : openRaceStage.getTournamentTemplateId() != null) {
                            return false;
                        }
                        return getActionId() == openRaceStage.getActionId();
                    }
                }
            } else {
                return false;
            }
        }

        @Override
        public int hashCode() {
            int hashCode = getTournamentStageId() != null ? getTournamentStageId().hashCode() : 0;
            // The fold runs sportId, tournamentStageId, tournamentTemplateId (0 when null), then
            // the action id.
            return ((((((getSportId() + 31) * 31) + hashCode) * 31) + (getTournamentTemplateId() != null ? getTournamentTemplateId().hashCode() : 0)) * 31) + getActionId();
        }

        @Override
        public Bundle getArguments() {
            Bundle bundle = new Bundle();
            if (arguments.containsKey("sportId")) {
                bundle.putInt("sportId", ((Integer) arguments.get("sportId")));
            }
            if (arguments.containsKey("tournamentStageId")) {
                bundle.putString("tournamentStageId", ((String) arguments.get("tournamentStageId")));
            }
            if (arguments.containsKey("tournamentTemplateId")) {
                // Written with a null value when no template id was given.
                bundle.putString("tournamentTemplateId", ((String) arguments.get("tournamentTemplateId")));
            }
            return bundle;
        }

        @Override
        public int getActionId() {
            // The action id for this request.
            return ViewIds.actionOpenRaceStage;
        }

        @Override
        public String toString() {
            // A null template id is printed as the word null.
            return "OpenRaceStage(actionId=" + getActionId() + "){sportId=" + getSportId() + ", tournamentStageId=" + getTournamentStageId() + ", tournamentTemplateId=" + getTournamentTemplateId() + "}";
        }
    }

    /**
     * Request for actionOpenRankingList with sportId and a required rankingId.
     */
    public static class OpenRankingList implements NavDirections {
        /**
         * Holds sportId as an Integer and rankingId as a String.
         */
        public final HashMap arguments;

        /**
         * Delegates to the two-argument constructor with the same values.
         */
        public OpenRankingList(int sportId, String rankingId, AccessMarker marker) {
            this(sportId, rankingId);
        }

        public OpenRankingList(int sportId, String rankingId) {
            HashMap hashMap = new HashMap();
            this.arguments = hashMap;
            hashMap.put("sportId", Integer.valueOf(sportId));
            // A null rankingId throws IllegalArgumentException after sportId has been stored; the
            // unfinished object is discarded.
            if (rankingId != null) {
                hashMap.put("rankingId", rankingId);
            } else {
                throw new IllegalArgumentException("Argument \"rankingId\" is marked as non-null but was passed a null value.");
            }
        }

        public String getRankingId() {
            // Non-null after construction.
            return ((String) arguments.get("rankingId"));
        }

        public int getSportId() {
            return ((Integer) arguments.get("sportId"));
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            } else if (object != null && getClass() == object.getClass()) {
                OpenRankingList openRankingList = (OpenRankingList) object;
                if (arguments.containsKey("sportId") != openRankingList.arguments.containsKey("sportId")) {
                    return false;
                } else if (getSportId() != openRankingList.getSportId()) {
                    return false;
                } else if (arguments.containsKey("rankingId") != openRankingList.arguments.containsKey("rankingId")) {
                    return false;
                } else {
                    // Null-tolerant comparison of rankingId before the action id.
                    if (getRankingId() != null ? !getRankingId().equals(openRankingList.getRankingId()) : openRankingList.getRankingId() != null) {
                        return false;
                    }
                    return getActionId() == openRankingList.getActionId();
                }
            } else {
                return false;
            }
        }

        @Override
        public int hashCode() {
            int hashCode = getRankingId() != null ? getRankingId().hashCode() : 0;
            // Example: sportId 0 with a rankingId hashing to 97 gives (961+97)*31 = 32798 before
            // the action id.
            return ((((getSportId() + 31) * 31) + hashCode) * 31) + getActionId();
        }

        @Override
        public Bundle getArguments() {
            Bundle bundle = new Bundle();
            if (arguments.containsKey("sportId")) {
                bundle.putInt("sportId", ((Integer) arguments.get("sportId")));
            }
            if (arguments.containsKey("rankingId")) {
                // Copied with putString when present.
                bundle.putString("rankingId", ((String) arguments.get("rankingId")));
            }
            return bundle;
        }

        @Override
        public int getActionId() {
            // The action id for this request.
            return ViewIds.actionOpenRankingList;
        }

        @Override
        public String toString() {
            return "OpenRankingList(actionId=" + getActionId() + "){sportId=" + getSportId() + ", rankingId=" + getRankingId() + "}";
        }
    }

    /**
     * Request for actionOpenParticipantPage with sportId and a required participantId.
     */
    public static class OpenParticipantPage implements NavDirections {
        /**
         * Holds sportId as an Integer and participantId as a String.
         */
        public final HashMap arguments;

        /**
         * Delegates to the two-argument constructor with the same values.
         */
        public OpenParticipantPage(int sportId, String participantId, AccessMarker marker) {
            this(sportId, participantId);
        }

        public OpenParticipantPage(int sportId, String participantId) {
            HashMap hashMap = new HashMap();
            this.arguments = hashMap;
            hashMap.put("sportId", Integer.valueOf(sportId));
            // A null participantId throws after sportId has been stored.
            if (participantId != null) {
                hashMap.put("participantId", participantId);
            } else {
                throw new IllegalArgumentException("Argument \"participantId\" is marked as non-null but was passed a null value.");
            }
        }

        public String getParticipantId() {
            // Non-null after construction.
            return ((String) arguments.get("participantId"));
        }

        public int getSportId() {
            return ((Integer) arguments.get("sportId"));
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            } else if (object != null && getClass() == object.getClass()) {
                OpenParticipantPage openParticipantPage = (OpenParticipantPage) object;
                if (arguments.containsKey("sportId") != openParticipantPage.arguments.containsKey("sportId")) {
                    return false;
                } else if (getSportId() != openParticipantPage.getSportId()) {
                    return false;
                } else if (arguments.containsKey("participantId") != openParticipantPage.arguments.containsKey("participantId")) {
                    return false;
                } else {
                    // Null-tolerant comparison of participantId.
                    if (getParticipantId() != null ? !getParticipantId().equals(openParticipantPage.getParticipantId()) : openParticipantPage.getParticipantId() != null) {
                        return false;
                    }
                    return getActionId() == openParticipantPage.getActionId();
                }
            } else {
                return false;
            }
        }

        @Override
        public int hashCode() {
            int hashCode = getParticipantId() != null ? getParticipantId().hashCode() : 0;
            // Example: sportId 3 with a participantId hashing to 97 gives (1054+97)*31 = 35681
            // before the action id.
            return ((((getSportId() + 31) * 31) + hashCode) * 31) + getActionId();
        }

        @Override
        public Bundle getArguments() {
            Bundle bundle = new Bundle();
            if (arguments.containsKey("sportId")) {
                bundle.putInt("sportId", ((Integer) arguments.get("sportId")));
            }
            if (arguments.containsKey("participantId")) {
                // Copied with putString when present.
                bundle.putString("participantId", ((String) arguments.get("participantId")));
            }
            return bundle;
        }

        @Override
        public int getActionId() {
            // The action id for this request.
            return ViewIds.actionOpenParticipantPage;
        }

        @Override
        public String toString() {
            return "OpenParticipantPage(actionId=" + getActionId() + "){sportId=" + getSportId() + ", participantId=" + getParticipantId() + "}";
        }
    }

    /**
     * Request for actionOpenPlayerPage with sportId first and a required playerId.
     */
    public static class OpenPlayerPage implements NavDirections {
        /**
         * Holds sportId as an Integer and playerId as a String.
         */
        public final HashMap arguments;

        /**
         * Delegates to the two-argument constructor with the same values.
         */
        public OpenPlayerPage(int sportId, String playerId, AccessMarker marker) {
            this(sportId, playerId);
        }

        public OpenPlayerPage(int sportId, String playerId) {
            HashMap hashMap = new HashMap();
            this.arguments = hashMap;
            hashMap.put("sportId", Integer.valueOf(sportId));
            // A null playerId throws after sportId has been stored.
            if (playerId != null) {
                hashMap.put("playerId", playerId);
            } else {
                throw new IllegalArgumentException("Argument \"playerId\" is marked as non-null but was passed a null value.");
            }
        }

        public String getPlayerId() {
            // Non-null after construction.
            return ((String) arguments.get("playerId"));
        }

        public int getSportId() {
            return ((Integer) arguments.get("sportId"));
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            } else if (object != null && getClass() == object.getClass()) {
                OpenPlayerPage openPlayerPage = (OpenPlayerPage) object;
                if (arguments.containsKey("sportId") != openPlayerPage.arguments.containsKey("sportId")) {
                    return false;
                } else if (getSportId() != openPlayerPage.getSportId()) {
                    return false;
                } else if (arguments.containsKey("playerId") != openPlayerPage.arguments.containsKey("playerId")) {
                    return false;
                } else {
                    // Null-tolerant comparison of playerId.
                    if (getPlayerId() != null ? !getPlayerId().equals(openPlayerPage.getPlayerId()) : openPlayerPage.getPlayerId() != null) {
                        return false;
                    }
                    return getActionId() == openPlayerPage.getActionId();
                }
            } else {
                return false;
            }
        }

        @Override
        public int hashCode() {
            int hashCode = getPlayerId() != null ? getPlayerId().hashCode() : 0;
            // Example: sportId 1 with a playerId hashing to 97 gives (992+97)*31 = 33759, unlike
            // the 123039 OpenPlayerProfile yields for the same values, because the order of terms
            // differs.
            return ((((getSportId() + 31) * 31) + hashCode) * 31) + getActionId();
        }

        @Override
        public Bundle getArguments() {
            Bundle bundle = new Bundle();
            if (arguments.containsKey("sportId")) {
                bundle.putInt("sportId", ((Integer) arguments.get("sportId")));
            }
            if (arguments.containsKey("playerId")) {
                // Copied with putString after sportId.
                bundle.putString("playerId", ((String) arguments.get("playerId")));
            }
            return bundle;
        }

        @Override
        public int getActionId() {
            // The action id for this request.
            return ViewIds.actionOpenPlayerPage;
        }

        @Override
        public String toString() {
            return "OpenPlayerPage(actionId=" + getActionId() + "){sportId=" + getSportId() + ", playerId=" + getPlayerId() + "}";
        }
    }

    /**
     * Request for actionOpenEventPlayerStatsDetailBottomSheet with sportId, required eventId and
     * statId, and an optional secondaryTabSelected.
     */
    public static class OpenEventPlayerStatsDetailBottomSheet implements NavDirections {
        /**
         * Holds four keys; secondaryTabSelected may map to null.
         */
        public final HashMap arguments;

        /**
         * Delegates to the four-argument constructor with the same values.
         */
        public OpenEventPlayerStatsDetailBottomSheet(int sportId, String eventId, String statId, String secondaryTabSelected, AccessMarker marker) {
            this(sportId, eventId, statId, secondaryTabSelected);
        }

        public OpenEventPlayerStatsDetailBottomSheet(int sportId, String eventId, String statId, String secondaryTabSelected) {
            HashMap hashMap = new HashMap();
            this.arguments = hashMap;
            hashMap.put("sportId", Integer.valueOf(sportId));
            // Checks eventId, then statId; the first null one is named in the exception message.
            if (eventId != null) {
                hashMap.put("eventId", eventId);
                if (statId != null) {
                    hashMap.put("statId", statId);
                    // Stored without a check, so this key may map to null.
                    hashMap.put("secondaryTabSelected", secondaryTabSelected);
                } else {
                    throw new IllegalArgumentException("Argument \"statId\" is marked as non-null but was passed a null value.");
                }
            } else {
                throw new IllegalArgumentException("Argument \"eventId\" is marked as non-null but was passed a null value.");
            }
        }

        public String getEventId() {
            // Non-null after construction.
            return ((String) arguments.get("eventId"));
        }

        public String getSecondaryTabSelected() {
            // May return null.
            return ((String) arguments.get("secondaryTabSelected"));
        }

        public int getSportId() {
            return ((Integer) arguments.get("sportId"));
        }

        public String getStatId() {
            // Non-null after construction.
            return ((String) arguments.get("statId"));
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            } else if (object != null && getClass() == object.getClass()) {
                OpenEventPlayerStatsDetailBottomSheet openEventPlayerStatsDetailBottomSheet = (OpenEventPlayerStatsDetailBottomSheet) object;
                if (arguments.containsKey("sportId") != openEventPlayerStatsDetailBottomSheet.arguments.containsKey("sportId")) {
                    return false;
                } else if (getSportId() != openEventPlayerStatsDetailBottomSheet.getSportId()) {
                    return false;
                } else if (arguments.containsKey("eventId") != openEventPlayerStatsDetailBottomSheet.arguments.containsKey("eventId")) {
                    return false;
                } else {
                    if (getEventId() != null ? !getEventId().equals(openEventPlayerStatsDetailBottomSheet.getEventId()) : openEventPlayerStatsDetailBottomSheet.getEventId() != null) {
                        return false;
                    } else if (arguments.containsKey("statId") != openEventPlayerStatsDetailBottomSheet.arguments.containsKey("statId")) {
                        return false;
                    } else {
                        if (getStatId() != null ? !getStatId().equals(openEventPlayerStatsDetailBottomSheet.getStatId()) : openEventPlayerStatsDetailBottomSheet.getStatId() != null) {
                            return false;
                        } else if (arguments.containsKey("secondaryTabSelected") != openEventPlayerStatsDetailBottomSheet.arguments.containsKey("secondaryTabSelected")) {
                            return false;
                        } else {
                            // Null-tolerant comparison, so two null secondaryTabSelected values
                            // match.
                            if (getSecondaryTabSelected() != null ? !getSecondaryTabSelected().equals(openEventPlayerStatsDetailBottomSheet.getSecondaryTabSelected()) : openEventPlayerStatsDetailBottomSheet.getSecondaryTabSelected() != null) {
                                return false;
                            }
                            return getActionId() == openEventPlayerStatsDetailBottomSheet.getActionId();
                        }
                    }
                }
            } else {
                return false;
            }
        }

        @Override
        public int hashCode() {
            int hashCode = getEventId() != null ? getEventId().hashCode() : 0;
            // The fold runs sportId, eventId, statId, secondaryTabSelected (0 when null), then the
            // action id.
            return ((((((((getSportId() + 31) * 31) + hashCode) * 31) + (getStatId() != null ? getStatId().hashCode() : 0)) * 31) + (getSecondaryTabSelected() != null ? getSecondaryTabSelected().hashCode() : 0)) * 31) + getActionId();
        }

        @Override
        public Bundle getArguments() {
            Bundle bundle = new Bundle();
            if (arguments.containsKey("sportId")) {
                bundle.putInt("sportId", ((Integer) arguments.get("sportId")));
            }
            if (arguments.containsKey("eventId")) {
                bundle.putString("eventId", ((String) arguments.get("eventId")));
            }
            if (arguments.containsKey("statId")) {
                bundle.putString("statId", ((String) arguments.get("statId")));
            }
            if (arguments.containsKey("secondaryTabSelected")) {
                // Written with a null value when no secondary tab was given.
                bundle.putString("secondaryTabSelected", ((String) arguments.get("secondaryTabSelected")));
            }
            return bundle;
        }

        @Override
        public int getActionId() {
            // The action id for this request.
            return ViewIds.actionOpenEventPlayerStatsDetailBottomSheet;
        }

        @Override
        public String toString() {
            return "OpenEventPlayerStatsDetailBottomSheet(actionId=" + getActionId() + "){sportId=" + getSportId() + ", eventId=" + getEventId() + ", statId=" + getStatId() + ", secondaryTabSelected=" + getSecondaryTabSelected() + "}";
        }
    }

    /**
     * Request for actionOpenEventPlayerStatsCardBottomSheet whose first parameter is eventId
     * rather than sportId. All three of its Strings are required.
     */
    public static class OpenEventPlayerStatsCardBottomSheet implements NavDirections {
        /**
         * Holds three Strings and one Integer.
         */
        public final HashMap arguments;

        /**
         * Delegates to the four-argument constructor with the same values.
         */
        public OpenEventPlayerStatsCardBottomSheet(String eventId, String participantId, int sportId, String dataSource, AccessMarker marker) {
            this(eventId, participantId, sportId, dataSource);
        }

        public OpenEventPlayerStatsCardBottomSheet(String eventId, String participantId, int sportId, String dataSource) {
            HashMap hashMap = new HashMap();
            this.arguments = hashMap;
            // Checks eventId, participantId and dataSource in that order. sportId is stored
            // between the second and third checks.
            if (eventId != null) {
                hashMap.put("eventId", eventId);
                if (participantId != null) {
                    hashMap.put("participantId", participantId);
                    // This put happens only when both earlier checks have passed.
                    hashMap.put("sportId", Integer.valueOf(sportId));
                    if (dataSource != null) {
                        hashMap.put("dataSource", dataSource);
                    } else {
                        throw new IllegalArgumentException("Argument \"dataSource\" is marked as non-null but was passed a null value.");
                    }
                } else {
                    throw new IllegalArgumentException("Argument \"participantId\" is marked as non-null but was passed a null value.");
                }
            } else {
                throw new IllegalArgumentException("Argument \"eventId\" is marked as non-null but was passed a null value.");
            }
        }

        public String getDataSource() {
            // Non-null after construction.
            return ((String) arguments.get("dataSource"));
        }

        public String getEventId() {
            return ((String) arguments.get("eventId"));
        }

        public String getParticipantId() {
            return ((String) arguments.get("participantId"));
        }

        /**
         * Unboxes the stored Integer.
         */
        public int getSportId() {
            return ((Integer) arguments.get("sportId"));
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            } else if (object != null && getClass() == object.getClass()) {
                OpenEventPlayerStatsCardBottomSheet openEventPlayerStatsCardBottomSheet = (OpenEventPlayerStatsCardBottomSheet) object;
                // Comparison order follows the constructor: eventId, participantId, sportId,
                // dataSource.
                if (arguments.containsKey("eventId") != openEventPlayerStatsCardBottomSheet.arguments.containsKey("eventId")) {
                    return false;
                } else {
                    if (getEventId() != null ? !getEventId().equals(openEventPlayerStatsCardBottomSheet.getEventId()) : openEventPlayerStatsCardBottomSheet.getEventId() != null) {
                        return false;
                    } else if (arguments.containsKey("participantId") != openEventPlayerStatsCardBottomSheet.arguments.containsKey("participantId")) {
                        return false;
                    } else {
                        if (getParticipantId() != null ? !getParticipantId().equals(openEventPlayerStatsCardBottomSheet.getParticipantId()) : openEventPlayerStatsCardBottomSheet.getParticipantId() != null) {
                            return false;
                        } else if (arguments.containsKey("sportId") != openEventPlayerStatsCardBottomSheet.arguments.containsKey("sportId")) {
                            return false;
                        } else {
                            // sportId is compared as an int in third place.
                            if (getSportId() != openEventPlayerStatsCardBottomSheet.getSportId()) {
                                return false;
                            } else if (arguments.containsKey("dataSource") != openEventPlayerStatsCardBottomSheet.arguments.containsKey("dataSource")) {
                                return false;
                            } else {
                                if (getDataSource() != null ? !getDataSource().equals(openEventPlayerStatsCardBottomSheet.getDataSource()) : openEventPlayerStatsCardBottomSheet.getDataSource() != null) {
                                    return false;
                                }
                                return getActionId() == openEventPlayerStatsCardBottomSheet.getActionId();
                            }
                        }
                    }
                }
            } else {
                return false;
            }
        }

        @Override
        public int hashCode() {
            int hashCode = getEventId() != null ? getEventId().hashCode() : 0;
            // The fold is seeded from eventId's hash: ((((h+31)*31 + participantId hash)*31 +
            // sportId)*31 + dataSource hash)*31 + action id.
            return ((((((((((hashCode + 31) * 31) + (getParticipantId() != null ? getParticipantId().hashCode() : 0)) * 31) + getSportId()) * 31) + (getDataSource() != null ? getDataSource().hashCode() : 0)) * 31) + getActionId()));
        }

        @Override
        public Bundle getArguments() {
            Bundle bundle = new Bundle();
            if (arguments.containsKey("eventId")) {
                bundle.putString("eventId", ((String) arguments.get("eventId")));
            }
            if (arguments.containsKey("participantId")) {
                bundle.putString("participantId", ((String) arguments.get("participantId")));
            }
            if (arguments.containsKey("sportId")) {
                // sportId is written with putInt in third position, matching the constructor
                // order.
                bundle.putInt("sportId", ((Integer) arguments.get("sportId")));
            }
            if (arguments.containsKey("dataSource")) {
                bundle.putString("dataSource", ((String) arguments.get("dataSource")));
            }
            return bundle;
        }

        @Override
        public int getActionId() {
            // The action id for this request.
            return ViewIds.actionOpenEventPlayerStatsCardBottomSheet;
        }

        @Override
        public String toString() {
            return "OpenEventPlayerStatsCardBottomSheet(actionId=" + getActionId() + "){eventId=" + getEventId() + ", participantId=" + getParticipantId() + ", sportId=" + getSportId() + ", dataSource=" + getDataSource() + "}";
        }
    }

    /**
     * Request for actionOpenHomepageVariantCardBottomSheet carrying three ints and no Strings, so
     * its constructor cannot throw.
     */
    public static class OpenHomepageVariantCardBottomSheet implements NavDirections {
        /**
         * Holds three Integer entries.
         */
        public final HashMap arguments;

        /**
         * Delegates to the three-int constructor with the same values.
         */
        public OpenHomepageVariantCardBottomSheet(int sportId, int dayOffset, int selectedPage, AccessMarker marker) {
            this(sportId, dayOffset, selectedPage);
        }

        public OpenHomepageVariantCardBottomSheet(int sportId, int dayOffset, int selectedPage) {
            HashMap hashMap = new HashMap();
            this.arguments = hashMap;
            hashMap.put("sportId", Integer.valueOf(sportId));
            hashMap.put("dayOffset", Integer.valueOf(dayOffset));
            // selectedPage is stored as given, with no range check.
            hashMap.put("selectedPage", Integer.valueOf(selectedPage));
        }

        public int getDayOffset() {
            return ((Integer) arguments.get("dayOffset"));
        }

        public int getSelectedPage() {
            // Unboxes the stored Integer.
            return ((Integer) arguments.get("selectedPage"));
        }

        public int getSportId() {
            return ((Integer) arguments.get("sportId"));
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            } else if (object != null && getClass() == object.getClass()) {
                OpenHomepageVariantCardBottomSheet openHomepageVariantCardBottomSheet = (OpenHomepageVariantCardBottomSheet) object;
                if (arguments.containsKey("sportId") != openHomepageVariantCardBottomSheet.arguments.containsKey("sportId")) {
                    return false;
                } else if (getSportId() != openHomepageVariantCardBottomSheet.getSportId()) {
                    return false;
                } else if (arguments.containsKey("dayOffset") != openHomepageVariantCardBottomSheet.arguments.containsKey("dayOffset")) {
                    return false;
                } else if (getDayOffset() != openHomepageVariantCardBottomSheet.getDayOffset()) {
                    return false;
                } else if (arguments.containsKey("selectedPage") != openHomepageVariantCardBottomSheet.arguments.containsKey("selectedPage")) {
                    return false;
                } else {
                    // selectedPage is the last argument compared before the action id.
                    if (getSelectedPage() != openHomepageVariantCardBottomSheet.getSelectedPage()) {
                        return false;
                    }
                    return getActionId() == openHomepageVariantCardBottomSheet.getActionId();
                }
            } else {
                return false;
            }
        }

        @Override
        public int hashCode() {
            // Example: sportId 1, dayOffset 0 and selectedPage 2 give ((32*31+0)*31+2)*31 = 953374
            // before the action id.
            return ((((((getSportId() + 31) * 31) + getDayOffset()) * 31) + getSelectedPage()) * 31) + getActionId();
        }

        @Override
        public Bundle getArguments() {
            Bundle bundle = new Bundle();
            if (arguments.containsKey("sportId")) {
                bundle.putInt("sportId", ((Integer) arguments.get("sportId")));
            }
            if (arguments.containsKey("dayOffset")) {
                bundle.putInt("dayOffset", ((Integer) arguments.get("dayOffset")));
            }
            if (arguments.containsKey("selectedPage")) {
                // All three entries are written with putInt.
                bundle.putInt("selectedPage", ((Integer) arguments.get("selectedPage")));
            }
            return bundle;
        }

        @Override
        public int getActionId() {
            // The action id for this request.
            return ViewIds.actionOpenHomepageVariantCardBottomSheet;
        }

        @Override
        public String toString() {
            // Prints the three ints in constructor order.
            return "OpenHomepageVariantCardBottomSheet(actionId=" + getActionId() + "){sportId=" + getSportId() + ", dayOffset=" + getDayOffset() + ", selectedPage=" + getSelectedPage() + "}";
        }
    }
}
