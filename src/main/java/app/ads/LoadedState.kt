package app.ads

import admodel.AdForm

/** The consent form is loaded and may be shown (the value SplashConsentController ends in). */
class LoadedState(@JvmField val form: AdForm)
