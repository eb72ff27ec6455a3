package settings;

/**
 * Groups the common, string and drawable resources handed to one configuration.
 */
public interface Config {

    CommonResources getCommonResources();

    StringResources getStringResources();

    Drawable2 getDrawables();

    /**
     * The labels of the settings and account screens, read through {@link #getStringResources()}.
     */
    default ConfigStrings strings() {
        return new ConfigStrings(getStringResources());
    }

    /**
     * The labels of the age verification banner, the same as {@link #strings()}.
     */
    default ConfigStrings resources() {
        return strings();
    }

    /**
     * The colours of the odds buttons, read through {@link #getCommonResources()}.
     */
    default CommonResources config() {
        return getCommonResources();
    }

    /**
     * The VAR decision counts shown after incident labels, and the text of a count.
     */
    VarSettings getVarSettings();

    interface VarSettings {

        Integer getCoachChallengeCount();

        Integer getVarFoulCount();

        Integer getVarOffsideCount();

        Integer getVarHandballCount();

        String varCountText(int count);
    }

}
