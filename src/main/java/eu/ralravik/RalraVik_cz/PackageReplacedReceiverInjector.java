/*
 * Contract the broadcast component is cast to for filling PackageReplacedReceiver.
 */
package eu.ralravik.RalraVik_cz;

public interface PackageReplacedReceiverInjector {
  void inject(AppUpdatedReceiver.PackageReplacedReceiver obj);
}
