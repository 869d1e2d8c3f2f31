// Compile-only stand-in for Guava's FutureCallback (a library internal under an obfuscated name); no job runs through it.
package app.tasks;

public interface D_2 {
    void c(Object result);

    void o(Throwable t);
}
