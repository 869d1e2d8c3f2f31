// Compile-only stand-in for media3's ExoMediaDrm.ProvisionRequest (a library internal); no job runs through it.
package app.dispatch;

public class x_2 {
}
