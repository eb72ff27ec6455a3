/*
 * Provides extension casts on Subtype: each asX returns the receiver typed as that news subtype
 * when it is one, and null otherwise. This lets callers chain with ?. instead of writing is
 * checks.
 */
package app.model

public interface Subtype {
  public companion object {
    /**
     * For example, a NewsFeed receiver returns itself from asNewsFeed and null from asNewsItem; a
     * value that implements two of these types passes both casts.
     */
    public fun Subtype.asNewsItem(): NewsItem? = if (this is NewsItem) {
      this
    } else {
      null
    }

    public fun Subtype.asNewsFeed(): NewsFeed? = if (this is NewsFeed) {
      this
    } else {
      null
    }

    public fun Subtype.asNewsList(): NewsList? = if (this is NewsList) {
      this
    } else {
      null
    }

    public fun Subtype.asNewsGrid(): NewsGrid? = if (this is NewsGrid) {
      this
    } else {
      null
    }

    public fun Subtype.asNewsBanner(): NewsBanner? = if (this is NewsBanner) {
      this
    } else {
      null
    }

    public fun Subtype.asNewsTile(): NewsTile? = if (this is NewsTile) {
      this
    } else {
      null
    }

    public fun Subtype.asNewsCard(): NewsCard? = if (this is NewsCard) {
      this
    } else {
      null
    }

    public fun Subtype.asNewsStrip(): NewsStrip? = if (this is NewsStrip) {
      this
    } else {
      null
    }
  }
}
