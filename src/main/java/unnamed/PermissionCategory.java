package unnamed;

/**
 * The category an app permission is listed under on the card.
 */
public enum PermissionCategory {
    Network, Camera, Location, Microphone, Notifications, Storage, Contacts, Phone, Messages, Calendar, Bluetooth, Sensors, Biometrics,
    Packages, Security
}
