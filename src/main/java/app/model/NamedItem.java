/*
 * Holds an item's fixed name and visibility with a mutable owner and timestamp, while subclasses
 * report the length.
 */
package app.model;

import kotlin.jvm.internal.Intrinsics;

public abstract class NamedItem{
    public abstract long getLength();

    public ItemOwner owner;
    public final String name;
    public final boolean visible;
    public long timestamp;

    public NamedItem(String name){
        Intrinsics.checkNotNullParameter(name, "name");
        this.name = name;
        // Starts at -1 until a caller assigns one.
        timestamp = -1;
        visible = true;
    }

    @Override
    public final String toString() {
        return name;
    }
}
