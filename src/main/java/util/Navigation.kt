package util

import android.app.Activity
import app.ui.Navigator

/** Leaves the login screen for the home screen (the login screen passes its flags; home reads none). */
fun Activity.openMainScreen(flag: Boolean, @Suppress("UNUSED_PARAMETER") isLoggedIn: Boolean) =
    Navigator.openDashboard(this, flag)
