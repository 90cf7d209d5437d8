// Stand-in for the video compression library's quality levels (no registry serves the library).
package unnamed;

public enum TranscodeQuality {
    MEDIUM
}
