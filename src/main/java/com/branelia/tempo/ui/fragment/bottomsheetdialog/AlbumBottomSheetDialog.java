/*
 * Reads the album passed under ALBUM_OBJECT and shows its name and artist in the shared item-sheet
 * layout. The whole sheet is one tap target that hands the sheet's own arguments to the player
 * screen.
 */
package com.branelia.tempo.ui.fragment.bottomsheetdialog;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.branelia.tempo.R;
import com.branelia.tempo.subsonic.models.AlbumID3;
import com.branelia.tempo.ui.fragment.Screens;
import com.branelia.tempo.util.TaskRunnable;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

/** A sheet about an album (ALBUM_OBJECT), from a long press on it: a tap plays it, and the sheet closes (util/TaskRunnable kind 22). */
public class AlbumBottomSheetDialog extends BottomSheetDialogFragment {
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.dialog_item_sheet, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // requireArguments() throws when the sheet was shown without arguments. A Bundle lacking
        // ALBUM_OBJECT yields null here.
        AlbumID3 album = requireArguments().getParcelable("ALBUM_OBJECT");
        ((TextView) view.findViewById(R.id.sheet_title)).setText(album.getName());
        ((TextView) view.findViewById(R.id.sheet_subtitle)).setText(album.getArtist());
        view.setOnClickListener(v -> {
            // The player screen gets the sheet's arguments unchanged, so anything the opener put
            // beside ALBUM_OBJECT reaches it too.
            Screens.open(this, R.id.playerFragment, requireArguments());
            // Posting to the main looper defers the task until this click handler returns, so it
            // runs after navigate() has been called.
            new Handler(Looper.getMainLooper()).post(new TaskRunnable(this, 22));
        });
    }
}
