package headers.competition

import app.di16.AppConfigHolder
import resources.BackgroundColor
import app.theme.Icon2
import valvano.components.model.AttributedImageModel
import valvano.components.model.AttributedTextModel
import valvano.components.model.BaseTestModel

data class HeadersListSportComponentModel(
  val title: AttributedTextModel,
  val icon: AttributedImageModel,
  val backgroundColor: BackgroundColor
): BaseTestModel() {
  /**
   * Derived from the title's hash, so rows with equal titles share this value.
   */
  override var simpleName: String =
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
      style = AppConfigHolder.instance.pageStore.sportTitleStyle(),
      tint = tintColor
    ),
    icon = AttributedImageModel(icon, tintColor),
    backgroundColor = backgroundColor
  )
}
