package pitcher;

/**
 * A baseball starting pitcher as the event feed gives him: name and season record.
 */
public interface Pitcher {

    String getName();

    String getWins();

    String getLosses();
}
