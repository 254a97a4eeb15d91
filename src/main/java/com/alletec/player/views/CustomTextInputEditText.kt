package com.alletec.player.views

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.textfield.TextInputEditText

/** The text field of the app's forms (a TextInputEditText, placed in layouts by this name). */
class CustomTextInputEditText(context: Context, attrs: AttributeSet?) : TextInputEditText(context, attrs)
