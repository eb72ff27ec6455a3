package settings;

/**
 * Groups the common, string and drawable resources handed to one configuration.
 */
public interface Config {

    CommonResources getCommonResources();

    StringResources getStringResources();

    Drawable2 getDrawables();

}
