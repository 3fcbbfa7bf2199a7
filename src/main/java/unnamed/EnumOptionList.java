package unnamed;

import java.util.ArrayList;
import java.util.List;

/** The serial descriptor of an enum (kotlinx's EnumDescriptor): its serial name and its constants' names. */
public final class EnumOptionList {
    public final String serialName;
    public final List<String> names;
    public final List<Boolean> optional;

    public EnumOptionList(String serialName, int elementsCount) {
        this.serialName = serialName;
        this.names = new ArrayList<>(elementsCount);
        this.optional = new ArrayList<>(elementsCount);
    }

    public void add(String name, boolean isOptional) {
        names.add(name);
        optional.add(isOptional);
    }
}
