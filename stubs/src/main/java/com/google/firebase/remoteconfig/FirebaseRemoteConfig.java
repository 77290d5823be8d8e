// Stand-in for Firebase Remote Config (com.google.firebase.remoteconfig.FirebaseRemoteConfig).
// This is a stand-in, not the SDK: there is no Firebase server.
// - Defaults come from an XML resource (setDefaultsAsync(R.xml.x): <defaultsMap><entry><key/>
//   <value/></entry>...</defaultsMap>), read with the application's Resources.
// - fetchAndActivate() "fetches" from a LOCAL SOURCE that a run or test sets with the stand-in-only
//   static setFetchedValues(Map) (null makes the fetch fail), and activates those values. Every
//   fetch reads the local source; the minimum fetch interval is not applied.
// - getString/getLong/getBoolean read the activated value, else the default, else "", 0, false,
//   with the SDK's parsing rules (an unparsable activated value falls back to the default).
// The stand-in-only static reset() forgets the instance (defaults, activated values, local source).
package com.google.firebase.remoteconfig;

import android.app.ActivityThread;
import android.app.Application;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import org.xmlpull.v1.XmlPullParser;

import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.regex.Pattern;

public class FirebaseRemoteConfig {
    public static final String DEFAULT_VALUE_FOR_STRING = "";
    public static final long DEFAULT_VALUE_FOR_LONG = 0L;
    public static final boolean DEFAULT_VALUE_FOR_BOOLEAN = false;

    // The SDK's boolean spellings (ConfigGetParameterHandler).
    private static final Pattern TRUE_REGEX = Pattern.compile("^(1|true|t|yes|y|on)$", Pattern.CASE_INSENSITIVE);
    private static final Pattern FALSE_REGEX = Pattern.compile("^(0|false|f|no|n|off|)$", Pattern.CASE_INSENSITIVE);

    private static FirebaseRemoteConfig instance;
    /** Stand-in only: what a fetch returns; null means the fetch fails. */
    private static Map<String, String> localSource = Collections.emptyMap();

    private final Map<String, String> defaults = new HashMap<>();
    private final Map<String, String> activated = new HashMap<>();
    private FirebaseRemoteConfigSettings settings = new FirebaseRemoteConfigSettings.Builder().build();

    private FirebaseRemoteConfig() {
    }

    public static synchronized FirebaseRemoteConfig getInstance() {
        if (instance == null) {
            instance = new FirebaseRemoteConfig();
        }
        return instance;
    }

    /**
     * STAND-IN ONLY (no such method in the SDK): the values the next fetchAndActivate() fetches
     * and activates, as the console's strings. null makes the fetch fail.
     */
    public static synchronized void setFetchedValues(Map<String, String> values) {
        localSource = values == null ? null : Collections.unmodifiableMap(new LinkedHashMap<>(values));
    }

    /** STAND-IN ONLY (no such method in the SDK): forgets the instance and the local source. */
    public static synchronized void reset() {
        instance = null;
        localSource = Collections.emptyMap();
    }

    public Task<Void> setConfigSettingsAsync(FirebaseRemoteConfigSettings settings) {
        synchronized (this) {
            this.settings = settings;
        }
        return Tasks.forResult(null);
    }

    public Task<Void> setDefaultsAsync(int resourceId) {
        Map<String, String> parsed;
        try {
            parsed = parseDefaults(resourceId);
        } catch (Exception e) {
            return Tasks.forException(e);
        }
        synchronized (this) {
            defaults.clear();
            defaults.putAll(parsed);
        }
        return Tasks.forResult(null);
    }

    /**
     * Completes with true when the fetched values differ from the active ones and were activated,
     * false when they were already active; fails when the local source is null.
     */
    public Task<Boolean> fetchAndActivate() {
        Map<String, String> fetched;
        synchronized (FirebaseRemoteConfig.class) {
            fetched = localSource;
        }
        if (fetched == null) {
            return Tasks.forException(new IllegalStateException("Remote Config stand-in: fetch failed (no local source)"));
        }
        synchronized (this) {
            if (activated.equals(fetched)) {
                return Tasks.forResult(false);
            }
            activated.clear();
            activated.putAll(fetched);
        }
        return Tasks.forResult(true);
    }

    public synchronized String getString(String key) {
        String value = activated.get(key);
        if (value != null) return value;
        value = defaults.get(key);
        if (value != null) return value;
        return DEFAULT_VALUE_FOR_STRING;
    }

    public synchronized long getLong(String key) {
        Long value = toLong(activated.get(key));
        if (value != null) return value;
        value = toLong(defaults.get(key));
        if (value != null) return value;
        return DEFAULT_VALUE_FOR_LONG;
    }

    public synchronized boolean getBoolean(String key) {
        Boolean value = toBoolean(activated.get(key));
        if (value != null) return value;
        value = toBoolean(defaults.get(key));
        if (value != null) return value;
        return DEFAULT_VALUE_FOR_BOOLEAN;
    }

    private static Long toLong(String value) {
        if (value == null) return null;
        try {
            return Long.valueOf(value);
        } catch (NumberFormatException e) {
            return null;
        }
    }

    private static Boolean toBoolean(String value) {
        if (value == null) return null;
        if (TRUE_REGEX.matcher(value).matches()) return true;
        if (FALSE_REGEX.matcher(value).matches()) return false;
        return null;
    }

    private static Map<String, String> parseDefaults(int resourceId) throws Exception {
        Application app = ActivityThread.currentApplication();
        if (app == null) {
            throw new IllegalStateException("Remote Config stand-in: no application in this process");
        }
        Resources resources = app.getResources();
        Map<String, String> result = new HashMap<>();
        XmlResourceParser parser = resources.getXml(resourceId);
        try {
            String tag = null;
            String key = null;
            String value = null;
            int event = parser.getEventType();
            while (event != XmlPullParser.END_DOCUMENT) {
                if (event == XmlPullParser.START_TAG) {
                    tag = parser.getName();
                } else if (event == XmlPullParser.END_TAG) {
                    if ("entry".equals(parser.getName())) {
                        if (key != null && value != null) {
                            result.put(key, value);
                        }
                        key = null;
                        value = null;
                    }
                    tag = null;
                } else if (event == XmlPullParser.TEXT && tag != null) {
                    if ("key".equals(tag)) {
                        key = parser.getText();
                    } else if ("value".equals(tag)) {
                        value = parser.getText();
                    }
                }
                event = parser.next();
            }
        } finally {
            parser.close();
        }
        return result;
    }
}
