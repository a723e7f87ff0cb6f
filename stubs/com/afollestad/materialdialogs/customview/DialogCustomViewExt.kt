// Stand-in for Material Dialogs' customView extension (not served here): the layout becomes the
// dialog's content.
package com.afollestad.materialdialogs.customview

import com.afollestad.materialdialogs.MaterialDialog

fun MaterialDialog.customView(viewRes: Int): MaterialDialog {
    // Replaces the whole dialog content; Material Dialogs puts it in the dialog body.
    setContentView(viewRes)
    return this
}
