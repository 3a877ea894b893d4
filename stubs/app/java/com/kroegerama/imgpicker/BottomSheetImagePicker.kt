// Stand-in for BottomSheetImagePicker: the app only implements its selection listener.
package com.kroegerama.imgpicker

import android.net.Uri

class BottomSheetImagePicker private constructor() {
    interface OnImagesSelectedListener {
        fun onImagesSelected(uris: List<Uri>, tag: String?)
    }
}
