package com.lorledex.parser.lib.utils;

import com.lorledex.parser.lib.Theme3DProxy;

/** Given to a theme's scripts (as "ObjectFactory") to make objects of the theme it belongs to. */
public class ObjectFactory {
    private final Theme3DProxy proxy;

    public ObjectFactory(Theme3DProxy proxy) {
        this.proxy = proxy;
    }

    public Theme3DProxy getProxy() {
        return proxy;
    }
}
