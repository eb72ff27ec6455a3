/*
 * Turns per-flag boolean toggles into the set of enabled feature flags.
 */
package duel.detail

import enums.FeatureFlag

data class Settings(
    val enabled: Set<FeatureFlag>
) {

  data class Builder(
      private var enabled: MutableSet<FeatureFlag> = mutableSetOf()
  ) {

    fun setSettingEnabled(settingType: FeatureFlag, enabled: Boolean): Builder {
      if (enabled) {
        this.enabled.add(settingType)
      } else {
        this.enabled.remove(settingType)
      }
      return this
    }

    fun build(): Settings {
      // The record shares the builder's mutable set, so later toggles also show in it.
      return Settings(enabled)
    }
  }
}
