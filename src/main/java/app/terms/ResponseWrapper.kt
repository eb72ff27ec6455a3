package app.terms

import app.user.sync.UserData

/**
 * What a get-data request for the signed-in user returned: the user's data with the response
 * status.
 */
data class ResponseWrapper(val data: UserData)
