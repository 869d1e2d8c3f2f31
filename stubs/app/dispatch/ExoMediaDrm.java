// Compile-only stand-in for media3's ExoMediaDrm (a library internal); no job runs through it.
package app.dispatch;

public interface ExoMediaDrm {
}
