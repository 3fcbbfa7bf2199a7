package unnamed;

/** Makes a new set of extractors for the player to try on a stream (media3's ExtractorsFactory). */
public interface ExtractorProvider {
    Extractor[] createExtractors();
}
