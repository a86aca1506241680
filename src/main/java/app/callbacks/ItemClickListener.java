package app.callbacks;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.settings.ContactAdapter;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

/**
 * Click listener for an item at a given position of an adapter.
 * The type selects which adapter the listener works on.
 */
public final class ItemClickListener implements View.OnClickListener {
    /**
     * Type 0 casts holder to NotificationsAdapter and any other value casts it to ContactAdapter,
     * so a mismatched pair fails with ClassCastException on click.
     */
    public final int type;
    public final RecyclerView.Adapter holder;
    public final int position;

    public ItemClickListener(RecyclerView.Adapter holder, int position, int type) {
        this.type = type;
        this.holder = holder;
        // The position is fixed here, so if the items change before a click, get(position) may
        // return another item or throw IndexOutOfBoundsException.
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0: {
                // Passes the clicked notification item to the adapter's listener.
                NotificationsAdapter adapter = (NotificationsAdapter) this.holder;
                int position = this.position;
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                Function1 onItemClick = adapter.onItemClick;
                // With no listener set, the click does nothing and items is never read.
                if (onItemClick != null) {
                    Object item = adapter.items.get(position);
                    Intrinsics.checkNotNullExpressionValue(item, "items[position]");
                    onItemClick.invoke(item);
                }
                return;
            }
            default: {
                // Passes the URL of the clicked item to the adapter's listener.
                ContactAdapter adapter = (ContactAdapter) this.holder;
                int position = this.position;
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                Function1 onItemClick = adapter.onItemClick;
                if (onItemClick != null) {
                    onItemClick.invoke(adapter.items.get(position).getUrl());
                }
                return;
            }
        }
    }
}
