package com.ralnoro.virus.cleaner.antivirus.lannonex.ui.activities.junks

import ads.core.TaggedHolder
import android.app.Activity

/**
 * The stop-scan question of the junk clean screen: "yes" runs buyProDialog (stop and leave),
 * "no" only closes the dialog.
 */
fun TaggedHolder.showDialog(activity: Activity, buyProDialog: () -> Unit) {
    TaggedHolder.showDialog(this, activity, { }, { buyProDialog() })
}
