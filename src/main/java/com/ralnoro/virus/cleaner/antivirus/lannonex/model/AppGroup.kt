package com.ralnoro.virus.cleaner.antivirus.lannonex.model

import app.model.AppItem

/**
 * A group of apps sharing one usage bucket, as made by the unused-apps scan task: [items] are the
 * apps whose last use falls in the bucket.
 */
data class AppGroup(@JvmField val title: String, @JvmField val items: List<AppItem>)
