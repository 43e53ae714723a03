/*
 * Turns the server time reported by the game-center library into the activity's one-shot
 * isNewMonth and isNewDay flags. It compares the calendar month and day of year with the values
 * saved in DoodlePreferences and saves the new ones. Both flags are cleared first, so a negative
 * time leaves them false and nothing is saved.
 */
package com.selrevik.basketball;

import android.util.Log;

import com.doodlemobile.gamecenter.cache.DGlobalPrefences;
import com.doodlemobile.gamecenter.fullscreen.Resources;

import java.util.Calendar;

class ServerTimeListener implements Resources.GetServerTimeListener
{
    final MainActivity mainActivity;

    ServerTimeListener(MainActivity mainActivity)
    {
        this.mainActivity = mainActivity;
    }
    public void onServerTimeRecived(long servertime)
    {
        Log.e("ServerTime", "ServerTime: " + servertime);
        mainActivity.isNewDay = false;
        mainActivity.isNewMonth = false;
        if( servertime == -1 || servertime < 0)
            Log.e("ServerTime", "Get ServerTime failed, you should ues local time instead.");
        else
        {
            // The library's global serverTime is stored in seconds with the time-zone offset
            // added.
            DGlobalPrefences.serverTime = servertime + DGlobalPrefences.GetTimeZoneOffsetSecond();
            Calendar cal = Calendar.getInstance();
            // servertime is in seconds, hence the *1000, and the Calendar uses the device's
            // default time zone.
            cal.setTimeInMillis(servertime*1000);

            int currentMonth = cal.get(Calendar.MONTH);
            int currentDay = cal.get(Calendar.DAY_OF_YEAR);
            // A month change also saves the new day but sets only isNewMonth; for example, going
            // from Jan 31 to Feb 1 gives isNewMonth true and isNewDay false.
            if(currentMonth != mainActivity.doodlePreferences.getMonth())
            {
                mainActivity.doodlePreferences.setMonth(currentMonth);
                mainActivity.doodlePreferences.setDay(currentDay);
                mainActivity.isNewMonth = true;
            }
            else if( currentDay  != mainActivity.doodlePreferences.getDay())
            {
                mainActivity.doodlePreferences.setDay(currentDay);
                mainActivity.isNewDay = true;
            }

        }
    }

}
