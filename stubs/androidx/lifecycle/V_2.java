// Compile-only stand-in for lifecycle's ViewModelProvider.Factory (a library internal); no job runs through it.
package androidx.lifecycle;

public interface V_2 {
    S_2 c(Class modelClass);
}
