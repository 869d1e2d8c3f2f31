// Compile-only stand-in for transport-runtime's TransportContext (a library internal); no job runs through it.
package runtime;

public class DeliveryContext {
}
