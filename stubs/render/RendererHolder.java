// Compile-only stand-in for a media3 renderer-side capture (a library internal); no job runs through it.
package render;

public class RendererHolder {
}
