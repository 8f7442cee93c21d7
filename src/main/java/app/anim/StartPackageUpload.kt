/*
 * Prepares a new avatar upload. It tags the session with a random id, zips the chosen images'
 * cached files, and stores one task row and one row per image. It then fills the model's task bean
 * and posts an event. The id stored in pageTitle links the zip file names, the database rows and
 * task.uid, so it is set before anything else.
 */
package app.anim

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.UUID
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import snap.ai.alledor.vm.GalleryViewModel
import snap.ai.alledor.room.DependencyProvider
import app.model.OriginalImage
import app.model.TaskInfoModel
import app.util.DataUtils
import files.AppFilesDir

internal fun startPackageUpload(model: GalleryViewModel, packages: List<OriginalImage>) {
    val task = model.avatarTaskBean
    model.pageTitle = UUID.randomUUID().toString()

    val timestamp = System.currentTimeMillis() / 1000

    val taskInfo = TaskInfoModel(
        0,
        model.pageTitle,
        "",
        timestamp, 0, true,
        "",
        "",
        "",
        "",
        "",
        "",
        "",
        "",
        0,
        0,
        0,
        null,
        null,
        null,
        null
    )

    // The day folder uses a fixed GMT+8 zone, so the yyyy-MM-dd part can differ from the device's
    // local date.
    var fileDay = "-"
    val time = System.currentTimeMillis()
    if (time != 0L) {
        val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.CHINA)
        sdf.timeZone = TimeZone.getTimeZone("GMT+8:00")
        val date = Date(time)
        fileDay = sdf.format(date)
    }
    val fileName = "snap_train_avatar/upload/$fileDay/${model.pageTitle}.zip"
    taskInfo.imageZipUrl = fileName
    taskInfo.gender = task.gender
    taskInfo.extra1 = task.stylePackageName
    val path = "${AppFilesDir.rootDir()}/${model.pageTitle}.zip"
    val packagesList = ArrayList<String>()
    for (info in packages) {
        packagesList.add(info.fileCache)
    }
    //压缩文件
    val zip = DataUtils.zipFiles(path, packagesList)
    // Retries zipping once if the first attempt reports failure.
    if (!zip) {
        DataUtils.zipFiles(path, packagesList)
    }
    taskInfo.imageZipPath = path
    val originalImageList = ArrayList<OriginalImage>()
    for (info in packages) {
        val image = OriginalImage(241, model.pageTitle, info.filePath, info.fileCache)
        originalImageList.add(image)
    }
    val remote = DependencyProvider.getRemoteRepository()
    val dao = remote.db
    // Rows are inserted before the coroutine below, which reads the task back by its uid.
    dao.insertTask(taskInfo)
    DependencyProvider.cacheLazy.value.dao.insertAll(originalImageList)
    val scope = model.viewModelScope
    // Prepends the stored task to the repository's in-memory taskList so it appears first.
    scope.launch {
        val mine = DependencyProvider.getRemoteRepository()
        val myTask = mine.db.getTaskByUid(model.pageTitle)
        if (myTask != null) {
            DependencyProvider.getRemoteRepository().taskList.add(0, myTask)
        }
    }
    // Copies the id and both zip locations into the task bean before the event is posted.
    task.uid = model.pageTitle
    task.fileZipPath = path
    task.fileZipUrl = taskInfo.imageZipUrl
    model.postEvent(model.cameraRequestCode)
}
