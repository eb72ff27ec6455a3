/*
 * Holds the player screen's two navigation arguments, sportId and playerId, in a map keyed by
 * argument name. fromBundle fills it and throws IllegalArgumentException when a bundle lacks
 * either key or carries a null playerId. So a result from fromBundle always has both entries.
 * equals, hashCode and toString all read the values through the getters.
 */
package app.player;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class PlayerFragmentArgs implements NavArgs {
    /**
     * Raw map holding an Integer under "sportId" and a String under "playerId".
     */
    public final HashMap values = new HashMap();

    @NonNull
    public static PlayerFragmentArgs fromBundle(@NonNull Bundle bundle) {
        PlayerFragmentArgs __result = new PlayerFragmentArgs();
        bundle.setClassLoader(PlayerFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("sportId")) {
            int sportId = bundle.getInt("sportId");
            __result.values.put("sportId", sportId);
        } else {
            throw new IllegalArgumentException("Required argument \"sportId\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("playerId")) {
            String playerId;
            playerId = bundle.getString("playerId");
            // A key that is present but maps to null is rejected too, so getPlayerId never returns
            // null on a fromBundle result.
            if (playerId == null) {
                throw new IllegalArgumentException("Argument \"playerId\" is marked as non-null but was passed a null value.");
            }
            __result.values.put("playerId", playerId);
        } else {
            throw new IllegalArgumentException("Required argument \"playerId\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    public String getPlayerId() {
        return (String) values.get("playerId");
    }

    @SuppressWarnings("unchecked")
    public int getSportId() {
        // The cast unboxes the stored value, so sportId must be present; on an unfilled instance
        // this throws NullPointerException.
        return (int) values.get("sportId");
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        PlayerFragmentArgs that = (PlayerFragmentArgs) object;
        // Equal only when both have the same keys and equal values; playerId is compared with
        // equals, not by reference.
        if (values.containsKey("sportId") != that.values.containsKey("sportId")) {
            return false;
        }
        if (getSportId() != that.getSportId()) {
            return false;
        }
        if (values.containsKey("playerId") != that.values.containsKey("playerId")) {
            return false;
        }
        if (getPlayerId() != null ? !getPlayerId().equals(that.getPlayerId()) : that.getPlayerId() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // Standard 31-multiplier hash: sportId 1 gives 31*1+1 = 32, then a playerId with hash h
        // gives 31*32+h = 992+h.
        result = 31 * result + getSportId();
        result = 31 * result + (getPlayerId() != null ? getPlayerId().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "PlayerFragmentArgs{"
                + "sportId=" + getSportId()
                + ", playerId=" + getPlayerId()
                + "}";
    }

}
