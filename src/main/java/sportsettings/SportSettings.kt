package sportsettings

import newsconfig.NewsConfig
import newsconfig.NewsDetailConfig
import newsconfig.NewsListConfig

/**
 * The app's news settings: App hands it to setupApp as the news config provider, and the shared
 * news code receives it as its NewsConfig, NewsListConfig and NewsDetailConfig.
 */
class SportSettings : NewsConfig, NewsListConfig, NewsDetailConfig
