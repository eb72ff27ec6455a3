package player.roster2

import app.player8.PlayerRecord
import profile.ProfileKey

/** The repository key of this stored player's profile in the given project. */
fun PlayerRecord.toPlayerRequest(projectId: Int): ProfileKey = ProfileKey(id, projectId)
