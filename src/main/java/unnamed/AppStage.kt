package unnamed

/** Which screen the app start shows: the splash screen first, then the startup screen. */
enum class AppStage { Splash, Startup }
