/*
 * Builds a consent view model from the sync and user repositories plus dialog content read once
 * when it is constructed.
 */
package agreements

import app.consent2.BaseConsentViewModel
import app.sync.DataSync
import app.user3.UserRepository

public class TermsOfUseDataSync public constructor(
    dataSyncRepository: DataSync,
    userRepository: UserRepository,
    termsOfUseUpdate: DialogContentSource
) : BaseConsentViewModel(dataSyncRepository, userRepository, termsOfUseUpdate.getContent())
