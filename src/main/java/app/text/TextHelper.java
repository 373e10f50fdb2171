/*
 * Small static helpers that join strings and numbers with StringBuilder or concatenation, append
 * parser or RecyclerView state to a caller's builder, log and create a RemoteException, and read a
 * remote interface from a parcel. The methods share no state and can be called in any order.
 */
package app.text;

import android.os.Parcel;
import android.os.RemoteException;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.sdk.log.AdLog;
import app.sdk.remote.RemoteObject;

import org.xmlpull.v1.XmlPullParser;

public class TextHelper {

    public static int lengthWithOffset(String base, int offset) {
        // String.valueOf turns a null base into "null", so null counts as four characters; for
        // example, "abc" with offset 5 gives 8.
        return String.valueOf(base).length() + offset;
    }

    /**
     * The message and cause are only logged; the returned exception carries neither, and the
     * caller must throw it.
     */
    public static RemoteException newRemoteException(String message, Throwable cause) {
        AdLog.error(message, cause);
        return new RemoteException();
    }

    public static String concat(String prefix, String suffix) {
        // Java string concatenation writes a null part as "null" instead of failing.
        return prefix + suffix;
    }

    public static String concatThree(String prefix, String suffix, String extra) {
        return prefix + suffix + extra;
    }

    public static String appendPositionDescription(XmlPullParser parser, StringBuilder builder, String suffix) {
        builder.append(parser.getPositionDescription());
        builder.append(suffix);
        // The caller's builder is changed in place and its whole contents are returned, including
        // any text it held before.
        return builder.toString();
    }

    /**
     * The capacity is only an initial size; the builder grows past it. The builder is returned
     * unfinished so the caller can keep appending.
     */
    public static StringBuilder appendFour(int capacity, String part1, String part2, String part3, String part4) {
        return new StringBuilder(capacity).append(part1).append(part2).append(part3).append(part4);
    }

    public static StringBuilder startBuilder(String initial) {
        return new StringBuilder().append(initial);
    }

    public static RemoteObject readAdInterface(Parcel parcel) {
        // The parcel is recycled right after the binder is read, so the caller must not touch it
        // after this call.
        RemoteObject result = RemoteObject.Stub.asInterface(parcel.readStrongBinder());
        parcel.recycle();
        return result;
    }

    public static String joinWithInt(int capacity, String prefix, int value) {
        // For example, capacity 16, "count=" and 3 give "count=3".
        return new StringBuilder(capacity).append(prefix).append(value).toString();
    }

    public static String joinMixed(int capacity, String prefix, int intValue, String suffix, int suffixInt) {
        return new StringBuilder(capacity).append(prefix).append(intValue).append(suffix).append(suffixInt).toString();
    }

    public static String joinTwo(int capacity, String left, String right) {
        return new StringBuilder(capacity).append(left).append(right).toString();
    }

    public static String joinThree(int capacity, String left, String middle, String right) {
        return new StringBuilder(capacity).append(left).append(middle).append(right).toString();
    }

    public static String joinFour(int capacity, String part1, String part2, String part3, String part4) {
        return new StringBuilder(capacity).append(part1).append(part2).append(part3).append(part4).toString();
    }

    public static String appendViewState(RecyclerView view, StringBuilder builder) {
        // The builder is changed in place and the full text is returned, led by a space and then
        // the view, adapter, layout manager and context.
        builder.append(" " + view + ", adapter:" + view.getAdapter() + ", layout:" + view.getLayoutManager() + ", context:" + view.getContext());
        return builder.toString();
    }

    public static String concatFragment(String prefix, Fragment fragment, String suffix) {
        return prefix + fragment + suffix;
    }
}
