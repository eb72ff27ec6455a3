/*
 * Holds navigation arguments for a league matches screen, read from an Android Bundle into a
 * string-keyed HashMap and exposed through typed getters. fromBundle checks six keys in a fixed
 * order and throws IllegalArgumentException at the first one missing. leagueId, templateId and
 * tournamentId must also be non-null, while tournamentStageId may be null. equals, hashCode and
 * toString all read through the getters, so they use the same six values.
 */
package ui.navargs;

import androidx.navigation.NavArgs;

import android.os.Bundle;

import androidx.annotation.NonNull;

import java.util.HashMap;

public class LeagueMatchesFragmentArgs implements NavArgs {
    /**
     * Keys are the argument names. Values are boxed Integer for sportId and dayOffset and String
     * for the rest, with null allowed for tournamentStageId, so the getter casts depend on these
     * types.
     */
    public final HashMap values = new HashMap();

    /**
     * Builds an instance only when every required key is present. A bundle holding sportId and
     * dayOffset but no leagueId throws an error naming leagueId, and no partly filled result is
     * returned.
     */
    @NonNull
    public static LeagueMatchesFragmentArgs fromBundle(@NonNull Bundle bundle) {
        LeagueMatchesFragmentArgs __result = new LeagueMatchesFragmentArgs();
        // The class loader is set before any value is read, so values are unmarshalled with this
        // class's loader.
        bundle.setClassLoader(LeagueMatchesFragmentArgs.class.getClassLoader());
        // containsKey checks presence only, so an entry of another type still passes, and getInt
        // would then return 0.
        if (!bundle.containsKey("sportId")) {
            throw new IllegalArgumentException("Required argument \"sportId\" is missing and does not have an android:defaultValue");
        } else {
            // getInt returns 0 for an absent key, which is why presence is checked first: that
            // separates a missing argument from a real 0.
            int sportId = bundle.getInt("sportId");
            __result.values.put("sportId", sportId);
            if (!bundle.containsKey("dayOffset")) {
                throw new IllegalArgumentException("Required argument \"dayOffset\" is missing and does not have an android:defaultValue");
            } else {
                int dayOffset = bundle.getInt("dayOffset");
                __result.values.put("dayOffset", dayOffset);
                if (!bundle.containsKey("leagueId")) {
                    throw new IllegalArgumentException("Required argument \"leagueId\" is missing and does not have an android:defaultValue");
                } else {
                    String leagueId = bundle.getString("leagueId");
                    // A key mapped to null passes containsKey but is rejected here, so leagueId is
                    // both required and non-null.
                    if (leagueId == null) {
                        throw new IllegalArgumentException("Argument \"leagueId\" is marked as non-null but was passed a null value.");
                    } else {
                        __result.values.put("leagueId", leagueId);
                        if (!bundle.containsKey("tournamentStageId")) {
                            throw new IllegalArgumentException("Required argument \"tournamentStageId\" is missing and does not have an android:defaultValue");
                        } else {
                            // No null check applies here, so a null tournamentStageId is stored
                            // and later returned by its getter.
                            String tournamentStageId = bundle.getString("tournamentStageId");
                            __result.values.put("tournamentStageId", tournamentStageId);
                            if (!bundle.containsKey("templateId")) {
                                throw new IllegalArgumentException("Required argument \"templateId\" is missing and does not have an android:defaultValue");
                            } else {
                                String templateId = bundle.getString("templateId");
                                // Like leagueId, templateId must be present and non-null.
                                if (templateId == null) {
                                    throw new IllegalArgumentException("Argument \"templateId\" is marked as non-null but was passed a null value.");
                                } else {
                                    __result.values.put("templateId", templateId);
                                    if (!bundle.containsKey("tournamentId")) {
                                        throw new IllegalArgumentException("Required argument \"tournamentId\" is missing and does not have an android:defaultValue");
                                    } else {
                                        String tournamentId = bundle.getString("tournamentId");
                                        // tournamentId follows the same present-and-non-null rule.
                                        if (tournamentId == null) {
                                            throw new IllegalArgumentException("Argument \"tournamentId\" is marked as non-null but was passed a null value.");
                                        } else {
                                            __result.values.put("tournamentId", tournamentId);
                                            // Reached only after all six keys pass, so every
                                            // getter finds a stored entry.
                                            return __result;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    public int getDayOffset() {
        // Unboxing needs a stored Integer. fromBundle guarantees one, but an instance with an
        // empty map throws NullPointerException here.
        return (Integer) values.get("dayOffset");
    }

    public String getLeagueId() {
        // Never null for instances built by fromBundle; it is null only when no entry exists.
        return (String) values.get("leagueId");
    }

    public int getSportId() {
        // Same rule as getDayOffset: the entry must exist or unboxing throws.
        return (Integer) values.get("sportId");
    }

    public String getTemplateId() {
        return (String) values.get("templateId");
    }

    public String getTournamentId() {
        return (String) values.get("tournamentId");
    }

    public String getTournamentStageId() {
        // Can return null, since fromBundle accepts a null tournamentStageId.
        return (String) values.get("tournamentStageId");
    }

    /**
     * Compares only objects of the same class, then checks each key in turn: both maps must agree
     * on whether the key is present, and then on its value.
     */
    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        } else {
            // getClass equality is used instead of instanceof, so an instance of a subclass never
            // equals one of this class.
            if (object != null && getClass() == object.getClass()) {
                LeagueMatchesFragmentArgs that = (LeagueMatchesFragmentArgs)object;
                // Presence has to match on both sides before the values are compared.
                if (values.containsKey("sportId") != that.values.containsKey("sportId")) {
                    return false;
                } else if (getSportId() != that.getSportId()) {
                    return false;
                } else if (values.containsKey("dayOffset") != that.values.containsKey("dayOffset")) {
                    return false;
                } else if (getDayOffset() != that.getDayOffset()) {
                    return false;
                } else if (values.containsKey("leagueId") != that.values.containsKey("leagueId")) {
                    return false;
                } else {
                    // The comparison is null-aware: two nulls count as equal, but a null against a
                    // value does not.
                    if (getLeagueId() != null) {
                        if (!getLeagueId().equals(that.getLeagueId())) {
                            return false;
                        }
                    } else if (that.getLeagueId() != null) {
                        return false;
                    }

                    if (values.containsKey("tournamentStageId") != that.values.containsKey("tournamentStageId")) {
                        return false;
                    } else {
                        // Two instances that both hold a null tournamentStageId are equal on this
                        // key.
                        if (getTournamentStageId() != null) {
                            if (!getTournamentStageId().equals(that.getTournamentStageId())) {
                                return false;
                            }
                        } else if (that.getTournamentStageId() != null) {
                            return false;
                        }

                        if (values.containsKey("templateId") != that.values.containsKey("templateId")) {
                            return false;
                        } else {
                            if (getTemplateId() != null) {
                                if (!getTemplateId().equals(that.getTemplateId())) {
                                    return false;
                                }
                            } else if (that.getTemplateId() != null) {
                                return false;
                            }

                            if (values.containsKey("tournamentId") != that.values.containsKey("tournamentId")) {
                                return false;
                            } else {
                                if (getTournamentId() != null) {
                                    if (!getTournamentId().equals(that.getTournamentId())) {
                                        return false;
                                    }
                                } else if (that.getTournamentId() != null) {
                                    return false;
                                }

                                // Reached only when all six keys match in both presence and value.
                                return true;
                            }
                        }
                    }
                }
            } else {
                return false;
            }
        }
    }

    @Override
    public int hashCode() {
        // Folds the six values together with the multiply-by-31 scheme, where null strings add 0,
        // so equal arguments hash the same.
        int result = 1;
        result = 31 * result + this.getSportId();
        // For example, sportId 1 and dayOffset 0 give 31*1+1=32 and then 31*32+0=992, before the
        // strings are folded in the same way; int overflow simply wraps.
        result = 31 * result + this.getDayOffset();
        result = 31 * result + (this.getLeagueId() != null ? this.getLeagueId().hashCode() : 0);
        result = 31 * result + (this.getTournamentStageId() != null ? this.getTournamentStageId().hashCode() : 0);
        result = 31 * result + (this.getTemplateId() != null ? this.getTemplateId().hashCode() : 0);
        result = 31 * result + (this.getTournamentId() != null ? this.getTournamentId().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // Lists all six values through the getters, so like them it needs the sportId and
        // dayOffset entries to exist.
        return "LeagueMatchesFragmentArgs{sportId=" + this.getSportId() + ", dayOffset=" + this.getDayOffset() + ", leagueId=" + this.getLeagueId() + ", tournamentStageId=" + this.getTournamentStageId() + ", templateId=" + this.getTemplateId() + ", tournamentId=" + this.getTournamentId() + "}";
    }
}
