// Compile-only stand-in for OkHttp's Protocol (a library internal under an obfuscated name); no job runs through it.
package X5;

public enum H_2 {
    HTTP_1_0
}
