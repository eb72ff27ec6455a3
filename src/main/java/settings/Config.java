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

}
