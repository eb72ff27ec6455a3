/*
 * Static conversions for push preferences. A response body read as GeneralPreferenceSettings
 * yields an enabled flag, and booleans map to 1 or 0 in that same encoding. A stored
 * SubscribedPushPreferences row and a Preference convert both ways, with Settings kept in the row
 * as a JSON string through kotlinx.serialization. The first four methods only delegate to the
 * later ones.
 */
package app.push5;

import app.http.JsonResponse;
import app.store2.SubscribedPushPreferences;
import eu.ralravik.multiplatform.libs.push.data.NotificationEntityType;
import eu.ralravik.multiplatform.libs.push.data.internal.GeneralPreferenceSettings;
import eu.ralravik.multiplatform.libs.push.data.internal.Preference;
import eu.ralravik.multiplatform.libs.push.data.internal.Settings;
import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.SerializationStrategy;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.json.Json;

public abstract class PreferenceMapper {

    public static boolean readEnabled(JsonResponse response) {
        return readEnabledSetting(response);
    }

    public static int enabledToInt(boolean enabled) {
        return intFromEnabled(enabled);
    }

    public static Preference entityToPreference(SubscribedPushPreferences entity) {
        return buildPreference(entity);
    }

    public static SubscribedPushPreferences preferenceToEntity(Preference preference) {
        return buildEntity(preference);
    }

    public static boolean readEnabledSetting(JsonResponse response) {
        // Throws ClassCastException if the body is of some other type.
        GeneralPreferenceSettings settings = (GeneralPreferenceSettings) response.getBody();
        // A missing body, a null overallEnabled or any value other than 1 all read as disabled;
        // for example 1 gives true, while 0 or 2 give false.
        if (settings == null) {
            return false;
        }
        Integer overallEnabled = settings.getOverallEnabled();
        return overallEnabled != null && overallEnabled == 1;
    }

    public static int intFromEnabled(boolean enabled) {
        return enabled ? 1 : 0;
    }

    public static Preference buildPreference(SubscribedPushPreferences entity) {
        // The type column holds the enum name written by buildEntity, which this lookup reads
        // back.
        NotificationEntityType type = NotificationEntityType.Companion.fromName(entity.getType());
        String entityId = entity.getEntityId();
        String serializedSettings = entity.getSettings();
        Settings settings;
        // A null settings column gives a Preference with null settings, without decoding anything.
        if (serializedSettings != null) {
            Json json = Json.Default;
            json.getSerializersModule();
            // The nullable serializer lets the text null, which buildEntity writes for absent
            // settings, decode back to null.
            DeserializationStrategy deserializer = (DeserializationStrategy) BuiltinSerializersKt.getNullable(Settings.Companion.serializer());
            settings = (Settings) json.decodeFromString(deserializer, serializedSettings);
        } else {
            settings = null;
        }

        return new Preference(type, entityId, settings);
    }

    public static SubscribedPushPreferences buildEntity(Preference preference) {
        String type = preference.getNotificationEntityType().name();
        String entityId = preference.getNotificationEntityId();
        Json json = Json.Default;
        Settings settings = preference.getSettings();
        json.getSerializersModule();
        SerializationStrategy serializer = (SerializationStrategy) BuiltinSerializersKt.getNullable(Settings.Companion.serializer());

        return new SubscribedPushPreferences(type, entityId, json.encodeToString(serializer, settings));
    }
}
