/*
 * Builds ProcessInfo records about the app's running processes. getSameUidProcesses asks the
 * ActivityManager for the running app processes and keeps those with the app's uid. It marks as
 * default the process whose name equals the application's process name. getCurrentProcessInfo
 * searches that list for this pid and, if it is not found, builds a fallback record named by
 * getProcessName. buildWithDefaults applies a bit mask that replaces chosen arguments with zero or
 * false before building.
 */
package app.crashlytics;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.os.Process;

import checks.Checks;

import collections.CollectionUtils;
import collections.IterableUtils;
import collections.ListUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import report.CrashReport.Session.Event.AppInfo.ProcessInfo;

public final class ProcessInfoHelper {

    public static final ProcessInfoHelper INSTANCE = new ProcessInfoHelper();

    public final ProcessInfo createProcessInfo(String processName, int pid, int importance) {
        // Mask 8 only clears isDefaultProcess, which is already false here, so the given name, pid
        // and importance are kept.
        return buildWithDefaults(this, processName, pid, importance, false, 8, null);
    }

    public final ProcessInfo buildProcessInfo(String processName, int pid, int importance, boolean isDefaultProcess) {
        ProcessInfo processInfo = ProcessInfo.builder()
                .setProcessName(processName)
                .setPid(pid)
                .setImportance(importance)
                .setDefaultProcess(isDefaultProcess)
                .build();
        return processInfo;
    }

    // Maskede işaretli bitler için varsayılan değerleri kullanır
    public static ProcessInfo buildWithDefaults(ProcessInfoHelper processInfoHelper, String processName, int pid, int importance, boolean isDefaultProcess, int defaultsMask, Object obj) {
        // Bit 2 zeroes the pid, bit 4 zeroes the importance and bit 8 clears the default flag; the
        // name is never replaced. For example, mask 12 keeps the pid but sets importance 0 and
        // default false.
        if ((defaultsMask & 2) != 0) pid = 0;
        if ((defaultsMask & 4) != 0) importance = 0;
        if ((defaultsMask & 8) != 0) isDefaultProcess = false;
        return processInfoHelper.buildProcessInfo(processName, pid, importance, isDefaultProcess);
    }

    public final List getSameUidProcesses(Context context) {
        int uid = context.getApplicationInfo().uid;
        String processName = context.getApplicationInfo().processName;
        // The instanceof check leaves the manager null when the service lookup returns null or
        // another type.
        Object systemService = context.getSystemService("activity");
        ActivityManager activityManager = null;
        if (systemService instanceof ActivityManager) {
            activityManager = (ActivityManager) systemService;
        }
        // An empty list is used when there is no manager or no process list, so the method then
        // returns an empty result.
        List runningProcesses = ListUtils.emptyList();
        if (activityManager != null) {
            List runningAppProcesses = activityManager.getRunningAppProcesses();
            if (runningAppProcesses != null) {
                runningProcesses = runningAppProcesses;
            }
        }
        Iterable iterable = CollectionUtils.asIterable(runningProcesses);
        ArrayList sameUidProcesses = new ArrayList();
        for (Object process : iterable) {
            // Keeps only processes running under this app's uid, which can include several of its
            // own processes.
            if (((ActivityManager.RunningAppProcessInfo) process).uid == uid) {
                sameUidProcesses.add(process);
            }
        }
        ArrayList processInfos = new ArrayList(IterableUtils.collectionSizeOrDefault(sameUidProcesses, 10));
        for (ActivityManager.RunningAppProcessInfo runningAppProcessInfo : (ArrayList<ActivityManager.RunningAppProcessInfo>) sameUidProcesses) {
            // Only a process whose name equals the application's declared process name is marked
            // as default.
            processInfos.add(ProcessInfo.builder().setProcessName(runningAppProcessInfo.processName).setPid(runningAppProcessInfo.pid).setImportance(runningAppProcessInfo.importance).setDefaultProcess(Checks.areEqual(runningAppProcessInfo.processName, processName)).build());
        }
        return processInfos;
    }

    public final ProcessInfo getCurrentProcessInfo(Context context) {
        Object match;
        int pid = Process.myPid();
        Iterator it = getSameUidProcesses(context).iterator();
        // Linear search for the first entry with this pid. match stays null if the loop reaches
        // the end.
        while (true) {
            if (!it.hasNext()) {
                match = null;
                break;
            }
            match = it.next();
            if (((ProcessInfo) match).getPid() == pid) {
                break;
            }
        }
        ProcessInfo processInfo = (ProcessInfo) match;
        // Mask 12 yields importance 0 and default false while keeping the real pid and the name
        // from getProcessName.
        return processInfo == null ? buildWithDefaults(this, getProcessName(), pid, 0, false, 12, null) : processInfo;
    }

    public final String getProcessName() {
        String processName;
        // Above API 33 Process.myProcessName is used and must not be null. From API 28
        // Application.getProcessName is used. Below API 28, or when that call returns null, the
        // result is an empty name.
        if (Build.VERSION.SDK_INT > 33) {
            processName = Process.myProcessName();
            Checks.checkNotNull(processName);
        } else {
            processName = Build.VERSION.SDK_INT >= 28 ? Application.getProcessName() : null;
            if (processName == null) {
                processName = "";
            }
        }
        return processName;
    }
}
