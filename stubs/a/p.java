package a;

import android.content.SharedPreferences;

/**
 * Stand-in for the engine's preferences: strings kept in Android's SharedPreferences, saved on
 * flush.
 */
public class p {
	private final SharedPreferences prefs;
	private final SharedPreferences.Editor editor;

	public p (SharedPreferences prefs) {
		this.prefs = prefs;
		editor = prefs.edit();
	}

	public String a (String key, String defValue) {
		return prefs.getString(key, defValue);
	}

	public void b (String key, String value) {
		editor.putString(key, value);
	}

	public void flush () {
		editor.commit();
	}
}
