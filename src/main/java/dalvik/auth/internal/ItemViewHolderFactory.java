package dalvik.auth.internal;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Interface for item provided to allow custom ViewHolders to be specified.
 */
public interface ItemViewHolderFactory<Item extends AdapterItem<? extends RecyclerView.ViewHolder>> {

    /**
     * Create a new {@link RecyclerView.ViewHolder}.
     *
     * @param adapter The {@link ItemAdapter}.
     * @param parent The view group for the Item.
     * @param viewType The view type for the item.
     * @param item The item requesting the ViewHolder.
     * @return new view holder.
     */
    RecyclerView.ViewHolder createViewHolder(ItemAdapter<Item> adapter,
                                                   ViewGroup parent,
                                                   int viewType,
                                                   Item item);

    /**
     * Bind the ViewHolder to the item.
     *
     * @param adapter The {@link ItemAdapter}.
     * @param holder The {@link RecyclerView.ViewHolder}.
     * @param item The item requesting the bind.
     *
     * @return The {@link RecyclerView.ViewHolder}.
     */
    RecyclerView.ViewHolder bindViewHolder(ItemAdapter<Item> adapter,
                                                 RecyclerView.ViewHolder holder, Item item);
}
