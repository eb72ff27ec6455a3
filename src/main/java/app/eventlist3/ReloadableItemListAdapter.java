/*
 * Serves EventRowFactory entries as list rows. Each entry reports its own row type and fills a
 * fresh EventRowHolder made on every createView call. The adapter also carries a reloadRequested
 * flag.
 */
package app.eventlist3;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.feature.EventListAdapter.EventListDataSource;
import app.feature.EventListAdapter.EventRowFactory;
import app.feature.EventListAdapter.EventRowHolder;
import app.feature.ListRow;
import app.ui.ViewBinderBase.WeakViewHolder;

import java.util.List;

public final class ReloadableItemListAdapter implements EventListDataSource {

	public final List items;
    /**
     * Starts false, and requestReload sets it to true; this class never clears it.
     */
    public boolean reloadRequested;
   

    public ReloadableItemListAdapter(List items) {
    this.items = items;        
    }        
    
    @Override
    public int getCount2() {
    	return items.size();
    }        
        
    @Override
    public boolean isEmpty() {
    	return items.isEmpty();
    }        

    @Override
    public View createView(final int position, Context context, ViewGroup viewGroup, View view) {
        WeakViewHolder baseViewHolder =new EventRowHolder(LayoutInflater.from(context), context.getResources(), context, null, 0);
        // Binding comes before fillView so that entries such as ViewItem can read the recycled
        // view, the parent and the context from the holder.
        baseViewHolder.bind(view,viewGroup,LayoutInflater.from(context));
        return ((EventRowFactory) items.get(position)).fillView(baseViewHolder);
    }

    
    @Override
    public ListRow getRowAt(int position) {
		// The row type comes from the entry itself; an element that is not an EventRowFactory
		// throws ClassCastException.
		return ((EventRowFactory) items.get(position)).getViewType();
    }

    @Override
    public EventRowFactory getItem(int position) {
    	return (EventRowFactory) items.get(position);
    }

   

    

    public void requestReload() {
        reloadRequested = true;
    }
    
}
