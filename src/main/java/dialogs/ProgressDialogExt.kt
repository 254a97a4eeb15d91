package dialogs

import android.app.Activity
import android.app.Dialog
import com.example.purpleiptv.R
import com.example.purpleiptv.databinding.DialogProgressBinding
import listeners.DialogProgressListener

/** Shows a download progress dialog; back cancels it. The listener hears when it is shown and cancelled. */
fun Activity.showProgressDialog(listener: DialogProgressListener): Dialog {
    val binding = DialogProgressBinding.inflate(layoutInflater)
    val dialog = Dialog(this, R.style.DialogTheme)
    dialog.setContentView(binding.root)
    dialog.setCancelable(true)
    dialog.setOnShowListener { listener.onShow(dialog, binding.progressDownload, binding.txtProgressDownload) }
    dialog.setOnCancelListener { listener.onCancel(dialog) }
    dialog.show()
    return dialog
}
