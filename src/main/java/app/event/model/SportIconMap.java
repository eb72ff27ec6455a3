/*
 * Builds one static table that maps integer icon ids to per-sport HashMaps of ResourceIds values,
 * then answers lookups for the single sport an instance holds. The constructor stores the sport
 * and then refills the shared table, so get works as soon as construction returns. get takes the
 * map for an id, prefers the entry for the held sport, and otherwise uses that map's null-key
 * entry. It returns 0 when the id has no map or when the map has neither key. Because the table is
 * static, every instance reads the same maps, and each new instance replaces them with freshly
 * built copies.
 */
package app.event.model;

import app.feature.ResourceIds;

import android.util.SparseArray;

import java.util.HashMap;

/**
 * Implements IntGetter through get(int). Its only per-instance state is the sport used as the key
 * for the inner maps; the id-to-map table is shared through the static field.
 */
public class SportIconMap implements IntGetter {

    /**
     * Shared by all instances and keyed by icon id. SparseArray.put replaces any value already
     * stored under a key, so each rebuild swaps maps in place rather than adding entries. Ids that
     * are never put, such as 7 or 29, stay absent, and get returns 0 for them.
     */
    public static final SparseArray<HashMap<Sport, Integer>> iconMaps = new SparseArray<>();
    /**
     * Inner-map key for every lookup. When it is null, containsKey(sport) matches only a map's
     * null entry, so the result equals the fallback branch, or 0 if the map has no null entry.
     */
    public final Sport sport;

    public SportIconMap(Sport sport) {
        this.sport = sport;
        // Runs on every construction, not once per class, so the shared table is rebuilt each
        // time. buildIconMaps is final, so a subclass cannot replace this body while the object is
        // still being constructed.
        buildIconMaps();
    }

    // Each icon id maps a sport to its icon; the null key holds the fallback for other sports.
    public final void buildIconMaps() {
        // These locals are scratch holders that are reused across several ids, so their names do
        // not tell which id a map belongs to. Go by the iconMaps.put key that follows each block.
        HashMap<Sport, Integer> default_icons;
        HashMap<Sport, Integer> outcome_1_icons;
        HashMap<Sport, Integer> outcome_12_icons;
        HashMap<Sport, Integer> outcome_x_icons;
        HashMap<Sport, Integer> outcome_2_icons;
        HashMap<Sport, Integer> outcome_handicap_icons;
        HashMap<Sport, Integer> outcome_ou_icons;
        HashMap<Sport, Integer> market_competitor_points_icons;

        default_icons = new HashMap<>();
        // Id 0 holds only null mapped to 0, so get(0) returns 0 for every sport.
        default_icons.put(null, 0);
        iconMaps.put(0, default_icons);

        outcome_1_icons = new HashMap<>();
        // HashMap accepts a null key, which lets null act as the fallback slot in each map that
        // has one.
        outcome_1_icons.put(null, ResourceIds.liveResultOne);
        outcome_1_icons.put(Sport.GOLF, ResourceIds.liveResultOneGolf);
        outcome_1_icons.put(Sport.CYCLING, ResourceIds.liveResultOneRace);
        outcome_1_icons.put(Sport.MOTORSPORT, ResourceIds.liveResultOneRace);
        outcome_1_icons.put(Sport.HORSE_RACING, ResourceIds.liveResultOneHorse);
        outcome_1_icons.put(Sport.WINTERSPORTS, ResourceIds.liveResultOneRace);

        // Example: with GOLF, get(1) returns liveResultOneGolf. With an unlisted sport such as
        // SOCCER, containsKey fails and get returns liveResultOne from the null key.
        iconMaps.put(1, outcome_1_icons);

        // A fresh HashMap is needed before the variable is reused. Adding to the old object would
        // also change the map already stored under id 1, because SparseArray keeps the reference
        // that was put.
        outcome_1_icons = new HashMap<>();
        outcome_1_icons.put(null, ResourceIds.resultOne);
        outcome_1_icons.put(Sport.GOLF, ResourceIds.resultOneGolf);
        outcome_1_icons.put(Sport.CYCLING, ResourceIds.resultOneRace);
        outcome_1_icons.put(Sport.MOTORSPORT, ResourceIds.resultOneRace);
        outcome_1_icons.put(Sport.HORSE_RACING, ResourceIds.resultOneHorse);
        outcome_1_icons.put(Sport.WINTERSPORTS, ResourceIds.resultOneRace);

        iconMaps.put(21, outcome_1_icons);

        outcome_12_icons = new HashMap<>();
        outcome_12_icons.put(null, ResourceIds.resultOneTwo);
        outcome_12_icons.put(Sport.GOLF, ResourceIds.resultOneTwoGolf);
        outcome_12_icons.put(Sport.CYCLING, ResourceIds.resultOneTwoRace);
        outcome_12_icons.put(Sport.MOTORSPORT, ResourceIds.resultOneTwoRace);
        outcome_12_icons.put(Sport.HORSE_RACING, ResourceIds.resultOneTwoHorse);
        outcome_12_icons.put(Sport.WINTERSPORTS, ResourceIds.resultOneTwoRace);
        iconMaps.put(2, outcome_12_icons);

        outcome_2_icons = new HashMap<>();
        outcome_2_icons.put(null, ResourceIds.resultTwo);
        outcome_2_icons.put(Sport.GOLF, ResourceIds.resultTwoGolf);
        outcome_2_icons.put(Sport.CYCLING, ResourceIds.resultTwoRace);
        outcome_2_icons.put(Sport.MOTORSPORT, ResourceIds.resultTwoRace);
        outcome_2_icons.put(Sport.HORSE_RACING, ResourceIds.resultTwoHorse);
        outcome_2_icons.put(Sport.WINTERSPORTS, ResourceIds.resultTwoRace);
        iconMaps.put(3, outcome_2_icons);

        outcome_handicap_icons = new HashMap<>();
        outcome_handicap_icons.put(null, ResourceIds.handicap);
        outcome_handicap_icons.put(Sport.GOLF, ResourceIds.handicapGolf);
        outcome_handicap_icons.put(Sport.CYCLING, ResourceIds.handicapRace);
        outcome_handicap_icons.put(Sport.MOTORSPORT, ResourceIds.handicapRace);
        outcome_handicap_icons.put(Sport.HORSE_RACING, ResourceIds.handicapHorse);
        outcome_handicap_icons.put(Sport.WINTERSPORTS, ResourceIds.handicapRace);
        iconMaps.put(4, outcome_handicap_icons);

        // Ids 4, 5 and 8 each get their own map, even though one variable holds all three in turn.
        outcome_handicap_icons = new HashMap<>();
        outcome_handicap_icons.put(null, ResourceIds.handicapTwo);
        outcome_handicap_icons.put(Sport.GOLF, ResourceIds.handicapTwoGolf);
        outcome_handicap_icons.put(Sport.CYCLING, ResourceIds.handicapTwoRace);
        outcome_handicap_icons.put(Sport.MOTORSPORT, ResourceIds.handicapTwoRace);
        outcome_handicap_icons.put(Sport.HORSE_RACING, ResourceIds.handicapTwoHorse);
        outcome_handicap_icons.put(Sport.WINTERSPORTS, ResourceIds.handicapTwoRace);
        iconMaps.put(5, outcome_handicap_icons);

        outcome_x_icons = new HashMap<>();
        outcome_x_icons.put(null, ResourceIds.resultDraw);
        outcome_x_icons.put(Sport.GOLF, ResourceIds.resultDrawGolf);
        outcome_x_icons.put(Sport.CYCLING, ResourceIds.resultDrawRace);
        outcome_x_icons.put(Sport.MOTORSPORT, ResourceIds.resultDrawRace);
        outcome_x_icons.put(Sport.HORSE_RACING, ResourceIds.resultDrawHorse);
        outcome_x_icons.put(Sport.WINTERSPORTS, ResourceIds.resultDrawRace);
        iconMaps.put(6, outcome_x_icons);

        outcome_handicap_icons = new HashMap<>();
        // Example: get(8) with HORSE_RACING returns handicapPlusHorse, and with TENNIS it returns
        // handicapPlus.
        outcome_handicap_icons.put(null, ResourceIds.handicapPlus);
        outcome_handicap_icons.put(Sport.GOLF, ResourceIds.handicapPlusGolf);
        outcome_handicap_icons.put(Sport.CYCLING, ResourceIds.handicapPlusRace);
        outcome_handicap_icons.put(Sport.MOTORSPORT, ResourceIds.handicapPlusRace);
        outcome_handicap_icons.put(Sport.HORSE_RACING, ResourceIds.handicapPlusHorse);
        outcome_handicap_icons.put(Sport.WINTERSPORTS, ResourceIds.handicapPlusRace);
        iconMaps.put(8, outcome_handicap_icons);

        default_icons = new HashMap<>();
        // The fallback here is 0, so id 9 gives a nonzero value only to TENNIS and DARTS
        // instances.
        default_icons.put(null, 0);
        default_icons.put(Sport.TENNIS, ResourceIds.yesTennis);
        default_icons.put(Sport.DARTS, ResourceIds.yesDarts);
        iconMaps.put(9, default_icons);

        outcome_ou_icons = new HashMap<>();
        // Ids 26 and 27 use the same sport split as ids 1 to 8: GOLF and HORSE_RACING get their
        // own values, and CYCLING, MOTORSPORT and WINTERSPORTS share a race value.
        outcome_ou_icons.put(null, ResourceIds.homeScore);
        outcome_ou_icons.put(Sport.GOLF, ResourceIds.homeScoreGolf);
        outcome_ou_icons.put(Sport.CYCLING, ResourceIds.homeScoreRace);
        outcome_ou_icons.put(Sport.MOTORSPORT, ResourceIds.homeScoreRace);
        outcome_ou_icons.put(Sport.HORSE_RACING, ResourceIds.homeScoreHorse);
        outcome_ou_icons.put(Sport.WINTERSPORTS, ResourceIds.homeScoreRace);

        iconMaps.put(26, outcome_ou_icons);

        outcome_ou_icons = new HashMap<>();
        outcome_ou_icons.put(null, ResourceIds.awayScore);
        outcome_ou_icons.put(Sport.GOLF, ResourceIds.awayScoreGolf);
        outcome_ou_icons.put(Sport.CYCLING, ResourceIds.awayScoreRace);
        outcome_ou_icons.put(Sport.MOTORSPORT, ResourceIds.awayScoreRace);
        outcome_ou_icons.put(Sport.HORSE_RACING, ResourceIds.awayScoreHorse);
        outcome_ou_icons.put(Sport.WINTERSPORTS, ResourceIds.awayScoreRace);
        iconMaps.put(27, outcome_ou_icons);

        // No fallback entry here: sports not listed get 0
        outcome_ou_icons = new HashMap<>();
        // Example: get(10) with GOLF returns over, from the GOLF entry near the end of this block.
        // With CYCLING it finds neither the sport nor a null key, so it falls through to 0.
        outcome_ou_icons.put(Sport.SOCCER, ResourceIds.over);
        outcome_ou_icons.put(Sport.TENNIS, ResourceIds.overTennis);
        outcome_ou_icons.put(Sport.BASKETBALL, ResourceIds.overBasketball);
        outcome_ou_icons.put(Sport.HOCKEY, ResourceIds.overHockey);
        outcome_ou_icons.put(Sport.AMERICAN_FOOTBALL, ResourceIds.overBasketball);
        outcome_ou_icons.put(Sport.BASEBALL, ResourceIds.over);
        outcome_ou_icons.put(Sport.HANDBALL, ResourceIds.over);
        outcome_ou_icons.put(Sport.RUGBY_UNION, ResourceIds.over);
        outcome_ou_icons.put(Sport.FLOORBALL, ResourceIds.overHockey);
        outcome_ou_icons.put(Sport.BANDY, ResourceIds.over);
        outcome_ou_icons.put(Sport.FUTSAL, ResourceIds.over);
        outcome_ou_icons.put(Sport.VOLLEYBALL, ResourceIds.overTennis);
        outcome_ou_icons.put(Sport.CRICKET, ResourceIds.overCricket);
        outcome_ou_icons.put(Sport.DARTS, ResourceIds.overTennis);
        outcome_ou_icons.put(Sport.SNOOKER, ResourceIds.over);
        outcome_ou_icons.put(Sport.BOXING, ResourceIds.over);
        outcome_ou_icons.put(Sport.BEACH_VOLLEYBALL, ResourceIds.overTennis);
        outcome_ou_icons.put(Sport.AUSSIE_RULES, ResourceIds.overBasketball);
        outcome_ou_icons.put(Sport.RUGBY_LEAGUE, ResourceIds.over);
        outcome_ou_icons.put(Sport.BADMINTON, ResourceIds.overTennis);
        outcome_ou_icons.put(Sport.WATER_POLO, ResourceIds.overBasketball);
        outcome_ou_icons.put(Sport.FIELD_HOCKEY, ResourceIds.over);
        outcome_ou_icons.put(Sport.TABLE_TENNIS, ResourceIds.overTennis);
        outcome_ou_icons.put(Sport.BEACH_SOCCER, ResourceIds.overHockey);
        outcome_ou_icons.put(Sport.MMA, ResourceIds.over);
        outcome_ou_icons.put(Sport.NETBALL, ResourceIds.overBasketball);
        outcome_ou_icons.put(Sport.PESAPALLO, ResourceIds.over);
        outcome_ou_icons.put(Sport.GOLF, ResourceIds.over);
        outcome_ou_icons.put(Sport.ESPORTS, ResourceIds.over);
        outcome_ou_icons.put(Sport.KABADDI, ResourceIds.over);

        iconMaps.put(10, outcome_ou_icons);

        market_competitor_points_icons = new HashMap<>();
        // Five sports share underSnooker. Every other sport, including a null sport, resolves to
        // under.
        market_competitor_points_icons.put(null, ResourceIds.under);
        market_competitor_points_icons.put(Sport.SNOOKER, ResourceIds.underSnooker);
        market_competitor_points_icons.put(Sport.BASEBALL, ResourceIds.underSnooker);
        market_competitor_points_icons.put(Sport.AMERICAN_FOOTBALL, ResourceIds.underSnooker);
        market_competitor_points_icons.put(Sport.RUGBY_UNION, ResourceIds.underSnooker);
        market_competitor_points_icons.put(Sport.RUGBY_LEAGUE, ResourceIds.underSnooker);

        iconMaps.put(28, market_competitor_points_icons);

        market_competitor_points_icons = new HashMap<>();
        market_competitor_points_icons.put(null, ResourceIds.plus);
        // A map that holds only a null entry returns the same value for every sport, because the
        // fallback branch always matches after the sport check fails.
        iconMaps.put(43, market_competitor_points_icons);

        market_competitor_points_icons = new HashMap<>();
        market_competitor_points_icons.put(null, ResourceIds.yellowCard);
        market_competitor_points_icons.put(Sport.GOLF, ResourceIds.yellowCardGolf);
        iconMaps.put(41, market_competitor_points_icons);

        market_competitor_points_icons = new HashMap<>();
        market_competitor_points_icons.put(null, ResourceIds.redCard);
        market_competitor_points_icons.put(Sport.GOLF, ResourceIds.redCardGolf);
        iconMaps.put(42, market_competitor_points_icons);

        market_competitor_points_icons = new HashMap<>();
        // Example: get(44) with FLOORBALL returns abortHockey, with NETBALL it returns
        // abortBasketball, and with SOCCER it returns abort.
        market_competitor_points_icons.put(null, ResourceIds.abort);
        market_competitor_points_icons.put(Sport.HOCKEY, ResourceIds.abortHockey);
        market_competitor_points_icons.put(Sport.FLOORBALL, ResourceIds.abortHockey);
        market_competitor_points_icons.put(Sport.BEACH_SOCCER, ResourceIds.abortHockey);
        market_competitor_points_icons.put(Sport.BASKETBALL, ResourceIds.abortBasketball);
        market_competitor_points_icons.put(Sport.AMERICAN_FOOTBALL, ResourceIds.abortBasketball);
        market_competitor_points_icons.put(Sport.AUSSIE_RULES, ResourceIds.abortBasketball);
        market_competitor_points_icons.put(Sport.WATER_POLO, ResourceIds.abortBasketball);
        market_competitor_points_icons.put(Sport.NETBALL, ResourceIds.abortBasketball);

        iconMaps.put(44, market_competitor_points_icons);

        market_competitor_points_icons = new HashMap<>();
        // This block lists AUTORACING, MOTORACING and the ski sports rather than MOTORSPORT and
        // WINTERSPORTS. So get(11) with MOTORSPORT resolves to breakTime, while CYCLING gets
        // breakRace.
        market_competitor_points_icons.put(null, ResourceIds.breakTime);
        market_competitor_points_icons.put(Sport.GOLF, ResourceIds.breakGolf);
        market_competitor_points_icons.put(Sport.CYCLING, ResourceIds.breakRace);
        market_competitor_points_icons.put(Sport.AUTORACING, ResourceIds.breakRace);
        market_competitor_points_icons.put(Sport.MOTORACING, ResourceIds.breakRace);
        market_competitor_points_icons.put(Sport.ALPINE_SKIING, ResourceIds.breakRace);
        market_competitor_points_icons.put(Sport.CROSS_COUNTRY, ResourceIds.breakRace);
        market_competitor_points_icons.put(Sport.BIATHLON, ResourceIds.breakRace);
        market_competitor_points_icons.put(Sport.SKI_JUMPING, ResourceIds.breakRace);

        iconMaps.put(11, market_competitor_points_icons);

        market_competitor_points_icons = new HashMap<>();
        market_competitor_points_icons.put(null, ResourceIds.timeout);
        // CRICKET and KABADDI share timeoutCricket, and every other sport gets timeout.
        market_competitor_points_icons.put(Sport.CRICKET, ResourceIds.timeoutCricket);
        market_competitor_points_icons.put(Sport.KABADDI, ResourceIds.timeoutCricket);

        iconMaps.put(13, market_competitor_points_icons);

        market_competitor_points_icons = new HashMap<>();
        market_competitor_points_icons.put(null, ResourceIds.location);
        iconMaps.put(12, market_competitor_points_icons);

        market_competitor_points_icons = new HashMap<>();
        market_competitor_points_icons.put(null, ResourceIds.server);
        iconMaps.put(14, market_competitor_points_icons);

        market_competitor_points_icons = new HashMap<>();
        market_competitor_points_icons.put(null, ResourceIds.throwing);
        iconMaps.put(34, market_competitor_points_icons);
        market_competitor_points_icons = new HashMap<>();
        // Ids 12, 14, 34, 15, 17 to 20, 22, 45, 40 and 47 each hold only a null entry, so their
        // result does not depend on the sport.
        market_competitor_points_icons.put(null, ResourceIds.arrow);
        iconMaps.put(15, market_competitor_points_icons);
        market_competitor_points_icons = new HashMap<>();
        market_competitor_points_icons.put(null, ResourceIds.target);
        iconMaps.put(16, market_competitor_points_icons);
        market_competitor_points_icons = new HashMap<>();
        // Ids 16 and 38 share the target fallback, but only id 38 has a DARTS override. With
        // DARTS, get(16) returns target and get(38) returns targetDarts.
        market_competitor_points_icons.put(null, ResourceIds.target);
        market_competitor_points_icons.put(Sport.DARTS, ResourceIds.targetDarts);
        iconMaps.put(38, market_competitor_points_icons);
        market_competitor_points_icons = new HashMap<>();
        market_competitor_points_icons.put(null, ResourceIds.penalty);
        iconMaps.put(45, market_competitor_points_icons);
        market_competitor_points_icons = new HashMap<>();
        market_competitor_points_icons.put(null, ResourceIds.shootout);
        iconMaps.put(17, market_competitor_points_icons);
        market_competitor_points_icons = new HashMap<>();
        market_competitor_points_icons.put(null, ResourceIds.position);
        iconMaps.put(18, market_competitor_points_icons);
        market_competitor_points_icons = new HashMap<>();
        market_competitor_points_icons.put(null, ResourceIds.longDistance);
        iconMaps.put(19, market_competitor_points_icons);
        market_competitor_points_icons = new HashMap<>();
        market_competitor_points_icons.put(null, ResourceIds.distance);
        iconMaps.put(20, market_competitor_points_icons);
        market_competitor_points_icons = new HashMap<>();
        market_competitor_points_icons.put(null, ResourceIds.blackTie);
        iconMaps.put(22, market_competitor_points_icons);
        market_competitor_points_icons = new HashMap<>();
        // Ids 23, 24 and 25 all override the same seven race and ski sports and leave every other
        // sport on the null entry.
        market_competitor_points_icons.put(null, ResourceIds.occasionPlus);
        market_competitor_points_icons.put(Sport.CYCLING, ResourceIds.occasionPlusRace);
        market_competitor_points_icons.put(Sport.MOTORACING, ResourceIds.occasionPlusRace);
        market_competitor_points_icons.put(Sport.AUTORACING, ResourceIds.occasionPlusRace);
        market_competitor_points_icons.put(Sport.SKI_JUMPING, ResourceIds.occasionPlusRace);
        market_competitor_points_icons.put(Sport.ALPINE_SKIING, ResourceIds.occasionPlusRace);
        market_competitor_points_icons.put(Sport.CROSS_COUNTRY, ResourceIds.occasionPlusRace);
        market_competitor_points_icons.put(Sport.BIATHLON, ResourceIds.occasionPlusRace);
        iconMaps.put(23, market_competitor_points_icons);
        market_competitor_points_icons = new HashMap<>();
        market_competitor_points_icons.put(null, ResourceIds.occasionMinus);
        market_competitor_points_icons.put(Sport.CYCLING, ResourceIds.occasionMinusRace);
        market_competitor_points_icons.put(Sport.MOTORACING, ResourceIds.occasionMinusRace);
        market_competitor_points_icons.put(Sport.AUTORACING, ResourceIds.occasionMinusRace);
        market_competitor_points_icons.put(Sport.SKI_JUMPING, ResourceIds.occasionMinusRace);
        market_competitor_points_icons.put(Sport.ALPINE_SKIING, ResourceIds.occasionMinusRace);
        market_competitor_points_icons.put(Sport.CROSS_COUNTRY, ResourceIds.occasionMinusRace);
        market_competitor_points_icons.put(Sport.BIATHLON, ResourceIds.occasionMinusRace);
        iconMaps.put(24, market_competitor_points_icons);
        market_competitor_points_icons = new HashMap<>();
        // Id 25 falls back to blocked, while the seven listed sports get occasionMinus, which is
        // the same value id 24 uses as its own fallback.
        market_competitor_points_icons.put(null, ResourceIds.blocked);
        market_competitor_points_icons.put(Sport.CYCLING, ResourceIds.occasionMinus);
        market_competitor_points_icons.put(Sport.MOTORACING, ResourceIds.occasionMinus);
        market_competitor_points_icons.put(Sport.AUTORACING, ResourceIds.occasionMinus);
        market_competitor_points_icons.put(Sport.SKI_JUMPING, ResourceIds.occasionMinus);
        market_competitor_points_icons.put(Sport.ALPINE_SKIING, ResourceIds.occasionMinus);
        market_competitor_points_icons.put(Sport.CROSS_COUNTRY, ResourceIds.occasionMinus);
        market_competitor_points_icons.put(Sport.BIATHLON, ResourceIds.occasionMinus);
        iconMaps.put(25, market_competitor_points_icons);

        market_competitor_points_icons = new HashMap<>();
        // This map has no null key, so get(39) is nonzero only for DARTS and TENNIS instances and
        // returns 0 for any other sport.
        market_competitor_points_icons.put(Sport.DARTS, ResourceIds.categoryDarts);
        market_competitor_points_icons.put(Sport.TENNIS, ResourceIds.categoryTennis);
        iconMaps.put(39, market_competitor_points_icons);

        market_competitor_points_icons = new HashMap<>();
        market_competitor_points_icons.put(null, ResourceIds.genericIcon);
        iconMaps.put(40, market_competitor_points_icons);

        market_competitor_points_icons = new HashMap<>();
        market_competitor_points_icons.put(null, ResourceIds.secondaryGenericIcon);
        iconMaps.put(47, market_competitor_points_icons);
    }

    @Override
    public int get(int iconId) {
        // SparseArray.get returns null for an id that was never put. The check below sends that
        // case to the final return of 0.
        HashMap<Sport, Integer> sportMap = iconMaps.get(iconId);
        if (sportMap != null) {
            // The branch is chosen by containsKey rather than by a null test on get. A sport
            // missing from the map therefore still reaches the null-key fallback instead of ending
            // the lookup.
            if (sportMap.containsKey(sport)) {
                //noinspection ConstantConditions
                return sportMap.get(sport);
            } else if (sportMap.containsKey(null)) {
                //noinspection ConstantConditions
                return sportMap.get(null);
            }
        }
        // Returned for an id with no map, and for a map that has neither the sport nor a null key,
        // as happens with ids 10 and 39 for unlisted sports.
        return 0;
    }
}
