package libraryapi;

/** Retrofit interface of Subsonic's library endpoints; nothing calls one yet. */
public interface LibraryService {
}
