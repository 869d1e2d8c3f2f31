package com.branelia.tempo.ui.fragment;

import adapters.ItemAdapter;
import adapters.ItemHolder;

import com.branelia.tempo.subsonic.models.ArtistID3;
import com.branelia.tempo.subsonic.models.Child;

import java.util.function.Consumer;

import ui.binding.ItemBinding;

/** A row of the folder screens: a top folder (ArtistID3) or a folder's entry (Child); a tap hands it to the screen. */
public class FolderHolder extends ItemHolder<Object> {
    public FolderHolder(ItemAdapter<Object, Consumer<Object>> adapter, ItemBinding binding) {
        super(binding);
        // The position is read at tap time, so the item handed over is the one shown now, not the
        // one first bound.
        binding.rootView.setOnClickListener(v -> adapter.callback.accept(adapter.items.get(getBindingAdapterPosition())));
    }

    @Override
    public void bind(Object item) {
        if (item instanceof ArtistID3) {
            show(((ArtistID3) item).getName(), null);
        } else {
            Child child = (Child) item;
            // Folders show their title alone; songs add their artist.
            show(child.getTitle(), child.isDir() ? null : child.getArtist());
        }
    }
}
