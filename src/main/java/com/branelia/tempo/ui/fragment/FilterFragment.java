/*
 * Lists the albums of the year passed in the arguments, titled with that year, and turns the
 * shared layout's action button into a back button; album taps come back through the ClickCallback
 * and open the songs screen with the row's bundle.
 */
package com.branelia.tempo.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import adapters.AlbumRowHolder;
import adapters.ItemAdapter;

import app.ui.player.ClickDispatcher;

import com.branelia.tempo.R;
import com.branelia.tempo.interfaces.ClickCallback;
import com.branelia.tempo.subsonic.models.AlbumID3;
import com.branelia.tempo.ui.activity.MainActivity;

import repository.LibraryRepository;

/**
 * The albums of one year (MEDIA_BY_YEAR, year_object); its back button (ClickDispatcher kind 28)
 * goes up. A tap on an album opens its songs.
 */
public class FilterFragment extends Fragment implements ClickCallback {
    public MainActivity activity;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The cast throws ClassCastException if the host activity is not a MainActivity.
        activity = (MainActivity) context;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_list, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // Bundle.getInt gives 0 when year_object is missing, so such a screen asks for the albums
        // of year 0 and is titled "0".
        int year = requireArguments().getInt("year_object");
        ItemAdapter<AlbumID3, ClickCallback> albums = new ItemAdapter<>(this, AlbumRowHolder::new);
        Screens.showList(view, String.valueOf(year), albums);
        LibraryRepository.getAlbumsByYear(year).observe(getViewLifecycleOwner(), albums::setItems);
        // The layout's spare action button is reused as the back button.
        Button back = view.findViewById(R.id.list_action);
        back.setText(R.string.action_back);
        back.setVisibility(View.VISIBLE);
        back.setOnClickListener(new ClickDispatcher(this, 28));
    }

    @Override
    public void onAlbumClick(Bundle bundle) {
        Screens.open(this, R.id.mediaFragment, bundle);
    }
}
