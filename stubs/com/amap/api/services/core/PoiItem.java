// Stand-in for AMap search SDK's PoiItem (not served): a parcelable place with its title, snippet
// (detail address) and point.
package com.amap.api.services.core;

import android.os.Parcel;
import android.os.Parcelable;

public class PoiItem implements Parcelable {
    private final String poiId;
    private final LatLonPoint point;
    private final String title;
    private final String snippet;

    public PoiItem(String poiId, LatLonPoint point, String title, String snippet) {
        this.poiId = poiId;
        this.point = point;
        this.title = title;
        this.snippet = snippet;
    }

    /** Title (place name). */
    public String getTitle() {
        return title;
    }

    /** Snippet (detail address). */
    public String getSnippet() {
        return snippet;
    }

    /** The place's point. */
    public LatLonPoint getLatLonPoint() {
        return point;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(poiId);
        dest.writeParcelable(point, flags);
        dest.writeString(title);
        dest.writeString(snippet);
    }

    public static final Creator<PoiItem> CREATOR = new Creator<PoiItem>() {
        @Override
        public PoiItem createFromParcel(Parcel in) {
            String id = in.readString();
            LatLonPoint p = in.readParcelable(LatLonPoint.class.getClassLoader());
            // Arguments are evaluated left to right, so the first string read here becomes the
            // title and the second the snippet, matching the order in writeToParcel.
            return new PoiItem(id, p, in.readString(), in.readString());
        }

        @Override
        public PoiItem[] newArray(int size) {
            return new PoiItem[size];
        }
    };
}
