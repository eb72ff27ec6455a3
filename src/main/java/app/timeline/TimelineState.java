package app.timeline;

import match.model.builder.MatchPhase;
import app.render.contracts.DataSource;
import app.format.Label;
import parts.PartType;
import score.Penalty;

/**
 * State read and filled by a {@link TimelineAction}.
 */
public interface TimelineState {

    /**
     * Get the event status code.
     *
     * @return event status code
     */
    int getKind();


    /**
     * Get the data source.
     *
     * @return data source
     */
    DataSource getSource();


    /**
     * Set the result.
     *
     * @param result the result
     */
    void setResult(MatchPhase result);


    /**
     * Get the code deciding the serving side.
     *
     * @return code
     */
    int getCode();


    /**
     * Set the penalty.
     *
     * @param layout the penalty
     */
    void setPenalty(Penalty layout);


    /**
     * Set the event label.
     *
     * @param interaction the label
     */
    void setEvent(Label interaction);


    /**
     * Get the value of a part.
     *
     * @param type the type
     * @return part value
     */
    String getPartName(PartType type);


    /**
     * Get the value of a part.
     *
     * @param type the type
     * @return part value
     */
    String getPartLabel(PartType type);

}
