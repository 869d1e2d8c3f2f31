// Compile-only stand-in for an unidentified Glide manager interface (a library internal); no job runs through it.
package com.bumptech.glide.manager;

public interface f_2 {
}
