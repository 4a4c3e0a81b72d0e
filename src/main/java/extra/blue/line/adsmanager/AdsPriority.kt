package extra.blue.line.adsmanager

/**
 * Which ad networks serve an ad unit, in the order they are tried. The loaders act on [ADMOB] and
 * [ADMOB_FACEBOOK]; both load from AdMob (the Facebook id of a unit is kept but not requested).
 */
enum class AdsPriority {
    ADMOB,
    ADMOB_FACEBOOK
}
