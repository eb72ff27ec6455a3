/*
 * Fills a TimelineState with an event label, penalty and result derived from its status code and
 * per-part values. process builds a Period of two innings, each pairing a home and an away Result
 * read through the state's getPartLabel and getPartName. It then hands the state and period to a
 * MatchStatusTextFormatter whose visibility checks compare getKind against EventStatus ids. When
 * the state has no data source or no period is built, empty label and score values are written
 * instead. The factories are created with the mapper and reused by every build.
 */
package app.timeline;

import match.model.builder.ItemFactory;
import match.model.builder.ItemFactoryImpl;
import match.model.builder.MatchBuilder;
import builder.MatchFactory;
import match.model.builder.Period;
import match.model.builder.Result;
import match.model.builder.ResultBuilder;
import match.model.builder.ResultFactory;
import match.model.builder.Side;
import match.model.builder.StateFactory;
import match.model.builder.TeamMatchFactory;
import match.model.builder.TeamScoreBuilder;
import app.render.contracts.ComponentFactory;
import app.render.contracts.MatchStatusTextFormatter;
import app.render.contracts.VisibilityChecks;
import kotlin.jvm.functions.Function1;
import app.format.SimpleLabel;
import util.IdParser;
import parts.PartType;
import scores.Score;
import app.sport.status.EventStatus;

/**
 * Status text mapper.
 */
public final class TimelineStateMapper implements TimelineAction {

    /**
     * The event status validator.
     */
    public final ComponentFactory matcher = new MatchStatusTextFormatter(new VisibilityChecks<TimelineState>() {

        // Each check below compares the state's kind with the id of a single EventStatus constant.
        @Override
        public boolean isFinished(final TimelineState state) {
            return state.getKind() == EventStatus.Finished.getId();
        }


        @Override
        public boolean isPaused(final TimelineState state) {
            return state.getKind() == EventStatus.Paused.getId();
        }


        @Override
        public boolean isLive(final TimelineState state) {
            return state.getKind() == EventStatus.Live.getId();
        }


        @Override
        public boolean isFirstInning(final TimelineState state) {
            return state.getKind() == EventStatus.FirstInn.getId();
        }


        @Override
        public boolean isSecondInning(final TimelineState state) {
            return state.getKind() == EventStatus.SecondInn.getId();
        }


        @Override
        public boolean isScheduled(final TimelineState state) {
            return state.getKind() == EventStatus.Scheduled.getId();
        }
    });


    /**
     * Result state factory.
     */
    public final StateFactory stateFactory = new ResultFactory();


    /**
     * Result item factory.
     */
    public final ItemFactory slotFactory = new ItemFactoryImpl();


    /**
     * Team result factory.
     */
    public final MatchFactory resultFactory = new TeamMatchFactory();


    @Override
    public void process(final TimelineState state) {
        // Without a data source nothing can be built, so the empty label and score are written and
        // no result is set.
        if (state.getSource() == null) {
            applyDefault(state);
            return;
        }

        final Period period = buildPeriod(state);

        // A null period also falls back to the empty label and score.
        if (period == null) {
            applyDefault(state);
            return;
        }

        // Label, penalty and result are all derived by the formatter from the same state and
        // period.
        state.setEvent(matcher.createInteraction(state, period));
        state.setPenalty(matcher.createLayout(state, period));
        state.setResult(matcher.createRenderer(state, period));
    }


    /**
     * Check if the string is a blank string (null or empty).
     *
     * @param string the string
     * @return blank string
     */
    public final boolean isBlank(final String string) {
        // Only null and the empty string count as blank, so a value such as " " is treated as
        // present.
        return string == null || "".equals(string);
    }


    /**
     * Build the result.
     *
     * @param func         function reading the value of a part
     * @param scoreKey     the score key
     * @param wicketsKey   the wickets key
     * @param oversKey     the overs key
     * @param expectedForm the declared key
     * @return the result
     */
    public final Result buildResult(final Function1 func, final PartType scoreKey,
        final PartType wicketsKey, final PartType oversKey, final PartType expectedForm) {
        final String wickets = (String) func.invoke(wicketsKey);
        final String score = (String) func.invoke(scoreKey);
        final String overs = (String) func.invoke(oversKey);
        // The declared flag is read and parsed even when the other three parts turn out blank.
        final int finished = IdParser.parseId((String) func.invoke(expectedForm));

        // When wickets, score and overs are all blank, Result.EMPTY's empty result is returned. A
        // single non-blank part is enough to build a full result.
        if (isBlank(wickets) && isBlank(score) && isBlank(overs)) {
            return Result.EMPTY.empty();
        }

        final TeamScoreBuilder resultBuilder = new TeamScoreBuilder(slotFactory);
        resultBuilder.setScore(IdParser.parseId(score));
        resultBuilder.setWickets(IdParser.parseId(wickets));
        // Only a parsed value of exactly 1 marks the innings declared; any other number sets it
        // false.
        resultBuilder.setFinished(finished == 1);

        if (!isBlank(overs)) {
            // Overs are split on a literal dot, so "12.3" gives overs 12 and bonus 3, while "12"
            // sets overs only and no bonus.
            final String[] oversArray = overs.split("\\.");
            resultBuilder.setOvers(IdParser.parseId(oversArray[0]));
            if (oversArray.length > 1) {
                resultBuilder.setBonus(IdParser.parseId(oversArray[1]));
            }
        }

        return resultBuilder.build();
    }


    /**
     * Build the period.
     *
     * @param state the state
     * @return the period
     */
    public final Period buildPeriod(final TimelineState state) {
        final ResultBuilder resultBuilder = new ResultBuilder(stateFactory);

        Side servingSide = null;

        // Code 1 makes the away side serve and code 2 the home side; any other code leaves the
        // serving side null for both innings.
        if (state.getCode() == 1) {
            servingSide = Side.AWAY;
        } else if (state.getCode() == 2) {
            servingSide = Side.HOME;
        }

        resultBuilder.setType(state.getSource());

        // first result
        final MatchBuilder firstMatchBuilder = new MatchBuilder(resultFactory);
        // The first innings reads score from PART_1, wickets from PART_2_EX and overs from
        // PART_1_EX. Home values come through getPartLabel and away values through getPartName.
        resultBuilder.setFirst(
            firstMatchBuilder
                .setHome(buildResult(part -> state.getPartLabel((PartType) part), PartType.PART_1, PartType.PART_2_EX, PartType.PART_1_EX, PartType.CRICKET_DECLARED_FIRST_INNING))
                .setAway(buildResult(part -> state.getPartName((PartType) part), PartType.PART_1, PartType.PART_2_EX, PartType.PART_1_EX, PartType.CRICKET_DECLARED_FIRST_INNING))
                .setServingSide(servingSide).build());


        // second result
        final MatchBuilder secondMatchBuilder = new MatchBuilder(resultFactory);
        // The second innings uses PART_2, PART_3_EX and PART_4_EX with the same home and away
        // readers and serving side.
        resultBuilder.setSecond(
            secondMatchBuilder
                .setHome(buildResult(part -> state.getPartLabel((PartType) part), PartType.PART_2, PartType.PART_3_EX, PartType.PART_4_EX, PartType.CRICKET_DECLARED_SECOND_INNING))
                .setAway(buildResult(part -> state.getPartName((PartType) part), PartType.PART_2, PartType.PART_3_EX, PartType.PART_4_EX, PartType.CRICKET_DECLARED_SECOND_INNING))
                .setServingSide(servingSide).build());

        return resultBuilder.build();
    }


    /**
     * Apply a default state.
     *
     * @param state the state
     */
    public final void applyDefault(final TimelineState state) {
        // Only the event and penalty are cleared here; setResult is not called.
        state.setEvent(new SimpleLabel("", ""));
        state.setPenalty(new Score("", ""));
    }
}
