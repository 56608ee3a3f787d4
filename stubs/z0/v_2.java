// Stand-in for the AndroidX preference inflater (PreferenceInflater).
package z0;

import android.content.Context;
import android.content.res.XmlResourceParser;
import android.view.InflateException;

import androidx.preference.ListPreference;
import androidx.preference.Preference;
import androidx.preference.PreferenceGroup;
import androidx.preference.PreferenceScreen;

import org.xmlpull.v1.XmlPullParser;

import java.util.ArrayDeque;

public class v_2 {
    public final Context a;

    public v_2(Context context, w_2 manager) {
        a = context;
    }

    // Builds the tree of the XML: a tag per preference, groups hold the tags inside them.
    public Preference c(XmlResourceParser parser) {
        Preference root = null;
        ArrayDeque<Preference> open = new ArrayDeque<>();
        try {
            for (int type = parser.next(); type != XmlPullParser.END_DOCUMENT; type = parser.next()) {
                if (type == XmlPullParser.START_TAG) {
                    Preference preference = d(parser);
                    if (root == null) {
                        root = preference;
                    } else if (open.peek() instanceof PreferenceGroup) {
                        ((PreferenceGroup) open.peek()).add(preference);
                    }
                    open.push(preference);
                } else if (type == XmlPullParser.END_TAG) {
                    open.pop();
                }
            }
        } catch (Exception e) {
            throw new InflateException(parser.getPositionDescription(), e);
        }
        return root;
    }

    private Preference d(XmlResourceParser parser) {
        String name = parser.getName();
        switch (name.substring(name.lastIndexOf('.') + 1)) {
            case "PreferenceScreen":
                return new PreferenceScreen(a, parser);
            case "ListPreference":
                return new ListPreference(a, parser);
            // Every other tag, intent and extra included, becomes a plain Preference, unlike
            // PreferenceInflater, which attaches those two to their parent and otherwise loads the
            // named class.
            default:
                return new Preference(a, parser);
        }
    }
}
