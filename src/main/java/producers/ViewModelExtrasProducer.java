package producers;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.functions.Function0;

/**
 * activity-ktx viewModels()'s extras producer ([id] is its id in the build's merged lambda class):
 * the activity's default creation extras.
 */
public final class ViewModelExtrasProducer implements Function0<CreationExtras> {
    public final ComponentActivity activity;
    public final int id;

    public ViewModelExtrasProducer(ComponentActivity activity, int id) {
        this.activity = activity;
        this.id = id;
    }

    @Override
    public CreationExtras invoke() {
        return activity.getDefaultViewModelCreationExtras();
    }
}
