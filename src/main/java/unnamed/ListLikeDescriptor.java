/*
 * Describes a list-shaped serial structure whose elements all share one element descriptor. The
 * kind is LIST, element names are decimal indices, and names map back to indices by parsing. Every
 * non-negative index has no annotations, is not optional and uses elementDesc, while a negative
 * index is reported through ErrorReporter.fail. Equality, hash and text depend only on the serial
 * name and elementDesc.
 */
package unnamed;

import java.util.List;

public abstract class ListLikeDescriptor implements SerialDescriptor {
    public final SerialDescriptor elementDesc;

    public ListLikeDescriptor(SerialDescriptor serialDescriptor) {
        this.elementDesc = serialDescriptor;
    }

    @Override // unnamed.SerialDescriptor
    public final SerialKind getKind() {
        return StructureKinds.LIST;
    }

    @Override // unnamed.SerialDescriptor
    public final int getElementsCount() {
        // One element entry stands for every list position, since all positions share elementDesc.
        return 1;
    }

    @Override // unnamed.SerialDescriptor
    public final String getElementName(int index) {
        // Index 2 is named "2", and getElementIndex("2") returns 2.
        return String.valueOf(index);
    }

    @Override // unnamed.SerialDescriptor
    public final int getElementIndex(String name) {
        // The name must parse as an int. A non-numeric name is logged and rejected with an
        // IllegalArgumentException.
        name.getClass();
        Integer parsed = StringMatch.toIntOrNull(name);
        if (parsed != null) {
            return parsed.intValue();
        }
        ErrorLogger.log(name.concat(" is not a valid list index"));
        throw new IllegalArgumentException(name.concat(" is not a valid list index"));
    }

    @Override // unnamed.SerialDescriptor
    public final List getElementAnnotations(int index) {
        if (index >= 0) {
            return EmptyItems.INSTANCE;
        }
        // If fail returns instead of throwing, the caller receives null.
        ErrorReporter.fail(StringUtils.joinIndex(index, "Illegal index ", ", "), getSerialName(), " expects only non-negative indices");
        return null;
    }

    @Override // unnamed.SerialDescriptor
    public final SerialDescriptor getElementDescriptor(int index) {
        if (index >= 0) {
            return this.elementDesc;
        }
        ErrorReporter.fail(StringUtils.joinIndex(index, "Illegal index ", ", "), getSerialName(), " expects only non-negative indices");
        return null;
    }

    @Override // unnamed.SerialDescriptor
    public final boolean isElementOptional(int index) {
        if (index >= 0) {
            return false;
        }
        ErrorReporter.fail(StringUtils.joinIndex(index, "Illegal index ", ", "), getSerialName(), " expects only non-negative indices");
        return false;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof ListLikeDescriptor) {
                ListLikeDescriptor listLikeDescriptor = (ListLikeDescriptor) other;
                // getSerialName is not defined in this class, so two descriptors match only when
                // their serial names are equal and their element descriptors are equal.
                if (Equality.areEqual(this.elementDesc, listLikeDescriptor.elementDesc) && Equality.areEqual(getSerialName(), listLikeDescriptor.getSerialName())) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Matches equals by mixing the same two values: the elementDesc hash times 31, plus the
        // hash of the name.
        return getSerialName().hashCode() + (this.elementDesc.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return getSerialName() + "(" + this.elementDesc + ")";
    }
}
