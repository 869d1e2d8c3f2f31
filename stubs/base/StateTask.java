// Compile-only stand-in for a media3 BackgroundThreadStateHandler posted lambda (a library internal); no job runs through it.
package base;

import state.StateHolder;

public class StateTask implements Runnable {
    public StateTask(StateHolder holder, Object state, int kind) {
    }

    public void run() {
    }
}
