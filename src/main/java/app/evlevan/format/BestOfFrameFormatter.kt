/*
 * Column formatter that returns the model's bestOfFrame text unchanged, so the column is null when
 * that field is unset.
 */
package app.evlevan.format

class BestOfFrameFormatter : BothResultColumnFormatter {

    override fun execute(model: BothResultColumnModel): String? {
        return formatBestOfFrame(model)
    }

    fun formatBestOfFrame(model: BothResultColumnModel): String? {
        return model.bestOfFrame
    }
}
