/*
 * Gives repositories two time helpers: the current Unix time in whole seconds as a decimal string,
 * and the signed whole number of hours between two Calendars.
 */
package com.dortevo.crane.controls.auth;

import android.text.format.DateUtils;

import kotlin.jvm.internal.Intrinsics;

import java.util.Calendar;

public abstract class BaseRepository {


    public final String currentTimestamp() {
        // Integer division drops the milliseconds, e.g. 12,345 ms becomes "12".
        return String.valueOf(System.currentTimeMillis() / 1000L);
    }


    public final long hoursBetween(Calendar cal1, Calendar cal2) {
        Intrinsics.checkParameterIsNotNull(cal1, "cal1");
        Intrinsics.checkParameterIsNotNull(cal2, "cal2");
        // Truncates toward zero: 5,400,000 ms (1.5 h) gives 1, and with cal2 1.5 h before cal1 it
        // gives -1.
        return (cal2.getTimeInMillis() - cal1.getTimeInMillis()) / DateUtils.HOUR_IN_MILLIS;
    }
}
