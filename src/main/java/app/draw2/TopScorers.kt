/*
 * Holds a list of scorers together with captions and metadata, all built up step by step through a
 * builder. The outer Builder keeps at most one ScorerBuilder in progress. getOrCreateScorer
 * returns that same instance until finishScorer builds it into the list and clears it, so the
 * fields for one scorer must be set between those two calls. build then wraps the collected
 * scorers, the captions and the built metadata into a TopScorers.
 */
package app.draw2

import duel.detail.ContentHolder
import duel.detail.MetaData
import eu.ralravik.multiplatform.repository.model.image.Image

data class TopScorers(
    val scorers: List<Scorer>,
    val captions: List<String>,
    override val metaData: MetaData
) : ContentHolder, MetaDataHolder {
    data class Scorer(
        val id: String,
        val name: String,
        val image: Image,
        val points: String?,
        val goals: String?,
        val assists: String?,
        val teamId: String,
        val teamName: String,
        val rank: String,
        val countryId: Int,
        val isActive: Boolean
    ) {
        /**
         * Collects one scorer's fields as nullable values. build requires id, name, image, teamId,
         * teamName, rank and countryId to have been set, while points, goals and assists may stay
         * null.
         */
        class ScorerBuilder(private val participantImagePlaceholder: Image.Placeholder) {
            private var id: String? = null
            private var image: Image? = null
            private var name: String? = null
            private var points: String? = null
            private var goals: String? = null
            private var assists: String? = null
            private var rating: String? = null
            private var teamId: String? = null
            private var teamName: String? = null
            private var rank: String? = null
            private var countryId: Int? = null
            /**
             * Defaults to false, so a scorer that never receives setActive is inactive.
             */
            private var isActive = false
            fun setId(id: String) {
                this.id = id
            }

            fun setImageUrl(url: String) {
                // Uses a fixed LOGO_MOBILE size and the builder's placeholder. This is the only
                // way image gets set, so it must be called before build.
                this.image = Image(url, Image.ImageSize.LOGO_MOBILE, participantImagePlaceholder)
            }

            fun setName(name: String) {
                this.name = name
            }

            fun setPoints(points: String) {
                this.points = points
            }

            fun setGoals(goals: String) {
                this.goals = goals
            }

            fun setAssists(assists: String) {
                this.assists = assists
            }

            fun setRating(rating: String) {
                this.rating = rating
            }

            fun setTeamId(teamId: String) {
                this.teamId = teamId
            }

            fun setTeamName(teamName: String) {
                this.teamName = teamName
            }

            fun setRank(rank: String) {
                // Overwrites the stored rank rather than appending to it, so "3" becomes "3." and
                // calling it again with "3" still gives "3.".
                this.rank = rank + "."
            }

            fun setCountryId(countryId: Int) {
                this.countryId = countryId
            }

            // "1" marks an active scorer
            fun setActive(value: String) {
                // Any other string, such as "true" or "01", sets the scorer inactive, and a later
                // call can reset an active scorer to false.
                this.isActive = value == "1"
            }

            /**
             * Each !! throws NullPointerException if its setter was never called, so a partly
             * filled scorer fails here instead of producing a Scorer.
             */
            fun build(): Scorer {
                return Scorer(id!!,
                        name!!,
                        image!!,
                        points,
                        goals,
                        assists,
                        teamId!!,
                        teamName!!,
                        rank!!,
                        countryId!!,
                        isActive)
            }
        }
    }

    class Builder(private val participantImagePlaceholder: Image.Placeholder) {
        private val scorers: MutableList<Scorer>
        private var captions: List<String>
        private val metaDataBuilder: MetaData.Builder
        /**
         * Null before the first getOrCreateScorer call and after each finishScorer.
         */
        private var currentScorer: Scorer.ScorerBuilder? = null
        /**
         * A scorer still held in currentScorer is not included, so call finishScorer first.
         */
        fun build(): TopScorers {
            return TopScorers(scorers, captions, metaDataBuilder.build())
        }

        /**
         * Returns the same instance on every call, so callers configure metadata in place before
         * build.
         */
        fun getMetaDataBuilder(): MetaData.Builder {
            return metaDataBuilder
        }

        fun setCaptions(captions: List<String>) {
            this.captions = captions
        }

        /**
         * Repeated calls return the same builder, so setters from several calls add up onto one
         * scorer until finishScorer.
         */
        fun getOrCreateScorer(): Scorer.ScorerBuilder {
            var scorer = currentScorer
            if (scorer == null) {
                scorer = Scorer.ScorerBuilder(participantImagePlaceholder)
                currentScorer = scorer
            }
            return scorer
        }

        /**
         * Adds nothing when no scorer is in progress. If build throws, currentScorer is not
         * cleared.
         */
        fun finishScorer() {
            if (currentScorer != null) {
                scorers.add(currentScorer!!.build())
            }
            currentScorer = null
        }

        /**
         * Starts with empty scorer and caption lists and a fresh metadata builder.
         */
        init {
            scorers = ArrayList()
            captions = emptyList()
            metaDataBuilder = MetaData.Builder()
        }
    }
}
