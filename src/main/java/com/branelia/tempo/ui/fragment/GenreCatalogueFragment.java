/*
 * Lists every genre in the shared list layout, filled when the repository delivers them, and opens
 * the songs screen for a tapped genre with the bundle its row builds.
 */
package com.branelia.tempo.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import adapters.GenreCatalogueHolder;
import adapters.ItemAdapter;

import com.branelia.tempo.R;
import com.branelia.tempo.interfaces.ClickCallback;
import com.branelia.tempo.subsonic.models.Genre;

import repository.LibraryRepository;

/** Every genre of the library; a tap opens the genre's songs. */
public class GenreCatalogueFragment extends Fragment implements ClickCallback {
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_list, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // The fragment itself is the callback the rows call, which is why the adapter's callback
        // type is this class.
        ItemAdapter<Genre, GenreCatalogueFragment> genres = new ItemAdapter<>(this, GenreCatalogueHolder::new);
        Screens.showList(view, getString(R.string.menu_genres), genres);
        LibraryRepository.getGenres().observe(getViewLifecycleOwner(), genres::setItems);
    }

    @Override
    public void onGenreClick(Bundle bundle) {
        // Genres and albums share the songs screen; the bundle alone tells it which to show.
        Screens.open(this, R.id.mediaFragment, bundle);
    }
}
