/*
 * Binds a two-sided ranking row into a match detail view. The first participant's flag and name go
 * to the start logo and info label, and the second's go to the end logo and info value.
 * TitleBinder then fills the two value texts. bind only casts its untyped arguments and forwards
 * them to bindPair.
 */
package app.match.list;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

import app.binding.api.ViewBinder;
import app.resources.impl.CountryFlagResolver;
import app.ui.binding.MatchDetailBinding2;

import sport.participants.Participant;
import sport.participants.RankingItem;

public class PairBinder implements ViewBinder {

    public final TitleBinder titleBinder;

    public PairBinder(TitleBinder titleBinder) {
        this.titleBinder = titleBinder;
    }

    @Override
    public void bind(Context context, Object view, Object data) {
        MatchDetailBinding2 binding = (MatchDetailBinding2) view;
        RankingItem rowData = (RankingItem) data;
        bindPair(context, binding, rowData);
    }

    public void bindPair(Context context, MatchDetailBinding2 binding, RankingItem row) {
        // The row needs at least two participants, or get(1) throws IndexOutOfBoundsException;
        // participants after the second are ignored.
        List<Participant> participants = row.getParticipants();
        Participant team0 = participants.get(0);
        Participant team1 = participants.get(1);
        bindItemView(team0, binding.startLogo, binding.infoLabel);
        bindItemView(team1, binding.endLogo, binding.infoValue);
        titleBinder.bindTitles(binding.primaryValue, binding.secondaryValue, row);
    }

    /**
     * The flag drawable comes from passing the participant's sort order to CountryFlagResolver,
     * the same lookup that ItemBinder uses.
     */
    public void bindItemView(Participant participant, ImageView imageView, TextView textView) {
        imageView.setImageResource(
                CountryFlagResolver.INSTANCE.mapValue(participant.getSortOrder()));
        textView.setText(participant.getName());
    }
}
