/*
 * Contract the broadcast component is cast to for filling MyPackageReplacedReceiver.
 */
package eu.ralravik.RalraVik_cz;

public interface MyPackageReplacedReceiverInjector {
  void inject(AppUpdatedReceiver.MyPackageReplacedReceiver obj);
}
