/*
 * Shows radio stations from two sources: a cache read on a background thread and the server's list
 * observed through the repository. The cached list is shown only if the list is still empty when
 * it reaches the main thread, so stations already there from the server are not replaced; each
 * server delivery replaces the list and is written back to the cache.
 */
package com.branelia.tempo.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import adapters.ItemAdapter;
import adapters.RadioStationHolder;

import com.branelia.tempo.R;
import com.branelia.tempo.subsonic.models.InternetRadioStation;

import java.util.List;

import repository.LibraryRepository;
import repository.RadioStationCacheRepository;

/**
 * The server's internet radio stations: those kept from before show until the server's come,
 * which are kept in their place. A tap plays the station.
 */
public class RadioStationFragment extends Fragment {
    private ItemAdapter<InternetRadioStation, RadioStationFragment> stations;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_list, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        stations = new ItemAdapter<>(this, RadioStationHolder::new);
        Screens.showList(view, getString(R.string.menu_radio), stations);
        RadioStationCacheRepository cache = new RadioStationCacheRepository();
        // The cache is read off the main thread; view.post brings the result back to it before the
        // adapter is touched.
        new Thread(() -> {
            List<InternetRadioStation> kept = cache.getStations();
            view.post(() -> {
                if (stations.items.isEmpty()) {
                    stations.setItems(kept);
                }
            });
        }, "RadioStations").start();
        LibraryRepository.getInternetRadioStations().observe(getViewLifecycleOwner(), fromServer -> {
            stations.setItems(fromServer);
            cache.cache(fromServer);
        });
    }

    /** INTERNET_RADIO_STATION_OBJECT: the station, which the now-playing screen plays. */
    public void onStationClick(Bundle bundle) {
        // The row's bundle is passed on unchanged to the now-playing screen.
        Screens.open(this, R.id.playerFragment, bundle);
    }
}
