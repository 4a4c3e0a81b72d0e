package extra.blue.line.adsmanager

/**
 * An ad unit as the loaders see it: the network priority, the string resource holding the AdMob
 * unit id, and the native-ad options.
 */
interface ADUnitType {
    val priority: AdsPriority
    val adUnitIDAM: Int?
    val mediaAspectRatio: Int
    val adChoicesPlacement: Int
}
