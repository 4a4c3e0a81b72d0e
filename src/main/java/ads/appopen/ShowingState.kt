package ads.appopen

/**
 * The app-open ad is on screen: set just before show() and by AppOpenContentCallback when the ad
 * reports it is shown; requestShow starts no load while it holds. A single shared instance.
 */
class ShowingState private constructor() : AdState {

    companion object {
        @JvmField
        val instance = ShowingState()

        fun getInstance(): ShowingState = instance
    }
}
