package app.menu.model

import app.sport.status.Sport

/**
 * The sports of the side menu, each keyed by its sport id. Koin registers one [MenuRow] per
 * category under `named(category)`, so a row is looked up by the category of a sport id.
 */
enum class MenuCategory(val sport: Sport) {
    SOCCER(Sport.Soccer),
    TENNIS(Sport.Tennis),
    BASKETBALL(Sport.Basketball),
    HOCKEY(Sport.Hockey),
    AMERICAN_FOOTBALL(Sport.AmericanFootball),
    BASEBALL(Sport.Baseball),
    HANDBALL(Sport.Handball),
    RUGBY_UNION(Sport.RugbyUnion),
    FLOORBALL(Sport.Floorball),
    BANDY(Sport.Bandy),
    FUTSAL(Sport.Futsal),
    VOLLEYBALL(Sport.Volleyball),
    CRICKET(Sport.Cricket),
    DARTS(Sport.Darts),
    SNOOKER(Sport.Snooker),
    BOXING(Sport.Boxing),
    BEACH_VOLLEYBALL(Sport.BeachVolleyball),
    AUSSIE_RULES(Sport.AussieRules),
    RUGBY_LEAGUE(Sport.RugbyLeague),
    BADMINTON(Sport.Badminton),
    WATER_POLO(Sport.WaterPolo),
    GOLF(Sport.Golf),
    FIELD_HOCKEY(Sport.FieldHockey),
    TABLE_TENNIS(Sport.TableTennis),
    BEACH_SOCCER(Sport.BeachSoccer),
    MMA(Sport.MMA),
    NETBALL(Sport.Netball),
    PESAPALLO(Sport.Pesapallo),
    MOTORSPORT(Sport.Motorsport),
    AUTORACING(Sport.AutoRacing),
    MOTORACING(Sport.MotoRacing),
    CYCLING(Sport.Cycling),
    HORSE_RACING(Sport.HorseRacing),
    ESPORTS(Sport.Esports),
    WINTER_SPORTS(Sport.WinterSports),
    SKI_JUMPING(Sport.SkiJumping),
    ALPINE_SKIING(Sport.AlpineSkiing),
    CROSS_COUNTRY(Sport.CrossCountry),
    BIATHLON(Sport.Biathlon),
    KABADDI(Sport.Kabaddi);

    val id: Int get() = sport.id

    companion object {
        /**
         * The category of a sport id; an id no sport has is an error, as no row could be found for it.
         */
        @JvmStatic
        fun toInt(sportId: Int): MenuCategory =
            entries.firstOrNull { it.id == sportId }
                ?: throw IllegalArgumentException("No menu category for sport id $sportId")
    }
}
