package unnamed;

import java.util.Objects;

/**
 * The signed-in user's profile from v1/profile (elements: id, country, date_of_birth, email,
 * first_name, last_name, phone, onside_staff, is_guest); name is the first and last name joined.
 * ProfileModelSerializer reads and writes it.
 */
public final class Profile {
    public final String id;
    public final String country;
    public final String dateOfBirth;
    public final String email;
    public final String firstName;
    public final String lastName;
    public final String phone;
    public final Boolean onsideStaff;
    public final Boolean isGuest;
    public final String name;

    /**
     * seen has bit n set for each element n that the input held; the two flags default to false
     * when absent.
     */
    public Profile(int seen, String id, String country, String dateOfBirth, String email, String firstName,
                   String lastName, String phone, Boolean onsideStaff, Boolean isGuest) {
        if ((seen & 3) != 3) {
            // id and country are required, as for every generated model: MissingFieldException.
            SerializationErrors.throwMissingFields(seen, 3, ProfileModelSerializer.INSTANCE.getDescriptor());
        }
        this.id = id;
        this.country = country;
        this.dateOfBirth = dateOfBirth;
        this.email = email;
        this.firstName = firstName;
        this.lastName = lastName;
        this.phone = phone;
        this.onsideStaff = (seen & 0x80) != 0 ? onsideStaff : Boolean.FALSE;
        this.isGuest = (seen & 0x100) != 0 ? isGuest : Boolean.FALSE;
        String joined = ((firstName == null ? "" : firstName) + " " + (lastName == null ? "" : lastName)).trim();
        this.name = joined.isEmpty() ? null : joined;
    }

    public static ProfileModelSerializer serializer() {
        return ProfileModelSerializer.INSTANCE;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof Profile)) {
            return false;
        }
        Profile p = (Profile) other;
        return Objects.equals(id, p.id) && Objects.equals(country, p.country) && Objects.equals(dateOfBirth, p.dateOfBirth)
                && Objects.equals(email, p.email) && Objects.equals(firstName, p.firstName) && Objects.equals(lastName, p.lastName)
                && Objects.equals(phone, p.phone) && Objects.equals(onsideStaff, p.onsideStaff) && Objects.equals(isGuest, p.isGuest);
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, country, dateOfBirth, email, firstName, lastName, phone, onsideStaff, isGuest);
    }

    @Override
    public String toString() {
        return "Profile(id=" + id + ", country=" + country + ", isGuest=" + isGuest + ")";
    }
}
