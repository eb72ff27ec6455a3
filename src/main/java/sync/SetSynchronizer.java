package sync;

import java.util.Collection;

import prefs2.PreferenceCopyRule;
import prefs2.Preferences;

/**
 * Synchronizes 2 Preferences.
 */
public class SetSynchronizer implements Syncer
{
	public final Preferences localItems;
	public final Preferences remoteItems;
	public final Collection<SyncItem> items;
	public final PreferenceCopyRule transferer;

	/**
	 * Creates the sync object
	 *
	 * @param localItems the local preferences object
	 * @param remoteItems the preferences object synced with the local one
	 * @param allItems all items available
	 */
	public SetSynchronizer( Preferences localItems, Preferences remoteItems, Collection<SyncItem> allItems, PreferenceCopyRule transferer )
	{
		this.localItems = localItems;
		this.remoteItems = remoteItems;
		this.items = allItems;
		this.transferer = transferer;
	}

	/**
	 * Pushes remote changes to the local items; separate items apply their own change
	 */
	@Override
	public void syncForward()
	{
		for ( SyncItem item : items )
		{
			switch ( item.getMode() )
			{
				case SAME:
					// if same, perform forward sync
					syncItem( item, remoteItems, localItems );
					break;
				case SEPARATE:
					// if separate, apply the item's change
					item.applyChange();
					break;
			}
		}
	}

	/**
	 * Pushes local changes to the remote items; separate items are only copied when missing remotely
	 */
	@Override
	public void syncBackward()
	{
		for ( SyncItem item : items )
		{
			switch ( item.getMode() )
			{
				case SAME:
					// if same, perform backward sync
					syncItem( item, localItems, remoteItems );
					break;
				case SEPARATE:
					// if separate, copy local value when missing remotely
					String key = item.key();
					// A remote value is never overwritten here, so the remote side keeps its own
					// value once it has one.
					if ( localItems.contains( key ) && !remoteItems.contains( key ) )
					{
						transferer.copy( item, localItems, remoteItems );
					}
					break;
			}
		}
	}

	/**
	 * The parameter names shadow the fields, so the direction comes from the caller. A key missing
	 * from the source is removed from the target, and a key present in the source is copied over.
	 * Keys absent on both sides are left alone.
	 */
	public final void syncItem( SyncItem item, Preferences localItems, Preferences remoteItems )
	{
		String key = item.key();
		boolean remote = remoteItems.contains( key );
		boolean local = localItems.contains( key );

		if ( !local && remote )
		{
			remoteItems.remove( key );
		}
		else if ( local )
		{
			transferer.copy( item, localItems, remoteItems );
		}
	}

	/**
	 * Only fills gaps on the remote side and never overwrites or removes, so it is safe to run at
	 * every startup.
	 */
	public final void syncSame( SyncItem item )
	{
		String key = item.key();
		boolean remote = remoteItems.contains( key );
		boolean local = localItems.contains( key );

		if ( local && !remote )
		{
			transferer.copy( item, localItems, remoteItems );
		}
	}

	/**
	 * Performs a sync at startup
	 */
	@Override
	public void init()
	{
		for ( SyncItem item : items )
		{
			switch ( item.getMode() )
			{
				case SAME:
				{
					syncSame( item );
					break;
				}
				case SEPARATE:
					// if separate, perform nothing
					break;
			}
		}
	}
}
