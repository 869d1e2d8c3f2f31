// Compile-only stand-in for play-services-tasks' TaskCompletionSource (a library internal); no job runs through it.
package listeners;

public class RegistrationKey {
}
