/*
 * A SportConfig whose getters all throw IllegalStateException with the message "Invalid Config",
 * used through the shared INSTANCE. Code can pass it wherever a SportConfig is expected, but the
 * first read of any value fails at that call instead of returning null. It keeps no state, so
 * every instance behaves alike.
 */
package config;

import translates.Translates;
import app.cytezo.CyteZo;
import app.incident.icons.IconProvider;
import app.settings.incidents.IncidentSettings;
import app.sport.status.Sport;
import eu.ralravik.multiplatform.repository.model.image.Image;
import eventlist.EventList;
import match.detail.MatchDetailConfig;
import names.Names;
import notifications.Notifications;
import sport.incidents.IncidentsResources;

public final
class NullConfig implements
	SportConfig {

	/**
	 * The class has no fields that could differ between instances, so this single shared one
	 * serves every caller.
	 */
	public static final
	NullConfig
	INSTANCE = new
	NullConfig();

	@Override
	public
	Notifications getNotifications(
	) {

		// Every getter throws this same message, so the stack trace, not the text, shows which
		// accessor was called.
		throw
		new
		IllegalStateException(
			"Invalid Config"
		);
	}

	@Override
	public
	IconProvider getIncidentIconResolver(
	) {

		throw
		new
		IllegalStateException(
			"Invalid Config"
		);
	}

	@Override
	public
	CyteZo getCyteZo(
	) {

		throw
		new
		IllegalStateException(
			"Invalid Config"
		);
	}

	@Override
	public
	Sport getSport(
	) {

		throw
		new
		IllegalStateException(
			"Invalid Config"
		);
	}

	@Override
	public
	MatchDetailConfig getDetail(
	) {

		throw
		new
		IllegalStateException(
			"Invalid Config"
		);
	}

	@Override
	public
	DrawPossibility getDrawPossibility(
	) {

		throw
		new
		IllegalStateException(
			"Invalid Config"
		);
	}

	@Override
	public
	EventList getEventList(
	) {

		throw
		new
		IllegalStateException(
			"Invalid Config"
		);
	}

	@Override
	public
	Image.Placeholder getParticipantImagePlaceholder(
	) {

		throw
		new
		IllegalStateException(
			"Invalid Config"
		);
	}

	@Override
	public
	Names getNames(
	) {

		throw
		new
		IllegalStateException(
			"Invalid Config"
		);
	}

	@Override
	public
	Translates getTranslates(
	) {

		throw
		new
		IllegalStateException(
			"Invalid Config"
		);
	}

	@Override
	public
	IncidentsResources getResources(
	) {

		throw
		new
		IllegalStateException(
			"Invalid Config"
		);
	}

	@Override
	public
	IncidentSettings getPlayerPage(
	) {

		throw
		new
		IllegalStateException(
			"Invalid Config"
		);
	}

	@Override
	public
	Sport getParentSport(
	) {

		throw
		new
		IllegalStateException(
			"Invalid Config"
		);
	}

}
