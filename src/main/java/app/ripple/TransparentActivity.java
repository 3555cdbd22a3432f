package app.ripple;

/** The see-through screen a {@link ProbeTask} probes for; it asks nothing of it. */
interface TransparentActivity {
}
