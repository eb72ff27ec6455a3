/*
 * Turns the age-verification country and the current consent state into a one-item ComponentList
 * for the banner. data picks between a collapsed small alert and an expanded large alert. The
 * large alert comes from buildSingleModel for Spain or from buildCompactModel for the Netherlands.
 * Every label is looked up through the injected Config, so Koin must be able to supply Config when
 * the mapper is constructed.
 */
package ageverification

import app.config.AppConfigHolder
import components.ComponentList
import eu.ralravik.multiplatform.components.banners.BannersAlertLargeComponentModel
import eu.ralravik.multiplatform.components.banners.BannersAlertSmallComponentModel
import eu.ralravik.multiplatform.components.buttons.ButtonsPrimarySubtleComponentModel
import eu.ralravik.multiplatform.components.buttons.text.ButtonsTextSmallComponentModel
import eu.ralravik.multiplatform.repository.model.image.ImageSource
import valvano.components.model.AttributedImageModel
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import settings.Config
import viewstate.ViewStateFactory

class AgeVerificationBannerMapper :
    ViewStateFactory<AgeVerificationModel, AgeVerificationViewModelContract.ConsentState, ComponentList>,
    KoinComponent {
    /**
     * Koin resolves Config on the first access to value. The strings field below forces that
     * access during construction, so a missing Koin definition fails when the mapper is created,
     * not when data is first called.
     */
    private val resourcesLazy: Lazy<Config> = inject()
    /**
     * String keys for the age-verification texts are read once and reused by every build. Each key
     * still goes through getText to become display text.
     */
    private val strings = resourcesLazy.value.resources().ageVerification()

    override fun data(
        model: AgeVerificationModel,
        state: AgeVerificationViewModelContract.ConsentState,
    ): ComponentList =
        ComponentList(
            listOf(
                when {
                    // A false consentGranted gives the small collapsed alert with the country's
                    // collapsed text and the age-verification icon. A true value gives the large
                    // alert.
                    !state.consentGranted -> BannersAlertSmallComponentModel(
                        label = resourcesLazy.value.resources().getText(
                            when (model.ageVerificationType) {
                                AgeVerificationCountry.SPAIN -> strings.spainCollapsedText()
                                AgeVerificationCountry.NETHERLANDS -> strings.netherlandsCollapsedText()
                            }
                        ),
                        trailingIcon = ImageSource.LocalAttributed(
                            image = AttributedImageModel(
                                image = AppConfigHolder.config.icons().ageVerificationIcon(),
                                null
                            )
                        )
                    )
                    else -> {
                        // This when has no else branch, so adding a value to
                        // AgeVerificationCountry makes the compiler require a branch here and in
                        // the collapsed-text choice above.
                        when (model.ageVerificationType) {
                            AgeVerificationCountry.SPAIN -> buildSingleModel()
                            AgeVerificationCountry.NETHERLANDS -> buildCompactModel()
                        }
                    }
                }
            )
        )

    /**
     * Builds the Netherlands layout: a title, a description and three small subtle buttons without
     * icons. The list order first, second, third is the order handed to the compact alert.
     */
    fun buildCompactModel(): BannersAlertLargeComponentModel.Compact {
        return BannersAlertLargeComponentModel.Compact(
            title = resourcesLazy.value.resources().getText(strings.netherlandsTitle()),
            subtitle = resourcesLazy.value.resources().getText(strings.netherlandsDescription()),
            buttons = listOf(
                ButtonsPrimarySubtleComponentModel(
                    size = ButtonsPrimarySubtleComponentModel.Size.S,
                    leadingIcon = null,
                    text = resourcesLazy.value.resources().getText(strings.netherlandsFirstButton())
                ),
                ButtonsPrimarySubtleComponentModel(
                    size = ButtonsPrimarySubtleComponentModel.Size.S,
                    leadingIcon = null,
                    text = resourcesLazy.value.resources().getText(strings.netherlandsSecondButton())
                ),
                ButtonsPrimarySubtleComponentModel(
                    size = ButtonsPrimarySubtleComponentModel.Size.S,
                    leadingIcon = null,
                    text = resourcesLazy.value.resources().getText(strings.netherlandsThirdButton())
                )
            )
        )
    }

    /**
     * Builds the Spain layout: a small subtle positive button and a small PRIMARY-type text button
     * as the negative choice, so the alert offers exactly two actions.
     */
    fun buildSingleModel(): BannersAlertLargeComponentModel.Single {
        return BannersAlertLargeComponentModel.Single(
            title = resourcesLazy.value.resources().getText(strings.spainTitle()),
            subtitle = resourcesLazy.value.resources().getText(strings.spainDescription()),
            btnPositive = ButtonsPrimarySubtleComponentModel(
                size = ButtonsPrimarySubtleComponentModel.Size.S,
                leadingIcon = null,
                text = resourcesLazy.value.resources().getText(strings.spainPrimaryButton())
            ),
            btnNegative = ButtonsTextSmallComponentModel(
                text = resourcesLazy.value.resources().getText(strings.spainSecondaryButton()),
                false,
                type = ButtonsTextSmallComponentModel.Type.PRIMARY
            )
        )
    }
}
