package unnamed

/**
 * One change of the stored overrides (kind 0): the changed app overrides (entry.value, package
 * name -> AppInfoOverrides) of profile go over that profile's stored ones.
 */
class OverridesUpdate(
    @JvmField val kind: Int,
    @JvmField val profile: String,
    @JvmField val entry: ProfileEntry,
) : (OverridesSnapshot) -> OverridesSnapshot {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(snapshot: OverridesSnapshot): OverridesSnapshot {
        val changed = entry.value as Map<String, AppInfoOverrides>
        val apps = (snapshot.profiles[profile] ?: emptyMap()) + changed
        return OverridesSnapshot(snapshot.profiles + (profile to apps))
    }
}
