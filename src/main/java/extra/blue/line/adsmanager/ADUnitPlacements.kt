package extra.blue.line.adsmanager

import myfiles.filemanager.fileexplorer.cleaner.R

/**
 * The app's ad placements: interstitials (one per screen that shows one), the native ads of the
 * cleaners and the task list, and the collapsible banner of Home. Each names the string resource of
 * its AdMob unit id; the native options default to a landscape media view (2) with AdChoices top
 * right (1), as the banner units do.
 */
enum class ADUnitPlacements(
    override val adUnitIDAM: Int?,
    override val priority: AdsPriority = AdsPriority.ADMOB,
    override val mediaAspectRatio: Int = 2,
    override val adChoicesPlacement: Int = 1
) : ADUnitType {
    BATTERY_MANAGER(R.string.mm_inter_battery_manager),
    Cleaner_Clean(R.string.mm_inter_cleaner_clean),
    DEEP_CLEANER(R.string.mm_inter_deep_cleaner),
    NEW_LANDING_INTER(R.string.mm_inter_new_landing),
    PROCESS_MANAGER(R.string.mm_inter_process_manager),
    MM_COLLAPSABLE_BANNER_AD(R.string.mm_collapsable_banner_ad),
    MM_DEEP_CLEANER_NATIVE_AD(R.string.mm_deep_cleaner_native_ad),
    MM_WA_CLEANER_NATIVE_AD(R.string.mm_wa_cleaner_native_ad),
    MM_TASK_LIST_NATIVE_AD(R.string.mm_task_list_native_ad)
}
