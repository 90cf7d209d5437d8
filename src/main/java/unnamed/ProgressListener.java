/*
 * Callback reporting bytes read so far against the total byte count.
 */
package unnamed;

public interface ProgressListener {
    void onProgress(long bytesRead, long totalBytes);
}
