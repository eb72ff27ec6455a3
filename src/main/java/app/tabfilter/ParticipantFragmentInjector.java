/*
 * Declares a single hook that supplies dependencies to a ParticipantFragment.
 */
package app.tabfilter;

import eu.ralravik.RalraVik_cz.view.fragment.detail.participant.ParticipantFragment;

public interface ParticipantFragmentInjector {
	void inject(ParticipantFragment fragment);
}
