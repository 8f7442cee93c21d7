package app.appdata;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import app.media2.UriUtils;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import strings.StringDecoder;

public final class MediaItem implements Parcelable {
    public static final Companion Companion;
    public static final Parcelable.Creator<MediaItem> CREATOR;
    public int flags;
    public String name;
    public long endTime;
    public String mimeType;
    public String path;
    /** The copy of the photo a page made to work on (a crop page's cache of a sample), and a second one. */
    public String primaryPath;
    public String secondaryPath;
    public int index;
    public long startTime;
    public String subtitle;
    public String description;
    public int type;
    public String label;
    public Uri uri;
    public int kind;
    public int widthPx;
    public int heightPx;

    static {
        StringDecoder.decode("", "");
        Companion = new Companion();
        CREATOR = new Parcelable.Creator<MediaItem>() {

            @Override
            public final MediaItem createFromParcel(Parcel source) {
                Intrinsics.checkNotNullParameter(source, "source");
                StringDecoder.decode("", "");
                MediaItem mediaItem = new MediaItem(0);
                mediaItem.path = "";
                mediaItem.index = -1;
                mediaItem.startTime = -1L;
                mediaItem.subtitle = "";
                mediaItem.description = "";
                mediaItem.type = -1;
                mediaItem.label = "";
                mediaItem.uri = (Uri) source.readParcelable(MediaItem.class.getClassLoader());
                String path = source.readString();
                mediaItem.path = path != null ? path : "";
                mediaItem.name = source.readString();
                mediaItem.label = source.readString();
                mediaItem.index = source.readInt();
                mediaItem.kind = source.readInt();
                mediaItem.widthPx = source.readInt();
                mediaItem.heightPx = source.readInt();
                mediaItem.startTime = source.readLong();
                mediaItem.endTime = source.readLong();
                mediaItem.mimeType = source.readString();
                int flags = source.readInt();
                if (flags < 0) {
                    mediaItem.flags = 0;
                } else {
                    mediaItem.flags = flags;
                }
                mediaItem.type = source.readInt();
                return mediaItem;
            }

            @Override
            public final MediaItem[] newArray(int size) {
                return new MediaItem[size];
            }
        };
    }

    public MediaItem(int ignored) {
    }

    public MediaItem(Uri uri, String str, int kind) {
        Intrinsics.checkNotNullParameter(str, StringDecoder.decode("", ""));
        this.index = -1;
        this.startTime = -1L;
        this.subtitle = "";
        this.description = "";
        this.type = -1;
        this.label = "";
        this.uri = uri;
        this.path = str;
        this.kind = kind;
    }

    public MediaItem(Uri uri, String str, int kind, int widthPx, int heightPx) {
        StringDecoder.decode("", "");
        this.index = -1;
        this.startTime = -1L;
        this.subtitle = "";
        this.description = "";
        this.type = -1;
        this.label = "";
        this.uri = uri;
        this.path = str;
        this.kind = kind;
        this.widthPx = widthPx;
        this.heightPx = heightPx;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof MediaItem)) {
            return false;
        }
        MediaItem mediaItem = (MediaItem) obj;
        return mediaItem.kind == this.kind && Intrinsics.areEqual(mediaItem.path, this.path);
    }

    public final String getDisplayPath() {
        String str = this.path;
        if (StringsKt.isBlank(str)) {
            Uri uriResolveUri = resolveUri();
            str = String.valueOf(uriResolveUri);
        }
        return str;
    }

    @Override
    public final int hashCode() {
        return this.path.hashCode() + (this.kind * 31);
    }

    public final boolean isAnimated() {
        int kind = this.kind;
        return kind == 3 || kind == 4;
    }

    public final boolean isImage() {
        return this.kind == 1;
    }

    public final boolean isRemoteUrl() {
        if (StringsKt.endsWith(this.path, StringDecoder.decode("", ""), true) || StringsKt.endsWith(this.path, StringDecoder.decode("", ""), true)) {
            return true;
        }
        Uri uriResolveUri = resolveUri();
        if (uriResolveUri == null) {
            return false;
        }
        String uriString = uriResolveUri.toString();
        return uriString != null && StringsKt.endsWith(uriString, StringDecoder.decode("", ""), true);
    }

    public final Uri resolveUri() {
        return !StringsKt.isBlank(this.path) ? UriUtils.toUri(this.path) : this.uri;
    }

    public final void setPath(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.path = str;
    }

    @Override
    public final String toString() {
        String str;
        if (resolveUri() != null) {
            str = String.valueOf(resolveUri());
            return str;
        }
        str = "";
        return str;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "dest");
        parcel.writeParcelable(resolveUri(), flags);
        parcel.writeString(this.path);
        parcel.writeString(this.name);
        String str = this.label;
        if (TextUtils.isEmpty(str) || TextUtils.equals(str, StringDecoder.decode("", ""))) {
            str = "";
        }
        parcel.writeString(str);
        parcel.writeInt(this.index);
        parcel.writeInt(this.kind);
        parcel.writeInt(this.widthPx);
        parcel.writeInt(this.heightPx);
        parcel.writeLong(this.startTime);
        parcel.writeLong(this.endTime);
        parcel.writeString(this.mimeType);
        parcel.writeInt(this.flags);
        parcel.writeInt(this.type);
    }

    public MediaItem() {
        this.path = "";
        this.index = -1;
        this.startTime = -1L;
        this.subtitle = "";
        this.description = "";
        this.type = -1;
        this.label = "";
    }

    public static final class Companion {}
}
