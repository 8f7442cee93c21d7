/*
 * Gathers small media helpers: a Supplier whose kind selects which zzoy or zzql call yields the
 * value, with five preset instances. Static helpers show a decoder-availability prompt, replace a
 * span at an exact range, build Opus codec setup data, compute Opus packet durations and warn on
 * the main thread. None of them share state; each reads only its arguments or platform state.
 */
package app.imageload

import android.app.Activity
import android.os.Looper
import android.os.Trace
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.util.Log
import androidx.appcompat.app.AlertDialog
import com.google.android.gms.internal.measurement.zzoy
import com.google.android.gms.internal.measurement.zzql
import dev.hardstone.decode.Decoder
import dialog.CancelClickListener
import dialog.SetupClickListener
import measurement.Supplier
import trace.TraceUtils
import java.nio.ByteBuffer
import java.nio.ByteOrder

class AppUtils(val kind: Int) : Supplier<Any> {
    /**
     * Kinds 3 and 4 are narrowed to Int; any kind outside 1 to 4, such as the 5 of FIFTH, falls to
     * zzql.zzb().
     */
    override fun zza(): Any = when (kind) {
        1 -> zzoy.zzM()
        2 -> zzoy.zzy()
        3 -> zzoy.zzs().toInt()
        4 -> zzoy.zzX().toInt()
        else -> zzql.zzb()
    }

    /**
     * Each beginTrace needs a matching endTrace on the same thread, because trace sections close
     * in nesting order.
     */
    inline fun beginTrace(label: String) = Trace.beginSection(TraceUtils.sectionLabel(label))
    inline fun endTrace() = Trace.endSection()

    companion object {

        val FIRST = AppUtils(1)
        val SECOND = AppUtils(2)
        val THIRD = AppUtils(3)
        val FOURTH = AppUtils(4)
        val FIFTH = AppUtils(5)

        fun showDecoderUnsupportedDialog(activity: Activity, source: String): Boolean {
            // When Decoder is unavailable, the dialog is shown and false is returned without
            // waiting, so the button listeners act on the user's choice.
            return if (Decoder.isAvailable) true else {
                AlertDialog.Builder(activity)
                    .setMessage(R.string.opus_hardware_decoder_hint)
                    .setPositiveButton(R.string.btn_to_setup, SetupClickListener(activity, source))
                    .setNegativeButton(R.string.btn_cancel, CancelClickListener())
                    .setCancelable(false).create().show()
                false
            }
        }

        inline fun setUniqueSpan(builder: SpannableStringBuilder, what: Any, start: Int, end: Int) {
            // Only spans with exactly this start, end and flag are removed, so repeated calls
            // replace the span instead of stacking copies.
            builder.getSpans(start, end, what.javaClass).forEach {
                if (builder.getSpanStart(it) == start && builder.getSpanEnd(it) == end && builder.getSpanFlags(
                        it
                    ) == Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                ) builder.removeSpan(it)
            }
            builder.setSpan(what, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }

        /** Builds the Opus initialization data: [header, codec delay in ns, seek pre-roll in ns (80 ms)]. Pre-skip is read little-endian from header bytes 10..11. */
        fun buildCodecHeaders(opusHead: ByteArray): ArrayList<ByteArray> {
            // Example: bytes 10 and 11 of 0x38 and 0x01 give 0x0138, a pre-skip of 312 samples;
            // the header needs at least 12 bytes.
            val preSkip = ((opusHead[11].toInt() and 0xFF) shl 8) or (opusHead[10].toInt() and 0xFF)
            // At 48 kHz, 312 samples become 312 * 1e9 / 48000 = 6,500,000 ns; multiplying before
            // dividing keeps the precision.
            val makeCodecDelay = preSkip.toLong() * 1_000_000_000L / 48_000L
            fun u64(v: Long): ByteArray = ByteBuffer.allocate(8).order(ByteOrder.nativeOrder()).putLong(v).array()
            return arrayListOf(opusHead, u64(makeCodecDelay), u64(80_000_000L))
        }

        /** Duration of one Opus packet in µs (config picks the frame size 2.5–60 ms, code picks the frame count). */
        fun opusPacketDurationUs(toc: Byte, packet: Byte): Long {
            val t = toc.toInt() and 0xFF
            val config = t shr 3
            val code = t and 3
            val mult = when (code) {
                0 -> 1
                1, 2 -> 2
                else -> packet.toInt() and 0x3F // code 3: frame count in low 6 bits
            }
            // Example: TOC 0xFC gives config 31 and code 0, so one frame of 2500 shl 3 = 20000 µs;
            // TOC 0xFF with a second byte of 5 gives 5 * 20000 = 100000 µs.
            val sizeUs = if (config >= 16) 2500 shl (config and 3) // 2.5,5,10,20
            else if (config >= 12) 10000 shl (config and 1) // 10,20
            else when (config and 3) {
                3 -> 60000; else -> 10000 shl (config and 3)
            } // 10,20,40,60
            return mult.toLong() * sizeUs
        }

        @JvmStatic
        fun checkNotOnMainThread() {
            // Only logs and never throws; a thread with no Looper has a null myLooper() and passes
            // the check.
            if (Looper.myLooper() == Looper.getMainLooper()) {
                Log.w("ThreadCheck", "checkThreadInBackground: not in Background thread")
            }
        }
    }
}
