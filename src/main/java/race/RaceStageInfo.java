package race;

/**
 * A race league's stage info from the feed: the main stage, the current stage, all the
 * pipe-separated parts as sent, and whether this is the main stage's info.
 */
public class RaceStageInfo {
    public final int mainStage;
    public final int currentStage;
    public final String[] parts;
    public boolean main;

    public RaceStageInfo(int mainStage, int currentStage, String[] parts) {
        this.mainStage = mainStage;
        this.currentStage = currentStage;
        this.parts = parts;
    }

    public void setMain(boolean main) {
        this.main = main;
    }
}
