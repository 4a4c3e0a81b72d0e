package producers;

import androidx.activity.ComponentActivity;

import kotlin.jvm.functions.Function0;

/**
 * activity-ktx viewModels() producer lambdas the build merged into one class; the id picks what
 * invoke gives for the activity: 3 its ViewModelStore, 2 its default view-model factory.
 */
@SuppressWarnings("rawtypes")
public final class ViewModelProducer implements Function0 {
    public final ComponentActivity activity;
    public final int id;

    public ViewModelProducer(ComponentActivity activity, int id) {
        this.activity = activity;
        this.id = id;
    }

    @Override
    public Object invoke() {
        if (id == 3) {
            return activity.getViewModelStore();
        }
        return activity.getDefaultViewModelProviderFactory();
    }
}
