package unnamed;

/**
 * The icon group of an app permission, worked out from the permission's name.
 */
public enum PermissionGroup {
    Internet, NetworkState, Camera, Location, Microphone, Notifications, Contacts, Messages, Phone, Calendar, Bluetooth, Sensors,
    Biometrics, Storage, Packages, Network, Security
}
