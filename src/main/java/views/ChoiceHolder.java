package views;

import android.os.Bundle;

import adapters.ItemAdapter;
import adapters.ItemHolder;

import ui.binding.ItemBinding;

/** A row of a picker: the item, which a tap returns as the picker's choice. */
public class ChoiceHolder<T> extends ItemHolder<T> {
    private final ItemAdapter<T, ActionDialog> adapter;

    public ChoiceHolder(ItemAdapter<T, ActionDialog> adapter, ItemBinding binding) {
        super(binding);
        this.adapter = adapter;
    }

    @Override
    public void bind(T item) {
        // The same bundle is shown and handed back, so the row's text always matches the choice
        // returned.
        Bundle choice = ActionDialog.choice(item);
        show(choice.getString("title"), choice.getString("subtitle"));
        // adapter.callback is the picker itself. Its choiceKind closes it once the result is set.
        binding.rootView.setOnClickListener(new DialogResultListener(adapter.callback, choice, adapter.callback.choiceKind));
    }
}
