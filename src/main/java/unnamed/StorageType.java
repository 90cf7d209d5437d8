package unnamed;

/**
 * Where FilePathResolver.shareFile puts the image it shares: PUBLIC is the device's shared
 * pictures collection.
 */
public enum StorageType {
    PUBLIC
}
