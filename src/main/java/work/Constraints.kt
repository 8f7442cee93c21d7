/*
 * Holds the immutable set of conditions a piece of background work needs before it runs: network
 * type and request, charging, idle, battery and storage state, and content URI triggers with their
 * delays. Instances come from the full constructor or the copy constructor. The no-argument
 * constructor and DEFAULT both give no requirements, -1 delays and no triggers. equals and
 * hashCode cover the same fields and compare the network request obtained through
 * getNetworkRequest, not the holder object. So two instances whose different holders wrap equal
 * requests are equal.
 */
package work

import android.annotation.SuppressLint
import android.net.NetworkRequest
import android.net.Uri
import network.NetworkRequestHolder

class Constraints {
    /**
     * Wraps the platform network request and is read through getNetworkRequest.
     */
    public val networkRequestHolder: NetworkRequestHolder
    /**
     * Both delay fields are -1 when no content triggers are configured, as in the defaults.
     */
    public val contentTriggerMaxDelayMillis: Long
    public val contentTriggerUpdateDelayMillis: Long
    public val contentUriTriggers: Set<ContentUriTrigger>
    public val requiredNetworkType: NetworkType
    public val requiresBatteryNotLow: Boolean
    public val requiresCharging: Boolean
    public val requiresDeviceIdle: Boolean
    public val requiresStorageNotLow: Boolean

    /**
     * Gives the same values as DEFAULT, but as a new instance with its own holder.
     */
    constructor() : this(NetworkRequestHolder(null), NetworkType.NOT_REQUIRED, false, false, false, false, -1L, -1L, emptySet())

    constructor(networkRequestHolder: NetworkRequestHolder, requiredNetworkType: NetworkType, requiresCharging: Boolean, requiresDeviceIdle: Boolean, requiresBatteryNotLow: Boolean, requiresStorageNotLow: Boolean, contentTriggerUpdateDelayMillis: Long, contentTriggerMaxDelayMillis: Long, contentUriTriggers: Set<ContentUriTrigger>) {
        this.networkRequestHolder = networkRequestHolder
        this.requiredNetworkType = requiredNetworkType
        this.requiresCharging = requiresCharging
        this.requiresDeviceIdle = requiresDeviceIdle
        this.requiresBatteryNotLow = requiresBatteryNotLow
        this.requiresStorageNotLow = requiresStorageNotLow
        this.contentTriggerUpdateDelayMillis = contentTriggerUpdateDelayMillis
        this.contentTriggerMaxDelayMillis = contentTriggerMaxDelayMillis
        this.contentUriTriggers = contentUriTriggers
    }

    /**
     * Copies references, so the new instance shares the same holder and trigger set objects with
     * other instead of duplicating them.
     */
    @SuppressLint("NewApi")
    constructor(other: Constraints) {
        this.networkRequestHolder = other.networkRequestHolder
        this.requiredNetworkType = other.requiredNetworkType
        this.requiresCharging = other.requiresCharging
        this.requiresDeviceIdle = other.requiresDeviceIdle
        this.requiresBatteryNotLow = other.requiresBatteryNotLow
        this.requiresStorageNotLow = other.requiresStorageNotLow
        this.contentTriggerUpdateDelayMillis = other.contentTriggerUpdateDelayMillis
        this.contentTriggerMaxDelayMillis = other.contentTriggerMaxDelayMillis
        this.contentUriTriggers = other.contentUriTriggers
    }

    fun getNetworkRequest(): NetworkRequest? {
        // A null request in the holder gives null. The cast assumes the holder stores a
        // NetworkRequest.
        return networkRequestHolder.request as NetworkRequest?
    }

    @SuppressLint("NewApi")
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Exact class comparison, so null or any other type is unequal.
        if (other == null || Constraints::class.java != other.javaClass) return false
        other as Constraints
        if (this.requiresCharging != other.requiresCharging) return false
        if (this.requiresDeviceIdle != other.requiresDeviceIdle) return false
        if (this.requiresBatteryNotLow != other.requiresBatteryNotLow) return false
        if (this.requiresStorageNotLow != other.requiresStorageNotLow) return false
        if (this.contentTriggerUpdateDelayMillis != other.contentTriggerUpdateDelayMillis) return false
        if (this.contentTriggerMaxDelayMillis != other.contentTriggerMaxDelayMillis) return false
        // Network requests are compared by value, and only after the cheaper flag and delay checks
        // pass.
        return if (this.getNetworkRequest() != other.getNetworkRequest()) false else this.requiredNetworkType == other.requiredNetworkType && this.contentUriTriggers == other.contentUriTriggers
    }

    @SuppressLint("NewApi")
    override fun hashCode(): Int {
        // Follows the usual 31-multiplier scheme over the same fields equals checks, so equal
        // instances produce equal hashes.
        var iHashCode = this.requiredNetworkType.hashCode()
        var iHashCode2 = (((((iHashCode * 31) + (if (this.requiresCharging) 1 else 0)) * 31) + (if (this.requiresDeviceIdle) 1 else 0)) * 31) + (if (this.requiresBatteryNotLow) 1 else 0)
        iHashCode = ((iHashCode2 * 31) + (if (this.requiresStorageNotLow) 1 else 0)) * 31
        var j = this.contentTriggerUpdateDelayMillis
        // A Long folds its high half into the low half before truncating. For -1L the xor gives
        // 0xFFFFFFFF00000000, which truncates to 0, so default delays add nothing.
        iHashCode = (iHashCode + (j xor (j ushr 32)).toInt()) * 31
        j = this.contentTriggerMaxDelayMillis
        val iHashCode3 = ((iHashCode + (j xor (j ushr 32)).toInt()) * 31) + this.contentUriTriggers.hashCode()
        val networkRequest = this.getNetworkRequest()
        // A null network request contributes 0.
        return iHashCode3 * 31 + (networkRequest?.hashCode() ?: 0)
    }

    @SuppressLint("NewApi")
    override fun toString(): String {
        // The text lists every field except the network request.
        return "Constraints{requiredNetworkType=" + requiredNetworkType + ", " +
                "requiresCharging=" + requiresCharging + ", " +
                "requiresDeviceIdle=" + requiresDeviceIdle + ", " +
                "requiresBatteryNotLow=" + requiresBatteryNotLow + ", " +
                "requiresStorageNotLow=" + requiresStorageNotLow + ", " +
                "contentTriggerUpdateDelayMillis=" + contentTriggerUpdateDelayMillis + ", " +
                "contentTriggerMaxDelayMillis=" + contentTriggerMaxDelayMillis + ", " +
                "contentUriTriggers=" + contentUriTriggers + ", " +
                "}"
    }

    /**
     * Value type stored in contentUriTriggers. Two triggers with an equal uri and flag count as
     * the same set member.
     */
    class ContentUriTrigger(uri: Uri, isTriggerForDescendants: Boolean) {
        public val isTriggerForDescendants: Boolean
        public val uri: Uri

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (ContentUriTrigger::class.java != other?.javaClass) return false
            other as ContentUriTrigger
            return if (this.uri != other.uri) false else this.isTriggerForDescendants == other.isTriggerForDescendants
        }

        override fun hashCode(): Int {
            // Matches equals by hashing only the uri and the flag.
            return (this.uri.hashCode() * 31) + this.isTriggerForDescendants.hashCode()
        }

        init {
            this.uri = uri
            this.isTriggerForDescendants = isTriggerForDescendants
        }
    }

    companion object {

        /**
         * Shared instance with the same values as the no-argument constructor, exposed as a plain
         * static field to Java callers.
         */
        @JvmField
        val DEFAULT = Constraints(
            networkRequestHolder = NetworkRequestHolder(null),
            requiredNetworkType = NetworkType.NOT_REQUIRED,
            requiresCharging = false,
            requiresDeviceIdle = false,
            requiresBatteryNotLow = false,
            requiresStorageNotLow = false,
            contentTriggerUpdateDelayMillis = -1,
            contentTriggerMaxDelayMillis = -1,
            contentUriTriggers = emptySet()
        )
    }
}
