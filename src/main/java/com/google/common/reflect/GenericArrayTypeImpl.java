/*
 * GenericArrayType value whose behavior depends on a kind fixed at construction. Kind 1
 * canonicalizes the component with Gson's helpers; every other kind uses JavaVersion.instance.
 * Equality and printing use Gson's helpers for every kind except 0, which compares component types
 * directly and prints the class name. The getter and hash ignore kind.
 */
package com.google.common.reflect;

import java.io.Serializable;
import java.lang.reflect.GenericArrayType;
import java.lang.reflect.Type;
import java.util.Objects;

public final class GenericArrayTypeImpl implements GenericArrayType, Serializable {
    public final Type componentType;
    public final int kind;

    /**
     * Only kind 1 rejects a null type up front; other kinds hand the type to JavaVersion.instance
     * unchecked.
     */
    public GenericArrayTypeImpl(int kind, Type type) {
        this.kind = kind;
        switch (kind) {
            case 1:
                Objects.requireNonNull(type);
                this.componentType = com.google.gson.internal.$Gson$Types.canonicalize(type);
                break;
            default:
                this.componentType = JavaVersion.instance.canonicalize(type);
                break;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        boolean result;
        // Kind 0 is equal to any GenericArrayType implementation with an equal component type,
        // which stays consistent with hashCode because both use only componentType.
        switch (this.kind) {
            case 0:
                if (obj instanceof GenericArrayType) {
                    Type genericComponentType = ((GenericArrayType) obj).getGenericComponentType();
                    result = com.google.common.base.Objects.equal(this.componentType, genericComponentType);
                    break;
                } else {
                    result = false;
                    break;
                }
            default:
                result = obj instanceof GenericArrayType && com.google.gson.internal.$Gson$Types.equals(this, (GenericArrayType) obj);
                break;
        }
        return result;
    }

    @Override
    public final Type getGenericComponentType() {
        switch (this.kind) {
            case 0:
                return this.componentType;
            default:
                return this.componentType;
        }
    }

    @Override
    public final int hashCode() {
        switch (this.kind) {
            case 0:
                return this.componentType.hashCode();
            default:
                return this.componentType.hashCode();
        }
    }

    @Override
    public final String toString() {
        Type type = this.componentType;
        switch (this.kind) {
            case 0:
                // For kind 0, a String component prints as java.lang.String[] and a non-class
                // component uses its own toString.
                return (type instanceof Class ? ((Class) type).getName() : type.toString()) + "[]";
            default:
                return com.google.gson.internal.$Gson$Types.typeToString(type) + "[]";
        }
    }
}
