package adapters;

import com.branelia.tempo.interfaces.ClickCallback;

import ui.binding.ItemBinding;

/** A year in the library. A tap runs ClickDispatcher kind 25. */
public class YearHolder extends ItemHolder<Integer> {
    public final ItemAdapter<Integer, ClickCallback> adapter;

    public YearHolder(ItemAdapter<Integer, ClickCallback> adapter, ItemBinding binding) {
        super(binding, 25);
        this.adapter = adapter;
    }

    @Override
    public void bind(Integer item) {
        // The year is the title; a year row has no subtitle.
        show(String.valueOf(item), null);
    }
}
