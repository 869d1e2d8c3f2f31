package adapters;

import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;

import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.player.ClickDispatcher;

import ui.binding.ItemBinding;

/** A row of an ItemAdapter: shows an item's title and subtitle; a tap runs ClickDispatcher's kind for this row. */
public abstract class ItemHolder<T> extends RecyclerView.ViewHolder {
    public final ItemBinding binding;

    protected ItemHolder(ItemBinding binding, int clickKind) {
        this(binding);
        // Each row gets its own ClickDispatcher, which holds this holder and so can find the row's
        // position.
        binding.rootView.setOnClickListener(new ClickDispatcher(this, clickKind));
    }

    /** A row whose taps the subclass handles. */
    protected ItemHolder(ItemBinding binding) {
        super(binding.rootView);
        this.binding = binding;
    }

    public abstract void bind(T item);

    protected void show(String title, String subtitle) {
        binding.titleView.setText(title);
        binding.subtitleView.setText(subtitle);
        // A null or empty subtitle is GONE, so it takes no room in the row.
        binding.subtitleView.setVisibility(subtitle != null && !subtitle.isEmpty() ? View.VISIBLE : View.GONE);
    }

    /** A long press opens the sheet about the row's item, which it finds under the key. */
    protected void openSheetOnLongPress(int sheet, String key) {
        binding.rootView.setOnLongClickListener(view -> {
            Bundle args = new Bundle();
            // The item is looked up by position at press time, so a rebound row passes its current
            // item; it must be Parcelable or the cast throws.
            args.putParcelable(key, (Parcelable) ((ItemAdapter<?, ?>) getBindingAdapter()).items.get(getBindingAdapterPosition()));
            Navigation.findNavController(view).navigate(sheet, args);
            // Returning true consumes the press, so no tap follows it.
            return true;
        });
    }
}
