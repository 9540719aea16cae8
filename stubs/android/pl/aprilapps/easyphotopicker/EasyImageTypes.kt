// Stand-in for EasyImage (pl.aprilapps.easyphotopicker), served by no registry: only the members
// this app calls.
package pl.aprilapps.easyphotopicker

import java.io.File

/** Told the files picked through EasyImage.handleActivityResult. */
abstract class DefaultCallback {
    abstract fun onMediaFilesPicked(imageFiles: Array<MediaFile>, source: MediaSource)
}

/** A picked image, as a local file. */
class MediaFile(val file: File)

enum class MediaSource { GALLERY, CAMERA_IMAGE }

enum class ChooserType { CAMERA_AND_GALLERY }
