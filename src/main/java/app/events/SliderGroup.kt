package app.events

/** The player's side panel under the name the panel provider uses. */
typealias SliderGroup = PanelHolder
