/*
 * Splits video tasks into two row kinds by status. Statuses 0 and 1 (waiting and generating) get
 * the progress card, and every other status, including -1 for failed, gets the result card.
 * EXPECTED_MILLIS is 180000 ms, and the progress card reads it to estimate progress.
 */
package app.adapter

import app.model.MivoViaTask
import com.chad.library.adapter.base.BaseMultiItemAdapter

/**
 * The rows of the video task list: a progress card (type 1) while a task waits or generates, a
 * result card (type 0) once it is done or failed.
 */
class TaskListAdapter(items: List<MivoViaTask>?) : BaseMultiItemAdapter<MivoViaTask>(items ?: emptyList()) {
    companion object {
        const val TYPE_TASK = 0
        const val TYPE_LOADING = 1

        /** Typical generation time, for the progress shown while a task runs. */
        const val EXPECTED_MILLIS = 3 * 60 * 1000L

        /**
         * The adapter must be given this selector. Its types 0 and 1 must match the binders
         * registered for them.
         */
        @JvmField
        val VIEW_TYPE = OnItemViewTypeListener<MivoViaTask> { position, list ->
            val status = list[position].taskStatus
            if (status == 0 || status == 1) TYPE_LOADING else TYPE_TASK
        }
    }
}
