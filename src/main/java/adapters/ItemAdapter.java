package adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.branelia.tempo.R;

import java.util.ArrayList;
import java.util.List;

import ui.binding.ItemBinding;

/**
 * A list of items, each in a row (item_row: an icon, a title and a subtitle) held by the holder
 * that the factory makes. A tap on a row reaches the callback through ClickDispatcher, which
 * reads items and callback here.
 */
public class ItemAdapter<T, C> extends RecyclerView.Adapter<ItemHolder<T>> {
    /** Makes the holder of a row of this adapter. */
    public interface HolderFactory<T, C> {
        ItemHolder<T> create(ItemAdapter<T, C> adapter, ItemBinding binding);
    }

    /**
     * Final and filled in place, so a holder or subclass that keeps this list sees every change.
     */
    public final List<T> items = new ArrayList<>();
    public final C callback;
    /** Artist lists: whether a tapped artist opens as a mix, or as the best of the artist. */
    public boolean mediaMix;
    /**
     * The other choice of the pair above; this class only stores both flags.
     */
    public boolean bestOf;
    private final HolderFactory<T, C> factory;

    public ItemAdapter(C callback, HolderFactory<T, C> factory) {
        this.callback = callback;
        this.factory = factory;
    }

    /** Shows these items in place of the ones shown; null shows none. */
    public void setItems(List<? extends T> newItems) {
        items.clear();
        if (newItems != null) {
            items.addAll(newItems);
        }
        // A whole reload, so every row rebinds.
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ItemHolder<T> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row itself; parent still
        // supplies the layout params.
        View row = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_row, parent, false);
        // In a row that scrolls sideways, each item is a card of fixed width.
        RecyclerView.LayoutManager layout = ((RecyclerView) parent).getLayoutManager();
        // layout is null until the RecyclerView has a layout manager; the row then keeps the width
        // item_row gives it.
        if (layout != null && layout.canScrollHorizontally()) {
            row.getLayoutParams().width = parent.getResources().getDimensionPixelSize(R.dimen.row_card_width);
        }
        // Arguments go in ItemBinding's order: root, icon, subtitle, then title.
        ItemBinding binding = new ItemBinding((ConstraintLayout) row, (ImageView) row.findViewById(R.id.item_icon),
                (TextView) row.findViewById(R.id.item_subtitle), (TextView) row.findViewById(R.id.item_title));
        return factory.create(this, binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ItemHolder<T> holder, int position) {
        holder.bind(items.get(position));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
