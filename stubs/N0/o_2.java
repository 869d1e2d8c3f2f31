// Compile-only stand-in for media3's ParsingLoadable.Parser (a library internal); no job runs through it.
package N0;

public interface o_2 {
}
