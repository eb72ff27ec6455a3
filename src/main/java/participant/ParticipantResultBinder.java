/*
 * Binds a team search result row. A wrapped binder fills the row first, then the row's team icon
 * view gets a descriptor built from the same item, tagged with the SEARCH_TOAST feature type. When
 * a navigator is given, tapping the row opens that team's participant page. The one-argument
 * constructor passes null, so its rows get no click listener from here.
 */
package participant;

import android.content.Context;
import android.view.View;

import app.analytics2.AnalyticsEvent;
import app.binding.api.ViewBinder;
import app.image.model.ImageDescriptor;
import app.search.item.SearchItem;

import app.navigation6.NavigationPage;
import app.navigation6.Navigator;
import eu.ralravik.RalraVik_cz.view.search.participant.ParticipantResultItemHolder;
import eu.ralravik.multiplatform.repository.model.image.Image;
import eu.ralravik.multiplatform.repository.model.image.MultiResolutionImage;

public class ParticipantResultBinder implements ViewBinder {

	public final ViewBinder delegate;
	public final Navigator navigator;

	public ParticipantResultBinder(ViewBinder delegate) {
		this(delegate, null);
	}

	public ParticipantResultBinder(ViewBinder delegate, Navigator navigator) {
		this.delegate = delegate;
		this.navigator = navigator;
	}

	@Override
	public void bind(Context context, Object viewHolder, Object item) {
		// The casts are unchecked, so any other holder or item type throws ClassCastException.
		bindItem(context, (ParticipantResultItemHolder) viewHolder, (SearchItem.ParticipantItem.Team) item);
	}

	public void bindItem(Context context, ParticipantResultItemHolder viewHolder, final SearchItem.ParticipantItem.Team item) {
		delegate.bind(context, viewHolder, item);
		// Anonymous adapter that reads the item on each call. getName gives the participant id,
		// getCount the sport id, getImage the item image as a LOGO_MOBILE variant, and getUrl the
		// title.
		viewHolder.myTeamsIconView.setParticipant(new ImageDescriptor() {
			@Override
			public String getName() {
				return item.getParticipantId();
			}

			@Override
			public int getCount() {
				return item.getSportId();
			}

			@Override
			public MultiResolutionImage getImage() {
				// Builds a new single-variant image object on every call.
				return new MultiResolutionImage.Builder()
						.addImageVariant(item.getImage(), Image.ImageSize.LOGO_MOBILE).build();
			}

			@Override
			public String getUrl() {
				return item.getTitle();
			}

		}, AnalyticsEvent.FeatureType.SEARCH_TOAST);
		// Without a navigator, the root's existing click listener is left untouched.
		if(navigator != null) {
			viewHolder.getRoot().setOnClickListener(v -> onItemClick(item, v));
		}
	}

	public final void onItemClick(SearchItem.ParticipantItem.Team item, View v) {
		// Navigates by sport id and participant id, the same pair the icon descriptor exposes.
		navigator.navigate(new NavigationPage.ParticipantPage(item.getSportId(), item.getParticipantId()));
	}
}
