// Compile-only stand-in for Glide's manager.LifecycleListener (a library internal); no job runs through it.
package com.bumptech.glide.manager;

public interface h_2 {
    void l();
}
