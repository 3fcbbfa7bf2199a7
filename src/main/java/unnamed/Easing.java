package unnamed;

/** An easing curve: maps an animation's linear fraction to its eased fraction. */
public interface Easing {
    float bounceOut(float fraction);
}
