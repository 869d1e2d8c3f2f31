package app.ui.player;

import android.app.Dialog;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.method.PasswordTransformationMethod;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import standin.androidx.media3.ui.PlayerControlView;

import com.branelia.tempo.App;
import com.branelia.tempo.R;
import com.branelia.tempo.ui.fragment.FilterFragment;
import com.branelia.tempo.util.ClickablePreferenceCategory;
import com.branelia.tempo.viewmodel.PodcastViewModel;
import com.google.android.material.textfield.TextInputEditText;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;

import o0.V_2;
import o0.k0_2;

import adapters.AlbumCardHolder;
import adapters.AlbumHolder;
import adapters.AlbumRowHolder;
import adapters.ArtistCatalogueHolder;
import adapters.ArtistHolder;
import adapters.GenreCatalogueHolder;
import adapters.GenreHolder;
import adapters.MediaHolder;
import adapters.MixTrackHolder;
import adapters.PlaylistHolder;
import adapters.PodcastChannelHolder;
import adapters.ServerHolder;
import adapters.SimilarArtistHolder;
import adapters.SongHolder;
import adapters.YearHolder;

import callbacks.ResultCallback;

import clients.PodcastClient;

import dialogs.DataSavingDialog;
import dialogs.OptionsDialog;
import dialogs.PodcastChannelDialog;

import fragments.CategoryToggleListener;
import fragments.DialogHostFragment;
import fragments.SettingsFragment;

/**
 * Routes every click to one action, chosen by kind, run against target. The target must be the
 * type the matching case casts to, or onClick throws ClassCastException. Unknown kinds fall to the
 * default case, which expects a DialogHostFragment.
 */
public final class ClickDispatcher implements View.OnClickListener {
    public final int kind;
    public final Object target;

    /**
     * The kind and target pair is fixed at construction, so a single listener class can serve many
     * unrelated views.
     */
    public ClickDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                PlayerControlView pcv = (PlayerControlView) target;
                // The flag is always inverted, so the check below always passes and both buttons
                // are redrawn on every click.
                boolean changeFocus = !pcv.isFullscreen;
                if (pcv.isFullscreen != changeFocus) {
                    pcv.isFullscreen = changeFocus;
                    String str = pcv.fullscreenEnterContentDescription;
                    Drawable drawable = pcv.fullscreenEnterDrawable;
                    String str2 = pcv.fullscreenExitContentDescription;
                    Drawable drawable2 = pcv.fullscreenExitDrawable;
                    ImageView imageView = pcv.fullscreenButton;
                    // Either button may be absent from the layout. Each one is updated only when
                    // present, so the two stay consistent with isFullscreen.
                    if (imageView != null) {
                        if (changeFocus) {
                            imageView.setImageDrawable(drawable2);
                            imageView.setContentDescription(str2);
                        } else {
                            imageView.setImageDrawable(drawable);
                            imageView.setContentDescription(str);
                        }
                    }
                    ImageView imageView2 = pcv.minimalFullscreenButton;
                    if (imageView2 != null) {
                        if (changeFocus) {
                            imageView2.setImageDrawable(drawable2);
                            imageView2.setContentDescription(str2);
                        } else {
                            imageView2.setImageDrawable(drawable);
                            imageView2.setContentDescription(str);
                        }
                    }
                }
                return;
            }
            case 1: {
                TrackSelectionAdapter trackSelectionAdapter = (TrackSelectionAdapter) target;
                V_2 playbackHolder = trackSelectionAdapter.playerView.player;
                // Command 29 is checked before the parameters are read or written. Without it, a
                // player that refuses the change would still have its parameters rewritten.
                if (playbackHolder != null && playbackHolder.N0(29)) {
                    k0_2 parameters = trackSelectionAdapter.playerView.player.v0();
                    // The builder is copied from the current parameters, so only type 1 tracks are
                    // affected and other selections are kept.
                    k0_2 newParameters = parameters.a().d(1).l(1, false).b();
                    trackSelectionAdapter.playerView.player.y0(newParameters);
                    // The settings row at index 1 is relabelled with the same string resource the
                    // first row uses for this kind.
                    String name = trackSelectionAdapter.playerView.getResources().getString(androidx.media3.ui.R.string.exo_track_selection_auto);
                    trackSelectionAdapter.playerView.settingsAdapter.subTexts[1] = name;
                    trackSelectionAdapter.playerView.settingsWindow.dismiss();
                }
                return;
            }
            case 2: {
                SettingViewHolder settingHolder = (SettingViewHolder) target;
                // The holder's adapter position picks the action. Position 0 opens the playback-speed
                // sub-menu, position 1 opens the audio-track sub-menu, and any other row only closes
                // the popup.
                int position = settingHolder.getBindingAdapterPosition();
                PlayerControlView pcv2 = settingHolder.x;
                View anchor = pcv2.settingsButton;
                if (position == 0) {
                    // The anchor view must exist before a sub-menu is shown against it. A missing
                    // anchor fails here instead of inside displaySettingsWindow.
                    Objects.requireNonNull(anchor);
                    pcv2.displaySettingsWindow(pcv2.playbackSpeedAdapter, anchor);
                    return;
                } else if (position == 1) {
                    Objects.requireNonNull(anchor);
                    pcv2.displaySettingsWindow(pcv2.audioTrackSelectionAdapter, anchor);
                    return;
                } else {
                    pcv2.settingsWindow.dismiss();
                    return;
                }
            }
            case 3: {
                TrackSelectionAdapter trackSelectionAdapter2 = (TrackSelectionAdapter) target;
                V_2 player = trackSelectionAdapter2.playerView.player;
                if (player != null && player.N0(29)) {
                    k0_2 param = trackSelectionAdapter2.playerView.player.v0();
                    // Like kind 1, this is guarded by command 29, but it applies to type 3 tracks
                    // and does not relabel a row.
                    k0_2 newParam = param.a().d(3).g().i().k().b();
                    trackSelectionAdapter2.playerView.player.y0(newParam);
                    trackSelectionAdapter2.playerView.settingsWindow.dismiss();
                }
                return;
            }
            case 4: {
                PlayerControlViewLayoutManager layoutManager = (PlayerControlViewLayoutManager) target;
                // resetHideCallbacks() runs for every click, before the view id decides which
                // animation, if any, starts. Ids that match neither start nothing.
                layoutManager.resetHideCallbacks();
                if (view.getId() == androidx.media3.ui.R.id.exo_overflow_show) {
                    layoutManager.overflowShowAnimator.start();
                    return;
                } else if (view.getId() == androidx.media3.ui.R.id.exo_overflow_hide) {
                    layoutManager.overflowHideAnimator.start();
                    return;
                } else {
                    return;
                }
            }
            case 5: {
                textfield.ClearTextEndIconDelegate clearTextDelegate = (textfield.ClearTextEndIconDelegate) target;
                EditText editText = clearTextDelegate.editText;
                // Without an attached EditText nothing happens, and refreshIconState() is not called
                // either.
                if (editText != null) {
                    Editable text = editText.getText();
                    if (text != null) {
                        text.clear();
                    }
                    clearTextDelegate.refreshIconState();
                }
                return;
            }
            case 6:
                ((textfield.DropdownMenuEndIconDelegate) target).showHideDropdown();
                return;
            case 7: {
                textfield.PasswordToggleEndIconDelegate passwordDelegate = (textfield.PasswordToggleEndIconDelegate) target;
                // The cursor position is read before the transformation changes, because swapping
                // the transformation method can move the cursor. A value of -1 means there is no
                // field or no selection, so nothing is restored.
                int selectionEnd = passwordDelegate.editText != null ? passwordDelegate.editText.getSelectionEnd() : -1;
                TextView textView = passwordDelegate.editText;
                if (textView != null) {
                    // Each click toggles between masked and plain text.
                    if (textView.getTransformationMethod() instanceof PasswordTransformationMethod) {
                        passwordDelegate.editText.setTransformationMethod(null);
                    } else {
                        passwordDelegate.editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    }
                    if (selectionEnd >= 0) {
                        passwordDelegate.editText.setSelection(selectionEnd);
                    }
                    passwordDelegate.refreshIconState();
                    return;
                }
                return;
            }
            case 8:
                ((androidx.mediarouter.app.RouteChooserDialog) target).dismiss();
                return;
            case 9: {
                ClickablePreferenceCategory cpc = (ClickablePreferenceCategory) target;
                CategoryToggleListener listener = cpc.clickListener;
                if (listener != null) {
                    SettingsFragment fragment = listener.fragment;
                    Objects.requireNonNull(fragment);
                    String key = cpc.getKey();
                    // The category key is toggled in the set: a present key is removed and an
                    // absent one is added. The fragment then redraws all categories to reflect the
                    // new set.
                    if (fragment.toggledCategories.contains(key)) {
                        fragment.toggledCategories.remove(key);
                    } else {
                        fragment.toggledCategories.add(key);
                    }
                    fragment.refreshCategories();
                    return;
                }
                return;
            }
            case 10: {
                com.google.android.material.datepicker.DatePickerState datePicker = (com.google.android.material.datepicker.DatePickerState) target;
                // The confirm control is enabled only when getDateSelector().selectedItem is
                // non-null, and this is rechecked on each mode switch.
                datePicker.confirmButton.setEnabled(datePicker.getDateSelector().selectedItem != null);
                datePicker.headerToggleButton.toggle();
                // inputMode switches between 0 and 1, and the new value is applied through
                // updateToggleContentDescription and startPickerFragment.
                datePicker.inputMode = datePicker.inputMode == 1 ? 0 : 1;
                datePicker.updateToggleContentDescription(datePicker.headerToggleButton);
                datePicker.startPickerFragment();
                return;
            }
            case 11: {
                AlbumHolder albumHolder = (AlbumHolder) target;
                Objects.requireNonNull(albumHolder);
                Bundle bundle = new Bundle();
                // The holder's adapter position indexes straight into items. A holder with no
                // valid position would make get() throw.
                bundle.putParcelable("ALBUM_OBJECT", (Parcelable) albumHolder.adapter.items.get(albumHolder.getBindingAdapterPosition()));
                albumHolder.adapter.callback.onAlbumClick(bundle);
                return;
            }
            case 12: {
                AlbumCardHolder albumCardHolder = (AlbumCardHolder) target;
                Objects.requireNonNull(albumCardHolder);
                Bundle bundle = new Bundle();
                bundle.putParcelable("ALBUM_OBJECT", (Parcelable) albumCardHolder.adapter.items.get(albumCardHolder.getBindingAdapterPosition()));
                albumCardHolder.adapter.callback.onAlbumClick(bundle);
                return;
            }
            case 13: {
                AlbumRowHolder albumRowHolder = (AlbumRowHolder) target;
                Objects.requireNonNull(albumRowHolder);
                Bundle bundle = new Bundle();
                bundle.putParcelable("ALBUM_OBJECT", (Parcelable) albumRowHolder.adapter.items.get(albumRowHolder.getBindingAdapterPosition()));
                albumRowHolder.adapter.callback.onAlbumClick(bundle);
                return;
            }
            case 14: {
                ArtistHolder artistHolder = (ArtistHolder) target;
                Objects.requireNonNull(artistHolder);
                Bundle bundle = new Bundle();
                bundle.putParcelable("ARTIST_OBJECT", (Parcelable) artistHolder.adapter.items.get(artistHolder.getBindingAdapterPosition()));
                // Both the mix and best-of flags come from the adapter, so every artist in one
                // list opens in the same mode.
                bundle.putBoolean("MEDIA_MIX", artistHolder.adapter.mediaMix);
                bundle.putBoolean("MEDIA_BEST_OF", artistHolder.adapter.bestOf);
                artistHolder.adapter.callback.onArtistClick(bundle);
                return;
            }
            case 15: {
                SimilarArtistHolder similarArtistHolder = (SimilarArtistHolder) target;
                Objects.requireNonNull(similarArtistHolder);
                Bundle bundle = new Bundle();
                bundle.putParcelable("ARTIST_OBJECT", (Parcelable) similarArtistHolder.adapter.items.get(similarArtistHolder.getBindingAdapterPosition()));
                similarArtistHolder.adapter.callback.onArtistClick(bundle);
                return;
            }
            case 16: {
                ArtistCatalogueHolder catalogueHolder = (ArtistCatalogueHolder) target;
                Objects.requireNonNull(catalogueHolder);
                Bundle bundle = new Bundle();
                bundle.putParcelable("ARTIST_OBJECT", (Parcelable) catalogueHolder.adapter.items.get(catalogueHolder.getBindingAdapterPosition()));
                catalogueHolder.adapter.callback.onArtistClick(bundle);
                return;
            }
            case 17: {
                MixTrackHolder trackHolder = (MixTrackHolder) target;
                Objects.requireNonNull(trackHolder);
                Bundle bundle = new Bundle();
                bundle.putParcelable("TRACK_OBJECT", (Parcelable) trackHolder.adapter.items.get(trackHolder.getBindingAdapterPosition()));
                // MEDIA_MIX is always true here, unlike case 20, which passes the whole list plus
                // a position.
                bundle.putBoolean("MEDIA_MIX", true);
                trackHolder.adapter.callback.onMediaClick(bundle);
                return;
            }
            case 18: {
                GenreHolder genreHolder = (GenreHolder) target;
                Objects.requireNonNull(genreHolder);
                Bundle bundle = new Bundle();
                // The key is also stored as its own value, so the receiver can test for the key's
                // presence.
                bundle.putString("MEDIA_BY_GENRE", "MEDIA_BY_GENRE");
                bundle.putParcelable("GENRE_OBJECT", (Parcelable) genreHolder.adapter.items.get(genreHolder.getBindingAdapterPosition()));
                genreHolder.adapter.callback.onGenreClick(bundle);
                return;
            }
            case 19: {
                GenreCatalogueHolder genreCatalogueHolder = (GenreCatalogueHolder) target;
                Objects.requireNonNull(genreCatalogueHolder);
                Bundle bundle = new Bundle();
                bundle.putString("MEDIA_BY_GENRE", "MEDIA_BY_GENRE");
                bundle.putParcelable("GENRE_OBJECT", (Parcelable) genreCatalogueHolder.adapter.items.get(genreCatalogueHolder.getBindingAdapterPosition()));
                genreCatalogueHolder.adapter.callback.onGenreClick(bundle);
                return;
            }
            case 20: {
                SongHolder songHolder = (SongHolder) target;
                Objects.requireNonNull(songHolder);
                Bundle bundle = new Bundle();
                // The whole list is copied, so the receiver gets a snapshot together with the
                // clicked index.
                bundle.putParcelableArrayList("TRACKS_OBJECT", new ArrayList<>(songHolder.adapter.items));
                bundle.putInt("ITEM_POSITION", songHolder.getBindingAdapterPosition());
                songHolder.adapter.callback.onMediaClick(bundle);
                return;
            }
            case 21: {
                PlaylistHolder playlistHolder = (PlaylistHolder) target;
                Objects.requireNonNull(playlistHolder);
                Bundle bundle = new Bundle();
                bundle.putParcelable("PLAYLIST_OBJECT", (Parcelable) playlistHolder.adapter.items.get(playlistHolder.getBindingAdapterPosition()));
                playlistHolder.adapter.callback.onPlaylistClick(bundle);
                return;
            }
            case 22: {
                PodcastChannelHolder channelHolder = (PodcastChannelHolder) target;
                Objects.requireNonNull(channelHolder);
                Bundle bundle = new Bundle();
                bundle.putParcelable("PODCAST_CHANNEL_OBJECT", (Parcelable) channelHolder.adapter.items.get(channelHolder.getBindingAdapterPosition()));
                channelHolder.adapter.callback.onPodcastChannelClick(bundle);
                return;
            }
            case 23: {
                ServerHolder serverHolder = (ServerHolder) target;
                Objects.requireNonNull(serverHolder);
                Bundle bundle = new Bundle();
                bundle.putParcelable("server_object", (Parcelable) serverHolder.adapter.items.get(serverHolder.getBindingAdapterPosition()));
                serverHolder.adapter.callback.onServerClick(bundle);
                return;
            }
            case 24: {
                MediaHolder mediaHolder = (MediaHolder) target;
                Objects.requireNonNull(mediaHolder);
                Bundle bundle = new Bundle();
                bundle.putParcelable("TRACK_OBJECT", (Parcelable) mediaHolder.adapter.items.get(mediaHolder.getBindingAdapterPosition()));
                bundle.putBoolean("MEDIA_MIX", true);
                mediaHolder.adapter.callback.onMediaClick(bundle);
                return;
            }
            case 25: {
                YearHolder yearHolder = (YearHolder) target;
                Objects.requireNonNull(yearHolder);
                Bundle bundle = new Bundle();
                bundle.putString("MEDIA_BY_YEAR", "MEDIA_BY_YEAR");
                // The item is unboxed to int. A null item would throw a NullPointerException here.
                bundle.putInt("year_object", yearHolder.adapter.items.get(yearHolder.getBindingAdapterPosition()));
                yearHolder.adapter.callback.onYearClick(bundle);
                return;
            }
            case 26: {
                DataSavingDialog dataSavingDialog = (DataSavingDialog) target;
                Objects.requireNonNull(dataSavingDialog);
                App.getInstance();
                // The preference is written with apply(), so it is saved in the background. The
                // dialog is closed right away without waiting for the write.
                App.getPreferences().edit().putBoolean("data_saving_mode", true).apply();
                Dialog dialog = dataSavingDialog.getDialog();
                Objects.requireNonNull(dialog);
                dialog.dismiss();
                return;
            }
            case 27: {
                PodcastChannelDialog podcastDialog = (PodcastChannelDialog) target;
                Editable text = ((TextInputEditText) podcastDialog.binding.urlInput).getText();
                Objects.requireNonNull(text);
                String enteredUrl = text.toString().trim();
                podcastDialog.url = enteredUrl;
                // A blank or whitespace-only URL shows an error and leaves the dialog open,
                // without making a request.
                if (TextUtils.isEmpty(enteredUrl)) {
                    ((TextInputEditText) podcastDialog.binding.urlInput).setError(podcastDialog.getString(R.string.podcast_channel_url_empty));
                    return;
                }
                PodcastViewModel viewModel = podcastDialog.viewModel;
                String url = podcastDialog.url;
                // The status and completion values are reset before the request starts, so earlier
                // results do not show as this one's outcome.
                viewModel.statusMessage.setValue(null);
                viewModel.completed.setValue(Boolean.FALSE);
                PodcastClient podcastClient = App.getSubsonicClient(false).getPodcastClient();
                Log.d("PodcastClient", "createPodcastChannel()");
                HashMap params = podcastClient.paramsProvider.getParams();
                podcastClient.service.createPodcastChannel(params, url).enqueue(new ResultCallback(viewModel, 19));
                podcastDialog.dismissListener.onDismiss();
                Dialog dialog = podcastDialog.getDialog();
                Objects.requireNonNull(dialog);
                dialog.dismiss();
                return;
            }
            case 28:
                ((FilterFragment) target).activity.navController.navigateUp();
                return;
            default:
                DialogHostFragment hostFragment = (DialogHostFragment) target;
                Objects.requireNonNull(hostFragment);
                // Default case: every kind not handled above opens the options dialog, using the
                // host fragment's activity.
                new OptionsDialog(hostFragment).show(hostFragment.activity.getSupportFragmentManager(), null);
                return;
        }
    }
}
