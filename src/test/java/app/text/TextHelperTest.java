/*
 * Exercises TextHelper in a single test. It covers the string-joining helpers, a description of an
 * XML parser's position, a dump of a RecyclerView's state, joining around a fragment, building a
 * RemoteException that logs its cause, and reading a RemoteObject back from a Parcel.
 */
package app.text;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.os.Binder;
import android.os.Parcel;
import android.os.RemoteException;
import android.util.Xml;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.fragment.FoodFragment;
import app.sdk.log.AdLog;
import app.sdk.remote.RemoteObject;

import java.io.StringReader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.xmlpull.v1.XmlPullParser;

@RunWith(RobolectricTestRunner.class)
public class TextHelperTest {

    @Test
    public void helpersJoinDescribeLogAndRead() throws Exception {
        // lengthWithOffset adds the offset to the length: for "abc" that is 3 + 2 = 5. A null text
        // counts as the four characters of "null", giving 4 + 2 = 6.
        assertEquals(5, TextHelper.lengthWithOffset("abc", 2));
        assertEquals(6, TextHelper.lengthWithOffset(null, 2));
        assertEquals("ab", TextHelper.concat("a", "b"));
        // A null argument appears as the text "null", just as Java string concatenation produces
        // it.
        assertEquals("anull", TextHelper.concat("a", null));
        assertEquals("abc", TextHelper.concatThree("a", "b", "c"));
        // The leading int argument does not appear in the result. Only the four strings are
        // joined, and the same holds for the leading 0 in the join helpers below.
        assertEquals("abcdef", TextHelper.appendFour(1, "ab", "cd", "e", "f").toString());
        assertEquals("x", TextHelper.startBuilder("x").toString());
        // The number is appended after the text, so "n=" and 7 give "n=7", and joinMixed
        // alternates text and number the same way.
        assertEquals("n=7", TextHelper.joinWithInt(0, "n=", 7));
        assertEquals("w3h4", TextHelper.joinMixed(0, "w", 3, "h", 4));
        assertEquals("ab", TextHelper.joinTwo(0, "a", "b"));
        assertEquals("abc", TextHelper.joinThree(0, "a", "b", "c"));
        assertEquals("abcd", TextHelper.joinFour(0, "a", "b", "c", "d"));

        XmlPullParser parser = Xml.newPullParser();
        parser.setInput(new StringReader("<shop>\n<item/></shop>"));
        parser.nextTag();
        parser.nextTag();
        String position = TextHelper.appendPositionDescription(parser, new StringBuilder("at "), "!");
        assertTrue(position, position.startsWith("at ") && position.contains("2") && position.endsWith("!"));

        RecyclerView view = new RecyclerView(RuntimeEnvironment.getApplication());
        GridLayoutManager layout = new GridLayoutManager(view.getContext(), 3);
        view.setLayoutManager(layout);
        // Shows the format appendViewState writes after the given prefix: a space, then the view,
        // the adapter (null here, since none was set), the layout manager and the context, each
        // with its label.
        assertEquals("state: " + view + ", adapter:null, layout:" + layout + ", context:" + view.getContext(),
                TextHelper.appendViewState(view, new StringBuilder("state:")));

        FoodFragment fragment = new FoodFragment();
        // The fragment is placed between the prefix and suffix through its toString.
        assertEquals("[" + fragment + "]", TextHelper.concatFragment("[", fragment, "]"));

        Throwable cause = new IllegalStateException("binder died");
        // newRemoteException logs the message and cause under AdLog.TAG, but the exception it
        // returns carries neither.
        RemoteException bare = TextHelper.newRemoteException("call failed", cause);
        assertNull(bare.getMessage());
        assertNull(bare.getCause());
        // get(0) relies on newRemoteException being the first call in this test to log under
        // AdLog.TAG.
        ShadowLog.LogItem logged = ShadowLog.getLogsForTag(AdLog.TAG).get(0);
        assertEquals("call failed", logged.msg);
        assertSame(cause, logged.throwable);

        // This local Stub registers itself under DESCRIPTOR, so reading its binder back must give
        // the very same object, not a proxy.
        RemoteObject local = new RemoteObject.Stub() {
        };
        Parcel parcel = Parcel.obtain();
        parcel.writeStrongBinder(local.asBinder());
        // setDataPosition(0) rewinds the parcel so the read starts at the binder that was just
        // written.
        parcel.setDataPosition(0);
        assertSame(local, TextHelper.readAdInterface(parcel));
        Binder remote = new Binder();
        Parcel other = Parcel.obtain();
        other.writeStrongBinder(remote);
        other.setDataPosition(0);
        // A bare Binder has no RemoteObject attached, so readAdInterface wraps it, and asBinder
        // returns the original binder.
        assertSame(remote, TextHelper.readAdInterface(other).asBinder());
        Parcel empty = Parcel.obtain();
        empty.writeStrongBinder(null);
        empty.setDataPosition(0);
        // A null binder written into the parcel reads back as a null RemoteObject.
        assertNull(TextHelper.readAdInterface(empty));
    }
}
