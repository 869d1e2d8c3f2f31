// Compile-only stand-in for OkHttp's internal.concurrent.TaskQueue (a library internal); no job runs through it.
package app.model;

public class ItemOwner {
}
