package sample.androit.textreader.common;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's preferences: first launch, launches counted for the full-screen ad and for the rate
 * dialog, and whether the user went to rate the app.
 */
public class AppPrefs {
    private final SharedPreferences prefs;

    public AppPrefs(Context context) {
        prefs = context.getSharedPreferences("app_prefs", Context.MODE_PRIVATE);
    }

    public boolean a() {
        return prefs.getBoolean("first_launch", true);
    }

    public void a(boolean firstLaunch) {
        prefs.edit().putBoolean("first_launch", firstLaunch).apply();
    }

    public int b() {
        return prefs.getInt("ad_launches", 0);
    }

    public void a(int launches) {
        prefs.edit().putInt("ad_launches", launches).apply();
    }

    public int c() {
        return prefs.getInt("rate_launches", 0);
    }

    public void b(int launches) {
        prefs.edit().putInt("rate_launches", launches).apply();
    }

    public boolean d() {
        return prefs.getBoolean("rated", false);
    }

    public void b(boolean rated) {
        prefs.edit().putBoolean("rated", rated).apply();
    }
}
