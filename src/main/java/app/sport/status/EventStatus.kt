package app.sport.status

/**
 * The stage an event is in (scheduled, a numbered period, an interval, a final state ...), keyed
 * by the numeric code the feeds send.
 *
 * The numbered "after" stages (after stage n, after day n, after round n) share one name text per
 * group; that text takes the stage's number, which [format] fills in.
 */
enum class EventStatus(val code: Int, private val number: Int? = null) {
    Scheduled(1),
    Live(2),
    Finished(3),
    Postponed(4),
    Canceled(5),
    Interrupted(6),
    Abandoned(7),
    Delayed(8),
    Pending(9),
    Paused(10),
    Walkover(11),
    Retired(12),
    Awarded(13),
    ToFinish(14),
    MedicalTimeout(15),
    FirstHalf(16),
    SecondHalf(17),
    HalfTime(18),
    Extratime(19),
    Penalty(20),
    AfterET(21),
    AfterPen(22),
    AfterEI(23),
    FirstPer(24),
    SecondPer(25),
    ThirdPer(26),
    FirstQrt(27),
    SecondQrt(28),
    ThirdQrt(29),
    FourthQrt(30),
    FirstSet(31),
    SecondSet(32),
    ThirdSet(33),
    FourthSet(34),
    FifthSet(35),
    SixthSet(36),
    SeventhSet(37),
    Set8(38),
    Set9(39),
    Set10(40),
    Set11(41),
    Set12(42),
    Set13(43),
    FirstSetTB(44),
    SecondSetTB(45),
    ThirdSetTB(46),
    FourthSetTB(47),
    FifthSetTB(48),
    FirstInn(49),
    SecondInn(50),
    ThirdInn(51),
    FourthInn(52),
    FifthInn(53),
    SixthInn(54),
    SeventhInn(55),
    EighthInn(56),
    NinthInn(57),
    ExtraInn(58),
    FirstRound(59),
    SecondRound(60),
    ThirdRound(61),
    FourthRound(62),
    AfterRound1(63, 1),
    AfterRound2(64, 2),
    AfterRound3(65, 3),
    AfterDay1(66, 1),
    AfterDay2(67, 2),
    AfterDay3(68, 3),
    AfterDay4(69, 4),
    AfterDay5(70, 5),
    Lunch(71),
    Tea(72),
    Race(73),
    Main(74),
    AfterStage1(101, 1),
    AfterStage2(102, 2),
    AfterStage3(103, 3),
    AfterStage4(104, 4),
    AfterStage5(105, 5),
    AfterStage6(106, 6),
    AfterStage7(107, 7),
    AfterStage8(108, 8),
    AfterStage9(109, 9),
    AfterStage10(110, 10),
    AfterStage11(111, 11),
    AfterStage12(112, 12),
    AfterStage13(113, 13),
    AfterStage14(114, 14),
    AfterStage15(115, 15),
    AfterStage16(116, 16),
    AfterStage17(117, 17),
    AfterStage18(118, 18),
    AfterStage19(119, 19),
    AfterStage20(120, 20),
    AfterStage21(121, 21),
    AfterStage22(122, 22),
    AfterStage23(123, 23),
    AfterStage24(124, 24),
    AfterStage25(125, 25),
    AfterStage26(126, 26),
    AfterStage27(127, 27),
    AfterStage28(128, 28),
    AfterStage29(129, 29),
    AfterStage30(130, 30);

    /**
     * The feeds name a stage by the same number under both names.
     */
    val id: Int get() = code

    /** The same number as [id], under the name the feed parsers read. */
    val value: Int get() = code

    /**
     * A stage's status label shows only for these two (app.binding.StageStatusBinder).
     */
    val isFinished: Boolean get() = this == Finished
    val isCancelled: Boolean get() = this == Canceled

    /**
     * An event list's stage row shows the live label for this stage and its stage name for any
     * stage once it is under way (app.eventlist3 rows, EventListItemBinder).
     */
    fun isLiveStatus(): Boolean = this == Live
    fun hasStatusText(): Boolean = this != Scheduled

    /**
     * Puts this stage's number into a name text that has a %d (or %s) place for it; a stage
     * without a number returns the text unchanged.
     */
    fun format(text: String): String {
        val n = number ?: return text
        return text.replace("%d", n.toString()).replace("%s", n.toString())
    }

    /**
     * Whether the stage runs a game clock shown as minutes and seconds: the two halves and extra
     * time.
     */
    fun hasGameClock(): Boolean = this == FirstHalf || this == SecondHalf || this == Extratime

    /**
     * Whether the stage is a timed period whose elapsed minutes can be shown: halves, periods,
     * quarters and extra time.
     */
    fun hasElapsedTime(): Boolean = hasGameClock() || this in setOf(
        FirstPer, SecondPer, ThirdPer, FirstQrt, SecondQrt, ThirdQrt, FourthQrt,
    )

    companion object {
        private val byCode: Map<Int, EventStatus> = entries.associateBy { it.code }

        /**
         * Null for a code no stage has.
         */
        @JvmStatic
        fun fromCode(code: Int): EventStatus? = byCode[code]

        @JvmStatic
        fun fromId(eventStageId: Int): EventStatus? = byCode[eventStageId]

        @JvmStatic
        fun getById(id: Int): EventStatus? = byCode[id]

        /**
         * True for the stage of an event whose play was stopped without ending it (interrupted).
         */
        @JvmStatic
        fun isSuspended(id: Int): Boolean = byCode[id] == Interrupted

        /**
         * True for the numbered stages whose name text takes the number.
         */
        @JvmStatic
        fun isFormatted(stage: EventStatus): Boolean = stage.number != null
    }
}
