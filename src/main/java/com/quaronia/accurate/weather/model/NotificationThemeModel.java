package com.quaronia.accurate.weather.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A notification style of the style screen: its id (the notification type it selects), title and
 * preview picture (loaded with Glide). The other constructor arguments (a count, an icon, a badge
 * and a tag in the order they are passed) are not used by this app. Parcelable: it is passed to
 * the apply dialog in its arguments.
 */
public class NotificationThemeModel implements Parcelable {

    public final int id;
    public final String title;
    public final String preview;

    public NotificationThemeModel(int id, String title, int count, String preview, Object icon, int badge, Object tag) {
        this.id = id;
        this.title = title;
        this.preview = preview;
    }

    protected NotificationThemeModel(Parcel in) {
        this.id = in.readInt();
        this.title = in.readString();
        this.preview = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(title);
        dest.writeString(preview);
    }

    public static final Creator<NotificationThemeModel> CREATOR = new Creator<NotificationThemeModel>() {
        @Override
        public NotificationThemeModel createFromParcel(Parcel in) {
            return new NotificationThemeModel(in);
        }

        @Override
        public NotificationThemeModel[] newArray(int size) {
            return new NotificationThemeModel[size];
        }
    };
}
