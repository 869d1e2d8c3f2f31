// Compile-only stand-in for a media3 text-output update (a library internal); no job runs through it.
package text;

public class CueUpdate {
    public Output output;

    public static class Output {
        public java.util.List cues;
    }
}
