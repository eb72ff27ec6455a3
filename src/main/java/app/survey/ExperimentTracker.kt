package app.survey

/**
 * Reports to analytics the A/B test variants the remote config assigned, once its fetch is done.
 */
interface ExperimentTracker {

    fun trackExperiments()
}
