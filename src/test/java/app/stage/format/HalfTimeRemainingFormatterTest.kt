/*
 * Checks the text HalfTimeRemainingFormatter builds for a stage: the stage name alone, or the name
 * with a minute count and any added time. The clock is a stub set a chosen number of minutes past
 * the stage start, so each test picks the elapsed minutes and the stage, and the expected minute
 * follows from the half lengths passed to the formatter.
 */
package app.stage.format

import app.sport.status.EventStageType
import app.sport.status.EventStatus
import app.time.Clock
import app.time.DefaultTimeZone
import app.time.TimeZoneProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The stage clock of the rugby modules: 40-minute halves, 7-minute halves in sevens.
 */
@RunWith(RobolectricTestRunner::class)
class HalfTimeRemainingFormatterTest {

    private val stageStart = 1_000_000

    /**
     * Time counts in seconds from stageStart, and milliseconds derive from the same value so both
     * readings agree.
     */
    private fun clockAt(minutesIn: Int) = object : Clock {
        override val timeZoneProvider: TimeZoneProvider get() = DefaultTimeZone
        override fun currentTimeSeconds(): Long = stageStart + minutesIn * 60L
        override fun currentTimeMillis(): Long = currentTimeSeconds() * 1000
    }

    private fun formatter(minutesIn: Int, extraTime: StageFormatter.HalfLength? = null) =
        HalfTimeRemainingFormatter(
            halfTime = StageFormatter.HalfLength.HALFTIME_40,
            secondHalfLength = StageFormatter.HalfLength.HALFTIME_7,
            extraTimeLength = extraTime,
            currentTime = clockAt(minutesIn),
        )

    private fun model(
        stage: EventStatus,
        type: EventStageType = EventStageType.Live,
        sevens: Boolean = false,
        liveCentre: Boolean = false,
    ) = StageInfoDataModel(
        gameTime = null,
        eventStageStartTime = stageStart,
        eventStageType = type,
        eventStage = stage,
        stageName = "Stage",
        hasLiveCentre = liveCentre,
        additionalData = StageInfoDataModel.AdditionalData(
            isSevenRugby = sevens,
            isPlayingOnSets = false,
            statsData = null,
            results = emptyMap<Any, Any>(),
            homeEventParticipantId = null,
            awayEventParticipantId = null,
        ),
    )

    @Test
    fun stageWithoutRunningClockShowsOnlyItsName() {
        assertEquals(StageFormatterResult("Stage", false), formatter(10).format(model(EventStatus.FirstHalf, EventStageType.Finished)))
        assertEquals(StageFormatterResult("Stage", false), formatter(10).format(model(EventStatus.FirstSet)))
    }

    @Test
    fun secondHalfCountsOnFromTheFirstHalf() {
        // Twelve minutes into the second half count on from the 40-minute first half, giving 52;
        // true marks a running clock.
        assertEquals(StageFormatterResult("Stage - 52", true), formatter(12).format(model(EventStatus.SecondHalf)))
    }

    @Test
    fun sevensUseTheirOwnHalfAndShowAddedTimeOnlyWithLiveCentre() {
        // Nine minutes into a 7-minute sevens half show 7 with 2 added; without a live centre the
        // count is left out and only the plus remains.
        assertEquals(StageFormatterResult("Stage - 7+2", true), formatter(9).format(model(EventStatus.FirstHalf, sevens = true, liveCentre = true)))
        assertEquals(StageFormatterResult("Stage - 7+", true), formatter(9).format(model(EventStatus.FirstHalf, sevens = true)))
    }

    @Test
    fun extraTimeWithItsOwnLengthFollowsBothHalves() {
        val result = formatter(32, StageFormatter.HalfLength.EXTRATIME_30)
            .format(model(EventStatus.Extratime, liveCentre = true))
        // 32 minutes into extra time: the two 40-minute halves make 80, the 30-minute extra time
        // ends at 110, and the 2 minutes beyond show as added time.
        assertEquals(StageFormatterResult("Stage - 110+2", true), result)
    }
}
