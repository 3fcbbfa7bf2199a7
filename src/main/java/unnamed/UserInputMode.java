package unnamed;

/**
 * How a scroll or animation holds off other changes while it runs (Compose's MutatePriority):
 * Default, UserInput (a user gesture) and PreventUserInput (user gestures wait until it ends).
 */
public enum UserInputMode {
    Default,
    UserInput,
    PreventUserInput
}
