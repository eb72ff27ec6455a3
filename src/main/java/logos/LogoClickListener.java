/*
 * Callback that receives a feature id and a participant id when a logo is tapped.
 */
package logos;

public interface LogoClickListener {

    void onClick(int featureId, String participantId);

}
