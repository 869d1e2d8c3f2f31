// Compile-only stand-in for androidx.core's ContentInfoCompat (a library internal); no job runs through it.
package view;

public class ContentPayload {
}
