package mediaapi;

/** Retrofit interface of Subsonic's media endpoints; nothing calls one yet. */
public interface MediaService {
}
