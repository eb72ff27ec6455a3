/*
 * Maps a single boolean option named sortByTime to and from the sort key kept in a SortSettings
 * store. findByFilter walks every key of a JSON node and parses each through parseOption, keeping
 * only the recognised ones. Parsing a value also writes START_TIME or LEAGUE_NAME into the store,
 * so reading options changes settings. getAll reports the current store state as one record.
 */
package sync;

import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

import app.model10.ChangeProvider;
import app.model10.ChangeRecord;
import app.model10.DataType;
import json.JsonException;
import json.JsonNode;
import sorting.keys.SortOption;

public class SortByTimeProvider implements ChangeProvider
{
	public final SortSettings sortStore;
	/**
	 * Record with an empty name, the JSON object type and the value false. getDefault returns this
	 * same mutable instance each time.
	 */
	public ChangeRecord defaultOption = new ChangeRecord( "", DataType.JSONOBJECT, false );


	public SortByTimeProvider( SortSettings store )
	{
		this.sortStore = store;
	}

	@Override
	public Collection<ChangeRecord> findByFilter( JsonNode options )
	{
		Set<ChangeRecord> output = new HashSet<>();
		Iterator<String> iterator = options.keys();
		while(iterator.hasNext())
		{
			String name = iterator.next();
			ChangeRecord option = parseOption( name, options );
			// ignore unknown options
			if ( option != null )
			{
				output.add( option );
			}
		}

		return output;
	}

	@Override
	public Collection<ChangeRecord> getAll()
	{
		ChangeRecord sortByTime = new ChangeRecord( "sortByTime", DataType.BOOL, null );
		// Any other key, including null, reports false.
		if ( sortStore.getSortKey() == SortOption.START_TIME )
		{
			sortByTime.setValue( true );
		}
		else
		{
			sortByTime.setValue( false );
		}

		Set<ChangeRecord> options = new HashSet<>();
		options.add( sortByTime );
		return options;
	}

	@Override
	public ChangeRecord getDefault()
	{
		return defaultOption;
	}

	public final ChangeRecord parseOption( String name, JsonNode options )
	{
		if ( name.equals("sortByTime") )
		{
			boolean value;
			try {
				// A value that is not a boolean throws JsonException. The stack trace is printed
				// and the option is dropped like an unknown name.
				value = options.getBoolean( name );
			} catch ( JsonException e ) {
				e.printStackTrace();
				return null;
			}

			ChangeRecord output = new ChangeRecord( name, DataType.BOOL, value );
			if ( output.getName().equals( "sortByTime" ) )
			{
				if ( (boolean) output.getValue() )
				{
					sortStore.setSortKey( SortOption.START_TIME );
				}
				else
				{
					sortStore.setSortKey( SortOption.LEAGUE_NAME );
				}
			}
			return output;
		}
		return null;
	}
}
