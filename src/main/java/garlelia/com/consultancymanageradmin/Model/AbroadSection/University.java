/*
 * Holds a university's five text fields and makes it Parcelable, so it can be carried in a Parcel.
 * The protected constructor reads the fields back in the same order that writeToParcel writes
 * them. CREATOR builds single instances and arrays from that data.
 */
package garlelia.com.consultancymanageradmin.Model.AbroadSection;

import android.os.Parcel;
import android.os.Parcelable;

public class University implements Parcelable {
    public String name;
    public String location;
    public String logo;
    public String website;
    public String description;

    /**
     * Fields are read by position, from name through description, so this order must match
     * writeToParcel exactly or the values shift.
     */
    protected University(Parcel in) {
        name = in.readString();
        location = in.readString();
        logo = in.readString();
        website = in.readString();
        description = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(location);
        dest.writeString(logo);
        dest.writeString(website);
        dest.writeString(description);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<University> CREATOR = new Creator<University>() {
        @Override
        public University createFromParcel(Parcel in) {
            return new University(in);
        }

        @Override
        public University[] newArray(int size) {
            return new University[size];
        }
    };
}
