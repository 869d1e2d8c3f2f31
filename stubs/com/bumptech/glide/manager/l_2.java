// Compile-only stand-in for Glide's manager.Lifecycle (a library internal); no job runs through it.
package com.bumptech.glide.manager;

public interface l_2 {
    void l(h_2 listener);

    void p(h_2 listener);
}
