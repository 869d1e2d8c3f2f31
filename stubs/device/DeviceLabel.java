// Compile-only stand-in for a play-services-cast internal parcelable holding one string (a library internal); no job runs through it.
package device;

public class DeviceLabel {
    public DeviceLabel(String text) {
    }
}
