package unnamed;

/** The configuration a CompositeAdapter can be built with (it then reads rollout assignments). */
public final class AdapterConfig {
}
