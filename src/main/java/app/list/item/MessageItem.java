/*
 * Shows one line of text as a list row. A recycled view is reused only when it already carries
 * this class's holder; otherwise the message layout is inflated.
 */
package app.list.item;

import app.feature.ResourceIdsA;
import app.feature.ViewIds;

import eu.ralravik.RalraVik_cz.view.list.ListItem;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public class MessageItem implements ListItem {
    public final String message;

    @Override
    public long getItemId() {
        // Every message row reports the same id, 0.
        return 0L;
    }

    @Override
    public boolean isHeader() {
        return false;
    }

    public MessageItem(String message) {
        this.message = message;
    }

    @Override
    public String toString() {
        // Returns the raw message, so the row's text form is exactly what it displays.
        return this.message;
    }

    @Override
    public int getViewType() {
        return ItemViewType.MESSAGE.getViewType();
    }

    @Override
    public View getView(LayoutInflater layoutInflater, View v, ViewGroup container) {
        MessageViewHolder holder;
        // The tag check guards against recycled views of other row types, whose tags are not
        // message holders and would fail the cast below.
        if (v == null || !(v.getTag() instanceof MessageViewHolder)) {
            v = layoutInflater.inflate(ResourceIdsA.messageLayout, container, false);
            holder = new MessageViewHolder();
            holder.messageView = (TextView) v.findViewById(ViewIds.messageText);
            v.setTag(holder);
        }
        else {
            holder = (MessageViewHolder)v.getTag();
        }

        holder.messageView.setText(message);
        return v;
    }

    public class MessageViewHolder {
        public TextView messageView;

        public MessageViewHolder() {
        }
    }
}
