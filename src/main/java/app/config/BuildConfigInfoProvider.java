package app.config;

/**
 * Read-only build metadata: version name and code, build type and application id.
 */
public interface BuildConfigInfoProvider {
   String getVersionName();
   String getBuildType();
   int getVersionCode();
   String getApplicationId();
}
