/*
 * Parses navigation arguments for the LanmeRen fragment from a Bundle into a name-keyed map, which
 * typed getters then read back. fromBundle is the only method that fills the map. It requires
 * sportId, tournamentTemplateId and templateId, sets dayOffset to 0 when that key is absent, and
 * throws IllegalArgumentException for a missing required key or a null string. equals, hashCode
 * and toString all go through the getters, so two instances compare by their four parsed values.
 */
package app.lanmeren;

import androidx.navigation.NavArgs;

import android.os.Bundle;

import androidx.annotation.NonNull;

import java.util.HashMap;

public class LanmeRenFragmentArgs implements NavArgs {
    /**
     * Raw map keyed by argument name; on an instance not built by fromBundle it is empty, and the
     * int getters then throw NullPointerException when unboxing the missing value.
     */
    public final HashMap values = new HashMap();

    @SuppressWarnings("unchecked")
    @NonNull
    public static LanmeRenFragmentArgs fromBundle(@NonNull Bundle bundle) {
        LanmeRenFragmentArgs __result = new LanmeRenFragmentArgs();
        // The class loader is set before any value is read from the bundle.
        bundle.setClassLoader(LanmeRenFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("sportId")) {
            int sportId;
            sportId = bundle.getInt("sportId");
            __result.values.put("sportId", sportId);
        } else {
            throw new IllegalArgumentException("Required argument \"sportId\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("dayOffset")) {
            int dayOffset;
            dayOffset = bundle.getInt("dayOffset");
            __result.values.put("dayOffset", dayOffset);
        } else {
            // A missing dayOffset defaults to 0, so a bundle holding only sportId and the two
            // template ids yields getDayOffset() == 0.
            __result.values.put("dayOffset", 0);
        }
        if (bundle.containsKey("tournamentTemplateId")) {
            String tournamentTemplateId;
            tournamentTemplateId = bundle.getString("tournamentTemplateId");
            // The key being present is not enough: a key mapped to null is rejected here.
            if (tournamentTemplateId == null) {
                throw new IllegalArgumentException("Argument \"tournamentTemplateId\" is marked as non-null but was passed a null value.");
            }
            __result.values.put("tournamentTemplateId", tournamentTemplateId);
        } else {
            throw new IllegalArgumentException("Required argument \"tournamentTemplateId\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("templateId")) {
            String templateId;
            templateId = bundle.getString("templateId");
            if (templateId == null) {
                throw new IllegalArgumentException("Argument \"templateId\" is marked as non-null but was passed a null value.");
            }
            __result.values.put("templateId", templateId);
        } else {
            throw new IllegalArgumentException("Required argument \"templateId\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    public int getDayOffset() {
        // Unboxes the stored Integer, which fromBundle always puts in place.
        return (int) values.get("dayOffset");
    }

    @SuppressWarnings("unchecked")
    public int getSportId() {
        return (int) values.get("sportId");
    }

    @SuppressWarnings("unchecked")
    public String getTemplateId() {
        return (String) values.get("templateId");
    }

    @SuppressWarnings("unchecked")
    public String getTournamentTemplateId() {
        return (String) values.get("tournamentTemplateId");
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        LanmeRenFragmentArgs that = (LanmeRenFragmentArgs) object;
        // Each containsKey pair must agree before the values are compared; on fromBundle results
        // all four keys are present, so only the values decide.
        if (values.containsKey("sportId") != that.values.containsKey("sportId")) {
            return false;
        }
        if (getSportId() != that.getSportId()) {
            return false;
        }
        if (values.containsKey("dayOffset") != that.values.containsKey("dayOffset")) {
            return false;
        }
        if (getDayOffset() != that.getDayOffset()) {
            return false;
        }
        if (values.containsKey("tournamentTemplateId") != that.values.containsKey("tournamentTemplateId")) {
            return false;
        }
        // Null-tolerant comparison: two null ids count as equal, while a null id against a
        // non-null one does not.
        if (getTournamentTemplateId() != null ? !getTournamentTemplateId().equals(that.getTournamentTemplateId()) : that.getTournamentTemplateId() != null) {
            return false;
        }
        if (values.containsKey("templateId") != that.values.containsKey("templateId")) {
            return false;
        }
        if (getTemplateId() != null ? !getTemplateId().equals(that.getTemplateId()) : that.getTemplateId() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Folds the same four values that equals compares with multiplier 31, using 0 for a null
        // string, so equal instances hash alike.
        int result = 1;
        result = 31 * result + getSportId();
        result = 31 * result + getDayOffset();
        result = 31 * result + (getTournamentTemplateId() != null ? getTournamentTemplateId().hashCode() : 0);
        result = 31 * result + (getTemplateId() != null ? getTemplateId().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "LanmeRenFragmentArgs{"
                + "sportId=" + getSportId()
                + ", dayOffset=" + getDayOffset()
                + ", tournamentTemplateId=" + getTournamentTemplateId()
                + ", templateId=" + getTemplateId()
                + "}";
    }
}
