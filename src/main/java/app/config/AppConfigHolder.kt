package app.config

/**
 * Holds the app's UI configuration (design tokens) for code that has no DI at hand: views, mappers
 * and composables read icons, colours and text styles through it. The config is set up once, the
 * first time the holder is read; the accessors under their several names lead to the same config
 * and its groups.
 */
class AppConfigHolder private constructor() {

    companion object {

        private val uiConfig: UiConfig = UiConfig()

        @JvmField
        val INSTANCE: UiConfig = uiConfig

        @get:JvmName("instanceConfig")
        val instance: UiConfig get() = uiConfig

        fun instance(): UiConfig = uiConfig

        @JvmStatic
        fun getInstance(): UiConfig = uiConfig

        @get:JvmName("configValue")
        val config: UiConfig get() = uiConfig

        fun config(): UiConfig = uiConfig

        @JvmStatic
        fun getConfig(): UiConfig = uiConfig

        @get:JvmName("currentValue")
        val current: UiConfig get() = uiConfig

        fun current(): UiConfig = uiConfig

        fun get(): UiConfig = uiConfig

        fun holder(): UiConfig = uiConfig

        fun resources(): UiConfig = uiConfig

        fun theme(): UiConfig = uiConfig

        val default: UiConfig get() = uiConfig

        val shared: UiConfig get() = uiConfig

        val appConfig: UiConfig get() = uiConfig

        val icons: UiIcons get() = uiConfig.icons

        fun icons(): UiIcons = uiConfig.icons()

        fun images(): UiIcons = uiConfig.icons()

        val iconProvider: UiIcons get() = uiConfig.icons

        val colors: UiColors get() = uiConfig.colors

        fun colors(): UiColors = uiConfig.colors()

        val COLOR: UiColors get() = uiConfig.colors

        val backgroundColors: UiColors get() = uiConfig.colors

        val colorConfig: UiColors get() = uiConfig.colors

        val styleConfig: UiColors get() = uiConfig.colors

        val textColors: UiColors get() = uiConfig.colors

        val TYPOGRAPHY: UiTypography get() = uiConfig.textStyles()

        fun textStyles(): UiTypography = uiConfig.textStyles()

        val images: UiIcons get() = uiConfig.icons

        fun iconAttributes(): UiColors = uiConfig.colors()

        fun colorScheme(): UiColors = uiConfig.colors()

        val textStyles: UiTypography get() = uiConfig.textStyles()

        val typography: UiTypography get() = uiConfig.textStyles()

        fun typography(): UiTypography = uiConfig.textStyles()
    }
}
