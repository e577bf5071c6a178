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

    public boolean isFirstLaunch() {
        return prefs.getBoolean("first_launch", true);
    }

    public void setFirstLaunch(boolean firstLaunch) {
        prefs.edit().putBoolean("first_launch", firstLaunch).apply();
    }

    public int getAdLaunches() {
        return prefs.getInt("ad_launches", 0);
    }

    public void setAdLaunches(int launches) {
        prefs.edit().putInt("ad_launches", launches).apply();
    }

    public int getRateLaunches() {
        return prefs.getInt("rate_launches", 0);
    }

    public void setRateLaunches(int launches) {
        prefs.edit().putInt("rate_launches", launches).apply();
    }

    public boolean isRated() {
        return prefs.getBoolean("rated", false);
    }

    public void setRated(boolean rated) {
        prefs.edit().putBoolean("rated", rated).apply();
    }
}
