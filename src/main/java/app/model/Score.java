/*
 * Score contract with a raw value list, a kind (code, description, highlighted flag) and a state
 * typed as the empty ScoreMarker. Nested ScoreDetail holds a participant fragment whose image part
 * narrows ParticipantRef.
 */
package app.model;

import dtoenums.ImageFallback;

import java.util.List;

public interface Score
{
	interface ScoreA extends ScoreMarker
	{
		String getLabel();
	}

	interface ScoreB extends ScoreMarker
	{
		String getLabel();
	}

	interface ScoreMarker
	{
	}

	interface ScoreDetail
	{
		interface ParticipantDataFragment
		{
			interface ParticipantImageFragment extends ParticipantRef
			{
				@Override
				int queryText();

				@Override
				String getName2();

				@Override
				ImageFallback getSide();
			}

			String getKey();

			String getName();

			List getValues();
		}

		ParticipantDataFragment getItem();
	}

	interface ScoreKind
	{
		String getCode();

		String getDescription();

		boolean isHighlighted();
	}

	List getValues();

	ScoreKind getType4();

	/**
	 * ScoreA and ScoreB add a label to this marker, so reading a label needs a type check.
	 */
	ScoreMarker getState();
}
