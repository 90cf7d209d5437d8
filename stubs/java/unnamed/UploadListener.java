// Stand-in for the video compression library's listener (no registry serves the library).
package unnamed;

public interface UploadListener {
    void onStart();

    void onProgress(float percent);

    void onSuccess();

    void onFailure(String message);

    void onCancelled();
}
