package banner

/** Home's collapsible banner: how its outcome reaches the screen. */
object ADController {

    /** [onAdshown] when the banner is in place, [onAdHide] with the reason when there is none. */
    interface AdListener {
        fun onAdshown()
        fun onAdHide(msg: String?)
    }
}
