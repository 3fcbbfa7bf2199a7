package unnamed;

import java.util.List;

/**
 * The parts an image loader is built with: interceptors, data mappers, key makers, fetcher
 * factories and decoder factories (in that order; each list is tried first to last).
 */
public final class ComponentSet {
    public final List interceptors;
    public final List mappers;
    public final List keyers;
    public final List fetcherFactories;
    public final List decoderFactories;

    public ComponentSet(List interceptors, List mappers, List keyers, List fetcherFactories, List decoderFactories) {
        this.interceptors = interceptors;
        this.mappers = mappers;
        this.keyers = keyers;
        this.fetcherFactories = fetcherFactories;
        this.decoderFactories = decoderFactories;
    }
}
