/*
 * Option holder made of a name, an enabled flag and a listener. Its only constructor copies all
 * three fields from another Options.
 */
package app.settings2;

import listeners.OptionListener;

public final class Options {
    public final String name;
    public boolean enabled;
    public OptionListener listener;

    public Options(Options other) {
        this.enabled = other.enabled;
        this.name = other.name;
        this.listener = other.listener;
    }
}
