package browseapi;

/** Retrofit interface of Subsonic's other browsing endpoints; nothing calls one yet. */
public interface BrowseService {
}
