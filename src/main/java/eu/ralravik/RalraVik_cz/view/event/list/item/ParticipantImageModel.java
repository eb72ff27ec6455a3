/*
 * Decides the participant image mode and URL for an event at construction; only the placeholder
 * can change afterwards. The URL comes from the event's statistics logo path, falling back to the
 * string team when there is no id or no path.
 */
package eu.ralravik.RalraVik_cz.view.event.list.item;

import app.event.model.EventContext;

import app.participant.EventModel;

import app.participant.view.DividerMode;

import eu.ralravik.RalraVik_cz.config.core.ConfigComponent;
import eu.ralravik.multiplatform.repository.model.image.Image;

public class ParticipantImageModel implements ParticipantImageData {

    public final boolean enabled;
    public final boolean isCountry;
    public final String imageUrl;
    public int placeholder = 0;

    public ParticipantImageModel(EventModel source, String imageId, boolean noImages) {
        imageUrl = resolveImageUrl(source, imageId);
        // Passing noImages true makes both flags false, so getCountryOrParticipant returns
        // DISABLED.
        enabled = !noImages && isImageEnabled(source.sport);
        isCountry = !noImages && source.sport.getStatus() == DividerMode.COUNTRY;
    }

    @Override
    public DividerMode getCountryOrParticipant() {
        // COUNTRY takes priority over PARTICIPANT: a country sport reports COUNTRY even when
        // isImageEnabled is false.
        if (isCountry) {
            return DividerMode.COUNTRY;
        }
        if (enabled) {
            return DividerMode.PARTICIPANT;
        }
        return DividerMode.DISABLED;
    }

    @Override
    public String getImageUrl() {
        return imageUrl;
    }

    @Override
    public int getPlaceholder() {
        return placeholder;
    }

    public String resolveImageUrl(EventModel source, String imageId) {
        if (imageId != null) {
            final String url = source.getStatistics().getImagePath(imageId, Image.ImageSize.LOGO_MOBILE);
            if (url != null) {
                return url;
            }
        }
        return "team";
    }

    public final boolean isImageEnabled(EventContext sport) {
        // Both the sport's isAbandoned flag and the network config's logo switch must be true.
        return sport.isAbandoned()
               && ConfigComponent.INSTANCE.getNetworkConfig().isParticipantLogoEnabled();
    }

    public void setPlaceholder(int placeholder) {
        this.placeholder = placeholder;
    }
}
