/*
 * Turns a navigation Bundle into a typed holder for the participant screen's two required
 * arguments, sportId and participantId, kept in a string-keyed map. fromBundle is the only code
 * here that fills the map, so the getters, equals, hashCode and toString expect an instance it
 * built.
 */
package app.tabfilter;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

@SuppressWarnings("unused")
public class ParticipantFragmentArgs implements NavArgs {
	/**
	 * Keys must be exactly "sportId" and "participantId", because the getters read them back by
	 * those literal names.
	 */
	public final HashMap values = new HashMap();

	@NonNull
	public static ParticipantFragmentArgs fromBundle(@NonNull Bundle bundle) {
		ParticipantFragmentArgs __result = new ParticipantFragmentArgs();
		// Sets the class loader before any value is read, so the bundle's contents are unpacked
		// with this class's loader.
		bundle.setClassLoader(ParticipantFragmentArgs.class.getClassLoader());
		if (bundle.containsKey("sportId")) {
			int sportId;
			sportId = bundle.getInt("sportId");
			__result.values.put("sportId", sportId);
		} else {
			// There is no default value, so a bundle without sportId is rejected rather than read
			// as 0.
			throw new IllegalArgumentException("Required argument \"sportId\" is missing and does not have an android:defaultValue");
		}
		if (bundle.containsKey("participantId")) {
			String participantId;
			participantId = bundle.getString("participantId");
			// The key can be present with a null value, so the value is checked separately from
			// the presence test above.
			if (participantId == null) {
				throw new IllegalArgumentException("Argument \"participantId\" is marked as non-null but was passed a null value.");
			}
			__result.values.put("participantId", participantId);
		} else {
			throw new IllegalArgumentException("Required argument \"participantId\" is missing and does not have an android:defaultValue");
		}
		return __result;
	}

	@SuppressWarnings("WeakerAccess")
	@NonNull
	public String getParticipantId() {
		return (String) values.get("participantId");
	}

	@SuppressWarnings("WeakerAccess")
	public int getSportId() {
		// Unboxes the stored Integer, so calling this on an instance whose map lacks "sportId"
		// throws NullPointerException.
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
		ParticipantFragmentArgs that = (ParticipantFragmentArgs) object;
		if (values.containsKey("sportId") != that.values.containsKey("sportId")) {
			return false;
		}
		if (getSportId() != that.getSportId()) {
			return false;
		}
		if (values.containsKey("participantId") != that.values.containsKey("participantId")) {
			return false;
		}
		if (getParticipantId() != null ? !getParticipantId().equals(that.getParticipantId()) : that.getParticipantId() != null) {
			return false;
		}
		return true;
	}

	@Override
	public int hashCode() {
		int result = 1;
		// Uses the usual 31-multiplier scheme, with 0 for a null participantId; for example,
		// sportId 2 and a null id give 31 * (31 + 2) = 1023.
		result = 31 * result + getSportId();
		result = 31 * result + (getParticipantId() != null ? getParticipantId().hashCode() : 0);
		return result;
	}

	@Override
	public String toString() {
		return "ParticipantFragmentArgs{" +
				"sportId=" + getSportId() +
				", participantId=" + getParticipantId() +
				"}";
	}
}
