/*
 * ID3 comment frame with the fixed id COMM, holding a language, a description and a text string,
 * and parcelable through CREATOR. Two frames are equal when all three strings match, where two
 * nulls count as a match. The hash code mixes the same three fields, so equal frames always hash
 * alike.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class CommentFrame extends Id3Frame {
    public static final Parcelable.Creator<CommentFrame> CREATOR = new CommentFrameCreator();
    public final String description;
    public final String language;
    public final String text;

    /**
     * Reads the strings in the order writeToParcel writes them: language, description, text.
     * Changing one order without the other would swap the values.
     */
    public CommentFrame(Parcel parcel) {
        super("COMM");
        this.language = parcel.readString();
        this.description = parcel.readString();
        this.text = parcel.readString();
    }

    public CommentFrame(String language, String description, String text) {
        super("COMM");
        this.language = language;
        this.description = description;
        this.text = text;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || CommentFrame.class != obj.getClass()) {
            return false;
        }
        CommentFrame commentFrame = (CommentFrame) obj;
        return ObjectUtils.areEqual(this.description, commentFrame.description)
                && ObjectUtils.areEqual(this.language, commentFrame.language)
                && ObjectUtils.areEqual(this.text, commentFrame.text);
    }

    @Override
    public final int hashCode() {
        // Works out to ((527 + language) * 31 + description) * 31 + text, with a null field
        // counting as 0. If all three are null, the result is 527 * 961 = 506447.
        int hashCode = 31 * ((this.language != null ? this.language.hashCode() : 0) + 527);
        hashCode = (hashCode + (this.description != null ? this.description.hashCode() : 0)) * 31;
        return hashCode + (this.text != null ? this.text.hashCode() : 0);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.language);
        parcel.writeString(this.description);
        parcel.writeString(this.text);
    }
}
