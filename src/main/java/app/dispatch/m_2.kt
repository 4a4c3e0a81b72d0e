package app.dispatch

/** androidx's AppCompatActivity under the name the app-list coroutines take their activity as. */
typealias m_2 = androidx.appcompat.app.AppCompatActivity
