package com.branelia.tempo.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import adapters.ArtistCatalogueHolder;
import adapters.ItemAdapter;

import com.branelia.tempo.R;
import com.branelia.tempo.interfaces.ClickCallback;
import com.branelia.tempo.subsonic.models.ArtistID3;

import repository.LibraryRepository;

/** Every artist of the library; a tap opens the artist's page. */
public class ArtistCatalogueFragment extends Fragment implements ClickCallback {
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_list, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        ItemAdapter<ArtistID3, ArtistCatalogueFragment> artists = new ItemAdapter<>(this, ArtistCatalogueHolder::new);
        Screens.showList(view, getString(R.string.menu_artists), artists);
        LibraryRepository.getArtists().observe(getViewLifecycleOwner(), artists::setItems);
    }

    @Override
    public void onArtistClick(Bundle bundle) {
        Screens.open(this, R.id.artistPageFragment, bundle);
    }
}
