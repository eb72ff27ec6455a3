/*
 * Builds a commentary source record with an optional default URL, where a JSON URL wins over a
 * stream URL, plus a list of geo-restricted entries. Entries are assembled by calling startEntry,
 * then the setters, then commitEntry, and setters called while no entry is open are ignored.
 */
package duel.detail

import config.PlatformConfig
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

data class PriteDex(val defaultUrlType: UrlType?, val geoRestrictedUrls: List<GeoAudioComment>, val commentatorName: String?) {
  sealed class UrlType(private val rawUrl: String) {
    abstract val url: String

    data class Stream(override val url: String) : UrlType(url)
    data class Json(override val url: String) : UrlType(url)
  }

  class Builder : KoinComponent {

    private val configLazy = inject<PlatformConfig>()
    private val config get() = configLazy.value

    var commentatorName: String? = null
    var streamUrl: String? = null

    var jsonUrl: String? = null

    private val geoRestrictedUrls = mutableListOf<GeoAudioComment>()

    // builder for individual geo entries
    var entryOpen: Boolean = false
    private val geoEntryBuilder: GeoAudioComment.GeoAudioCommentBuilder = GeoAudioComment.GeoAudioCommentBuilder()

    fun setAllowed(allowed: Boolean) = this.also {
      if (entryOpen) {
        geoEntryBuilder.setAllowed(allowed)
      }
    }

    fun setGeoIp(geoIp: String) = this.also {
      if (entryOpen) {
        geoEntryBuilder.setGeoIp(geoIp)
      }
    }

    fun addGeoRestrictedUrl(urlGeoRestricted: String) = this.also {
      if (entryOpen) {
        geoEntryBuilder.setUrl(urlGeoRestricted)
      }
    }

    fun startEntry(softwareType: Int) = this.also {
      // Example: with a configured project type of 3, startEntry(3) or startEntry(0) opens an
      // entry, while startEntry(5) leaves it closed, so its setters and commit are dropped.
      entryOpen = (softwareType == config.priteDexProjectType || softwareType == 0)
    }

    fun commitEntry() = this.also {
      if (entryOpen) {
        geoRestrictedUrls.add(geoEntryBuilder.build())
      }
      // Always closes the entry, so setters called before the next startEntry have no effect.
      entryOpen = false
    }

    fun getUrl(): PriteDex {
      val defaultUrlType = when {
        jsonUrl != null -> UrlType.Json(jsonUrl!!)
        streamUrl != null -> UrlType.Stream(streamUrl!!)
        else -> null
      }
      return PriteDex(defaultUrlType, geoRestrictedUrls.toList(), commentatorName)
    }
  }
}
