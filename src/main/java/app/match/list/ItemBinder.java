/*
 * Binds a ranking row that has one featured participant into a score card view. bind casts the
 * untyped view and data, then hands them to bindItem. bindItem sets the flag icon and name from
 * the first participant and sets the row background from the matcher's verdict. It then lets
 * TitleBinder fill the two value texts.
 */
package app.match.list;

import android.content.Context;

import app.binding.api.ViewBinder;
import app.resources.impl.CountryFlagResolver;
import app.ui.binding.ScoreCardBinding;

import sport.participants.ParticipantMatcher;
import sport.participants.Participant;
import sport.participants.RankingItem;

import app.resources3.DrawableIds;

public class ItemBinder implements ViewBinder {

    public final TitleBinder titleBinder;
    public final ParticipantMatcher selector;

    public ItemBinder(
            TitleBinder titleBinder, ParticipantMatcher selector) {
        this.selector = selector;
        this.titleBinder = titleBinder;
    }

    @Override
    public void bind(Context context, Object view, Object data) {
        // The casts throw ClassCastException if this binder is ever paired with another binding
        // class or data type.
        ScoreCardBinding binding = (ScoreCardBinding) view;
        RankingItem row = (RankingItem) data;
        bindItem(context, binding, row);
    }

    public void bindItem(Context context, ScoreCardBinding binding, RankingItem row) {
        // Only the first participant is used; any further participants in the row are ignored.
        Participant source = (Participant) row.getParticipants().get(0);
        int resId = CountryFlagResolver.INSTANCE.mapValue(source.getSortOrder());
        binding.statusIcon.setImageResource(resId);
        binding.statusText.setText(source.getName());
        if (selector.matches(row)) {
            binding.getRoot().setBackgroundResource(DrawableIds.highlightBackground);
        }
        else {
            // Resource 0 removes the background, so a binding that was highlighted for an earlier
            // matching row does not keep the highlight.
            binding.getRoot().setBackgroundResource(0);
        }
        titleBinder.bindTitles(binding.primaryValue, binding.secondaryValue, row);
    }
}
