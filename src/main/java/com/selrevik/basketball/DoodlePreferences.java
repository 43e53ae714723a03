/*
 * Each getter reads one key of a private preferences file and returns a fixed default when that
 * key was never written. Each setter or adder writes its key with apply(), which updates the
 * in-memory values at once and saves to disk in the background, so a getter called right after
 * sees the new value. The four counts share one read-then-write helper. The enter-game and rate
 * flags can only be turned on, while ads-free takes either value.
 */
package com.selrevik.basketball;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The game's saved progress in one SharedPreferences file: the flags, the currencies, and the month
 * and day of the last bonus. A fresh install has every count at 0, every flag false, and no month
 * or day (-1).
 */
class DoodlePreferences
{
    /**
     * Opened once in the constructor; every method reads or edits this same instance, so all
     * callers holding this object share one view of the saved values.
     */
    private final SharedPreferences preferences;

    DoodlePreferences(Context context)
    {
        // MODE_PRIVATE keeps the file to this app alone, and opening a file that already exists
        // brings back everything earlier runs saved.
        preferences = context.getSharedPreferences("doodle_preferences", Context.MODE_PRIVATE);
    }

    public boolean IsEnterRealGame()
    {
        return preferences.getBoolean("enter_real_game", false);
    }

    public void setEnterRealGame()
    {
        preferences.edit().putBoolean("enter_real_game", true).apply();
    }

    public boolean IsRate()
    {
        return preferences.getBoolean("rate", false);
    }

    public void setRate()
    {
        preferences.edit().putBoolean("rate", true).apply();
    }

    public boolean isAdsFree()
    {
        return preferences.getBoolean("ads_free", false);
    }

    public void setAdsFree(boolean isAdsFree)
    {
        preferences.edit().putBoolean("ads_free", isAdsFree).apply();
    }

    /**
     * Adds to the stored count; a negative value spends.
     */
    private void add(String key, int value)
    {
        // Reads the stored count (0 when absent) and writes back the sum in one edit, so 500 then
        // -200 leaves 300. Nothing keeps a count at or above 0, and a sum past Integer.MAX_VALUE
        // wraps to a negative number.
        preferences.edit().putInt(key, preferences.getInt(key, 0) + value).apply();
    }

    public void addCoinCount(int value)
    {
        add("coin", value);
    }

    public int getCoinCount()
    {
        return preferences.getInt("coin", 0);
    }

    public void addGemCount(int value)
    {
        add("gem", value);
    }

    public int getGemCount()
    {
        return preferences.getInt("gem", 0);
    }

    public void addCardCount(int value)
    {
        add("card", value);
    }

    public int getCardCount()
    {
        return preferences.getInt("card", 0);
    }

    public void addPackageCount(int value)
    {
        add("package", value);
    }

    public int getPackageCount()
    {
        return preferences.getInt("package", 0);
    }

    public int getMonth()
    {
        // -1 is neither a Calendar month nor a day of the month, so it marks that none has been
        // stored yet; the same holds for the day below.
        return preferences.getInt("month", -1);
    }

    public void setMonth(int month)
    {
        preferences.edit().putInt("month", month).apply();
    }

    public int getDay()
    {
        return preferences.getInt("day", -1);
    }

    public void setDay(int day)
    {
        preferences.edit().putInt("day", day).apply();
    }
}
