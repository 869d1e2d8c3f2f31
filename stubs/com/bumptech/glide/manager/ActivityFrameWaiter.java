// Compile-only stand-in for Glide's manager.FrameWaiter (a library internal); no job runs through it.
package com.bumptech.glide.manager;

public interface ActivityFrameWaiter {
    void registerSelf(android.app.Activity activity);
}
