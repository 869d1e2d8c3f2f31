package fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import adapters.ItemAdapter;
import adapters.MediaHolder;
import adapters.PodcastEpisodeHolder;

import app.database.ops.PlaybackHelper;

import com.branelia.tempo.App;
import com.branelia.tempo.R;
import com.branelia.tempo.subsonic.models.AlbumID3;
import com.branelia.tempo.subsonic.models.Child;
import com.branelia.tempo.subsonic.models.Genre;
import com.branelia.tempo.subsonic.models.Playlist;
import com.branelia.tempo.subsonic.models.PodcastChannel;
import com.branelia.tempo.subsonic.models.PodcastEpisode;
import com.branelia.tempo.ui.fragment.Screens;

import java.util.List;

import repository.LibraryRepository;
import repository.QueueOperations;

/**
 * The songs screen: the songs its Bundle names. ALBUM_OBJECT: the album's songs; GENRE_OBJECT:
 * the genre's; TRACK_OBJECT: the song's instant mix; TRACKS_OBJECT: the songs given;
 * PLAYLIST_OBJECT: the playlist's songs (cached); PODCAST_CHANNEL_OBJECT: the channel's episodes.
 * A tap on a song plays its instant mix, a tap on an episode plays the episode.
 */
public class MediaFragment extends Fragment {
    // The most songs an instant mix holds.
    private static final int MIX_SIZE = 50;

    private ItemAdapter<Child, MediaFragment> songs;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_list, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // The songs adapter is always built. Loaded songs go into it even when the episodes
        // adapter is the one shown.
        songs = new ItemAdapter<>(this, MediaHolder::new);
        Bundle args = requireArguments();
        // Only its similar-songs loading is used here.
        PlaybackHelper mixes = new PlaybackHelper(App.getSubsonicClient(false).getBrowsingClient(), null);
        LiveData<List<Child>> loaded = null;
        RecyclerView.Adapter<?> shown = songs;
        String title;
        // The keys are checked in this order, so a Bundle carrying several uses the first one
        // found. With none of them, the songs come from TRACKS_OBJECT.
        if (args.containsKey("ALBUM_OBJECT")) {
            AlbumID3 album = args.getParcelable("ALBUM_OBJECT");
            title = album.getName();
            // Kind 1 gives the album's songs, and asks for like songs only while fewer than count came.
            int count = album.getSongCount() != null ? album.getSongCount() : MIX_SIZE;
            // An album without a song count asks for MIX_SIZE (50) songs.
            loaded = mixes.getSimilarSongsLiveData(album.getId(), 1, count);
        } else if (args.containsKey("GENRE_OBJECT")) {
            Genre genre = args.getParcelable("GENRE_OBJECT");
            title = genre.getGenre();
            loaded = LibraryRepository.getSongsByGenre(genre.getGenre());
        } else if (args.containsKey("TRACK_OBJECT")) {
            Child track = args.getParcelable("TRACK_OBJECT");
            title = getString(R.string.media_mix_of, track.getTitle());
            loaded = mixes.getSimilarSongsLiveData(track.getId(), 0, MIX_SIZE);
        } else if (args.containsKey("PLAYLIST_OBJECT")) {
            Playlist playlist = args.getParcelable("PLAYLIST_OBJECT");
            title = playlist.getName();
            Screens.showMessage(view, getResources().getQuantityString(R.plurals.playlist_song_count,
                    playlist.getSongCount(), playlist.getSongCount()));
            // An answer without a playlist gives null.
            loaded = LibraryRepository.load(App.getSubsonicClient(false).getLibraryClient().getPlaylist(playlist.getId()), response -> response.getPlaylist() != null ? response.getPlaylist().getEntries() : null);
            // The songs cached before show until the server's come, which are cached in their place.
            QueueOperations cache = new QueueOperations();
            // Cached songs fill the list only while it is empty, so they never replace server
            // songs that came first.
            cache.getSongs(playlist.getId()).observe(getViewLifecycleOwner(), cached -> {
                if (songs.items.isEmpty()) {
                    songs.setItems(cached);
                }
            });
            // This observer only writes the cache. The same answer is also observed below, and
            // that observer shows it.
            loaded.observe(getViewLifecycleOwner(), fromServer -> cache.cacheSongs(playlist.getId(), fromServer));
        } else if (args.containsKey("PODCAST_CHANNEL_OBJECT")) {
            PodcastChannel channel = args.getParcelable("PODCAST_CHANNEL_OBJECT");
            title = channel.getTitle();
            Screens.showMessage(view, channel.getDescription() != null ? channel.getDescription() : channel.getUrl());
            // Episodes get an adapter of their own, which is shown in place of songs and leaves
            // songs empty.
            ItemAdapter<PodcastEpisode, MediaFragment> episodes = new ItemAdapter<>(this, PodcastEpisodeHolder::new);
            shown = episodes;
            // Only the first channel of the answer counts. A missing or empty channel list gives
            // null.
            LibraryRepository.load(App.getSubsonicClient(false).getPodcastClient().getPodcast(channel.getId()), response ->
                    response.getPodcasts() != null && response.getPodcasts().getChannels() != null && !response.getPodcasts().getChannels().isEmpty()
                            ? response.getPodcasts().getChannels().get(0).getEpisodes() : null).observe(getViewLifecycleOwner(), episodes::setItems);
        } else {
            title = getString(R.string.label_songs);
            // If TRACKS_OBJECT is missing too, null is passed on.
            songs.setItems(args.getParcelableArrayList("TRACKS_OBJECT"));
        }
        Screens.showList(view, title, shown);
        if (loaded != null) {
            // Runs after showList, so the observer fills an adapter that is already attached.
            // Album, genre, track and playlist songs arrive here.
            loaded.observe(getViewLifecycleOwner(), songs::setItems);
        }
    }

    /** TRACK_OBJECT with MEDIA_MIX: the song whose mix to play; or PODCAST_EPISODE_OBJECT: the episode. */
    public void onMediaClick(Bundle bundle) {
        // The bundle goes to the player screen as given, without any check here.
        Screens.open(this, R.id.playerFragment, bundle);
    }
}
