package app.ui.player;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.media3.common.TrackGroup;
import androidx.recyclerview.widget.RecyclerView;

import standin.androidx.media3.ui.PlayerControlView;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import o0.V_2;
import o0.k0_2;

/**
 * Adapter for the track-selection popup list. Row 0 is an extra fixed row, and item rows start at
 * position 1, holding items.get(position - 1).
 */
public final class TrackSelectionAdapter extends RecyclerView.Adapter {
    public final int kind;
    public final PlayerControlView playerView;
    public final PlayerControlView anchorView;
    public List items;

    public TrackSelectionAdapter(PlayerControlView view, int kind) {
        super();
        this.kind = kind;
        this.playerView = view;
        this.anchorView = view;
        this.items = new ArrayList();
    }

    private final void clearLabel(String label) {
    }

    @Override
    public final int getItemCount() {
        // The fixed first row appears only when there are items. An empty list shows nothing at
        // all.
        return this.items.isEmpty() ? 0 : this.items.size() + 1;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        switch (this.kind) {
            case 1: {
                bindItem((SubSettingViewHolder) holder, position);
                return;
            }
            default: {
                bindItem((SubSettingViewHolder) holder, position);
                return;
            }
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(this.anchorView.getContext());
        View view = inflater.inflate(androidx.media3.ui.R.layout.exo_styled_sub_settings_list_item, parent, false);
        return new SubSettingViewHolder(view);
    }

    /**
     * Returns true if any item's track group has an override in the given parameters.
     */
    public boolean containsAnyGroup(k0_2 p) {
        boolean found = false;
        int i = 0;
        while (i < this.items.size()) {
            TrackInformation trackItem = (TrackInformation) this.items.get(i);
            TrackGroup group = trackItem.trackGroup.mediaTrackGroup;
            if (!p.D.containsKey(group)) {
                i++;
                continue;
            } else {
                return true;
            }
        }
        return found;
    }

    public void setItems(List items) {
        boolean settingsOn = false;
        for (int i = 0; i < items.size(); i++) {
            TrackInformation item = (TrackInformation) items.get(i);
            // The settings icon shows the "on" state when at least one item's track is selected.
            if (item.trackGroup.trackSelected[item.trackIndex]) {
                settingsOn = true;
                break;
            }
        }

        PlayerControlView pcv = this.playerView;
        ImageView settingsImageView = pcv.subtitleButton;
        if (settingsImageView != null) {
            settingsImageView.setImageDrawable(settingsOn
                    ? pcv.subtitleOnButtonDrawable
                    : pcv.subtitleOffButtonDrawable);
            settingsImageView.setContentDescription(settingsOn
                    ? pcv.subtitleOnContentDescription
                    : pcv.subtitleOffContentDescription);
        }

        // The icon is updated before the list is replaced. A refresh of the bound rows is not
        // triggered here.
        this.items = items;
    }

    public void bindItem(SubSettingViewHolder holder, int position) {
        switch (this.kind) {
            case 1: {
                bindItemAt(holder, position);
                // The check mark is set only for item rows. Row 0 gets its state from bindItemAt.
                if (position > 0) {
                    TrackInformation trackItem = (TrackInformation) this.items.get(position - 1);
                    boolean isTrackSelected = trackItem.trackGroup.trackSelected[trackItem.trackIndex];
                    holder.checkView.setVisibility(isTrackSelected ? View.VISIBLE : View.INVISIBLE);
                }
                return;
            }
            default: {
                bindItemAt(holder, position);
                return;
            }
        }
    }

    public final void bindItemAt(SubSettingViewHolder holder, int position) {
        V_2 p = this.anchorView.player;
        // With no player attached, the row is left unbound.
        if (p == null) {
            return;
        }

        if (position == 0) {
            switch (this.kind) {
                case 0: {
                    holder.textView.setText(androidx.media3.ui.R.string.exo_track_selection_auto);
                    V_2 player = this.playerView.player;
                    Objects.requireNonNull(player);
                    // The first row is marked when no item group has an override.
                    boolean isAnySelected = !containsAnyGroup(player.v0());
                    holder.checkView.setVisibility(isAnySelected ? View.VISIBLE : View.INVISIBLE);
                    ClickDispatcher dialogClickListener = new ClickDispatcher(this, 1);
                    holder.itemView.setOnClickListener(dialogClickListener);
                    return;
                }
                default: {
                    holder.textView.setText(androidx.media3.ui.R.string.exo_track_selection_none);

                    // The first row is marked only when none of the items is selected.
                    boolean isAuto = true;
                    for (int i = 0; i < this.items.size(); i++) {
                        TrackInformation item = (TrackInformation) this.items.get(i);
                        if (item.trackGroup.trackSelected[item.trackIndex]) {
                            isAuto = false;
                            break;
                        }
                    }

                    holder.checkView.setVisibility(isAuto ? View.VISIBLE : View.INVISIBLE);
                    ClickDispatcher dialogClickListener = new ClickDispatcher(this, 3);
                    holder.itemView.setOnClickListener(dialogClickListener);
                    return;
                }
            }

        } else {
            TrackInformation item2 = (TrackInformation) this.items.get(position - 1);
            TrackGroup group = item2.trackGroup.mediaTrackGroup;

            // The check mark needs both an override for the group and this track being selected.
            boolean isAnySelected = p.v0().D.get(group) != null
                    && item2.trackGroup.trackSelected[item2.trackIndex];

            holder.textView.setText(item2.trackName);
            holder.checkView.setVisibility(isAnySelected ? View.VISIBLE : View.INVISIBLE);
            TrackClickListener listener = new TrackClickListener(this, p, group, item2, 0);
            holder.itemView.setOnClickListener(listener);
        }
    }
}
