package unnamed;

import androidx.annotation.NonNull;

import unnamed.CrashReport.FilesPayload.FileData;

import java.util.Arrays;

/**
 * File entry compared by name and content bytes. The array is kept as passed, so changing it
 * afterwards changes equality and hash.
 */
public final class NamedFile extends FileData {
    public final String fileName;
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
    public String getFileName() {
        return this.fileName;
    }

    @Override
    public final boolean equals(Object obj) {
        boolean z = true;
        if (obj == this) {
            return true;
        }
        // Any FileData can be equal to this, not only NamedFile, as long as name and bytes match.
        if (!(obj instanceof FileData)) {
            return false;
        }
        FileData fileData = (FileData) obj;
        if (!this.fileName.equals(fileData.getFileName())) {
            return false;
        }
        byte[] otherContents;
        // Reads the field directly for NamedFile and uses the getter otherwise. Both give the same
        // bytes.
        if (fileData instanceof NamedFile) {
            otherContents = ((NamedFile) fileData).contents;
        } else {
            otherContents = fileData.getContents();
        }
        if (!Arrays.equals(this.contents, otherContents)) {
            z = false;
        }
        return z;
    }

    @Override
    public final int hashCode() {
        // Hashes the bytes by value, which matches equals.
        return ((this.fileName.hashCode() ^ 1000003) * 1000003) ^ Arrays.hashCode(this.contents);
    }

    @Override
    public final String toString() {
        StringBuilder sb = StringUtil.newBuilder("File{filename=");
        sb.append(this.fileName);
        sb.append(", contents=");
        // Every byte is printed, so large contents give very long strings.
        sb.append(Arrays.toString(this.contents));
        sb.append("}");
        return sb.toString();
    }
}
