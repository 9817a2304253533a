package app.items

import data.AppInfo

/** One entry of a result list: the scanned item ([appItem]) it shows. */
class SectionItem(@JvmField val appItem: AppInfo)
