/*
 * Crashlytics file payload holding a file name and its raw bytes, with equality and hashing over
 * both.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.google.firebase.crashlytics.internal.model.CrashlyticsReport.FilesPayload.File;

import java.util.Arrays;

public final class NamedFile extends File {
    public final String fileName;
    /**
     * Stored and returned as the same array, so changing its bytes later changes the results of
     * equals and hashCode.
     */
    public final byte[] contents;

    public NamedFile(String fileName, byte[] contents) {
        this.fileName = fileName;
        this.contents = contents;
    }

    @Override
    @NonNull
    public byte[] getContents() {
        return this.contents;
    }

    @Override
    @NonNull
    public String getFilename() {
        return this.fileName;
    }

    @Override
    public final boolean equals(Object obj) {
        boolean z = true;
        if (obj == this) {
            return true;
        }
        // Any File can be equal to this, not only NamedFile, as long as name and bytes match.
        if (!(obj instanceof File)) {
            return false;
        }
        File fileData = (File) obj;
        // Calls equals on this.fileName, so a null name throws here; hashCode has the same
        // precondition.
        if (!this.fileName.equals(fileData.getFilename())) {
            return false;
        }
        byte[] otherContents;
        // For another NamedFile the array is read directly instead of through getContents; both
        // yield its stored array.
        if (fileData instanceof NamedFile) {
            otherContents = ((NamedFile) fileData).contents;
        } else {
            otherContents = fileData.getContents();
        }
        // Arrays.equals compares length and each byte, and treats two null arrays as equal.
        if (!Arrays.equals(this.contents, otherContents)) {
            z = false;
        }
        return z;
    }

    @Override
    public final int hashCode() {
        return ((this.fileName.hashCode() ^ 1000003) * 1000003) ^ Arrays.hashCode(this.contents);
    }

    @Override
    public final String toString() {
        StringBuilder sb = StringHelper.builder("File{filename=");
        sb.append(this.fileName);
        sb.append(", contents=");
        // Arrays.toString lists every byte, so large files give very long strings.
        sb.append(Arrays.toString(this.contents));
        sb.append("}");
        return sb.toString();
    }
}
