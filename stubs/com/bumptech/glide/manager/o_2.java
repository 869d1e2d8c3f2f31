// Compile-only stand-in for play-services-tasks' listener queue (a library internal); no job runs through it.
package com.bumptech.glide.manager;

public class o_2 {
    public void i(Object listener) {
    }
}
