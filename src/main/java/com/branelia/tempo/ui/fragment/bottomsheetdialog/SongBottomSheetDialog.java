/*
 * Reads the song passed under SONG_OBJECT and shows its title and artist in the shared item-sheet
 * layout. A tap on the sheet opens the player with a queue holding only that song. Two buttons,
 * both hidden in the layout until shown here, act on the same Child: one adds or removes the
 * download through SongDownloadService, the other stars or unstars through StarRepository. Each
 * button dismisses the sheet after acting.
 */
package com.branelia.tempo.ui.fragment.bottomsheetdialog;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.branelia.tempo.R;
import com.branelia.tempo.service.SongDownloadService;
import com.branelia.tempo.subsonic.models.Child;
import com.branelia.tempo.ui.fragment.Screens;
import com.branelia.tempo.util.TaskRunnable;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.util.ArrayList;

import repository.DownloadRepository;
import repository.StarRepository;

/**
 * A sheet about a song (SONG_OBJECT), from a long press on it: a tap plays it alone, and the sheet
 * closes (util/TaskRunnable kind 23); its actions download the song, or remove its download, and
 * star or unstar it.
 */
public class SongBottomSheetDialog extends BottomSheetDialogFragment {
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.dialog_item_sheet, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // requireArguments() throws without arguments, and a Bundle lacking SONG_OBJECT yields
        // null here.
        Child song = requireArguments().getParcelable("SONG_OBJECT");
        ((TextView) view.findViewById(R.id.sheet_title)).setText(song.getTitle());
        ((TextView) view.findViewById(R.id.sheet_subtitle)).setText(song.getArtist());
        view.setOnClickListener(v -> {
            // Unlike the album sheet, this builds a new Bundle rather than passing its own
            // arguments on, so the player never sees SONG_OBJECT.
            Bundle tracks = new Bundle();
            ArrayList<Child> songs = new ArrayList<>();
            songs.add(song);
            tracks.putParcelableArrayList("TRACKS_OBJECT", songs);
            // The queue is a one-element list under TRACKS_OBJECT, starting at index 0, the only
            // valid position in it.
            tracks.putInt("ITEM_POSITION", 0);
            Screens.open(this, R.id.playerFragment, tracks);
            new Handler(Looper.getMainLooper()).post(new TaskRunnable(this, 23));
        });
        // Its action downloads the song, or removes its download.
        boolean downloaded = new DownloadRepository().getDownload(song.getId()) != null;
        // downloaded is read once while the view is built, so the label and the branch taken on
        // click both reflect the state at that moment. A download finishing while the sheet is
        // open does not change what the tap does.
        Button action = view.findViewById(R.id.sheet_action);
        action.setText(downloaded ? R.string.download_remove : R.string.download_song);
        action.setVisibility(View.VISIBLE);
        action.setOnClickListener(v -> {
            if (downloaded) {
                SongDownloadService.remove(requireContext(), song.getId());
            } else {
                SongDownloadService.download(requireContext(), song);
            }
            dismiss();
        });
        Button star = view.findViewById(R.id.sheet_star);
        // A null getStarred() means the song is not starred, so the button offers to star it.
        star.setText(song.getStarred() == null ? R.string.star_song : R.string.unstar_song);
        star.setVisibility(View.VISIBLE);
        star.setOnClickListener(v -> {
            // The second argument is true to star and false to unstar. It is read from the same
            // Child the label was built from, so the action always matches the label.
            StarRepository.star(song.getId(), song.getStarred() == null);
            dismiss();
        });
    }
}
