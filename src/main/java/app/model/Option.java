package app.model;

import dtoenums.ChangeType;

/**
 * Option with label, value, a nullable enabled flag and a change type.
 */
public interface Option
{
	interface OptionType
	{
		ChangeType getType();
	}

	String getLabel();

	String getValue();

	Boolean getEnabled();

	OptionType getType3();
}
