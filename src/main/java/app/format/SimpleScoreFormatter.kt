/*
 * Formats only the main score text of a cricket result; the secondary text is always blank.
 */
package app.format

import match.model.builder.Result

class SimpleScoreFormatter : Converter {

    override fun convert(result: Result?): FormattedScore {
        val runs = if (result === Result.empty()) {
            ""
        } else {
            // Asserts non-null so the calls below can use result directly; a null that is not the
            // empty instance throws here.
            result!!
            // Zero runs and zero wickets shows 0 rather than 0/0.
            if (result.runs() == 0 && result.wickets() == 0) {
                "0"
            } else {
                when {
                    // Ten wickets is checked before declared, so a declared 300 for 10 still shows
                    // 300; other scores give runs/wickets, e.g. 120/3d when declared.
                    result.wickets() == 10 ->
                        "${result.runs()}"
                    result.isDeclared ->
                        "${result.runs()}/${result.wickets()}d"
                    else ->
                        "${result.runs()}/${result.wickets()}"
                }
            }
        }

        return FormattedScore(runs, "")
    }

}
