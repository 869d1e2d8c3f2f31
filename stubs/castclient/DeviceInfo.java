// Compile-only stand-in for play-services-cast's internal device-info record of DeviceStatus (a library internal); no job runs through it.
package castclient;

public class DeviceInfo {
}
