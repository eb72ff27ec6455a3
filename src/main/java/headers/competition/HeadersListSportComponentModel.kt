/*
 * Holds a sport header's title, icon and background color for HeadersListSportComponent. The
 * secondary constructor styles a plain title with the typography title style and tints both the
 * text and the icon with tintColor.
 */
package headers.competition

import app.config.AppConfigHolder
import resources.BackgroundColor
import resources.Icon2
import valvano.components.model.AttributedImageModel
import valvano.components.model.AttributedTextModel
import valvano.components.model.BaseTestModel

data class HeadersListSportComponentModel(
  val title: AttributedTextModel,
  val icon: AttributedImageModel,
  val backgroundColor: BackgroundColor
): BaseTestModel() {
  /**
   * The key depends only on the title model's hashCode, so the icon and background color do not
   * affect it.
   */
  override var key: String =
    title.hashCode().toString()

  // convenience constructor building the styled models from a plain title
  constructor(
    title: String,
    tintColor: BackgroundColor,
    icon: Icon2,
    backgroundColor: BackgroundColor
  ) : this(
    title = AttributedTextModel(
      text = title,
      textStyle = AppConfigHolder.TYPOGRAPHY.titleStyle,
      color = tintColor
    ),
    icon = AttributedImageModel(icon, tintColor),
    backgroundColor = backgroundColor
  )
}
