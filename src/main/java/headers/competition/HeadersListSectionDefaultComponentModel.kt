/*
 * Holds the content of a list section header: a styled title, an optional subtitle, disclosure and
 * badge, and a background color. The secondary constructor builds these from plain strings,
 * reading styles and colors from AppConfigHolder.instance at the moment of construction, so that
 * holder must already be set up.
 */
package headers.competition

import app.di16.AppConfigHolder
import resources.BackgroundColor
import badges.ui.BadgesLiveComponentModel2
import valvano.components.model.AttributedTextModel
import valvano.components.model.BaseTestModel

data class HeadersListSectionDefaultComponentModel(
    val title: AttributedTextModel,
    val subtitle: AttributedTextModel?,
    val disclosure: AttributedTextModel?,
    val badge: BadgesLiveComponentModel2?,
    val backgroundColor: BackgroundColor
) : BaseTestModel() {
  override var simpleName: String = HeadersListSectionDefaultComponentModel::class.simpleName.toString()

  // convenience constructor building the styled models from plain strings
  constructor (
      title: String,
      subtitle: String? = null,
      disclosure: String? = null,
      badge: String? = null
  ) : this(
    title = AttributedTextModel(
      text = title.uppercase(),
      style = AppConfigHolder.instance.pageStore.sectionTitleStyle(),
      tint = AppConfigHolder.instance.cacheService.sectionTitleColor()
    ),
    subtitle = subtitle?.let {
      // The title and subtitle are uppercased and share the section title style and tint. A null
      // subtitle string leaves the subtitle model null, and a null disclosure or badge does the
      // same for those fields.
      AttributedTextModel(
        text = it.uppercase(),
        style = AppConfigHolder.instance.pageStore.sectionTitleStyle(),
        tint = AppConfigHolder.instance.cacheService.sectionTitleColor()
      )
    },
    disclosure = disclosure?.let {
      // The disclosure keeps its original casing and takes the disclosure style and color.
      AttributedTextModel(
        text = it,
        style = AppConfigHolder.instance.pageStore.sectionDisclosureStyle(),
        tint = AppConfigHolder.instance.cacheService.sectionDisclosureColor()
      )
    },
    badge = badge?.let { BadgesLiveComponentModel2(it) },
    backgroundColor = AppConfigHolder.instance.cacheService.sectionBackgroundColor()
  )
}
