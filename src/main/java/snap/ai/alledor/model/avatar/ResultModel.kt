/*
 * Holds one result image's URL along with its load, enhance, generate, unlock, face and feedback
 * state, and passes it between Android components as a Parcelable. The Parcel constructor reads
 * fields in exactly the order writeToParcel writes them, so both must change together. The
 * isLoading, isFail, isSuccess and isInit getters compare loadType with the companion constants.
 */
package snap.ai.alledor.model.avatar

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class ResultModel(
    var url: String,
    var isEnhance: Boolean = false,
    var startTime: Long = 0,
    var loadType: Int = init_type,
    var isGenerate: Boolean = false,
    var feedbackState: Int = 0,
    var nsfw: String? = null,
    var isUnLock: Boolean = false,
    var hasFace: Boolean? = null,
    var stickerUrl: String? = null,
    var frozenImagePath: String? = null
) : Parcelable {

    /**
     * Booleans are read back as ints, where any nonzero value means true. readString()!! throws if
     * the url slot holds null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readInt() != 0,
        parcel.readLong(),
        parcel.readInt(),
        parcel.readInt() != 0,
        parcel.readInt(),
        parcel.readString(),
        parcel.readInt() != 0,
        parcel.run {
            // A leading 0 marks a null value; otherwise the boolean follows
            val tempFlag = readInt()
            if (tempFlag == 0) null else readInt() != 0
        },
        parcel.readString(),
        parcel.readString(),
    )


    val isLoading: Boolean
        get() = loadType == loading_type

    val isFail: Boolean
        get() = loadType == fail_type

    val isSuccess: Boolean
        get() = loadType == success_type

    val isInit: Boolean
        get() = loadType == init_type

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(url)
        parcel.writeInt(if (isEnhance) 1 else 0)
        parcel.writeLong(startTime)
        parcel.writeInt(loadType)
        parcel.writeInt(if (isGenerate) 1 else 0)
        parcel.writeInt(feedbackState)
        parcel.writeString(nsfw)
        parcel.writeInt(if (isUnLock) 1 else 0)
        // hasFace takes one int when null and two ints otherwise: null is written as 0, true as
        // 1,1 and false as 1,0.
        parcel.run {
            if (hasFace == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(if (hasFace!!) 1 else 0)
            }
        }
        parcel.writeString(stickerUrl)
        parcel.writeString(frozenImagePath)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {

        /**
         * loadType defaults to init_type (-1). The four values are distinct, so at most one of the
         * is* getters is true, and none is true for any other value.
         */
        const val init_type = -1;
        const val loading_type = 0;
        const val fail_type = 1;
        const val success_type = 2;

        @JvmField
        val CREATOR: Parcelable.Creator<ResultModel> = object : Parcelable.Creator<ResultModel> {
            override fun createFromParcel(parcel: Parcel): ResultModel {
                return ResultModel(parcel)
            }

            override fun newArray(size: Int): Array<ResultModel?> {
                return arrayOfNulls(size)
            }
        }
    }
}
