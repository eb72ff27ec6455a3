/*
 * Turns values from a SavedStateStore into the NotificationEntity they describe. It reads an event
 * id, a participant and a player, and builds a game, team or player entity from the first of these
 * that is present. Each entity gets the stored sport id.
 */
package app.notificationdialog;

import app.notifications2.NotificationEntity;
import eu.ralravik.multiplatform.favorites.myPlayer.NotificationPlayer;
import eu.ralravik.multiplatform.libs.notificationssettings.data.NotificationParticipant;
import viewmodel.state.SavedStateStore;

import java.util.Collections;

public abstract class NotificationSubjectFactory {

    public static final NotificationEntity createSubject(SavedStateStore savedStateStore) {
        // Same result as buildSubject, to which it delegates.
        return buildSubject(savedStateStore);
    }

    public static final NotificationEntity buildSubject(SavedStateStore savedStateStore) {
        String eventId = (String) savedStateStore.getOrNull("eventId");
        NotificationParticipant notificationParticipant = (NotificationParticipant) savedStateStore.getOrNull("notificationParticipant");
        NotificationPlayer notificationPlayer = (NotificationPlayer) savedStateStore.getOrNull("notificationPlayer");
        // Any Number is accepted for sportId and narrowed with intValue, so for example a Long 3
        // becomes 3.
        int sportIntId = ((Number) savedStateStore.get("sportId")).intValue();
        NotificationEntity subject;
        if (eventId != null) {
            // Game subjects take the constructor's default, an empty participant list.
            subject = new NotificationEntity.GameEntity(eventId, sportIntId, Collections.emptyList());
        } else if (notificationParticipant != null) {
            subject = new NotificationEntity.TeamEntity(notificationParticipant.getId(), sportIntId, notificationParticipant);
        } else {
            if (notificationPlayer == null) {
                // Reached only when all three values are missing; a present eventId wins even if a
                // participant or player is also stored.
                throw new IllegalStateException("EITHER 'eventId' OR 'participant' OR 'player' MUST BE SET!");
            }
            subject = new NotificationEntity.PlayerEntity(notificationPlayer.getId(), sportIntId, notificationPlayer);
        }
        return subject;
    }
}
