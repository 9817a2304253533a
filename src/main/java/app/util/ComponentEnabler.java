/*
 * Turns one of the app's own components on or off through the package manager and logs the
 * outcome; any exception from the change is caught and logged rather than thrown.
 */
package app.util;

import android.content.ComponentName;
import android.content.Context;

import app.common.StringFormatter;

import app.logging.Logging;

public abstract class ComponentEnabler {
   public static final String logTag = Logging.createTag("PackageManagerHelper");

   public static void setComponentEnabled(Context context, Class component, boolean enabled) {
      String disabled = "disabled";
      String tag = logTag;

      try {
         // 1 and 2 are the enabled and disabled states, and flag 1 (DONT_KILL_APP) keeps the app
         // running.
         context.getPackageManager().setComponentEnabledSetting(new ComponentName(context, component.getName()), enabled ? 1 : 2, 1);
         Logging.getLogger().log(tag, component.getName() + " " + (enabled ? "enabled" : "disabled"));
      } catch (Exception e) {
         Logging.getLogger().log(tag, StringFormatter.format(component.getName(), " could not be ", enabled ? "enabled" : disabled), e);
      }
   }
}
