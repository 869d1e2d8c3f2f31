/*
 * Shows an internet radio station as its name over its home page, and passes a tapped station to
 * the station list's fragment.
 */
package adapters;

import android.os.Bundle;

import com.branelia.tempo.subsonic.models.InternetRadioStation;
import com.branelia.tempo.ui.fragment.RadioStationFragment;

import ui.binding.ItemBinding;

/** An internet radio station in the list of stations; a tap plays it (INTERNET_RADIO_STATION_OBJECT). */
public class RadioStationHolder extends ItemHolder<InternetRadioStation> {
    public RadioStationHolder(ItemAdapter<InternetRadioStation, RadioStationFragment> adapter, ItemBinding binding) {
        super(binding);
        binding.rootView.setOnClickListener(view -> {
            Bundle bundle = new Bundle();
            // The station is looked up by the row's position at tap time and stored as a
            // Serializable, so the callback gets the item shown rather than one kept from bind
            // time.
            bundle.putSerializable("INTERNET_RADIO_STATION_OBJECT", adapter.items.get(getBindingAdapterPosition()));
            adapter.callback.onStationClick(bundle);
        });
    }

    @Override
    public void bind(InternetRadioStation item) {
        // A missing home page hides the subtitle.
        show(item.getName(), item.getHomePageUrl());
    }
}
