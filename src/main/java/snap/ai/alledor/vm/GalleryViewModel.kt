/*
 * Backs the photo picker. It reads albums and portraits through PickerRepository and through
 * helper functions that take this model, runs the face check on a picked photo, and opens the
 * screen a style works on. Results reach the screens through the two shared flows and through
 * events posted with the codes below, several of which share one value. detectFaces records its
 * status in lastFaceStatus, which showFaceCheckFailed reads later, so the check must run before
 * the message is chosen. The companion keeps the album list in a static field, builds the recent
 * row and tests photos for grayscale.
 */
package snap.ai.alledor.vm

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.text.TextUtils
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.GridLayoutManager
import app.adapter.GalleryItemAdapter
import app.alledor.store.AvatarEditorState
import app.anim.checkCameraImage
import app.anim.detectFaceForSlot
import app.anim.gotoEditPage
import app.anim.refreshData
import app.anim.startPackageUpload
import app.appdata.MediaItem
import app.avatar.AvatarTaskBean
import app.media.Album
import app.media.PickerRepository
import app.model.OriginalImage
import app.store.StoreStyleBean
import app.toast.ToastUtils
import app.utils.ImageUtils
import com.google.mlkit.vision.common.InputImage
import facecrop.CropResult
import facecrop.FaceCropper
import files.AppFilesDir
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import snap.ai.aiart.App
import snap.ai.aiart.R
import snap.ai.aiart.activity.EnhanceActivity
import app.anim.startImageCrop
import snap.ai.aiart.activity.RemoveActivity
import snap.ai.aiart.databinding.FragmentInvaildPhotosDialogBinding
import snap.ai.aiart.databinding.FragmentUnqualifiedDialogBinding
import snap.ai.aiart.vm.BaseViewModel
import snap.ai.alledor.activity.GalleryNewActivity
import snap.ai.alledor.activity.RetakeChooseExpressionActivity
import strings.StringDecoder

/**
 * The picker's data: the device's albums and the portraits found in them (both kept by
 * [PickerRepository]), the photos the user picks, and the face check a photo passes before it is
 * handed on.
 */
class GalleryViewModel(application: Application) : BaseViewModel(application) {

    /** Photos of the current pick that can't be used (unreadable or refused by the face check). */
    @JvmField
    val selectedItems = ArrayList<MediaItem>()

    /** Photos of the current pick the face check refused; listed by [showUnqualifiedDialog]. */
    @JvmField
    val unqualifiedItems = ArrayList<MediaItem>()

    /** The avatar task the picked photos are for (avatar pack). */
    @JvmField
    var avatarTaskBean = AvatarTaskBean()

    /** Id of the avatar task made from the picked photos. */
    @JvmField
    var pageTitle = ""

    /** The album lists, each time the albums are read again (the portrait album first). */
    @JvmField
    val recentListFlow = MutableSharedFlow<List<Album>>(replay = 1)

    /** The portraits found so far, each time more are found. */
    @JvmField
    val refreshFlow = MutableSharedFlow<List<MediaItem>>(replay = 1)

    /**
     * Starts false; as a state flow, it gives collectors the current value at once.
     */
    @JvmField
    val previewShowing = MutableStateFlow(false)

    /** While set, the lists take no touch: a touch ends the loading shown over them. */
    @JvmField
    val loadingFlag = MutableStateFlow(false)

    /** Status of the last face check ([CropResult] codes, -1 when the photo couldn't be read). */
    @JvmField
    var lastFaceStatus = -1

    // Codes of the events this model sends to the screens (BaseViewModel.postEvent).
    @JvmField
    val eventSwitchTab = EVENT_SWITCH_TAB
    /**
     * cropRequestCode has the same value, so a screen cannot tell the two apart by code.
     */
    @JvmField
    val eventNewPortrait = EVENT_NEW_PORTRAIT
    @JvmField
    val cropRequestCode = EVENT_NEW_PORTRAIT
    /** Sent when a picked photo fails the face check. */
    @JvmField
    val pickRequestCode = EVENT_PICK_FAILED
    /** Sent once the photos of an avatar task are saved and the task is stored. */
    @JvmField
    val cameraRequestCode = EVENT_TASK_SAVED
    /**
     * eventLoadComplete and saveTaskId carry the same value as cameraRequestCode, so all three
     * arrive as the one task-saved event.
     */
    @JvmField
    val eventLoadComplete = EVENT_TASK_SAVED
    @JvmField
    val saveTaskId = EVENT_TASK_SAVED

    /**
     * A thin wrapper that posts the item with the given code.
     */
    fun postEventWithImage(code: Int, image: MediaItem) {
        postEvent(code, image)
    }

    /**
     * The face check: the faces in the photo and the square to crop around them, with status 0
     * when the photo can be used. Retake (5000) asks for larger faces.
     */
    @JvmOverloads
    fun detectFaces(bitmap: Bitmap, isStyleType5000: Boolean = false): CropResult? {
        // Any exception from the cropper yields null, and the status then becomes -1.
        val result = try {
            // Rotation 0 is passed, so the bitmap must already be upright for faces to be found.
            FaceCropper.cropFace(InputImage.fromBitmap(bitmap, 0), true, isStyleType5000, true)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
        // This is written on every check, failed ones included, so it always reflects the latest
        // photo.
        lastFaceStatus = result?.status ?: -1
        return result
    }

    /** Reads the albums again; the position is the album shown. */
    fun refreshData(position: Int) {
        reloadAlbum(position)
    }

    fun reloadAlbum(position: Int) {
        // The two-argument refreshData called here is the imported app.anim function, not this
        // member, so there is no recursion.
        viewModelScope.launch { refreshData(this@GalleryViewModel, this) }
    }

    /** Portrait check of a photo just taken with the camera. */
    suspend fun syncItem(item: MediaItem) {
        checkCameraImage(item, this)
    }

    /** Scans the first album for portraits and sends them to [refreshFlow] as they are found. */
    suspend fun refreshPortraitDataJob() {
        app.anim.RefreshPortraitDataTask.run(this)
    }

    /**
     * One photo picked: the face check, then the screen the style works on (the crop screen for
     * create, remove, enhance or retake by style type).
     */
    fun openPhoto(activity: AppCompatActivity, item: MediaItem, loadingLayout: View?) {
        // Only a GalleryNewActivity host works; any other activity returns without doing anything.
        val host = activity as? GalleryNewActivity ?: return
        viewModelScope.launch {
            // The face check and the choice of screen both happen in gotoEditPage, which uses the
            // host's style.
            gotoEditPage(loadingLayout, host.styleBean, activity, host, item.displayPath, this@GalleryViewModel, item)
        }
    }

    /** A photo for one slot of a style that takes several: the face check, then the callback. */
    fun pickFile(activity: GalleryNewActivity, item: MediaItem, loadingLayout: View?, callback: (Boolean) -> Unit) {
        // The slot check runs in viewModelScope, and its result reaches the caller only through
        // the callback.
        viewModelScope.launch {
            detectFaceForSlot(loadingLayout, item.displayPath, item, callback, activity, this@GalleryViewModel)
        }
    }

    fun checkFileAndOpen(activity: GalleryNewActivity, item: MediaItem, loadingLayout: View?, callback: (Boolean) -> Unit) {
        pickFile(activity, item, loadingLayout, callback)
    }

    /** Whether the style works on faces: create styles of type 1 and 3, and retake. */
    fun needsFace(item: StoreStyleBean?): Boolean =
        item != null && (item.type == 1 || item.type == 3 || item.isStyleType5000)

    /** Opens the screen the style works on with the picked photo. */
    fun openEditor(host: GalleryNewActivity, image: MediaItem, item: StoreStyleBean?, progress: View?) {
        // A null style, or any style type other than 2000, 3000 and 5000, goes to the crop screen.
        when (item?.styleType) {
            2000 -> RemoveActivity.Launcher.start(host, image, host.isFromEditor)
            3000 -> gotoEnhancePage(host, image, progress, host.isFromEditor)
            5000 -> gotoRetakeChooseExpressionActivity(host, image, item, progress, host.isFromEditor)
            else -> startImageCrop(
                host, image, item, host.entryType, host.isReselect, host.isFromEditor
            )
        }
    }

    /**
     * The photo failed the face check: a style that works on faces tells the user why (no face,
     * too small, not frontal); any other style goes on with the photo.
     */
    fun dispatchByErrorCode(host: GalleryNewActivity, image: MediaItem, item: StoreStyleBean?, progress: View?) {
        // When the style needs no face, the failed check is ignored: the photo is kept in
        // AvatarEditorState and the editor opens with it.
        if (!needsFace(item)) {
            AvatarEditorState.avatarProvider = image
            openEditor(host, image, item, progress)
            return
        }
        showFaceCheckFailed()
    }

    /** Tells the user why the last photo was refused: no face, a face too small, not frontal. */
    fun showFaceCheckFailed() {
        // Any other status, -1 included, gives the general failure message.
        when (lastFaceStatus) {
            CropResult.TOO_SMALL_FACE -> ToastUtils.show(R.string.gallery_error_tip2)
            CropResult.NOT_FRONT_FACE -> ToastUtils.show(R.string.gallery_error_tip1)
            else -> ToastUtils.show(R.string.face_detect_failed)
        }
    }

    /** Opens enhance on the photo; the last photo's cached original goes first, so the page caches this one. */
    fun gotoEnhancePage(host: GalleryNewActivity, image: MediaItem, progress: View?, isFromEditor: Boolean) {
        // The files dir path is filled lazily the first time it is needed here.
        if (TextUtils.isEmpty(AppFilesDir.path)) {
            AppFilesDir.path = AppFilesDir.getDir()
        }
        // File.delete returns false when the file is absent, and the method goes on anyway.
        File(AppFilesDir.path + "/.enhance/Original").delete()
        val intent = Intent(host, EnhanceActivity::class.java)
            .putExtra(StringDecoder.decode("", ""), image)
            .putExtra(StringDecoder.decode("", ""), isFromEditor)
        host.startActivity(intent)
    }

    fun gotoRetakeChooseExpressionActivity(
        host: GalleryNewActivity, image: MediaItem, item: StoreStyleBean?, progress: View?, isFromEditor: Boolean
    ) {
        val intent = Intent(host, RetakeChooseExpressionActivity::class.java)
            .putExtra(StringDecoder.decode("", ""), image)
            .putExtra(StringDecoder.decode("", ""), isFromEditor)
            .putExtra(StringDecoder.decode("", ""), item)
        // The retake screens read the photo from its original file: it is saved there first.
        viewModelScope.launch {
            // The file is written on the IO dispatcher. startActivity runs only after withContext
            // returns, back on viewModelScope's main thread, so the retake screen finds the file
            // already in place.
            withContext(Dispatchers.IO) {
                val original = AppFilesDir.getOriginalImagePath()
                File(original).delete()
                ImageUtils.scaleAndCompressToFile(ImageUtils.decodeScaledUri(host, 2048, 2048, image.resolveUri()), 5242880, 2048, original)
            }
            host.startActivity(intent)
        }
    }

    /** Stores the avatar task made of the saved photos (zip, task row); then [cameraRequestCode]. */
    suspend fun collectList(results: ArrayList<OriginalImage>) {
        // The package upload runs on the IO dispatcher, and the caller suspends until it ends.
        withContext(Dispatchers.IO) { startPackageUpload(this@GalleryViewModel, results) }
    }

    /** Lists the photos the face check refused; the button lets the user pick others. */
    fun showUnqualifiedDialog(activity: Activity) {
        // No dialog is shown on a finishing or destroyed activity.
        if (activity.isFinishing || activity.isDestroyed) return
        val binding = FragmentUnqualifiedDialogBinding.inflate(activity.layoutInflater)
        val adapter = GalleryItemAdapter(false, false)
        binding.rvUnqualifiedPhotos.layoutManager = GridLayoutManager(activity, 4)
        binding.rvUnqualifiedPhotos.adapter = adapter
        // A copy is submitted, so clearing unqualifiedItems later does not change the list the
        // adapter shows.
        adapter.submitList(ArrayList(unqualifiedItems))
        val dialog = AlertDialog.Builder(activity).setView(binding.root).create()
        // Both buttons dismiss the dialog and clear the list, so the next pick starts with no
        // refused photos.
        val reselect = View.OnClickListener {
            dialog.dismiss()
            unqualifiedItems.clear()
        }
        binding.btnReselect.setOnClickListener(reselect)
        binding.btnClose.setOnClickListener(reselect)
        dialog.show()
    }

    companion object {
        const val EVENT_SWITCH_TAB = 0x6a01
        const val EVENT_NEW_PORTRAIT = 0x6a02
        const val EVENT_TASK_SAVED = 0x6a03
        const val EVENT_PICK_FAILED = 0x6a04

        /** The albums last read, the portrait album first; empty until they are read. */
        @JvmStatic
        var albums: ArrayList<Album> = ArrayList()

        /**
         * Read from the repository on every access, never stored here.
         */
        @JvmStatic
        val portraitCache: List<MediaItem>
            get() = PickerRepository.getInstance()._portraitCache

        @JvmStatic
        fun buildAlbumList(): ArrayList<Album> {
            // albums is static and shared by every model. It is built only while empty, so once
            // filled, later changes in the repository's groups are not picked up here.
            if (albums.isEmpty()) albums = withPortraitAlbum(PickerRepository.getInstance().groups)
            return albums
        }

        @JvmStatic
        fun getAlbumData(): ArrayList<Album> = buildAlbumList()

        /** The album list with the portrait album first (none when there are no photos). */
        @JvmStatic
        fun withPortraitAlbum(groups: List<Album>): ArrayList<Album> {
            // Example: groups [A, B] give [Portraits, A, B], where the portrait album holds a copy
            // of portraitCache. No groups give an empty list with no portrait album.
            val list = ArrayList(groups)
            if (list.isNotEmpty()) {
                list.add(0, Album(App.appContext.getString(R.string.gallery_portrait), ArrayList(portraitCache)))
            }
            return list
        }

        /** The photos of the recent tab: those of the first album. */
        @JvmStatic
        fun findCachedGroup(): List<MediaItem> = PickerRepository.getInstance().groups.firstOrNull()?.items ?: emptyList()

        /** Reads the albums again in the given scope. */
        @JvmStatic
        fun loadData(vm: GalleryViewModel, scope: LifecycleCoroutineScope) {
            // The albums are read in the caller's scope, so the work ends with that lifecycle.
            scope.launch { refreshData(vm, scope) }
        }

        /**
         * The row above the photo grid: the camera (kind 3), "share more photos" when only some
         * photos are shared (kind 5), the style's sample photos (kind 1), then the given paths or
         * else the portraits used lately, up to ten photos in all.
         */
        @JvmStatic
        fun getRecentList(
            vm: GalleryViewModel, hasStorage: Boolean, hasAllMedia: Boolean, paths: List<String>?, samples: List<String>?
        ): ArrayList<MediaItem> {
            val list = ArrayList<MediaItem>()
            // The camera item is always first, whatever the permissions.
            list.add(MediaItem(Uri.parse(StringDecoder.decode("", "")), StringDecoder.decode("", ""), 3))
            // Kind 5 is added only when storage access is granted without access to all media.
            if (hasStorage && !hasAllMedia) list.add(MediaItem(Uri.EMPTY, "", 5))
            samples?.forEach { name ->
                val sample = MediaItem(Uri.parse("file:///android_asset/sample/$name"), "", 1)
                sample.name = name
                list.add(sample)
            }
            // The ten-item cap is checked only in the loop below, so the camera, share and sample
            // items are never cut.
            if (!hasStorage) return list
            // Given paths win over the recent portraits; a null or empty list falls back to the
            // repository's recentPortraits.
            val recent = if (!paths.isNullOrEmpty()) paths.map { MediaItem(null, it, 0) }
                else ArrayList(PickerRepository.getInstance().recentPortraits)
            for (item in recent) {
                // The cap counts the camera, share and sample items too. Example: the camera plus
                // three samples leaves room for six recent photos. Items already in the row are
                // skipped.
                if (list.size >= 10) break
                if (!list.contains(item)) list.add(item)
            }
            return list
        }

        /** Whether the photo is black and white: the avatar pack can't learn from those. */
        @JvmStatic
        fun isGrayscale(bitmap: Bitmap): Boolean {
            // Samples a grid of about 64 points along the longer side. Example: a 4000 by 3000
            // bitmap gives step 62, about 65 by 49 samples. A bitmap under 128 pixels on its
            // longer side is read pixel by pixel.
            val step = maxOf(1, maxOf(bitmap.width, bitmap.height) / 64)
            var y = 0
            while (y < bitmap.height) {
                var x = 0
                while (x < bitmap.width) {
                    val c = bitmap.getPixel(x, y)
                    // Alpha is ignored; only the red, green and blue bytes are compared.
                    val r = (c shr 16) and 0xff
                    val g = (c shr 8) and 0xff
                    val b = c and 0xff
                    // A spread over 12 between the channels means color. Example: (120, 128, 131)
                    // spreads 11 and counts as gray, while (120, 140, 125) spreads 20 and ends the
                    // scan with false.
                    if (maxOf(r, g, b) - minOf(r, g, b) > 12) return false
                    x += step
                }
                y += step
            }
            return true
        }

        /** Some picked photos couldn't be read: asks for others. */
        @JvmStatic
        fun showInvalidPhotosDialog(activity: Activity) {
            // No dialog is shown on a finishing or destroyed activity, and both buttons only
            // dismiss it.
            if (activity.isFinishing || activity.isDestroyed) return
            val binding = FragmentInvaildPhotosDialogBinding.inflate(activity.layoutInflater)
            val dialog = AlertDialog.Builder(activity).setView(binding.root).create()
            binding.btnReselect.setOnClickListener { dialog.dismiss() }
            binding.btnClose.setOnClickListener { dialog.dismiss() }
            dialog.show()
        }
    }
}
