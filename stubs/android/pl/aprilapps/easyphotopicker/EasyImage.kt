// Stand-in for EasyImage (pl.aprilapps.easyphotopicker), served by no registry: only the members
// this app calls.
package pl.aprilapps.easyphotopicker

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore
import java.io.File

/**
 * Opens a chooser of the gallery and the camera for a result, and turns the result into
 * MediaFiles: the picked images copied into the cache, or the photo the camera wrote.
 */
class EasyImage private constructor(
    private val chooserTitle: String,
    private val copyImagesToPublicGalleryFolder: Boolean,
    private val folderName: String,
    private val allowMultiple: Boolean,
) {
    private var cameraFile: File? = null

    fun openChooser(activity: Activity) {
        val gallery = Intent(Intent.ACTION_GET_CONTENT)
            .setType("image/*")
            .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, allowMultiple)
        val photo = File(pickerDir(activity), "camera_${System.currentTimeMillis()}.jpg")
        cameraFile = photo
        val camera = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
            .putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(photo))
        val chooser = Intent.createChooser(gallery, chooserTitle)
            .putExtra(Intent.EXTRA_INITIAL_INTENTS, arrayOf(camera))
        activity.startActivityForResult(chooser, REQUEST_CODE)
    }

    /** Results of other requests, cancelled ones and empty ones are ignored. */
    fun handleActivityResult(requestCode: Int, resultCode: Int, data: Intent?, activity: Activity, callback: DefaultCallback) {
        if (requestCode != REQUEST_CODE) return
        val photo = cameraFile
        cameraFile = null
        if (resultCode != Activity.RESULT_OK) {
            photo?.delete()
            return
        }
        val picked = data?.clipData?.let { clip -> (0 until clip.itemCount).map { clip.getItemAt(it).uri } }
            ?: listOfNotNull(data?.data)
        if (picked.isNotEmpty()) {
            photo?.delete()
            val files = picked.map { MediaFile(copyToCache(activity, it)) }
            callback.onMediaFilesPicked(files.toTypedArray(), MediaSource.GALLERY)
        } else if (photo != null && photo.length() > 0) {
            if (copyImagesToPublicGalleryFolder) {
                val gallery = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), folderName)
                gallery.mkdirs()
                photo.copyTo(File(gallery, photo.name), overwrite = true)
            }
            callback.onMediaFilesPicked(arrayOf(MediaFile(photo)), MediaSource.CAMERA_IMAGE)
        }
    }

    private fun pickerDir(context: Context) = File(context.cacheDir, "EasyImage").apply { mkdirs() }

    private fun copyToCache(context: Context, uri: Uri): File {
        val file = File(pickerDir(context), "picked_${System.nanoTime()}.jpg")
        context.contentResolver.openInputStream(uri)!!.use { input ->
            file.outputStream().use { input.copyTo(it) }
        }
        return file
    }

    class Builder(context: Context) {
        private var chooserTitle = ""
        private var copyImagesToPublicGalleryFolder = false
        private var folderName: String = context.packageName
        private var allowMultiple = false

        fun setChooserTitle(title: String) = apply { chooserTitle = title }

        fun setCopyImagesToPublicGalleryFolder(copy: Boolean) = apply { copyImagesToPublicGalleryFolder = copy }

        fun setFolderName(name: String) = apply { folderName = name }

        /** CAMERA_AND_GALLERY is the only type: the chooser always offers both. */
        fun setChooserType(type: ChooserType) = apply { }

        fun allowMultiple(allow: Boolean) = apply { allowMultiple = allow }

        fun build() = EasyImage(chooserTitle, copyImagesToPublicGalleryFolder, folderName, allowMultiple)
    }

    private companion object {
        const val REQUEST_CODE = 34961
    }
}
