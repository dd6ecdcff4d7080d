/*
 * Models a shape record as a tree of Parcelable value objects and serializes the tree into a
 * Parcel. ShapeData holds a version, strings, flags, a Point array, an optional byte array, a
 * boolean and references to the nested types. Its writeToParcel writes its own fields and passes
 * each nested object or array to ParcelWriter along with the caller's parcelFlags, so Container's
 * Address and arrays and Group's two Records all land inside one stream. Every writeToParcel here
 * frames its body the same way: a header int, a zero length placeholder, the fields, then a
 * backpatch of the placeholder with the body's byte count. bounds() derives a rectangle from the
 * points.
 */
package app;

import android.graphics.Point;
import android.graphics.Rect;
import android.os.Parcel;
import android.os.Parcelable;

import o.AutoValue_CrashlyticsReport_Session_Event_Application_Execution_Thread_FrameBuilder;
import o.AutoValue_CrashlyticsReport_Session_Event_Application_ProcessDetails;
import o.AutoValue_CrashlyticsReport_Session_Event_Application_ProcessDetails1;
import o.AutoValue_CrashlyticsReport_Session_Event_Application_ProcessDetailsBuilder;
import o.AutoValue_CrashlyticsReport_Session_Event_Device;

public final class ShapeData extends BaseParcelable {
    /**
     * Required by the Parcelable contract; each nested type below exposes its own CREATOR instance
     * in the same way.
     */
    public static final Parcelable.Creator<ShapeData> CREATOR = new AutoValue_CrashlyticsReport_Session_Event_Application_Execution_Thread_FrameBuilder();
    private Coordinates coordinates;
    /**
     * label and name are public, so they can be changed after construction; writeToParcel writes
     * whatever values they hold at that moment.
     */
    public String label;
    public String name;
    private Pair pair;
    private int flags;
    private Tagged tagged;
    private Info info;
    /**
     * Written as the first inline value of the body, ahead of name.
     */
    private int versionCode;
    /**
     * Leaves every reference null, the ints 0 and enabled false; bounds() on such an instance
     * throws NullPointerException because points is null.
     */
    public ShapeData() {
    }

    private Container container;
    private Text text;

    /**
     * Stores each argument as given, with no validation and no copy of the points or data arrays,
     * so later changes to those arrays show up in the next writeToParcel. A null data argument
     * makes writeToParcel omit the byte field entirely.
     */
    public ShapeData(int versionCode, String name, String label, int flags, Point[] points, Item item, Pair pair, Text text, Tagged tagged, Names names, Coordinates coordinates, Group group, Container container, Info info, byte[] data, boolean enabled) {
        this.versionCode = versionCode;
        this.name = name;
        this.data = data;
        this.label = label;
        this.flags = flags;
        this.points = points;
        this.enabled = enabled;
        this.item = item;
        this.pair = pair;
        this.text = text;
        this.tagged = tagged;
        this.names = names;
        this.coordinates = coordinates;
        this.group = group;
        this.container = container;
        this.info = info;
    }

    private byte[] data;
    private Item item;
    private Point[] points;
    private Names names;

    /**
     * Fields go out in a fixed order that a reader must mirror: version, name, label, flags,
     * points, the nine nested objects, the optional bytes, then enabled. parcelFlags is forwarded
     * unchanged to every nested write.
     */
    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int parcelFlags) {
        // object header; its length placeholder is filled in at the end
        parcel.writeInt(-45243);
        parcel.writeInt(0);
        // start is the position just after the placeholder, so start - 4 is where the placeholder
        // sits and end - start counts only the body, not the two header ints.
        int start = parcel.dataPosition();
        int version = this.versionCode;
        // version, and flags below, bypass ParcelWriter and are written inline as a header int
        // followed by the raw value; each field has its own header constant, which must stay in
        // step with the reading side.
        parcel.writeInt(262146);
        parcel.writeInt(version);
        // The integer argument to each ParcelWriter call, not the Java field name, identifies the
        // value in the stream, so renumbering a call changes the layout.
        ParcelWriter.writeString(parcel, 3, this.name, false);
        ParcelWriter.writeString(parcel, 4, this.label, false);
        int flagsValue = this.flags;
        parcel.writeInt(262149);
        parcel.writeInt(flagsValue);
        // The whole Point array is handed to ParcelWriter in a single call with the caller's
        // parcelFlags.
        ParcelWriter.writeTypedArray(parcel, 6, this.points, parcelFlags, false);
        // Each nested object writes its own framed body inside this one, so the outer length
        // computed at the end includes all of these bodies.
        ParcelWriter.writeParcelable(parcel, 7, this.item, parcelFlags, false);
        ParcelWriter.writeParcelable(parcel, 8, this.pair, parcelFlags, false);
        ParcelWriter.writeParcelable(parcel, 9, this.text, parcelFlags, false);
        ParcelWriter.writeParcelable(parcel, 10, this.tagged, parcelFlags, false);
        ParcelWriter.writeParcelable(parcel, 11, this.names, parcelFlags, false);
        ParcelWriter.writeParcelable(parcel, 12, this.coordinates, parcelFlags, false);
        ParcelWriter.writeParcelable(parcel, 13, this.group, parcelFlags, false);
        ParcelWriter.writeParcelable(parcel, 14, this.container, parcelFlags, false);
        ParcelWriter.writeParcelable(parcel, 15, this.info, parcelFlags, false);
        // data is optional: when it is null nothing is written for it at all, neither header nor
        // placeholder, so the stream simply has no such field.
        byte[] bytes = this.data;
        if (bytes != null) {
            // field 16 with a length placeholder that is filled in after the bytes
            parcel.writeInt(-65520);
            parcel.writeInt(0);
            // bytesStart - 4 is the placeholder just written; once writeByteArray has finished,
            // the gap is measured and stored there, and the position is restored to bytesEnd so
            // enabled does not overwrite the array.
            int bytesStart = parcel.dataPosition();
            parcel.writeByteArray(bytes);
            int bytesEnd = parcel.dataPosition();
            // Example: if bytesStart is 120 and writeByteArray leaves the position at 132, the int
            // 12 is written at position 116 and writing resumes at 132.
            parcel.setDataPosition(bytesStart - 4);
            parcel.writeInt(bytesEnd - bytesStart);
            parcel.setDataPosition(bytesEnd);
        }
        boolean isEnabled = this.enabled;
        // enabled is encoded as the int 1 or 0 after its inline header.
        parcel.writeInt(262161);
        parcel.writeInt(isEnabled ? 1 : 0);
        int end = parcel.dataPosition();
        // Backpatch the outer placeholder. Example: if the header ints end at position 8 and the
        // body ends at 208, the int 200 is written at position 4 and the position moves back to
        // 208, so the caller's next writes append after this object instead of overwriting it.
        parcel.setDataPosition(start - 4);
        parcel.writeInt(end - start);
        parcel.setDataPosition(end);
    }

    private boolean enabled;
    /**
     * Scans every point once, starting from extreme sentinels and tracking the minimum and maximum
     * x and y. It builds the Rect with left and top from the minimums and right and bottom from
     * the maximums. Example: points (3,7), (1,2) and (5,4) give Rect(1, 2, 5, 7). A single point
     * gives zero width and height. An empty array leaves the sentinels untouched, giving left
     * Integer.MAX_VALUE and right Integer.MIN_VALUE. A null element throws NullPointerException.
     */
    public final Rect bounds() {
        int minX = Integer.MAX_VALUE;
        int maxX = Integer.MIN_VALUE;
        int minY = Integer.MAX_VALUE;
        int maxY = Integer.MIN_VALUE;
        for (int index = 0; index < this.points.length; index++) {
            Point point = this.points[index];
            minX = Math.min(minX, point.x);
            maxX = Math.max(maxX, point.x);
            minY = Math.min(minY, point.y);
            maxY = Math.max(maxY, point.y);
        }
        return new Rect(minX, minY, maxX, maxY);
    }

    private Group group;
    /**
     * Six ints and a boolean are written inline, each with its own header int, then text goes
     * through ParcelWriter as field 9; Group carries two of these.
     */
    public static final class Record extends BaseParcelable {
        public static final Parcelable.Creator<Record> CREATOR = new RecordCreator();
        private int second;
        private int third;
        private int sixth;
        private int first;
        private int fifth;
        private int fourth;
        private String text;
        private boolean enabled;
        public Record() {
        }

        /**
         * The parameter order first through sixth is also the order in which the values are
         * written, whatever order the fields are declared in.
         */
        public Record(int first, int second, int third, int fourth, int fifth, int sixth, boolean enabled, String text) {
            this.first = first;
            this.second = second;
            this.third = third;
            this.fourth = fourth;
            this.fifth = fifth;
            this.sixth = sixth;
            this.enabled = enabled;
            this.text = text;
        }


        /**
         * Uses the same framing as ShapeData.writeToParcel; the header int differs for each of the
         * seven inline values, and enabled becomes 1 or 0.
         */
        @Override
        public final void writeToParcel(Parcel parcel, int parcelFlags) {
            parcel.writeInt(-45243);
            parcel.writeInt(0);
            int start = parcel.dataPosition();
            int firstValue = this.first;
            parcel.writeInt(262146);
            parcel.writeInt(firstValue);
            int secondValue = this.second;
            parcel.writeInt(262147);
            parcel.writeInt(secondValue);
            int thirdValue = this.third;
            parcel.writeInt(262148);
            parcel.writeInt(thirdValue);
            int fourthValue = this.fourth;
            parcel.writeInt(262149);
            parcel.writeInt(fourthValue);
            int fifthValue = this.fifth;
            parcel.writeInt(262150);
            parcel.writeInt(fifthValue);
            int sixthValue = this.sixth;
            parcel.writeInt(262151);
            parcel.writeInt(sixthValue);
            boolean isEnabled = this.enabled;
            parcel.writeInt(262152);
            parcel.writeInt(isEnabled ? 1 : 0);
            ParcelWriter.writeString(parcel, 9, this.text, false);
            // The seven inline header/value pairs take 8 bytes each, 56 bytes, so the backpatched
            // length is 56 plus whatever the text write adds.
            int end = parcel.dataPosition();
            parcel.setDataPosition(start - 4);
            parcel.writeInt(end - start);
            parcel.setDataPosition(end);
        }
    }

    /**
     * Holds a version int written inline and a String array as field 3; Container holds an array
     * of these.
     */
    public static final class StringList extends BaseParcelable {
        public static final Parcelable.Creator<StringList> CREATOR = new StringListCreator();
        private String[] values;
        private int version;
        public StringList() {
        }

        public StringList(int version, String[] values) {
            this.version = version;
            this.values = values;
        }


        /**
         * values is passed to writeStringArray as is, with no null check here and no parcelFlags.
         */
        @Override
        public final void writeToParcel(Parcel parcel, int parcelFlags) {
            parcel.writeInt(-45243);
            parcel.writeInt(0);
            int start = parcel.dataPosition();
            int versionValue = this.version;
            parcel.writeInt(262146);
            parcel.writeInt(versionValue);
            ParcelWriter.writeStringArray(parcel, 3, this.values);
            int end = parcel.dataPosition();
            parcel.setDataPosition(start - 4);
            parcel.writeInt(end - start);
            parcel.setDataPosition(end);
        }
    }

    /**
     * Holds five strings as fields 2 to 6 and two Records as nested parcelables 7 and 8; each
     * Record's framed body sits inside this one.
     */
    public static final class Group extends BaseParcelable {
        public static final Parcelable.Creator<Group> CREATOR = new GroupCreator();

        private String second;
        private String fourth;
        private String fifth;
        private String first;
        private String third;
        private Record record1;
        private Record record2;
        public Group() {
        }

        public Group(String first, String second, String third, String fourth, String fifth, Record record1, Record record2) {
            this.first = first;
            this.second = second;
            this.third = third;
            this.fourth = fourth;
            this.fifth = fifth;
            this.record1 = record1;
            this.record2 = record2;
        }


        @Override
        public final void writeToParcel(Parcel parcel, int parcelFlags) {
            parcel.writeInt(-45243);
            parcel.writeInt(0);
            int start = parcel.dataPosition();
            ParcelWriter.writeString(parcel, 2, this.first, false);
            ParcelWriter.writeString(parcel, 3, this.second, false);
            ParcelWriter.writeString(parcel, 4, this.third, false);
            ParcelWriter.writeString(parcel, 5, this.fourth, false);
            ParcelWriter.writeString(parcel, 6, this.fifth, false);
            // record1 and record2 are passed as they are, so either may be null here, and
            // parcelFlags is forwarded to both.
            ParcelWriter.writeParcelable(parcel, 7, this.record1, parcelFlags, false);
            ParcelWriter.writeParcelable(parcel, 8, this.record2, parcelFlags, false);
            int end = parcel.dataPosition();
            parcel.setDataPosition(start - 4);
            parcel.writeInt(end - start);
            parcel.setDataPosition(end);
        }
    }

    /**
     * Holds two doubles written inline; the header int before each double differs from the headers
     * that precede int values elsewhere in this file.
     */
    public static final class Coordinates extends BaseParcelable {
        public static final Parcelable.Creator<Coordinates> CREATOR = new CoordinatesCreator();
        private double longitude;
        private double latitude;

        /**
         * Arguments are latitude then longitude, the same order in which they are written.
         */
        public Coordinates(double latitude, double longitude) {
            this.latitude = latitude;
            this.longitude = longitude;
        }

        public Coordinates() {
        }


        @Override
        public final void writeToParcel(Parcel parcel, int parcelFlags) {
            parcel.writeInt(-45243);
            parcel.writeInt(0);
            int start = parcel.dataPosition();
            double latitudeValue = this.latitude;
            parcel.writeInt(524290);
            parcel.writeDouble(latitudeValue);
            double longitudeValue = this.longitude;
            parcel.writeInt(524291);
            parcel.writeDouble(longitudeValue);
            // The body is two header ints plus two doubles, 4 + 8 + 4 + 8 = 24 bytes, so 24 is
            // written into the placeholder.
            int end = parcel.dataPosition();
            parcel.setDataPosition(start - 4);
            parcel.writeInt(end - start);
            parcel.setDataPosition(end);
        }
    }

    /**
     * Holds two strings written as fields 2 and 3.
     */
    public static final class Names extends BaseParcelable {
        public static final Parcelable.Creator<Names> CREATOR = new NamesCreator();
        private String first;
        private String last;
        public Names() {
        }

        public Names(String first, String last) {
            this.first = first;
            this.last = last;
        }


        @Override
        public final void writeToParcel(Parcel parcel, int parcelFlags) {
            parcel.writeInt(-45243);
            parcel.writeInt(0);
            int start = parcel.dataPosition();
            ParcelWriter.writeString(parcel, 2, this.first, false);
            ParcelWriter.writeString(parcel, 3, this.last, false);
            int end = parcel.dataPosition();
            parcel.setDataPosition(start - 4);
            parcel.writeInt(end - start);
            parcel.setDataPosition(end);
        }
    }

    /**
     * Holds an id int written inline followed by a string as field 3; it serves both as
     * ShapeData's pair and as the element type of Container's pairs array.
     */
    public static final class Pair extends BaseParcelable {
        public static final Parcelable.Creator<Pair> CREATOR = new AutoValue_CrashlyticsReport_Session_Event_Application_ProcessDetailsBuilder();

        private String value;
        private int id;
        public Pair() {
        }

        public Pair(int id, String value) {
            this.id = id;
            this.value = value;
        }


        @Override
        public final void writeToParcel(Parcel parcel, int parcelFlags) {
            parcel.writeInt(-45243);
            parcel.writeInt(0);
            int start = parcel.dataPosition();
            int idValue = this.id;
            parcel.writeInt(262146);
            parcel.writeInt(idValue);
            ParcelWriter.writeString(parcel, 3, this.value, false);
            int end = parcel.dataPosition();
            parcel.setDataPosition(start - 4);
            parcel.writeInt(end - start);
            parcel.setDataPosition(end);
        }
    }

    /**
     * Holds two strings as fields 2 and 3; the wire layout matches Names, but the two are separate
     * types with separate CREATORs.
     */
    public static final class Text extends BaseParcelable {
        public static final Parcelable.Creator<Text> CREATOR = new AutoValue_CrashlyticsReport_Session_Event_Application_ProcessDetails1();

        private String first;
        private String second;
        public Text() {
        }

        public Text(String first, String second) {
            this.first = first;
            this.second = second;
        }


        @Override
        public final void writeToParcel(Parcel parcel, int parcelFlags) {
            parcel.writeInt(-45243);
            parcel.writeInt(0);
            int start = parcel.dataPosition();
            ParcelWriter.writeString(parcel, 2, this.first, false);
            ParcelWriter.writeString(parcel, 3, this.second, false);
            int end = parcel.dataPosition();
            parcel.setDataPosition(start - 4);
            parcel.writeInt(end - start);
            parcel.setDataPosition(end);
        }
    }

    /**
     * Holds two strings as fields 2 and 3 followed by a count int written inline as the last
     * value.
     */
    public static final class Tagged extends BaseParcelable {
        public static final Parcelable.Creator<Tagged> CREATOR = new AutoValue_CrashlyticsReport_Session_Event_Device();

        private String first;
        private String second;
        private int count;
        public Tagged() {
        }

        public Tagged(String first, String second, int count) {
            this.first = first;
            this.second = second;
            this.count = count;
        }


        @Override
        public final void writeToParcel(Parcel parcel, int parcelFlags) {
            parcel.writeInt(-45243);
            parcel.writeInt(0);
            int start = parcel.dataPosition();
            ParcelWriter.writeString(parcel, 2, this.first, false);
            ParcelWriter.writeString(parcel, 3, this.second, false);
            int countValue = this.count;
            parcel.writeInt(262148);
            parcel.writeInt(countValue);
            int end = parcel.dataPosition();
            parcel.setDataPosition(start - 4);
            parcel.writeInt(end - start);
            parcel.setDataPosition(end);
        }
    }

    /**
     * Aggregates an Address, header and footer strings, and arrays of Pair, Item, StringList and
     * String, written as fields 2 to 8; the nested types' framed bodies all sit inside this body's
     * length.
     */
    public static final class Container extends BaseParcelable {
        public static final Parcelable.Creator<Container> CREATOR = new ContainerCreator();

        private Address address;
        private Pair[] pairs;
        private Item[] items;
        private StringList[] lists;
        private String[] tags;

        private String footer;
        private String header;

        public Container() {
        }

        /**
         * The parameter order matches the write order: address, header, footer, pairs, items,
         * tags, lists.
         */
        public Container(Address address, String header, String footer, Pair[] pairs, Item[] items, String[] tags, StringList[] lists) {
            this.address = address;
            this.header = header;
            this.footer = footer;
            this.pairs = pairs;
            this.items = items;
            this.tags = tags;
            this.lists = lists;
        }


        @Override
        public final void writeToParcel(Parcel parcel, int parcelFlags) {
            parcel.writeInt(-45243);
            parcel.writeInt(0);
            int start = parcel.dataPosition();
            ParcelWriter.writeParcelable(parcel, 2, this.address, parcelFlags, false);
            ParcelWriter.writeString(parcel, 3, this.header, false);
            ParcelWriter.writeString(parcel, 4, this.footer, false);
            ParcelWriter.writeTypedArray(parcel, 5, this.pairs, parcelFlags, false);
            ParcelWriter.writeTypedArray(parcel, 6, this.items, parcelFlags, false);
            // tags is a plain String array, so it goes through writeStringArray without
            // parcelFlags, unlike the typed arrays on either side of it.
            ParcelWriter.writeStringArray(parcel, 7, this.tags);
            ParcelWriter.writeTypedArray(parcel, 8, this.lists, parcelFlags, false);
            int end = parcel.dataPosition();
            parcel.setDataPosition(start - 4);
            parcel.writeInt(end - start);
            parcel.setDataPosition(end);
        }
    }

    /**
     * Holds seven strings written as fields 2 to 8 in constructor order: street, city, region,
     * postalCode, country, phone, note.
     */
    public static final class Address extends BaseParcelable {
        public static final Parcelable.Creator<Address> CREATOR = new AddressCreator();

        private String phone;
        private String note;
        private String region;
        private String country;
        private String street;
        private String city;
        private String postalCode;
        public Address() {
        }

        public Address(String street, String city, String region, String postalCode, String country, String phone, String note) {
            this.street = street;
            this.city = city;
            this.region = region;
            this.postalCode = postalCode;
            this.country = country;
            this.phone = phone;
            this.note = note;
        }


        @Override
        public final void writeToParcel(Parcel parcel, int parcelFlags) {
            parcel.writeInt(-45243);
            parcel.writeInt(0);
            int start = parcel.dataPosition();
            ParcelWriter.writeString(parcel, 2, this.street, false);
            ParcelWriter.writeString(parcel, 3, this.city, false);
            ParcelWriter.writeString(parcel, 4, this.region, false);
            ParcelWriter.writeString(parcel, 5, this.postalCode, false);
            ParcelWriter.writeString(parcel, 6, this.country, false);
            ParcelWriter.writeString(parcel, 7, this.phone, false);
            ParcelWriter.writeString(parcel, 8, this.note, false);
            int end = parcel.dataPosition();
            parcel.setDataPosition(start - 4);
            parcel.writeInt(end - start);
            parcel.setDataPosition(end);
        }
    }

    /**
     * Holds fourteen strings whose Java names carry the same numbers as the fields they are
     * written as, 2 to 15, in ascending order.
     */
    public static final class Info extends BaseParcelable {
        public static final Parcelable.Creator<Info> CREATOR = new AutoValue_CrashlyticsReport_Session_Event_Application_ProcessDetails();

        private String field2;
        private String field3;
        private String field4;
        private String field5;
        private String field6;
        private String field7;
        private String field8;
        private String field9;

        private String field10;
        private String field11;
        private String field12;
        private String field13;
        private String field14;
        private String field15;

        public Info() {
        }

        /**
         * Each argument is stored in the field of the same name. All fourteen parameters are
         * Strings, so the compiler cannot catch two swapped arguments, and a swap would silently
         * change which field number a value is written under.
         */
        public Info(String field2, String field3, String field4, String field5, String field6, String field7, String field8, String field9, String field10, String field11, String field12, String field13, String field14, String field15) {
            this.field2 = field2;
            this.field3 = field3;
            this.field4 = field4;
            this.field5 = field5;
            this.field6 = field6;
            this.field7 = field7;
            this.field8 = field8;
            this.field9 = field9;
            this.field10 = field10;
            this.field11 = field11;
            this.field12 = field12;
            this.field13 = field13;
            this.field14 = field14;
            this.field15 = field15;
        }


        @Override
        public final void writeToParcel(Parcel parcel, int parcelFlags) {
            parcel.writeInt(-45243);
            parcel.writeInt(0);
            int start = parcel.dataPosition();
            ParcelWriter.writeString(parcel, 2, this.field2, false);
            ParcelWriter.writeString(parcel, 3, this.field3, false);
            ParcelWriter.writeString(parcel, 4, this.field4, false);
            ParcelWriter.writeString(parcel, 5, this.field5, false);
            ParcelWriter.writeString(parcel, 6, this.field6, false);
            ParcelWriter.writeString(parcel, 7, this.field7, false);
            ParcelWriter.writeString(parcel, 8, this.field8, false);
            ParcelWriter.writeString(parcel, 9, this.field9, false);
            ParcelWriter.writeString(parcel, 10, this.field10, false);
            ParcelWriter.writeString(parcel, 11, this.field11, false);
            ParcelWriter.writeString(parcel, 12, this.field12, false);
            ParcelWriter.writeString(parcel, 13, this.field13, false);
            ParcelWriter.writeString(parcel, 14, this.field14, false);
            ParcelWriter.writeString(parcel, 15, this.field15, false);
            int end = parcel.dataPosition();
            parcel.setDataPosition(start - 4);
            parcel.writeInt(end - start);
            parcel.setDataPosition(end);
        }
    }

    /**
     * Holds an id int written inline followed by title, subtitle and description as fields 3 to 5;
     * ShapeData holds one Item and Container holds an array of them.
     */
    public static final class Item extends BaseParcelable {
        public static final Parcelable.Creator<Item> CREATOR = new ItemCreator();

        private String description;
        private String title;
        private String subtitle;
        private int id;
        public Item() {
        }

        public Item(int id, String title, String subtitle, String description) {
            this.id = id;
            this.title = title;
            this.subtitle = subtitle;
            this.description = description;
        }


        @Override
        public final void writeToParcel(Parcel parcel, int parcelFlags) {
            parcel.writeInt(-45243);
            parcel.writeInt(0);
            int start = parcel.dataPosition();
            int idValue = this.id;
            parcel.writeInt(262146);
            parcel.writeInt(idValue);
            ParcelWriter.writeString(parcel, 3, this.title, false);
            ParcelWriter.writeString(parcel, 4, this.subtitle, false);
            ParcelWriter.writeString(parcel, 5, this.description, false);
            int end = parcel.dataPosition();
            parcel.setDataPosition(start - 4);
            parcel.writeInt(end - start);
            parcel.setDataPosition(end);
        }
    }
}
