package settings;

/**
 * The resources of a configuration that are neither strings nor drawables; settings.Config hands
 * them out beside those two.
 */
public interface CommonResources {

    /**
     * The colour ids of the odds buttons' text: post-match, pre-match and live.
     */
    int postmatchButtonColor();

    int prematchButtonColor();

    int liveButtonColorId();

    /**
     * The colour of one of the ids above, as a #AARRGGBB string.
     */
    String getColor(int id);
}
