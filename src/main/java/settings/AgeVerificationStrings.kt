/*
 * Returns string resource ids, not text, for the age verification banner, grouped by country;
 * ConfigStrings.ageVerification() hands out this object and its readers turn an id into text.
 */
package settings

import eu.ralravik.RalraVik_cz.R

/**
 * The labels of the age verification banner, per country, as string resources.
 */
object AgeVerificationStrings {
    fun spainCollapsedText(): Int = R.string.age_spain_collapsed
    fun spainTitle(): Int = R.string.age_spain_title
    fun spainDescription(): Int = R.string.age_spain_description
    fun spainPrimaryButton(): Int = R.string.age_spain_primary_button
    fun spainSecondaryButton(): Int = R.string.age_spain_secondary_button
    /**
     * The Netherlands banner takes three numbered buttons, where Spain's has a primary and a
     * secondary one.
     */
    fun netherlandsCollapsedText(): Int = R.string.age_netherlands_collapsed
    fun netherlandsTitle(): Int = R.string.age_netherlands_title
    fun netherlandsDescription(): Int = R.string.age_netherlands_description
    fun netherlandsFirstButton(): Int = R.string.age_netherlands_first_button
    fun netherlandsSecondButton(): Int = R.string.age_netherlands_second_button
    fun netherlandsThirdButton(): Int = R.string.age_netherlands_third_button
}
