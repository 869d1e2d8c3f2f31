// Compile-only stand-in for Cast's session-transfer completion listener (a library internal); no job runs through it.
package com.google.android.gms.internal.cast;

import com.google.android.gms.tasks.OnFailureListener;

public class s_2 implements OnFailureListener {
    public s_2(u_2 controller) {
    }

    public void onFailure(Exception exception) {
    }
}
