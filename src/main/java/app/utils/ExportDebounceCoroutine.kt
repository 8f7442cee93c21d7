/*
 * Waits 300 ms, then exports; cancelling during the wait skips the export.
 */
package app.utils

import kotlinx.coroutines.delay

class ExportDebounceCoroutine(private val engine: GlExportEngine) {
  suspend operator fun invoke() {
    delay(300) // 300ms 去抖
    engine.export()
  }
}
