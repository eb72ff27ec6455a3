/*
 * Navigation arguments for the ranking list screen, kept in a map keyed by argument name.
 * fromBundle requires both sportId and rankingId. It throws IllegalArgumentException if either key
 * is absent or rankingId is null, so the instances it returns hold both values. The typed getters,
 * equals, hashCode and toString all read from that map.
 */
package app.ranking.navigation;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class RankingListFragmentArgs implements NavArgs {
    public final HashMap values = new HashMap<>();

    @NonNull
    public static RankingListFragmentArgs fromBundle(@NonNull Bundle bundle) {
        RankingListFragmentArgs args = new RankingListFragmentArgs();
        // The bundle's class loader is set to this class's loader before any value is read from
        // it.
        bundle.setClassLoader(RankingListFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("sportId")) {
            int sportId;
            sportId = bundle.getInt("sportId");
            args.values.put("sportId", sportId);
        } else {
            throw new IllegalArgumentException("Required argument \"sportId\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("rankingId")) {
            String rankingId;
            rankingId = bundle.getString("rankingId");
            if (rankingId == null) {
                throw new IllegalArgumentException("Argument \"rankingId\" is marked as non-null but was passed a null value.");
            }
            args.values.put("rankingId", rankingId);
        } else {
            throw new IllegalArgumentException("Required argument \"rankingId\" is missing and does not have an android:defaultValue");
        }
        return args;
    }

    public String getRankingId() {
        return (String) values.get("rankingId");
    }

    public int getSportId() {
        // Unboxing the stored Integer throws NullPointerException when sportId is absent, for
        // example on an instance made with the default constructor. equals, hashCode and toString
        // call this getter, so they throw too.
        return (Integer) values.get("sportId");
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        RankingListFragmentArgs that = (RankingListFragmentArgs) obj;
        if (values.containsKey("sportId") != that.values.containsKey("sportId")) {
            return false;
        }
        if (getSportId() != that.getSportId()) {
            return false;
        }
        if (values.containsKey("rankingId") != that.values.containsKey("rankingId")) {
            return false;
        }
        if (getRankingId() != null ? !getRankingId().equals(that.getRankingId()) : that.getRankingId() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // For example, sportId 1 and a null rankingId give 31*1+1 = 32, then 31*32+0 = 992.
        result = 31 * result + getSportId();
        result = 31 * result + (getRankingId() != null ? getRankingId().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "RankingListFragmentArgs{" + "sportId=" + getSportId() + ", rankingId=" + getRankingId() + "}";
    }

}
