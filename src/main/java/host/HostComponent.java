package host;

/**
 * The screen that hosts the image viewer, as the viewer's delete callback hands it on to the view
 * models that reload their lists. Every app screen is one: app.dispatch.BaseActivity implements it.
 */
public interface HostComponent {
}
