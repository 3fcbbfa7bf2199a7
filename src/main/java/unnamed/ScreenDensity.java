package unnamed;

/**
 * The density that shapes turn their dp sizes into pixels with (a Density under the name shape
 * code uses).
 */
public interface ScreenDensity extends Density {
}
