// Compile-only stand-in for an unidentified library internal holding an active flag; no job runs through it.
package app.state;

public class StateHolder {
    public boolean active;
}
