// Compile-only stand-in for the View that androidx.core's InputConnectionCompat delivers content to (a library internal); no job runs through it.
package widget;

public class TextInput {
}
