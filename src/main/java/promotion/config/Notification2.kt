package promotion.config

import app.store.LocalizedText

/** One local notification of notification_config.json: its kind, title and body by country, and its picture. */
data class Notification2(
    val type: Int,
    val titleMap: Map<String, LocalizedText>,
    val bodyMap: Map<String, LocalizedText>,
    val coverUrl: String
)
