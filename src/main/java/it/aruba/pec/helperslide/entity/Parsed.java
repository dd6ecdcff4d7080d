/*
 * Carries a parsed text and two string lists between Android components as a Parcelable.
 * writeToParcel writes map, splitted and parsedText in that order, and the Parcel constructor,
 * which CREATOR calls, reads them back in the same order. Both orders have to change together, or
 * fields come back swapped or unreadable.
 */
package it.aruba.pec.helperslide.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class Parsed  implements Parcelable{
    ArrayList<String> map = new ArrayList<String>();

    ArrayList<String> splitted = new ArrayList<String>();

    String parsedText;

    public Parsed() {
    }

    public String getParsedText() {
        return parsedText;
    }

    public void setParsedText(String parsedText) {
        this.parsedText = parsedText;
    }

    public ArrayList<String> getMap() {
        return map;
    }

    public void setMap(ArrayList<String> map) {
        this.map = map;
    }

    public ArrayList<String> getSplitted() {
        return splitted;
    }

    public void setSplitted(ArrayList<String> splitted) {
        this.splitted = splitted;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        dest.writeStringList(map);
        dest.writeStringList(splitted);
        dest.writeString(parsedText);
    }

    /**
     * A null list written by writeStringList comes back as null from createStringArrayList, so a
     * restored object can hold null lists even though the fields start as empty lists.
     */
    protected Parsed(Parcel in) {
        this.map = in.createStringArrayList();
        this.splitted = in.createStringArrayList();
        this.parsedText = in.readString();
    }

    public static final Parcelable.Creator<Parsed> CREATOR = new Parcelable.Creator<Parsed>() {

        public Parsed createFromParcel(Parcel source)
        {
            return new Parsed(source);
        }

        public Parsed[] newArray(int size)
        {
            return new Parsed[size];
        }
    };

}
