/*
 * Runs face detection on a picked image and, on success, opens the screen chosen by the item's
 * style type. On failure it records the code in loadedIds and hands the image to the view model's
 * error dispatch. Decoding and detection run on the IO dispatcher. View changes happen before and
 * after that work. For style type 5000 the detecting state is switched on before detection and off
 * after it.
 */
package app.anim

import android.view.View
import app.appdata.MediaItem
import app.alledor.store.AvatarEditorState
import app.media.PickerRepository
import app.store.StoreStyleBean
import app.utils.ImageUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import snap.ai.alledor.activity.GalleryNewActivity
import snap.ai.aiart.activity.ImageCropActivity
import androidx.appcompat.app.AppCompatActivity
import snap.ai.aiart.activity.RemoveActivity
import snap.ai.alledor.vm.GalleryViewModel

suspend fun gotoEditPage(
    progressCircle: View?,
    item: StoreStyleBean?,
    owner: AppCompatActivity,
    host: GalleryNewActivity,
    code: String,
    vm: GalleryViewModel,
    image: MediaItem
) {
    progressCircle?.apply { if (visibility != View.VISIBLE) visibility = View.VISIBLE }
    if (item != null && item.isStyleType5000) {
        // This cast requires owner to be a GalleryNewActivity whenever the item has style type
        // 5000; any other activity throws ClassCastException here.
        val activity = owner as GalleryNewActivity
        activity.isFaceDetecting = true
        activity.showDetectingState(true)
    }
    val bean = withContext(Dispatchers.IO) {
        val uri = image.resolveUri()
        val bitmap =
            if (uri != null) ImageUtils.decodeScaledUri(host, 500, 500, uri)
            else ImageUtils.decodeScaledPath(host, 500, 500, image.path)
        // An undecodable or empty bitmap gives null, which becomes error code -1 below.
        if (bitmap == null || bitmap.isRecycled || bitmap.width <= 0 || bitmap.height <= 0) null
        else vm.detectFaces(bitmap, isStyleType5000 = item != null && item.isStyleType5000)
    }
    progressCircle?.apply { if (visibility != View.GONE) visibility = View.GONE }
    if (item != null && item.isStyleType5000) {
        host.isFaceDetecting = false
        host.showDetectingState(false)
    }
    val errorCode = bean?.status ?: -1
    if (errorCode == 0) {
        // Posts the crop event and records the portrait only when the repository data changed and
        // this code is not yet in seenKeys.
        if (PickerRepository.getInstance().dataChanged && !PickerRepository.getInstance().seenKeys.contains(code)) {
            vm.postEventWithImage(vm.cropRequestCode, image)
            PickerRepository.getInstance().addPortrait(image)
        }
        AvatarEditorState.avatarProvider = image
        // A null item, or any style type other than 2000, 3000 or 5000, opens image crop.
        when (item?.styleType) {
            2000 -> RemoveActivity.Launcher.start(
                host,
                image,
                host.isFromEditor
            )

            3000 -> vm.gotoEnhancePage(
                host,
                image,
                progressCircle,
                host.isFromEditor
            )

            5000 -> vm.gotoRetakeChooseExpressionActivity(
                host,
                image,
                item,
                progressCircle,
                host.isFromEditor
            )

            else -> ImageCropActivity.ImageCropStarter.start(
                host,
                image,
                item,
                host.entryType,
                host.isReselect,
                host.isFromEditor
            )
        }
    } else {
        PickerRepository.getInstance().loadedIds.add(code)
        // The pick event is posted only for a non-null item that is not style type 5000, and it is
        // posted before the error dispatch.
        if (item != null && !item.isStyleType5000) vm.postEvent(vm.pickRequestCode)
        vm.dispatchByErrorCode(host, image, item, progressCircle)
    }
}
