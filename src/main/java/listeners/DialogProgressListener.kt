package listeners

import android.app.Dialog
import android.widget.ProgressBar
import android.widget.TextView

/** What a progress dialog reports: shown (with its bar and percent text), and cancelled by the user. */
interface DialogProgressListener {
    fun onShow(dialog: Dialog, progressBar: ProgressBar, progressText: TextView)

    fun onCancel(dialog: Dialog)
}
