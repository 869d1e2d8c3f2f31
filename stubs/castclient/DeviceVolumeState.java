// Compile-only stand-in for play-services-cast's ApplicationMetadata as the cast client stores it (a library internal); no job runs through it.
package castclient;

public class DeviceVolumeState {
}
