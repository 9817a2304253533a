@file:JvmName("ViewExtensions")

package utils

import android.app.Activity
import android.app.Dialog
import android.view.View
import android.widget.LinearLayout
import app.common.UiUtils

/** Kotlin call syntax for the app's view helpers in app.common.UiUtils. */
fun View.setGoneIf(gone: Boolean) = UiUtils.setGoneIf(this, gone)

/**
 * Both helpers only forward to UiUtils, so the visibility rules are those of UiUtils.
 */
fun View.setVisibleIf(visible: Boolean) = UiUtils.setVisibleIf(this, visible)

fun LinearLayout.createFullWidthDialog(activity: Activity): Dialog = UiUtils.createFullWidthDialog(this, activity)
