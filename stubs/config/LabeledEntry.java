// Compile-only stand-in for play-services-cast-framework's NotificationAction (a library internal); no job runs through it.
package config;

public class LabeledEntry {
    public LabeledEntry(String action, String contentDescription, int iconResId) {
    }
}
