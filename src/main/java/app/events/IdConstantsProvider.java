package app.events;

import kotlin.jvm.functions.Function0;

/**
 * The initializer of one of the control panel's lazy parts, under the name the panel builds it by:
 * QuickSettingsProvider answers it (0 the audio service, 1 the brightness panel, 2 and 3 the left
 * and right double-tap overlays, 4 the volume panel).
 */
public final class IdConstantsProvider implements Function0<Object> {

    private final QuickSettingsProvider provider;

    public IdConstantsProvider(PlayerControlPanel panel, int kind) {
        this.provider = new QuickSettingsProvider(panel, kind);
    }

    @Override
    public Object invoke() {
        return provider.invoke();
    }
}
