// Compile-only stand-in for media3's Consumer (a library internal under an obfuscated name); no job runs through it.
package r0;

public interface i_2 {
}
