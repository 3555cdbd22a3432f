package com.king.launcher.customitem.object3d.weather3d;

/** A clock/weather 3D widget that can turn over to its reverse side; says whether that side is on. */
public interface ReverseWidget {
    boolean isEnabled();
}
