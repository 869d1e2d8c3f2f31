/*
 * Rebuilds one of thirty kinds of object from an Android Parcel, chosen by an integer fixed when
 * the creator is constructed. Both createFromParcel and newArray switch on that same integer, so
 * the element type of an array always matches the type of the objects read for the same index. Two
 * wire layouts are handled: tagged blocks read through SafeParcelReader, where each field carries
 * a header with its id, and plain positional reads whose order must match the order the values
 * were written. The type index is the only state the creator holds.
 */
package app.parcel;

import android.app.PendingIntent;
import android.content.Intent;
import android.content.IntentSender;
import android.media.MediaDescription;
import android.net.Uri;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;
import standin.android.support.v4.media.MediaBrowserCompat$MediaItem;
import android.support.v4.media.MediaDescriptionCompat;
import standin.android.support.v4.media.MediaMetadataCompat;
import standin.android.support.v4.media.RatingCompat;

import standin.androidx.activity.result.ActivityResult;
import androidx.activity.result.IntentSenderRequest;
import androidx.fragment.app.LaunchedFragmentInfo;
import androidx.fragment.app.b_2;
import androidx.fragment.app.c_2;

import com.branelia.tempo.model.Chronology;
import com.branelia.tempo.model.Download;
import com.branelia.tempo.model.Favorite;
import com.branelia.tempo.model.Queue;
import com.branelia.tempo.model.RecentSearch;
import com.branelia.tempo.model.Server;
import com.google.android.gms.cast.ApplicationMetadata;
import com.google.android.gms.cast.LaunchOptions;
import com.google.android.gms.cast.framework.media.NotificationOptions;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import standin.com.google.android.gms.common.api.Scope;
import standin.com.google.android.gms.common.api.Status;

import castclient.DeviceInfo;
import castinternal.DeviceStatus;
import config.IntTriple;
import config.LabeledEntry;
import config.MediaOptions;
import connection.ConnectionOutcome;
import connection.FeatureInfo;
import device.DeviceLabel;
import device.StateFlags;
import image.ImageRef;
import saved.SavedEntry;
import state.SavedIntState;

import java.util.ArrayList;

/**
 * Parcelable.Creator shared by several types; the type index chosen at construction selects which one is created.
 */
public final class TypedParcelCreator implements Parcelable.Creator {
    /**
     * Index that picks the branch in both methods; cases 0 to 28 each name one type, and any other
     * value, negative ones included, falls to the default branch and yields LaunchedFragmentInfo.
     */
    private final int type;

    /**
     * No range check is made here, so a creator built with 29 or -1 quietly produces
     * LaunchedFragmentInfo objects and arrays rather than failing.
     */
    public TypedParcelCreator(int type) {
        this.type = type;
    }

    /**
     * Reading starts at the parcel's current dataPosition and leaves it just past this object, so
     * a caller reading several objects in a row relies on each branch consuming exactly what was
     * written for its type.
     */
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Cases that call validateObjectHeader read a tagged block. Fields may come in any order and may
        // be absent, unknown ids are skipped, and absent fields keep the defaults set before the
        // loop. The other cases read fixed positional values.
        switch (type) {
            // Builds SessionOptions from a tagged block whose field ids run from 2 to 18; field 7
            // nests a MediaOptions block and fields 17 and 18 nest two extras objects, each read
            // through its own CREATOR.
            case 0: {
                // validateObjectHeader gives the position just past this object's block. The loop below
                // stops there, so a nested or following object is never read as part of this one.
                int end = SafeParcelReader.validateObjectHeader(parcel);
                String text2 = null;
                ArrayList stringList3 = null;
                LaunchOptions launchOptions = null;
                MediaOptions mediaOptions = null;
                ArrayList stringList13 = null;
                SessionPrimaryExtras primaryExtras = null;
                SessionSecondaryExtras secondaryExtras = null;
                // Every local starts at a default, false, null or 0.0, so a block that omits a
                // field still produces an object, with that default in the matching constructor
                // slot.
                boolean flag4 = false;
                boolean flag6 = false;
                boolean flag8 = false;
                boolean flag10 = false;
                boolean flag11 = false;
                boolean flag12 = false;
                boolean flag14 = false;
                boolean flag16 = false;
                double value9 = 0.0d;
                while (parcel.dataPosition() < end) {
                    // The header holds the field id in its low 16 bits and, in the usual
                    // SafeParcelReader layout, the field length in its high bits, which the read
                    // helpers use to find the field's payload and end.
                    int header = parcel.readInt();
                    // Casting to char keeps only the unsigned low 16 bits, so header 0x00040004
                    // gives id 4 and is read into flag4; the high bits never affect which case is
                    // chosen.
                    switch ((char) header) {
                        case 2:
                            text2 = SafeParcelReader.createString(parcel, header);
                            break;
                        case 3:
                            stringList3 = SafeParcelReader.createStringList(parcel, header);
                            break;
                        case 4:
                            flag4 = SafeParcelReader.readBoolean(parcel, header);
                            break;
                        case 5:
                            // The nested object is decoded by LaunchOptions.CREATOR inside its own
                            // sub-block, and the reader moves the position to the end of that
                            // sub-block so the next header lines up.
                            launchOptions = SafeParcelReader.createParcelable(parcel, header, LaunchOptions.CREATOR);
                            break;
                        case 6:
                            flag6 = SafeParcelReader.readBoolean(parcel, header);
                            break;
                        case 7:
                            mediaOptions = (MediaOptions) SafeParcelReader.createParcelable(parcel, header, MediaOptions.CREATOR);
                            break;
                        case 8:
                            flag8 = SafeParcelReader.readBoolean(parcel, header);
                            break;
                        case 9:
                            value9 = SafeParcelReader.readDouble(parcel, header);
                            break;
                        case 10:
                            flag10 = SafeParcelReader.readBoolean(parcel, header);
                            break;
                        case 11:
                            flag11 = SafeParcelReader.readBoolean(parcel, header);
                            break;
                        case 12:
                            flag12 = SafeParcelReader.readBoolean(parcel, header);
                            break;
                        case 13:
                            stringList13 = SafeParcelReader.createStringList(parcel, header);
                            break;
                        case 14:
                            flag14 = SafeParcelReader.readBoolean(parcel, header);
                            break;
                        case 15:
                            // field 15 is read and ignored
                            SafeParcelReader.readInt(parcel, header);
                            break;
                        case 16:
                            flag16 = SafeParcelReader.readBoolean(parcel, header);
                            break;
                        case 17:
                            primaryExtras = (SessionPrimaryExtras) SafeParcelReader.createParcelable(parcel, header, SessionPrimaryExtras.CREATOR);
                            break;
                        case 18:
                            secondaryExtras = (SessionSecondaryExtras) SafeParcelReader.createParcelable(parcel, header, SessionSecondaryExtras.CREATOR);
                            break;
                        default:
                            // Skipping uses the length in the header to jump over the payload;
                            // without it the loop would treat payload bytes as the next header and
                            // lose its place in the block.
                            SafeParcelReader.skipUnknownField(parcel, header);
                            break;
                    }
                }
                // ensureAtEnd runs after every field is consumed, so an overrun past end is detected
                // before the object is built.
                SafeParcelReader.ensureAtEnd(parcel, end);
                // Constructor argument order differs from field id order: flag4 comes before
                // launchOptions, and field 15 has no slot.
                return new SessionOptions(text2, stringList3, flag4, launchOptions, flag6, mediaOptions, flag8, value9, flag10, flag11, flag12, stringList13, flag14, flag16, primaryExtras, secondaryExtras);
            }
            // Builds MediaOptions from ids 2 to 7; field 5 nests a block decoded by
            // NotificationOptions.CREATOR, and missing fields leave null strings, a null binder or
            // false flags.
            case 1: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                String text2 = null;
                String text3 = null;
                IBinder binder = null;
                NotificationOptions notificationOptions = null;
                boolean flag6 = false;
                boolean flag7 = false;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 2:
                            text2 = SafeParcelReader.createString(parcel, header);
                            break;
                        case 3:
                            text3 = SafeParcelReader.createString(parcel, header);
                            break;
                        case 4:
                            // The binder is read as a live object reference rather than bytes, so
                            // it stays null only when id 4 is absent from the block.
                            binder = SafeParcelReader.readIBinder(parcel, header);
                            break;
                        case 5:
                            notificationOptions = SafeParcelReader.createParcelable(parcel, header, NotificationOptions.CREATOR);
                            break;
                        case 6:
                            flag6 = SafeParcelReader.readBoolean(parcel, header);
                            break;
                        case 7:
                            flag7 = SafeParcelReader.readBoolean(parcel, header);
                            break;
                        default:
                            SafeParcelReader.skipUnknownField(parcel, header);
                            break;
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                // Constructor arguments follow field id order 2 through 7 exactly, unlike the
                // SessionOptions case.
                return new MediaOptions(text2, text3, binder, notificationOptions, flag6, flag7);
            }
            // Builds NotificationOptions from the largest block here: a string list, an int array,
            // a long, a string, twenty-seven ints under ids 6 to 32, a binder and two flags.
            case 2: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                // All twenty-seven int fields default to 0, so a sender that writes only some ids
                // leaves the rest at zero rather than failing.
                int field6 = 0;
                int field7 = 0;
                int field8 = 0;
                int field9 = 0;
                int field10 = 0;
                int field11 = 0;
                int field12 = 0;
                int field13 = 0;
                int field14 = 0;
                int field15 = 0;
                int field16 = 0;
                int field17 = 0;
                int field18 = 0;
                int field19 = 0;
                int field20 = 0;
                int field21 = 0;
                int field22 = 0;
                int field23 = 0;
                int field24 = 0;
                int field25 = 0;
                int field26 = 0;
                int field27 = 0;
                int field28 = 0;
                int field29 = 0;
                int field30 = 0;
                int field31 = 0;
                int field32 = 0;
                ArrayList stringList = null;
                int[] intArray = null;
                boolean flag34 = false;
                boolean flag35 = false;
                String text = null;
                IBinder binder = null;
                // Although declared after the others, longValue holds id 4 and is passed third to
                // the constructor, right after the int array.
                long longValue = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 2:
                            stringList = SafeParcelReader.createStringList(parcel, header);
                            break;
                        case 3:
                            intArray = SafeParcelReader.createIntArray(parcel, header);
                            break;
                        case 4:
                            longValue = SafeParcelReader.readLong(parcel, header);
                            break;
                        case 5:
                            text = SafeParcelReader.createString(parcel, header);
                            break;
                        case 6:
                            field6 = SafeParcelReader.readInt(parcel, header);
                            break;
                        case 7:
                            field7 = SafeParcelReader.readInt(parcel, header);
                            break;
                        case 8:
                            field8 = SafeParcelReader.readInt(parcel, header);
                            break;
                        case 9:
                            field9 = SafeParcelReader.readInt(parcel, header);
                            break;
                        case 10:
                            field10 = SafeParcelReader.readInt(parcel, header);
                            break;
                        case 11:
                            field11 = SafeParcelReader.readInt(parcel, header);
                            break;
                        case 12:
                            field12 = SafeParcelReader.readInt(parcel, header);
                            break;
                        case 13:
                            field13 = SafeParcelReader.readInt(parcel, header);
                            break;
                        case 14:
                            field14 = SafeParcelReader.readInt(parcel, header);
                            break;
                        case 15:
                            field15 = SafeParcelReader.readInt(parcel, header);
                            break;
                        case 16:
                            field16 = SafeParcelReader.readInt(parcel, header);
                            break;
                        case 17:
                            field17 = SafeParcelReader.readInt(parcel, header);
                            break;
                        case 18:
                            field18 = SafeParcelReader.readInt(parcel, header);
                            break;
                        case 19:
                            field19 = SafeParcelReader.readInt(parcel, header);
                            break;
                        case 20:
                            field20 = SafeParcelReader.readInt(parcel, header);
                            break;
                        case 21:
                            field21 = SafeParcelReader.readInt(parcel, header);
                            break;
                        case 22:
                            field22 = SafeParcelReader.readInt(parcel, header);
                            break;
                        case 23:
                            field23 = SafeParcelReader.readInt(parcel, header);
                            break;
                        case 24:
                            field24 = SafeParcelReader.readInt(parcel, header);
                            break;
                        case 25:
                            field25 = SafeParcelReader.readInt(parcel, header);
                            break;
                        case 26:
                            field26 = SafeParcelReader.readInt(parcel, header);
                            break;
                        case 27:
                            field27 = SafeParcelReader.readInt(parcel, header);
                            break;
                        case 28:
                            field28 = SafeParcelReader.readInt(parcel, header);
                            break;
                        case 29:
                            field29 = SafeParcelReader.readInt(parcel, header);
                            break;
                        case 30:
                            field30 = SafeParcelReader.readInt(parcel, header);
                            break;
                        case 31:
                            field31 = SafeParcelReader.readInt(parcel, header);
                            break;
                        case 32:
                            field32 = SafeParcelReader.readInt(parcel, header);
                            break;
                        case 33:
                            binder = SafeParcelReader.readIBinder(parcel, header);
                            break;
                        case 34:
                            flag34 = SafeParcelReader.readBoolean(parcel, header);
                            break;
                        case 35:
                            flag35 = SafeParcelReader.readBoolean(parcel, header);
                            break;
                        default:
                            SafeParcelReader.skipUnknownField(parcel, header);
                            break;
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                // Arguments run in field id order: 2, 3, 4 and 5, then ids 6 through 32 in
                // sequence, then 33, 34 and 35; adding an id means inserting its argument at the
                // matching position.
                return new NotificationOptions(stringList, intArray, longValue, text, field6, field7, field8, field9, field10, field11, field12, field13, field14, field15, field16, field17, field18, field19, field20, field21, field22, field23, field24, field25, field26, field27, field28, field29, field30, field31, field32, binder, flag34, flag35);
            }
            // Builds IntTriple from three int fields with ids 2, 3 and 4, each defaulting to 0
            // when absent.
            case 3: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                int field2 = 0;
                int field3 = 0;
                int field4 = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    // In the if-chains a final "!= id" test routes unknown ids to skipUnknownField, and
                    // the closing else handles that last id. Reordering the branches changes which
                    // id is read.
                    if (fieldId == 2) {
                        field2 = SafeParcelReader.readInt(parcel, header);
                    } else if (fieldId == 3) {
                        field3 = SafeParcelReader.readInt(parcel, header);
                    } else if (fieldId != 4) {
                        SafeParcelReader.skipUnknownField(parcel, header);
                    } else {
                        field4 = SafeParcelReader.readInt(parcel, header);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new IntTriple(field2, field3, field4);
            }
            // Builds LabeledEntry from a string at id 2, an int at id 3 and a string at id 4.
            case 4: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                String text2 = null;
                int number3 = 0;
                String text4 = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 2) {
                        text2 = SafeParcelReader.createString(parcel, header);
                    } else if (fieldId == 3) {
                        number3 = SafeParcelReader.readInt(parcel, header);
                    } else if (fieldId != 4) {
                        SafeParcelReader.skipUnknownField(parcel, header);
                    } else {
                        text4 = SafeParcelReader.createString(parcel, header);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                // Argument order differs from id order: both strings come first, text2 then text4,
                // and the id 3 int is last.
                return new LabeledEntry(text2, text4, number3);
            }
            // The parcel is handed to the SavedIntState constructor before the int is read, so
            // whatever that constructor consumes must precede the int in the stream.
            case 5: {
                SavedIntState savedState = new SavedIntState(parcel);
                savedState.savedValue = parcel.readInt();
                return savedState;
            }
            case 6: {
                // Positional layout: string, long, string; the last string is read inside the
                // constructor call, which still runs after the two locals are filled.
                String id = parcel.readString();
                long timestamp = parcel.readLong();
                return new Chronology(id, timestamp, parcel.readString());
            }
            case 7: {
                // Positional layout: three strings, an int, then a string; Java evaluates
                // arguments left to right, so readInt runs before the final readString, matching
                // the written order.
                String first = parcel.readString();
                String second = parcel.readString();
                String third = parcel.readString();
                return new Download(first, second, third, parcel.readInt(), parcel.readString());
            }
            case 8: {
                long timestamp = parcel.readLong();
                String first = parcel.readString();
                String second = parcel.readString();
                String third = parcel.readString();
                // The boolean travels as an int where any nonzero value means true, so 1 and 2
                // both give true and only 0 gives false.
                return new Favorite(timestamp, first, second, third, parcel.readInt() != 0);
            }
            case 9: {
                // Positional layout: string, int, two longs, string; swapping the two long reads
                // would silently exchange their values because both have the same type.
                String id = parcel.readString();
                int position = parcel.readInt();
                long firstLong = parcel.readLong();
                long secondLong = parcel.readLong();
                return new Queue(id, position, firstLong, secondLong, parcel.readString());
            }
            case 10: {
                // Positional layout of only a string followed by a long.
                String query = parcel.readString();
                long timestamp = parcel.readLong();
                return new RecentSearch(query, timestamp);
            }
            case 11: {
                // Positional layout of nine values: six strings, a long, an int used as a boolean,
                // then one more string, which is read after the flag.
                String first = parcel.readString();
                String second = parcel.readString();
                String third = parcel.readString();
                String fourth = parcel.readString();
                String fifth = parcel.readString();
                String sixth = parcel.readString();
                long timestamp = parcel.readLong();
                // As in the Favorite case, any nonzero int becomes true.
                boolean flag = parcel.readInt() != 0;
                String seventh = parcel.readString();
                return new Server(first, second, third, fourth, fifth, sixth, timestamp, flag, seventh);
            }
            // Builds StateFlags from an int at id 2 and two booleans at ids 3 and 4, all
            // defaulting to zero or false.
            case 12: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                int number2 = 0;
                boolean flag3 = false;
                boolean flag4 = false;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 2) {
                        number2 = SafeParcelReader.readInt(parcel, header);
                    } else if (fieldId == 3) {
                        flag3 = SafeParcelReader.readBoolean(parcel, header);
                    } else if (fieldId != 4) {
                        SafeParcelReader.skipUnknownField(parcel, header);
                    } else {
                        flag4 = SafeParcelReader.readBoolean(parcel, header);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new StateFlags(number2, flag3, flag4);
            }
            case 13: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                // Fields are collected into locals first and assigned only after ensureAtEnd, so a
                // malformed block throws before any DeviceStatus exists.
                double volume = 0.0d;
                boolean muted = false;
                int activeInput = 0;
                ApplicationMetadata applicationMetadata = null;
                int standby = 0;
                DeviceInfo deviceInfo = null;
                // Both doubles default to 0.0, so an absent id 2 or id 8 cannot be told apart from
                // a sent zero once the object is built.
                double volumeStepInterval = 0.0d;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 2:
                            volume = SafeParcelReader.readDouble(parcel, header);
                            break;
                        case 3:
                            muted = SafeParcelReader.readBoolean(parcel, header);
                            break;
                        case 4:
                            activeInput = SafeParcelReader.readInt(parcel, header);
                            break;
                        case 5:
                            // ApplicationMetadata and, below, DeviceInfo are nested blocks decoded
                            // by their own CREATORs within this block's bounds.
                            applicationMetadata = SafeParcelReader.createParcelable(parcel, header, ApplicationMetadata.CREATOR);
                            break;
                        case 6:
                            standby = SafeParcelReader.readInt(parcel, header);
                            break;
                        case 7:
                            deviceInfo = (DeviceInfo) SafeParcelReader.createParcelable(parcel, header, DeviceInfo.CREATOR);
                            break;
                        case 8:
                            volumeStepInterval = SafeParcelReader.readDouble(parcel, header);
                            break;
                        default:
                            SafeParcelReader.skipUnknownField(parcel, header);
                            break;
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                // DeviceStatus is built with its no-argument constructor and filled field by
                // field, so each field assigned below must be writable from this package.
                DeviceStatus status = new DeviceStatus();
                status.volume = volume;
                status.muted = muted;
                status.activeInput = activeInput;
                status.applicationMetadata = applicationMetadata;
                status.standby = standby;
                status.deviceInfo = deviceInfo;
                status.volumeStepInterval = volumeStepInterval;
                return status;
            }
            // Builds DeviceLabel from a single string at id 2; every other id is skipped, so a
            // block without id 2 yields a label holding null.
            case 14: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                String text2 = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    if ((char) header == 2) {
                        text2 = SafeParcelReader.createString(parcel, header);
                    } else {
                        SafeParcelReader.skipUnknownField(parcel, header);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new DeviceLabel(text2);
            }
            // Builds ConnectionOutcome from ids 1 to 4: two ints, a PendingIntent nested through
            // PendingIntent.CREATOR, and a string; numbering starts at 1 here rather than 2.
            case 15: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                int number1 = 0;
                int number2 = 0;
                PendingIntent pendingIntent = null;
                String text4 = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 1) {
                        number1 = SafeParcelReader.readInt(parcel, header);
                    } else if (fieldId == 2) {
                        number2 = SafeParcelReader.readInt(parcel, header);
                    } else if (fieldId == 3) {
                        pendingIntent = SafeParcelReader.createParcelable(parcel, header, PendingIntent.CREATOR);
                    } else if (fieldId != 4) {
                        SafeParcelReader.skipUnknownField(parcel, header);
                    } else {
                        text4 = SafeParcelReader.createString(parcel, header);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new ConnectionOutcome(number1, number2, pendingIntent, text4);
            }
            case 16: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                int number2 = 0;
                // This long defaults to -1 rather than 0, so a block without id 3 gives
                // FeatureInfo a value of -1.
                long longValue3 = -1;
                String text1 = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 1) {
                        text1 = SafeParcelReader.createString(parcel, header);
                    } else if (fieldId == 2) {
                        number2 = SafeParcelReader.readInt(parcel, header);
                    } else if (fieldId != 3) {
                        SafeParcelReader.skipUnknownField(parcel, header);
                    } else {
                        longValue3 = SafeParcelReader.readLong(parcel, header);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                // Constructor order is id 1, id 3, id 2, so the long comes before the int even
                // though its id is higher.
                return new FeatureInfo(text1, longValue3, number2);
            }
            case 17: {
                // SavedEntry reads all of its own fields from the parcel in its constructor;
                // nothing else is consumed here.
                return new SavedEntry(parcel);
            }
            // Builds Scope from an int at id 1 and a string at id 2.
            case 18: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                int number1 = 0;
                String text2 = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 1) {
                        number1 = SafeParcelReader.readInt(parcel, header);
                    } else if (fieldId != 2) {
                        SafeParcelReader.skipUnknownField(parcel, header);
                    } else {
                        text2 = SafeParcelReader.createString(parcel, header);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new Scope(number1, text2);
            }
            // Builds Status from ids 1 to 4, where id 4 nests a ConnectionOutcome block decoded
            // through ConnectionOutcome.CREATOR, the same layout that case 15 reads.
            case 19: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                int number1 = 0;
                String text2 = null;
                ConnectionOutcome outcome = null;
                PendingIntent pendingIntent = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 1) {
                        number1 = SafeParcelReader.readInt(parcel, header);
                    } else if (fieldId == 2) {
                        text2 = SafeParcelReader.createString(parcel, header);
                    } else if (fieldId == 3) {
                        pendingIntent = SafeParcelReader.createParcelable(parcel, header, PendingIntent.CREATOR);
                    } else if (fieldId != 4) {
                        SafeParcelReader.skipUnknownField(parcel, header);
                    } else {
                        outcome = (ConnectionOutcome) SafeParcelReader.createParcelable(parcel, header, ConnectionOutcome.CREATOR);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                // The PendingIntent from id 3 is passed before the nested outcome from id 4,
                // keeping id order even though outcome is declared first.
                return new Status(number1, text2, pendingIntent, outcome);
            }
            // Builds ImageRef from an int at id 1, a Uri at id 2 decoded through Uri.CREATOR, and
            // two ints at ids 3 and 4.
            case 20: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                int number1 = 0;
                Uri uri = null;
                int number3 = 0;
                int number4 = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 1) {
                        number1 = SafeParcelReader.readInt(parcel, header);
                    } else if (fieldId == 2) {
                        uri = SafeParcelReader.createParcelable(parcel, header, Uri.CREATOR);
                    } else if (fieldId == 3) {
                        number3 = SafeParcelReader.readInt(parcel, header);
                    } else if (fieldId != 4) {
                        SafeParcelReader.skipUnknownField(parcel, header);
                    } else {
                        number4 = SafeParcelReader.readInt(parcel, header);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new ImageRef(number1, uri, number3, number4);
            }
            // From here on the layouts are positional and mostly delegated: each of these cases
            // passes the parcel straight to a constructor that reads its own fields.
            case 21:
                return new MediaBrowserCompat$MediaItem(parcel);
            case 22:
                // The parcel holds the platform MediaDescription layout, which is decoded by
                // MediaDescription.CREATOR first and then wrapped by fromMediaDescription.
                return MediaDescriptionCompat.fromMediaDescription(MediaDescription.CREATOR.createFromParcel(parcel));
            case 23:
                return new MediaMetadataCompat(parcel);
            case 24:
                // The int is read before the float because arguments are evaluated left to right,
                // which must match the order the two values were written.
                return new RatingCompat(parcel.readInt(), parcel.readFloat());
            case 25:
                return new ActivityResult(parcel);
            case 26: {
                // The IntentSender is read with its own class loader; the Intent and the two ints
                // that follow are then read left to right as constructor arguments.
                Parcelable intentSender = parcel.readParcelable(IntentSender.class.getClassLoader());
                return new IntentSenderRequest((IntentSender) intentSender, (Intent) parcel.readParcelable(Intent.class.getClassLoader()), parcel.readInt(), parcel.readInt());
            }
            case 27:
                return new b_2(parcel);
            case 28:
                return new c_2(parcel);
            // Reached for type 29 and for any index outside 0 to 28; reads a string then an int
            // straight into the fields of a freshly built LaunchedFragmentInfo.
            default: {
                LaunchedFragmentInfo fragmentInfo = new LaunchedFragmentInfo();
                fragmentInfo.mWho = parcel.readString();
                fragmentInfo.mRequestCode = parcel.readInt();
                return fragmentInfo;
            }
        }
    }

    /**
     * Returns an array of the given length whose slots are all null, with the element type chosen
     * by the same index mapping as createFromParcel; a negative size throws
     * NegativeArraySizeException.
     */
    @Override
    public final Object[] newArray(int size) {
        switch (type) {
            case 0:
                return new SessionOptions[size];
            case 1:
                return new MediaOptions[size];
            case 2:
                return new NotificationOptions[size];
            case 3:
                return new IntTriple[size];
            case 4:
                return new LabeledEntry[size];
            case 5:
                return new SavedIntState[size];
            case 6:
                return new Chronology[size];
            case 7:
                return new Download[size];
            case 8:
                return new Favorite[size];
            case 9:
                return new Queue[size];
            case 10:
                return new RecentSearch[size];
            case 11:
                return new Server[size];
            case 12:
                return new StateFlags[size];
            case 13:
                return new DeviceStatus[size];
            case 14:
                return new DeviceLabel[size];
            case 15:
                return new ConnectionOutcome[size];
            case 16:
                return new FeatureInfo[size];
            case 17:
                return new SavedEntry[size];
            case 18:
                return new Scope[size];
            case 19:
                return new Status[size];
            case 20:
                return new ImageRef[size];
            case 21:
                return new MediaBrowserCompat$MediaItem[size];
            case 22:
                return new MediaDescriptionCompat[size];
            case 23:
                return new MediaMetadataCompat[size];
            case 24:
                return new RatingCompat[size];
            case 25:
                return new ActivityResult[size];
            case 26:
                return new IntentSenderRequest[size];
            case 27:
                return new b_2[size];
            case 28:
                return new c_2[size];
            // Mirrors the default branch of createFromParcel, so an out-of-range index yields
            // LaunchedFragmentInfo arrays to match the objects it reads.
            default:
                return new LaunchedFragmentInfo[size];
        }
    }
}
