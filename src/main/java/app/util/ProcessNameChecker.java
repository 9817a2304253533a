/*
 * Works out whether the calling code runs in the app's main process by finding the current process
 * name and comparing it with the application's declared process name. On API 28 and later the name
 * comes from Application.getProcessName. Older releases first try the hidden
 * ActivityThread.currentProcessName by reflection. If that fails, the code searches the running
 * app processes for this pid. A name that stays unresolved stays null, and the comparison then
 * fails unless the declared name is null too.
 */
package app.util;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import app.logging.Logging;
import app.logging.Reporter;

import java.lang.reflect.Method;
import java.util.Iterator;
import java.util.List;

public abstract class ProcessNameChecker {
   public static final String logTag = Logging.createTag("ProcessUtils");

   public static boolean isMainProcess(Context context, Reporter reporter) {
      String processName = null;
      if(Build.VERSION.SDK_INT >= 28) {
         processName = Application.getProcessName();
      } else {
         Object currentName = null;
         try {
            // Loads the class without initializing it and calls its static method with a null
            // receiver; any reflection failure is only logged.
            Method method = Class.forName("android.app.ActivityThread", false, ProcessNameChecker.class.getClassLoader()).getDeclaredMethod("currentProcessName");
            method.setAccessible(true);
            currentName = method.invoke((Object)null);
         } catch (Throwable e) {
            Throwable[] errors = new Throwable[]{e};
            Logging.getLogger().log(logTag, "Unable to check ActivityThread for processName", errors);
         }

         if(currentName instanceof String) {
            processName = (String)currentName;
         } else {
            // Fallback when reflection gave no String: match this process's pid against the
            // running processes, stopping at the first hit.
            int myPid = android.os.Process.myPid();
            ActivityManager activityManager = (ActivityManager)context.getSystemService("activity");
            if(activityManager != null) {
               List<ActivityManager.RunningAppProcessInfo> processes = activityManager.getRunningAppProcesses();
               if(processes != null && !processes.isEmpty()) {
                  Iterator<ActivityManager.RunningAppProcessInfo> iterator = processes.iterator();

                  while(iterator.hasNext()) {
                     ActivityManager.RunningAppProcessInfo info = iterator.next();
                     if(info.pid == myPid) {
                        processName = info.processName;
                        break;
                     }
                  }
               }
            }
         }
      }

      reporter.getClass();
      if(!TextUtils.isEmpty((CharSequence)null)) {
         return TextUtils.equals(processName, (CharSequence)null);
      } else {
         String appProcessName = context.getApplicationInfo().processName;
         // True only when the resolved name equals the manifest process name, which is what the
         // main process runs under.
         return TextUtils.equals(processName, appProcessName);
      }
   }
}
