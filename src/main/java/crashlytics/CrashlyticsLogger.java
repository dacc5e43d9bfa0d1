/*
 * Logs under the "FirebaseCrashlytics" tag and builds process records for crash reports.
 * getRunningProcesses asks ActivityManager for running processes and keeps those with this app's
 * uid. It turns each into a b0_2 through the a0_2 builder, flagging the one named like the app's
 * main process. getCurrentProcessInfo picks the entry whose pid matches this process. When none
 * matches, it falls back to buildProcessInfo with a name from whatever platform API the running
 * SDK offers.
 */
package crashlytics;

import T3.E0;
import T3.a0_2;
import T3.b0_2;

import kotlin.collections.CollectionsKt;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.util.Log;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class CrashlyticsLogger {
    public static final CrashlyticsLogger defaultInstance = new CrashlyticsLogger();
    public static final CrashlyticsLogger nullInstance = new CrashlyticsLogger();

    public void logVerbose(String str) {
        if (isLoggable(2)) {
            Log.v("FirebaseCrashlytics", str, null);
        }
    }

    public void logDebug(String str) {
        if (isLoggable(3)) {
            Log.d("FirebaseCrashlytics", str, null);
        }
    }

    public void logWarning(Exception exc, String str) {
        if (isLoggable(5)) {
            Log.w("FirebaseCrashlytics", str, exc);
        }
    }

    /**
     * Levels 4 (INFO) and above always pass, so logWarning always writes; levels 2 and 3 pass only
     * when Log.isLoggable enables them for the tag.
     */
    public boolean isLoggable(int i) {
        return 4 <= i || Log.isLoggable("FirebaseCrashlytics", i);
    }

    public static b0_2 buildProcessInfo(CrashlyticsLogger crashlyticsLogger, String name, int pid, int importance, int i4) {
        // Bit 4 of i4 means importance was not supplied, so it is forced to 0.
        if ((i4 & 4) != 0) {
            importance = 0;
        }
        crashlyticsLogger.getClass();
        a0_2 builder = new a0_2();
        builder.a = name;
        // Each bit of e marks one of the fields as set
        byte b5 = (byte) (builder.e | 1);
        builder.b = pid;
        builder.c = importance;
        builder.d = false;
        // Bits 1, 2 and 4 mark name, pid and importance as set.
        builder.e = (byte) ((byte) (b5 | 2) | 4);
        return builder.a();
    }

    public static ArrayList getRunningProcesses(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        int uid = context.getApplicationInfo().uid;
        String processName = context.getApplicationInfo().processName;
        Object systemService = context.getSystemService("activity");
        // A missing or unexpected service gives a null manager and so an empty result.
        ActivityManager activityManager = systemService instanceof ActivityManager ? (ActivityManager) systemService : null;
        List<ActivityManager.RunningAppProcessInfo> runningAppProcesses = activityManager != null ? activityManager.getRunningAppProcesses() : null;
        // A null process list becomes empty, and null entries are dropped.
        List processes = CollectionsKt.filterNotNull((Iterable) (runningAppProcesses == null ? CollectionsKt.emptyList() : runningAppProcesses));
        ArrayList arrayList = new ArrayList();
        Iterator it = processes.iterator();
        while (it.hasNext()) {
            Object next = it.next();
            if (((ActivityManager.RunningAppProcessInfo) next).uid == uid) {
                arrayList.add(next);
            }
        }
        // Presized to the filtered count, since exactly one record is built per kept process.
        ArrayList arrayList2 = new ArrayList(arrayList.size());
        Iterator it2 = arrayList.iterator();
        while (it2.hasNext()) {
            ActivityManager.RunningAppProcessInfo runningAppProcessInfo = (ActivityManager.RunningAppProcessInfo) it2.next();
            a0_2 builder = new a0_2();
            String str2 = runningAppProcessInfo.processName;
            // A process without a name aborts the whole listing with NullPointerException.
            if (str2 != null) {
                builder.a = str2;
                builder.b = runningAppProcessInfo.pid;
                byte b5 = (byte) (builder.e | 1);
                builder.c = runningAppProcessInfo.importance;
                builder.e = (byte) (b5 | 2);
                // d is true only for the process whose name equals the application's main process
                // name.
                builder.d = Intrinsics.areEqual(str2, processName);
                builder.e |= 4;
                arrayList2.add(builder.a());
            } else {
                throw new NullPointerException("Null processName");
            }
        }
        return arrayList2;
    }

    public E0 getCurrentProcessInfo(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        int myPid = android.os.Process.myPid();
        Object obj = null;
        // Takes the first entry whose pid equals this process's pid.
        Iterator it = getRunningProcesses(context).iterator();
        while (it.hasNext()) {
            Object next = it.next();
            if (((b0_2) next).b == myPid) {
                obj = next;
                break;
            }
        }
        // b0_2 is a subtype of E0, as buildProcessInfo's result is assigned to e02 below.
        E0 e02 = (E0) obj;
        if (e02 == null) {
            String processName;
            // Names come from myProcessName on API 33+ and from Application.getProcessName on API
            // 28+; older SDKs and a null name give an empty string.
            if (Build.VERSION.SDK_INT >= 33) {
                processName = android.os.Process.myProcessName();
            } else if (Build.VERSION.SDK_INT >= 28) {
                processName = Application.getProcessName();
                if (processName == null) {
                    processName = "";
                }
            } else {
                processName = "";
            }
            // Mask 12 includes bit 4, so importance is 0, and d stays false for this fallback
            // record.
            e02 = buildProcessInfo(this, processName, myPid, 0, 12);
        }
        return e02;
    }
}
