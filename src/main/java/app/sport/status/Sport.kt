package app.sport.status

/**
 * The sports the app knows, each with its numeric id as used in settings, feeds and navigation.
 *
 * Declared in the order in which SportRegistry registers them; ids 20 and 27 are not used.
 */
enum class Sport(val id: Int) {
    Soccer(1),
    Tennis(2),
    Basketball(3),
    Hockey(4),
    AmericanFootball(5),
    Baseball(6),
    Handball(7),
    RugbyUnion(8),
    Floorball(9),
    Bandy(10),
    Futsal(11),
    Volleyball(12),
    Cricket(13),
    Darts(14),
    Snooker(15),
    Boxing(16),
    BeachVolleyball(17),
    AussieRules(18),
    RugbyLeague(19),
    Badminton(21),
    WaterPolo(22),
    Golf(23),
    FieldHockey(24),
    TableTennis(25),
    BeachSoccer(26),
    MMA(28),
    Netball(29),
    Pesapallo(30),
    Motorsport(31),
    AutoRacing(32),
    MotoRacing(33),
    Cycling(34),
    HorseRacing(35),
    Esports(36),
    WinterSports(37),
    SkiJumping(38),
    AlpineSkiing(39),
    CrossCountry(40),
    Biathlon(41),
    Kabaddi(42);

    companion object {
        /**
         * Every sport, in declaration order.
         */
        @JvmStatic
        fun all(): List<Sport> = entries.toList()

        /**
         * The sports offered when nothing narrower is configured: all of them, in declaration
         * order.
         */
        @JvmStatic
        fun getDefault(): List<Sport> = all()
    }
}
