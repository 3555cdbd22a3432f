package app.loading;

/** A point in 3D space, as the loading effect places its particles. */
class Point3F {
    float x;
    float y;
    float z;
}
