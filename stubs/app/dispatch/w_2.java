// Compile-only stand-in for media3's ExoMediaDrm.KeyRequest (a library internal); no job runs through it.
package app.dispatch;

public class w_2 {
}
