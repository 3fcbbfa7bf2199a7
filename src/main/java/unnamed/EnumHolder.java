package unnamed;

/** An enum class's constants, in declaration order, for building its serial descriptor (MultiTask kind 3). */
public final class EnumHolder {
    public final Enum[] values;

    public EnumHolder(Enum[] values) {
        this.values = values;
    }
}
