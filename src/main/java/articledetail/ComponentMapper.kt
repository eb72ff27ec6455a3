package articledetail

import news.articledetail2.Mapper

/**
 * Maps an image part of an article to its infographic component; its own type, so Koin tells it
 * apart from the video mapper (news.articledetail2.InfographicComponentMapper).
 */
interface ComponentMapper : Mapper
