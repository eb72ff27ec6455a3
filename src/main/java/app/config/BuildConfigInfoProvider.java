package app.config;

/**
 * Read-only build metadata: version name and code, build type, application id, the app's name
 * and the package its resources are addressed under.
 */
public interface BuildConfigInfoProvider {
   String getVersionName();
   String getBuildType();
   int getVersionCode();
   String getApplicationId();
   /**
    * String resource of the app's name.
    */
   int getAppNameResId();
   /**
    * String resource of the name that the bundled sounds' display names carry.
    */
   int defaultSoundNameRes();
   /**
    * Package under which the app's resources are addressed (android.resource URIs).
    */
   String packageName();
   /**
    * The store the build is made for (its flavour), for example "GooglePlay".
    */
   String getStoreName();
   /**
    * The application's package name.
    */
   String getPackageName();
}
