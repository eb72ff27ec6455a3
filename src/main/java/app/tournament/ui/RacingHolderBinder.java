/*
 * Fills a racing row from a ParticipantItem. It sets the date and a country flag chosen by the
 * item's position. The subtitle's content and text style depend on the event's stage type. The
 * display name becomes the title, and a click listener with four ids is set on the root.
 */
package app.tournament.ui;

import android.content.Context;

import app.binding.api.ViewBinder;
import app.eventlist.filler.MgIconOrDateFiller;
import app.feature.StyleIds;
import app.resources.impl.CountryFlagResolver;
import app.sport.status.EventStageType;
import app.ui.binding.ItemHeaderBinding;
import eu.ralravik.RalraVik_cz.view.participantPage.ParticipantPageRacingHolder;

public class RacingHolderBinder implements ViewBinder {
    public final MgIconOrDateFiller dateBinder;
    public final ViewBinder typeBinder;
    public final TimeFormatter timeFormatter;
    public final CommonModel clickFactory;

    public RacingHolderBinder(
            ViewBinder typeBinder,
            MgIconOrDateFiller filler,
            TimeFormatter timeFormatter,
            CommonModel clickFactory) {
        this.typeBinder = typeBinder;
        this.dateBinder = filler;
        this.timeFormatter = timeFormatter;
        this.clickFactory = clickFactory;
    }

    @Override
    public void bind(Context context, Object view, Object model) {
        bind(context, (ParticipantPageRacingHolder) view, (ParticipantItem) model);
    }

    public void bind(Context context, ParticipantPageRacingHolder holder, ParticipantItem item) {
        ItemHeaderBinding binding = holder.getBinding();
        dateBinder.bind(item.getTime(), holder.getDateHolder());
        binding
                .iconImage
                .setImageResource(CountryFlagResolver.INSTANCE.mapValue(
                        item.getPosition()));

        int style;

        // A null status type would throw here, since equals is called on it.
        EventStageType statusType = item.getParticipant().getStatusType();
        // Scheduled rows show the formatted start time instead of going through typeBinder.
        if (statusType.equals(EventStageType.Scheduled)) {
            style = StyleIds.scheduledText;
            binding
                    .subtitleText
                    .setText(timeFormatter.formatTime(item.getStartTime()));
        } else {
            // Live with place code 0 uses the live style; Live with any other place code, and
            // every non-scheduled type other than Live, uses the default style.
            if (statusType.equals(EventStageType.Live) && item.getParticipant().getPlaceCode() == 0) {
                style = StyleIds.liveText;
            } else {
                style = StyleIds.defaultText;
            }

            typeBinder.bind(context, binding.subtitleText, item.getParticipant());
        }

        // The style is applied after the text in both branches, so each bind overwrites any
        // appearance left from a previous row.
        binding.subtitleText.setTextAppearance(style);

        binding
                .titleText
                .setText(item.getDisplayName());

        // The sport id comes from rank, the event id from label, the participant id from subtitle
        // and the secondary id from detail, matching how ParticipantItemConverter fills those
        // fields.
        holder.getRoot().setOnClickListener(clickFactory.createClickListener(
                new CommonModel.Params.Builder()
                        .setSportId(item.getRank())
                        .setEventId(item.getLabel())
                        .setParticipantId(item.getSubtitle())
                        .setSecondaryId(item.getDetail())
                        .build()));
    }
}
