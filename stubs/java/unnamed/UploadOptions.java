// Stand-in for the video compression library's settings (no registry serves the library). The
// copying stand-in keeps them and has no use for them.
package unnamed;

public final class UploadOptions {
    public final TranscodeQuality quality;
    public final boolean minBitrateCheck;
    public final boolean keepOriginalResolution;
    public final Double videoHeight;
    public final Double videoWidth;
    public final Integer videoBitrate;

    public UploadOptions(TranscodeQuality quality, boolean minBitrateCheck, boolean keepOriginalResolution,
                         Double videoHeight, Double videoWidth, Integer videoBitrate) {
        this.quality = quality;
        this.minBitrateCheck = minBitrateCheck;
        this.keepOriginalResolution = keepOriginalResolution;
        this.videoHeight = videoHeight;
        this.videoWidth = videoWidth;
        this.videoBitrate = videoBitrate;
    }
}
